/*
 * Hands the unit controller's, user manager's and scan manager's LiveData to the fragment without
 * transforming them, so the fragment can observe them with its view lifecycle.
 */
package com.dalronor.smartspaces.sdk.internal.debug.screens.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.dalronor.response.Response
import com.dalronor.smartspaces.sdk.Availability
import com.dalronor.smartspaces.sdk.Sorting
import com.dalronor.smartspaces.sdk.UnitController
import com.dalronor.smartspaces.sdk.UserManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanManager
import com.dalronor.smartspaces.sdk.internal.ble.scanner.BleScanObject
import com.dalronor.smartspaces.sdk.internal.ble.scanner.Status
import com.dalronor.smartspaces.sdk.model.IotUnit

/**
 * What the debug home screen shows: the SDK's statuses, the user's units by distance and the
 * devices the scanner sees.
 */
internal class HomeViewModel(
    unitController: UnitController,
    userManager: UserManager,
    scanManager: BleScanManager
) : ViewModel() {
    val userStatus: LiveData<UserManager.Status> = userManager.status
    val unitStatus: LiveData<UnitController.Status> = unitController.status
    val scanStatus: LiveData<Status> = scanManager.scanStatus
    /**
     * Requested once, when the view model is created: all units regardless of availability, sorted
     * by distance. The same LiveData is kept while the view model lives, across fragment view
     * recreation.
     */
    val units: LiveData<Response<List<IotUnit>, Void>> = unitController.getUnits(Availability.All, Sorting.Distance)
    val scanList: LiveData<List<BleScanObject>> = scanManager.scanList
}
