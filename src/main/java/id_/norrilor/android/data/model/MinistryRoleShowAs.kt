/*
 * Maps the JSON labels used to show the volunteer role and the head role.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName

data class MinistryRoleShowAs(
        @SerializedName("volunteer_show_as")
        private var volunteerShowAs: String,
        @SerializedName("head_show_as")
        private var headShowAs: String
)
