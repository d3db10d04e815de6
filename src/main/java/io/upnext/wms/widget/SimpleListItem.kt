/*
 * Immutable row model for sectioned lists, carrying an id, texts, a photo set and a single-line
 * flag.
 */
package io.upnext.wms.widget

import io.upnext.wms.data.model.profile.ProfilePhotoSet

data class SimpleListItem(
    val id: Long,
    val title: String,
    val subtitle: String,
    val photoUrl: ProfilePhotoSet,
    val isSingleLine: Boolean = false
) : SectionedListItem()
