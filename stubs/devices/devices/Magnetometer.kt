// Stand-in for the phone's magnetometer (a device, not rebuilt here): the sensor in Robolectric's
// SensorManager, and the readings it gives when the phone is tapped against a reader.
package devices

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

object Magnetometer {

    /** Fits the phone with a magnetometer (before the app looks for one). */
    fun fit(context: Context) {
        shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
    }

    /**
     * The readings of a tap: the earth's field (about 50 µT) while the phone is held, a spike as it
     * touches the reader, then the earth's field again.
     */
    fun tap(context: Context) {
        val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        (List(10) { 50f } + 150f + 50f).forEach { strength ->
            val event = SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(floatArrayOf(strength * 0.6f, strength * 0.8f, 0f))
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
            // All twelve readings share one timestamp here; a real sensor's timestamps increase.
            shadowOf(sensors).sendSensorEventToListeners(event)
        }
    }
}
