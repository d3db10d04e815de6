package com.dalronor.smartspaces.backend.transport

import com.dalronor.observable.Cancellation
import com.dalronor.observable.MutableObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.response.Response
import java.util.concurrent.ScheduledExecutorService
import retrofit2.Call

/**
 * Makes Retrofit calls observable: single repeatable calls (CallWrapper), and sequences of
 * synchronous calls run in the background.
 */
class ObservableRetrofitCallFactory(
    private val errorHandler: ResponseErrorHandler,
    private val cancellation: Cancellation,
    private val executor: ScheduledExecutorService
) {

    /**
     * Every wrapper gets its own ObservableRetrofitCall, so two wrappers never share state.
     */
    fun <T> create(call: Call<T>): CallWrapper<T> = CallWrapper(ObservableRetrofitCall(errorHandler), call, cancellation)

    /**
     * Runs the work on the backend's executor: EXECUTING, then SUCCESS with its result or FAIL
     * with what it threw.
     */
    fun <T> background(work: () -> T): ObservableData<Response<T, Void?>> {
        val data = MutableObservableData<Response<T, Void?>>()
        // EXECUTING is set before scheduling, so observers never see an empty value.
        data.value = Response(Response.Status.EXECUTING)
        executor.execute {
            data.value = try {
                Response(Response.Status.SUCCESS, work())
            } catch (e: Exception) {
                Response(Response.Status.FAIL, exception = e)
            }
        }
        return data
    }

    /** Executes the call on the calling thread; the body, or the failure thrown. */
    fun <T> executeSync(call: Call<T>): T? = errorHandler.bodyOrThrow(call.execute())
}
