package io.upnext.wms.config

/**
 * Configuration for a UpNext WMS Application instance.
 */
@Suppress("unused")
interface ApplicationConfig {
    /**
     * The booking duration in minutes to use when initially creating a booking.
     *
     * @return the desired booking duration
     */
    val defaultBookingDurationInMinutes: Int

    /**
      * The minimum amount of hours in advance of the requested delivery date/time that the order delivery date must be placed into the future.
      *
      * @return the minimum number of hours in advance the order delivery date must be into the future.
      */
    val minimumHoursInAdvanceForBulkOrderDelivery: Int

    /**
     * The URL where users can obtain more information regarding the prototyping process.
     *
     * @return The prototyping information URL
     */
    val prototypingInformationUrl: String
}
