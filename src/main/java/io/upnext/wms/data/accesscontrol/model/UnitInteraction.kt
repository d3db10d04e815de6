/*
 * A snapshot of one interaction with a unit: its State plus an optional unit, exception and
 * cancellation hook. The factories fix which fields go with each state: error carries only the
 * exception, opening carries the unit and a token, and open carries the unit alone. The companion
 * has no factory for Closed.
 */
package io.upnext.wms.data.accesscontrol.model

class UnitInteraction(
    val state: State,
    val unit: AccessControlUnit?,
    val exception: Exception?,
    private val cancellationToken: CancellationToken?
) {

    enum class State {
        Closed,
        Opening,
        Open,
        Error
    }

    interface CancellationToken {
        fun cancel()
    }

    /**
     * Only values built with a token, such as those from opening, react here; for all others this
     * call does nothing.
     */
    fun cancel() {
        cancellationToken?.cancel()
    }

    companion object {

        fun error(exception: Exception): UnitInteraction {
            return UnitInteraction(
                state = State.Error,
                unit = null,
                exception = exception,
                cancellationToken = null
            )
        }

        fun opening(unit: AccessControlUnit, cancellationToken: CancellationToken): UnitInteraction {
            return UnitInteraction(
                state = State.Opening,
                unit = unit,
                exception = null,
                cancellationToken = cancellationToken
            )
        }

        fun open(unit: AccessControlUnit): UnitInteraction {
            return UnitInteraction(
                state = State.Open,
                unit = unit,
                exception = null,
                cancellationToken = null
            )
        }

    }
}
