/*
 * Subscribes a Single and mirrors its progress into a RepositoryLiveData: Updating on subscribe,
 * then Updated with the value, or Error wrapping the throwable.
 */
@file:JvmName("RepositoryDataKt")

package io.upnext.wms.data

import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun <T> Single<T>.toLiveData(liveData: RepositoryLiveData<T>): Disposable =
    this.doOnSubscribe { liveData.value = RepositoryData.updating() }
        .subscribe({ liveData.value = RepositoryData.updated(it!!) },
            { liveData.value = RepositoryData.error(Exception(it)) })
