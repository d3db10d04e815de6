/*
 * Immutable record of one field of work and its selection flag.
 */
package io.upnext.wms.ui.fieldofwork

data class FieldOfWorkItem(
    val id: Int,
    val name: String,
    val iconName: String?,
    val isSelected: Boolean
)
