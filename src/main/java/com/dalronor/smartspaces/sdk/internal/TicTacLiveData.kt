/*
 * Toggles a boolean whenever one of the epoch-millisecond timestamps from a source is reached. New
 * timestamps cancel the pending task and tick at once, and each tick schedules the nearest future
 * timestamp. Going inactive cancels the timer and records the time; reactivation ticks at once if
 * a timestamp fell in that gap, otherwise it reschedules.
 */
package com.dalronor.smartspaces.sdk.internal

import com.dalronor.libs.time.ElapsedTime
import com.dalronor.libs.time.Time
import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.ObservableData
import timber.log.Timber
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Flips its boolean value whenever one of the timestamps from the source is reached,
 * so observers get notified at each of those moments.
 */
class TicTacLiveData(source: ObservableData<List<Long>?>, private val scheduler: ScheduledExecutorService) :
    MediatorObservableData<Boolean>() {

    private val tick: Runnable
    private var future: ScheduledFuture<*>? = null
    private var timestamps: List<Long> = emptyList()
    private var inactiveTimeElapsed: ElapsedTime? = null

    init {
        addSource(source, ::setTimeStamps)
        tick = Runnable {
            // Without observers the tick neither toggles nor reschedules, so the chain stops until
            // onActive restarts it.
            if (hasObservers()) {
                Timber.d("TicTac")
                // Toggling always changes the value, so observers are notified on every tick; a
                // null value becomes true.
                value = value != true
                scheduleNext()
            }
        }
    }

    private fun setTimeStamps(timestamps: List<Long>?) {
        cancelPending()
        this.timestamps = timestamps ?: emptyList()
        tick.run()
    }

    override fun onActive() {
        super.onActive()
        if (missedTick()) {
            tick.run()
        } else {
            scheduleNext()
        }
    }

    override fun onInactive() {
        cancelPending()
        // Marks the start of the inactive period that missedTick measures.
        inactiveTimeElapsed = Time.elapsed()
        super.onInactive()
    }

    private fun scheduleNext() {
        cancelPending()
        val delay = nextTickIn(timestamps)
        if (delay != null) {
            Timber.d("Scheduling next tick in ${delay / 1000} seconds")
            future = scheduler.schedule(tick, delay, TimeUnit.MILLISECONDS)
        }
    }

    private fun missedTick() = missedTick(timestamps, inactiveTimeElapsed?.elapsed())

    private fun cancelPending() {
        // Passing false lets a tick that is already running finish instead of interrupting it.
        future?.cancel(false)
        future = null
    }

    companion object {
        internal fun nextTickIn(timestamps: List<Long>): Long? =
            Time.getEpochTime().let { current ->
                timestamps.filter { it > current }.minOrNull()?.minus(current)
            }

        // A tick counts as missed if one of the timestamps passed while inactive,
        // or if there never was an inactive period.
        internal fun missedTick(timestamps: List<Long>, elapsedInactiveTime: Long?): Boolean = when {
            elapsedInactiveTime == null -> true
            else -> {
                val now = Time.getEpochTime()
                val previousMillis = now - elapsedInactiveTime
                // With now 10000 and 4000 ms inactive, the window is 6000..10000 inclusive, so a
                // timestamp of 8000 counts as missed.
                timestamps.any { previousMillis <= it && now >= it }
            }
        }
    }
}
