package com.dalronor.smartspaces.sdk.internal.unit.opener

import com.dalronor.observable.ObservableData
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Cancelable

/**
 * Cancelable source of opening responses.
 */
abstract class Channel : ObservableData<ChannelResponse>(), Cancelable
