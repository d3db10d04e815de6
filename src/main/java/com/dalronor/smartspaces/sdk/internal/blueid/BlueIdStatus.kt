package com.dalronor.smartspaces.sdk.internal.blueid

sealed class BlueIdStatus {
    /** The phone is not bound to a BlueID identity yet. */
    object NotSetUp : BlueIdStatus()

    object Ready : BlueIdStatus()

    /** A BlueID lock is being opened. */
    object Busy : BlueIdStatus()

    /**
     * Logs show the object's name, for example "Ready".
     */
    override fun toString(): String = javaClass.simpleName
}
