/*
 * Fetches Firebase Remote Config and publishes the minimum required version to observers through
 * an ActionLiveData. The constructor sets the fetch interval, and each fetchData call starts a
 * fetch tied to the given activity.
 */
package io.upnext.wms.fcm

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.upnext.wms.ui.core.ActionLiveData
import javax.inject.Inject

class FirebaseRemoteConfigManager @Inject constructor() {
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Receives a RemoteConfigStructure only after a successful fetch and activation; a failed
     * fetch publishes nothing.
     */
    var remoteConfigData: ActionLiveData<RemoteConfigStructure> = ActionLiveData()

    init {
        // Values fetched within the last 3600 seconds (one hour) count as fresh, so fetches inside
        // that window are served from the cache.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun fetchData(activity: AppCompatActivity) {
        firebaseRemoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(activity, object : OnCompleteListener<Boolean> {
                override fun onComplete(task: Task<Boolean>) {
                    if (task.isSuccessful) {
                        remoteConfigData.callActionWithData(retrieveRemoteConfigStructure())
                    }
                }
            })
    }

    /**
     * Reads updateMinimumVersionRequired as a Long; if the key is absent, the library returns 0.
     */
    private fun retrieveRemoteConfigStructure() = RemoteConfigStructure(
        firebaseRemoteConfig.getLong("updateMinimumVersionRequired"))
}
