/*
 * Emits a tick at each start and end time of the units' access periods, so a UnitList filtering by
 * availability recomputes at those moments. The timestamps come from the raw response parsed with
 * UnitParser.parse and are made distinct. They are then handed to a TicTacLiveData that schedules
 * on one daemon thread shared by all instances.
 */
package com.dalronor.smartspaces.sdk.internal.unit

import com.dalronor.observable.MediatorObservableData
import com.dalronor.observable.ObservableData
import com.dalronor.observable.Transformations
import com.dalronor.response.Response
import com.dalronor.smartspaces.backend.model.UnitDto
import com.dalronor.smartspaces.sdk.internal.TicTacLiveData
import java.util.concurrent.Executors

/**
 * Ticks whenever one of the units' access periods starts or ends, so availability is computed
 * again at those moments.
 */
internal class UnitTicTac(units: ObservableData<Response<List<UnitDto>, Void>>) : MediatorObservableData<Boolean>() {

    init {
        val timestamps = Transformations.map<Response<List<UnitDto>, Void>, List<Long>?>(units) { response ->
            val parsed = response?.data?.mapNotNull(UnitParser::parse) ?: return@map null
            parsed.flatMap { unit -> unit.periods.flatMap { listOfNotNull(it.startsAt, it.endsAt) } }.distinct()
        }
        addSource(TicTacLiveData(timestamps, scheduler)) { value = it }
    }

    private companion object {
        /**
         * One scheduler for all instances; its daemon thread does not keep the JVM alive.
         */
        val scheduler = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "smartspaces-tictac").apply { isDaemon = true }
        }
    }
}
