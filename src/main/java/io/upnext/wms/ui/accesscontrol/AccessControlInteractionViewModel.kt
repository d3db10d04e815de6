/*
 * Maps the interaction stream from AccessControlService.open into screen states, copies each one
 * into state and keeps the opened unit in unit for the activity to read.
 */
package io.upnext.wms.ui.accesscontrol

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import io.upnext.wms.data.accesscontrol.AccessControlService
import io.upnext.wms.data.accesscontrol.model.AccessControlUnit
import io.upnext.wms.data.accesscontrol.model.UnitInteraction

import javax.inject.Inject

class AccessControlInteractionViewModel @Inject constructor(
    private val accessControlService: AccessControlService
) : ViewModel() {

    /**
     * The state starts as Loading from init, before any interaction arrives.
     */
    val state = MutableLiveData<State?>()

    val unit = MutableLiveData<AccessControlUnit?>()

    init {
        state.value = State.Loading
    }

    fun open(unitId: String): LiveData<State?> {
        return Transformations.map(accessControlService.open(unitId)) {
            // Opening becomes Loading and Error becomes Error; any other interaction state counts
            // as success, so its unit is stored and Content is emitted.
            state.value = when {
                it.state == UnitInteraction.State.Opening -> State.Loading
                it.state == UnitInteraction.State.Error -> State.Error
                else -> {
                    unit.value = it.unit
                    State.Content
                }
            }
            state.value
        }
    }

    enum class State {
        Loading,
        Content,
        Error
    }
}
