/*
 * Wraps a Retrofit call with an observable holder and re-runs the request when the holder reports
 * it is active, either after a failed response or when a successful one is over three minutes old.
 * Once cancelled, nothing is executed.
 */
package com.dalronor.smartspaces.backend.transport

import com.dalronor.observable.Cancellation
import com.dalronor.response.Response
import java.util.concurrent.TimeUnit
import retrofit2.Call

class CallWrapper<T>(val data: ObservableRetrofitCall<T>, private val call: Call<T>, private val cancellation: Cancellation) {

    init {
        if (!cancellation.isCancelled) {
            // The active callback is registered only when not already cancelled, while the cancel
            // hook below is registered either way.
            data.setOnActive { status, lastResponse -> onDataActive(status, lastResponse) }
        }

        cancellation.onCancelled { data.cancel() }
    }

    private fun onDataActive(status: Response.Status?, lastResponse: Long) {
        if (cancellation.isCancelled) {
            return
        }

        // execute the request when the last request failed or when refreshing old data
        if (status == Response.Status.FAIL || status == Response.Status.SUCCESS && isOld(lastResponse)) {
            refresh()
        }
    }

    fun refresh() {
        if (cancellation.isCancelled) {
            return
        }

        val value = data.value
        // A null value or any status other than executing starts the call, so repeated refreshes
        // don't launch overlapping requests.
        if (value == null || value.status != Response.Status.EXECUTING) {
            data.execute(call)
        }
    }

    private fun isOld(timestamp: Long): Boolean {
        // A response 180001 ms old is stale; one exactly 180000 ms old is not.
        return System.currentTimeMillis() - timestamp > TimeUnit.MINUTES.toMillis(3)
    }
}
