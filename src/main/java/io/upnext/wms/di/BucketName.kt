/*
 * Qualifier that keeps the injected bucket-name String apart.
 */
package io.upnext.wms.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BucketName
