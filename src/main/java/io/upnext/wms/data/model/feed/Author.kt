package io.upnext.wms.data.model.feed

/**
 * Author object of a post. The app reads none of its fields, so none are mapped.
 */
class Author
