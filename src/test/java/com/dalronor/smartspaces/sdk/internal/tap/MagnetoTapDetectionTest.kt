package com.dalronor.smartspaces.sdk.internal.tap

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The detector registers with the SensorManager itself, so magnetometer readings are sent through
 * Robolectric's sensor shadows. The steady field is 50 µT; the threshold is a field 2.075 times
 * its running average.
 */
@RunWith(RobolectricTestRunner::class)
class MagnetoTapDetectionTest {

    private val sensorManager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor: Sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { shadowOf(sensorManager).addSensor(it) }
    private val taps = mutableListOf<MagnetoTapDetection.Touch>()
    private var timestamp = 0L

    private fun detector() = MagnetoTapDetection(RuntimeEnvironment.getApplication(), Handler(Looper.getMainLooper())).apply {
        addListener { taps.add(it) }
        advanceClock(1100) // past the debounce window of the (zero) last touch time
    }

    /** A steady field, then one reading of [peak] µT, then back to the steady field. */
    private fun reading(peak: Float) {
        repeat(10) { send(50f) }
        send(peak)
        send(50f)
    }

    private fun send(strength: Float) {
        // a field of the given strength, split over x (3/5) and y (4/5)
        val event = SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(floatArrayOf(strength * 0.6f, strength * 0.8f, 0f)).setTimestamp(++timestamp).build()
        shadowOf(sensorManager).sendSensorEventToListeners(event)
    }

    private fun advanceClock(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aSpikeAboveTheThresholdIsATapAndASmallChangeIsNot() {
        detector()

        reading(110f) // about 1.98 times the average
        assertEquals(0, taps.size)
        reading(150f) // about 2.5 times the average

        assertEquals(1, taps.size)
    }

    @Test
    fun aSecondSpikeWithinTheDebounceWindowIsNotATap() {
        detector()

        reading(500f)
        advanceClock(900)
        reading(500f)
        assertEquals(1, taps.size)
        advanceClock(200)
        reading(500f)

        assertEquals(2, taps.size)
    }
}
