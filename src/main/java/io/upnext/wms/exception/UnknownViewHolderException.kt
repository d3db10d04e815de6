/*
 * Unchecked exception holding just the caller's message and no cause.
 */
package io.upnext.wms.exception

class UnknownViewHolderException(msg: String) : RuntimeException(msg)
