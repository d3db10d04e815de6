/*
 * Builds the NavDirections for the two actions that leave the company profile. Each pairs an
 * action id with a Bundle: a Long under "userId", or an array of user profiles under "users". The
 * private constructor leaves the companion factory functions as the only way to create them.
 */
package io.upnext.wms.ui.community.details

import android.os.Bundle

import androidx.navigation.NavDirections

import io.upnext.wms.R

class CompanyProfileFragmentDirections private constructor() {
  private data class UserProfile(
    val userId: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.userProfile

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("userId", this.userId)
      return result
    }
  }

  companion object {
    fun userProfile(userId: Long): NavDirections = UserProfile(userId)

    /**
     * Nested in the companion and private, so it can only be created through companyUsers.
     */
    private data class CompanyUsers(
      val users: Array<io.upnext.wms.data.model.profile.user.UserProfile>
    ) : NavDirections {
      override fun getActionId(): Int = R.id.companyUsers

      @Suppress("CAST_NEVER_SUCCEEDS")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // The array goes in as Parcelables, so UserProfile must implement Parcelable.
        result.putParcelableArray("users", this.users)
        return result
      }
    }

    fun companyUsers(users: Array<io.upnext.wms.data.model.profile.user.UserProfile>): NavDirections = CompanyUsers(users)
  }
}
