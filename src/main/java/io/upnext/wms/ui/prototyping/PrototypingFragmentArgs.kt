/*
 * Carries the fragment's one navigation argument, showBackButton, and converts it to and from a
 * Bundle under that same key.
 */
package io.upnext.wms.ui.prototyping

import android.os.Bundle

import androidx.navigation.NavArgs

data class PrototypingFragmentArgs(
  val showBackButton: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showBackButton", this.showBackButton)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrototypingFragmentArgs {
      bundle.classLoader = PrototypingFragmentArgs::class.java.classLoader
      val __showBackButton : Boolean
      // A missing key yields false, the same as the constructor default.
      if (bundle.containsKey("showBackButton")) {
        __showBackButton = bundle.getBoolean("showBackButton")
      } else {
        __showBackButton = false
      }
      return PrototypingFragmentArgs(__showBackButton)
    }
  }
}
