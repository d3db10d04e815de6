/*
 * Carries the workshop id and name passed to MachineListFragment, converting them to and from a
 * Bundle under the keys "workshopId" and "workshopName"; toBundle and fromBundle must use the same
 * keys.
 */
package io.upnext.wms.ui.prototyping.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class MachineListFragmentArgs(
  val workshopId: Long,
  val workshopName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("workshopId", this.workshopId)
    result.putString("workshopName", this.workshopName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MachineListFragmentArgs {
      // Lets the bundle unpack its values with this class's class loader.
      bundle.classLoader = MachineListFragmentArgs::class.java.classLoader
      val __workshopId : Long
      // Neither argument has a default, so a missing key or a null workshopName ends in
      // IllegalArgumentException rather than a partial object.
      if (bundle.containsKey("workshopId")) {
        __workshopId = bundle.getLong("workshopId")
      } else {
        throw IllegalArgumentException("Required argument \"workshopId\" is missing and does not have an android:defaultValue")
      }
      val __workshopName : String?
      if (bundle.containsKey("workshopName")) {
        __workshopName = bundle.getString("workshopName")
        if (__workshopName == null) {
          throw IllegalArgumentException("Argument \"workshopName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"workshopName\" is missing and does not have an android:defaultValue")
      }
      return MachineListFragmentArgs(__workshopId, __workshopName)
    }
  }
}
