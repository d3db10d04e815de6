/*
 * RxJava scheduler shortcuts for Single, Observable and Completable: applySchedulers subscribes on
 * the io pool and delivers on the Android main thread, while applyBackgroundSchedulers keeps both
 * subscription and delivery on io.
 */
package io.upnext.wms.extension

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * observeOn only affects operators after it, so anything chained after this call also runs on the
 * main thread.
 */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applyBackgroundSchedulers(): Observable<T> =
    subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

fun <T> Single<T>.applyBackgroundSchedulers(): Single<T> =
    subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun Completable.applyBackgroundSchedulers(): Completable =
    subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
