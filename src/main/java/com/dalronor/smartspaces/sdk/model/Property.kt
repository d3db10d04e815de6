package com.dalronor.smartspaces.sdk.model

/**
 * A property of an IotDevice. available is false outside the periods the user may use it.
 * order ranks properties for display.
 */
sealed class Property {
    /**
     * Every subclass supplies these, so properties can be sorted by order and filtered by
     * availability without knowing their value type.
     */
    abstract val kind: String
    abstract val readable: Boolean
    abstract val writable: Boolean
    abstract val order: Int
    abstract val available: Boolean

    /**
     * Property whose value is a Boolean.
     */
    data class Binary(
        val value: Boolean,
        override val kind: String,
        override val readable: Boolean,
        override val writable: Boolean,
        override val order: Int,
        override val available: Boolean
    ) : Property()

    /**
     * Property whose value is a Float, carried together with its minValue and maxValue.
     */
    data class Numeric(
        val value: Float,
        val minValue: Float,
        val maxValue: Float,
        override val kind: String,
        override val readable: Boolean,
        override val writable: Boolean,
        override val order: Int,
        override val available: Boolean
    ) : Property()
}
