/*
 * Exposes the user device stored under the "device" key of the encryptor as observable data, tying
 * each callback subscription to the constructor's cancellation.
 */
package com.dalronor.smartspaces.backend.observables

import com.dalronor.encryptor.Encryptor
import com.dalronor.observable.Cancellation
import com.dalronor.observable.ObservableData
import com.dalronor.observable.Transformations.mapNotNull
import com.dalronor.observable.Transformations.observeNotNull
import com.dalronor.observable.Transformations.observeNotNullSync
import com.dalronor.observable.Transformations.switchNotNull
import com.dalronor.smartspaces.backend.model.UserDevice
import java.util.concurrent.TimeUnit

class ObservableUserDevice(private val cancellation: Cancellation, encryptor: Encryptor) {

    /**
     * setUserDevice writes into this same wrapper that the observers read.
     */
    private val data = EncryptorToObservableData(encryptor.getObject("device", UserDevice::class.java))

    fun observeNotNull(callback: (value: UserDevice) -> Unit) = data.observeNotNull(cancellation, callback)

    fun <T> mapNotNull(mapper: (value: UserDevice) -> T) = data.mapNotNull(cancellation, mapper)

    fun <T> switchNotNull(callback: (value: UserDevice) -> ObservableData<T>) = data.switchNotNull(cancellation, callback)

    /**
     * Reads the current value directly, so it is null while no device is present instead of
     * waiting.
     */
    val deviceId: String? get() = data.value?.id

    val blueIdIdentifier: String? get() = data.value?.blueIdIdentifier

    fun setUserDevice(userDevice: UserDevice) {
        data.value = userDevice
    }

    /**
     * Passes no cancellation, so only the timeout bounds the wait.
     */
    fun observeNotNullSync(timeout: Long, unit: TimeUnit) = data.observeNotNullSync(timeout, unit)
}
