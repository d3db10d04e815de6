// Stand-in for the maker's com.dalronor.motionlessaverage library (not served by any registry):
// a time-window average whose window length depends on how far a new sample is from the average.
package com.dalronor.motionlessaverage;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Averages the samples of a recent time window. A sample within {@code minFilter} of the current
 * average is normal noise and the window is {@code minTime} (the average follows quickly); a
 * sample {@code maxFilter} or more away is a jump and the window is {@code maxTime} (the average
 * stays still and only drifts towards it); in between the window is interpolated. Samples older
 * than {@code maxTime} are dropped. Times are milliseconds on the monotonic clock (System.nanoTime).
 */
public class MotionlessAverage {

    private final float minFilter;
    private final float maxFilter;
    private final long minTime;
    private final long maxTime;
    private final ArrayDeque<long[]> samples = new ArrayDeque<>(); // {time, Float.floatToIntBits(value)}

    private MotionlessAverage(float minFilter, float maxFilter, long minTime, long maxTime) {
        this.minFilter = Math.min(minFilter, maxFilter);
        this.maxFilter = Math.max(minFilter, maxFilter);
        this.minTime = Math.min(minTime, maxTime);
        this.maxTime = Math.max(minTime, maxTime);
    }

    public float average(int value) {
        return average((float) value);
    }

    /** Adds a sample and returns the average of the window that applies to it. */
    public synchronized float average(float value) {
        long now = System.nanoTime() / 1_000_000L;
        while (!samples.isEmpty() && now - samples.peekFirst()[0] > maxTime) {
            samples.pollFirst();
        }
        long window = minTime;
        if (!samples.isEmpty()) {
            float deviation = Math.abs(value - mean(now, maxTime));
            if (deviation >= maxFilter) {
                window = maxTime;
            } else if (deviation > minFilter) {
                window = minTime + (long) ((maxTime - minTime) * (deviation - minFilter) / (maxFilter - minFilter));
            }
        }
        samples.addLast(new long[]{now, Float.floatToIntBits(value)});
        return mean(now, window);
    }

    private float mean(long now, long window) {
        double sum = 0;
        int count = 0;
        Iterator<long[]> it = samples.descendingIterator();
        while (it.hasNext()) {
            long[] sample = it.next();
            if (count > 0 && now - sample[0] > window) {
                break;
            }
            sum += Float.intBitsToFloat((int) sample[1]);
            count++;
        }
        return (float) (sum / count);
    }

    public static final class Builder {
        private Builder() {
        }

        public static MotionlessAverage createTimeDependentAverage(float minFilter, float maxFilter, long minTime, long maxTime) {
            return new MotionlessAverage(minFilter, maxFilter, minTime, maxTime);
        }
    }
}
