package com.dalronor.smartspaces.sdk.model

/**
 * Something UnitController.open can open; IotUnit is one.
 */
interface Openable
