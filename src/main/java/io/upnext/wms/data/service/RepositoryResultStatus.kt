/*
 * Shows whether a repository or service result is still loading, has failed or has finished.
 */
package io.upnext.wms.data.service

enum class RepositoryResultStatus {
    PROGRESS,
    ERROR,
    SUCCESS
}
