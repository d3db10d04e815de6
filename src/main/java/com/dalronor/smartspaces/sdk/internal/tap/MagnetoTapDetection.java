/*
 * Detects taps by watching for sudden spikes in the length of the magnetometer vector, measured
 * against a running average of that length. Adding the first listener resets detection state and
 * starts sensor updates on the background handler. Removing the last listener stops them. Each
 * sensor event is turned into a ratio of the current length to the average. A rising edge above
 * the limit reports one Touch to every listener, at most once per debounce interval.
 */
package com.dalronor.smartspaces.sdk.internal.tap;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.SystemClock;

import com.dalronor.motionlessaverage.MotionlessAverage;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Magnetometer tap detection.
 * - checks the length of the magnetic field vector to detect a tap
 * - compensates for the varying magnetic field of the environment
 *
 * Touch events are reported with the timestamp of the triggering sensor event
 *
 */
public class MagnetoTapDetection {

    private final Set<MagnetoTouchListener> listeners = Collections.synchronizedSet(new HashSet<>());
    private final SensorManager sensorManager;
    private final Handler bgHandler;
    private final Sensor sensor;

    /**
     * Null until the first activation; rebuilt from the filter and time settings each time
     * listening starts.
     */
    private MotionlessAverage average;
    private float touchFactorLimit = 2.075f;
    private float avgMaxFilter = 100.0f;
    private float avgMinFilter = 10.0f;
    private long avgMinTime = 5;
    private long avgMaxTime = 50;
    private long debounce = 1000;
    /**
     * Holds whether the previous event was above the limit, so only a rising edge counts as a tap.
     */
    private boolean isTouched = false;
    /**
     * In elapsedRealtime milliseconds. Zero lets the first tap through once uptime exceeds the
     * debounce.
     */
    private long touchTime = 0;

    public MagnetoTapDetection(Context context) {
        this(context, TapHandler.INSTANCE.getHandler());
    }

    public MagnetoTapDetection(Context context, Handler bgHandler) {
        this.bgHandler = bgHandler;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * The limit and debounce apply from the next event. The four average settings are only read in
     * onActive, so while listening they apply only after the listener set empties and refills.
     */
    public void setSettings(float touchFactorLimit, float avgMaxFilter, float avgMinFilter, long avgMinTime, long avgMaxTime, long debounce) {
        this.touchFactorLimit = touchFactorLimit;
        this.avgMaxFilter = avgMaxFilter;
        this.avgMinFilter = avgMinFilter;
        this.avgMinTime = avgMinTime;
        this.avgMaxTime = avgMaxTime;
        this.debounce = debounce;
    }

    public boolean hasSensor() {
        return sensor != null;
    }

    public void addListener(MagnetoTouchListener listener) {
        // Checked before adding, so only the transition from empty starts the sensor.
        if (listeners.isEmpty()) {
            onActive();
        }
        listeners.add(listener);
    }

    public void removeListener(MagnetoTouchListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            onInactive();
        }
    }

    private void onActive() {
        if (sensor != null) {
            isTouched = false;
            touchTime = 0;
            average = MotionlessAverage.Builder.createTimeDependentAverage(avgMinFilter, avgMaxFilter, avgMinTime, avgMaxTime);
            sensorManager.registerListener(eventListener, sensor, SensorManager.SENSOR_DELAY_GAME, bgHandler);
        }
    }

    private void onInactive() {
        if (sensor != null) {
            sensorManager.unregisterListener(eventListener);
        }
    }

    private final SensorEventListener eventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            // Euclidean length, e.g. (30, 40, 0) gives 50.
            float len = (float) Math.sqrt(Math.pow(values[0], 2) + Math.pow(values[1], 2) + Math.pow(values[2], 2));
            // E.g. length 50 over an average of 20 gives 2.5, above the default 2.075, so it
            // counts as a tap.
            float factor = len / average.average(len);
            onTouchFactor(factor, event.timestamp);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // NOP
        }
    };

    private void onTouchFactor(float factor, long timestamp) {
        boolean wasTouched = isTouched;
        isTouched = factor > touchFactorLimit;
        if (!wasTouched && isTouched) {
            // report touch
            long now = SystemClock.elapsedRealtime();
            // With debounce 1000 and a last tap at 5000, an edge at 5800 is dropped and one at
            // 6200 is reported. A dropped edge still sets isTouched, so the factor must fall below
            // the limit before another edge.
            if (touchTime + debounce < now) {
                Touch touch = new Touch(factor, timestamp);
                // Iterates a snapshot, so callbacks can add or remove listeners.
                for (MagnetoTouchListener listener : listeners.toArray(new MagnetoTouchListener[0])) {
                    listener.onMagnetoTouch(touch);
                }
                touchTime = now;
            }
        }
    }

    public interface MagnetoTouchListener {
        void onMagnetoTouch(Touch touch);
    }

    public static class Touch {
        public final float factor;
        /**
         * Taken from the SensorEvent, in nanoseconds, not the elapsedRealtime clock used for
         * debouncing.
         */
        public final long timestamp;

        private Touch(float factor, long timestamp) {
            this.factor = factor;
            this.timestamp = timestamp;
        }
    }
}
