/*
 * A parcelable sealed type naming how a device is reached: either by a gateway id or by a BlueId
 * id.
 */
package com.dalronor.smartspaces.sdk.internal.iotDevice

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ConnectionDetails : Parcelable {
    @Parcelize
    data class Gateway(val id: String) : ConnectionDetails()

    @Parcelize
    data class BlueId(val id: String) : ConnectionDetails()
}
