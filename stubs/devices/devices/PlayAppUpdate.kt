// Stand-in for Google Play's in-app update service: Play Core's own FakeAppUpdateManager does the work.
package devices

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Google Play as the app's AppUpdateManagerFactory.create reaches it: a FakeAppUpdateManager that
 * offers [availableVersionCode] when one is set (default none, as on a phone with the newest version).
 * [manager] is the last one made, for a run or test to play the user's and Play's part
 * (userAcceptsUpdate, downloadCompletes, ...). Registered for every run in robolectric.properties;
 * HostApp calls [reset] for each new app, since Robolectric keeps statics between tests.
 */
@Implements(AppUpdateManagerFactory::class)
class PlayAppUpdate {
    companion object {
        var availableVersionCode: Int? = null
        var manager: FakeAppUpdateManager? = null
            private set

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager =
            FakeAppUpdateManager(context).also { fake -> availableVersionCode?.let { fake.setUpdateAvailable(it) }; manager = fake }

        fun reset() {
            availableVersionCode = null
            manager = null
        }
    }
}
