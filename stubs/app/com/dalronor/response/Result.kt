// Stand-in for the maker's com.dalronor.response library (not served by any registry):
// the result of a completed call.
package com.dalronor.response

class Result<T>(val data: T?) {
    companion object {
        fun <T> success(success: T): Result<T> = Result(success)
    }

    override fun toString() = "Result(data=$data)"
}
