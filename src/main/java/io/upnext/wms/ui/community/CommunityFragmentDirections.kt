/*
 * Builds navigation actions from the community screen to a user profile or a company profile. Each
 * action pairs a destination action id with a Bundle that carries the numeric id under its own
 * key. Callers reach them only through the companion factories, which return the general
 * NavDirections type.
 */
package io.upnext.wms.ui.community

import android.os.Bundle
import androidx.navigation.NavDirections
import io.upnext.wms.R

class CommunityFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id are equal.
   */
  private data class UserProfile(val userId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.userProfile

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val __outBundle = Bundle()
      __outBundle.putLong("userId", this.userId)
      return __outBundle
    }
  }

  private data class CompanyProfile(val companyId: Long) : NavDirections {
    override fun getActionId(): Int = R.id.companyProfile

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val __outBundle = Bundle()
      __outBundle.putLong("companyId", this.companyId)
      return __outBundle
    }
  }

  companion object {
    /**
     * The concrete classes are private, so callers see only the NavDirections interface.
     */
    fun userProfile(userId: Long): NavDirections = UserProfile(userId)

    fun companyProfile(companyId: Long): NavDirections = CompanyProfile(companyId)
  }
}
