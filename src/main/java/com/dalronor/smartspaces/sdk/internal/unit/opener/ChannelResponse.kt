package com.dalronor.smartspaces.sdk.internal.unit.opener

/**
 * Every response carries its time and channel statistics, whatever the outcome.
 */
sealed class ChannelResponse(val timestamp: Long, val statistics: ChannelStats) {
    class Approved(timestamp: Long, statistics: ChannelStats) : ChannelResponse(timestamp, statistics)

    /**
     * Failures always carry the exception that explains them.
     */
    abstract class Fail(timestamp: Long, statistics: ChannelStats, val exception: Exception) :
        ChannelResponse(timestamp, statistics)

    /**
     * This means the device received a negative answer from the opening system.
     */
    class Denied(timestamp: Long, statistics: ChannelStats, exception: Exception) :
        Fail(timestamp, statistics, exception)

    /**
     * Communication with the opening system failed.
     */
    class CommunicationFail(timestamp: Long, statistics: ChannelStats, exception: Exception) :
        Fail(timestamp, statistics, exception)

    /**
     * Counted as a failure, so observers handle it like Denied and CommunicationFail.
     */
    class UserCancelled(timestamp: Long, statistics: ChannelStats, exception: Exception) :
        Fail(timestamp, statistics, exception)
}
