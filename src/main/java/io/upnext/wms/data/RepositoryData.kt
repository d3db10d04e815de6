/*
 * Describes one load state. Updating and Error carry no data, Updated carries the result, and only
 * Error carries the exception.
 */
package io.upnext.wms.data

/**
 * The out variance lets a RepositoryData of a subtype stand where one of its supertype is
 * expected.
 */
data class RepositoryData<out DATA>(val status: Status, val data: DATA?, val error: Exception?) {
    enum class Status { Updating, Error, Updated }
    companion object {
        fun <DATA> updating() : RepositoryData<DATA> {
            return RepositoryData(Status.Updating, null, null)
        }
        fun <DATA> error(error: Exception) : RepositoryData<DATA> {
            return RepositoryData(Status.Error, null, error)
        }
        fun <DATA> updated(data: DATA) : RepositoryData<DATA> {
            return RepositoryData(Status.Updated, data, null)
        }
    }
}
