package com.dalronor.smartspaces.backend.transport

import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import retrofit2.Call
import retrofit2.Callback

/**
 * The state of a repeatable Retrofit call: EXECUTING (keeping the previous data), then SUCCESS
 * with the body or FAIL with the error. The callback given to setOnActive is told, whenever the
 * value gets observed, the last status and when the last answer came (epoch ms, 0 if none).
 */
class ObservableRetrofitCall<T>(private val errorHandler: ResponseErrorHandler) : ObservableData<Response<T, Void>>() {

    @Volatile
    private var onActiveCallback: ((Response.Status?, Long) -> Unit)? = null

    @Volatile
    private var lastResponse = 0L

    @Volatile
    private var cancelled = false

    /**
     * Read and written only under the lock on this object.
     */
    private var running: Call<T>? = null

    fun setOnActive(callback: (Response.Status?, Long) -> Unit) {
        onActiveCallback = callback
    }

    override fun onActive() {
        super.onActive()
        // The status is null until execute has set a value for the first time.
        onActiveCallback?.invoke(value?.status, lastResponse)
    }

    /** Stops for good: the running call is cancelled and nothing executes any more. */
    fun cancel() {
        cancelled = true
        // Dropping the callback means later observation reports to nobody.
        onActiveCallback = null
        synchronized(this) { running?.cancel() }
    }

    /** Runs a fresh copy of the call (a Retrofit call runs only once). */
    fun execute(call: Call<T>) {
        if (cancelled) return
        // A Retrofit Call can run only once, so each execution works on a clone.
        val copy = call.clone()
        synchronized(this) { running = copy }
        // The previous data stays during EXECUTING so observers keep showing it.
        value = Response(Response.Status.EXECUTING, value?.data)
        copy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
                // A cancelled call still reports, usually through onFailure; the flag drops those
                // reports.
                if (cancelled) return
                lastResponse = System.currentTimeMillis()
                value = if (response.isSuccessful) {
                    Response(Response.Status.SUCCESS, response.body())
                } else {
                    // A failure keeps the last good data alongside the error.
                    Response(Response.Status.FAIL, value?.data, errorHandler.toException(response))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                if (cancelled) return
                lastResponse = System.currentTimeMillis()
                // A Throwable that is not an Exception, such as an Error, is wrapped so the
                // response can hold it.
                value = Response(Response.Status.FAIL, value?.data, t as? Exception ?: Exception(t))
            }
        })
    }
}
