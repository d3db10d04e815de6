/*
 * Holds one outcome of a service call, which is data, an error or neither, tagged with its status.
 */
package io.upnext.wms.data.service

class ServiceResult<out DATA, out ERROR : Exception> private constructor(
    val data: DATA?,
    val error: ERROR?,
    val status: RepositoryResultStatus
) {
    /**
     * The constructor is private, so these factories are the only way to build a result. Progress
     * leaves both data and error null.
     */
    companion object {
        fun <DATA, ERROR : Exception> error(error: ERROR) = ServiceResult<DATA, ERROR>(null, error, RepositoryResultStatus.ERROR)
        fun <DATA> success(data: DATA) = ServiceResult<DATA, Exception>(data, null, RepositoryResultStatus.SUCCESS)
        fun <DATA> progress() = ServiceResult<DATA, Exception>(null, null, RepositoryResultStatus.PROGRESS)
    }
}
