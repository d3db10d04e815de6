/*
 * Holds this screen's single navigation argument, the back-button flag, and converts it to and
 * from a Bundle under the key "showBackButton".
 */
package io.upnext.wms.ui.community

import android.os.Bundle
import androidx.navigation.NavArgs

data class CommunityFragmentArgs(
  val showBackButton: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __outBundle = Bundle()
    __outBundle.putBoolean("showBackButton", this.showBackButton)
    return __outBundle
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CommunityFragmentArgs {
      // When the key is missing, the flag falls back to false, the same default the constructor
      // uses.
      bundle.classLoader = CommunityFragmentArgs::class.java.classLoader
      val __showBackButton : Boolean
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = false
      }
      return CommunityFragmentArgs(__showBackButton)
    }
  }
}
