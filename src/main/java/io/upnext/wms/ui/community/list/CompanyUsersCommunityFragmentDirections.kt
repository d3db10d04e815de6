/*
 * Builds the move from the company users list to a user profile: the id goes into a private
 * NavDirections whose action is R.id.userProfile and whose bundle holds it as a Long under
 * "userId".
 */
package io.upnext.wms.ui.community.list

import android.os.Bundle

import androidx.navigation.NavDirections

import io.upnext.wms.R

class CompanyUsersCommunityFragmentDirections private constructor() {
    private data class UserProfile(
        val userId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.userProfile

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("userId", this.userId)
            return result
        }
    }

    companion object {
        fun userProfile(userId: Long): NavDirections = UserProfile(userId)
    }
}
