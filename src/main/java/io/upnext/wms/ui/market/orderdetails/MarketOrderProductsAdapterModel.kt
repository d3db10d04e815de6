/*
 * View-type ids that each row carries and the adapter switches on.
 */
package io.upnext.wms.ui.market.orderdetails

const val PRODUCT_ITEM = 0
const val SUMMARY_ITEM = 1
const val STATUS_ITEM  = 2
