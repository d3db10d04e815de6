// Stand-in for the maker's com.dalronor.response library (not served by any registry):
// the state of an asynchronous call (status, data, exception, progress).
package com.dalronor.response

class Response<T, P>(
    val status: Status,
    val data: T? = null,
    val exception: Exception? = null,
    val progress: P? = null
) {
    /**
     * A closed set of three constants. Not a Kotlin enum on purpose: the app has a non-exhaustive
     * `when (response?.status)` statement, which Kotlin 1.7 rejects for enum subjects.
     */
    class Status private constructor(private val name: String) {
        override fun toString() = name

        companion object {
            @JvmField val SUCCESS = Status("SUCCESS")
            @JvmField val FAIL = Status("FAIL")
            @JvmField val EXECUTING = Status("EXECUTING")
        }
    }

    override fun toString() = "Response(status=$status, data=$data, exception=$exception, progress=$progress)"
}

/** The same response with its data passed through [mapper]. */
fun <T, R, P> map(response: Response<T, P>, mapper: (T?) -> R): Response<R, P> =
    Response(response.status, mapper(response.data), response.exception, response.progress)
