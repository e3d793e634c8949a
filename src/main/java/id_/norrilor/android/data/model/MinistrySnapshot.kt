/*
 * Gson-mapped summary of one ministry for display as a ListItem. It holds the id, name, optional
 * image URL, user role and status string.
 */
package id_.norrilor.android.data.model

import com.google.gson.annotations.SerializedName
import app.common.ListItem

data class MinistrySnapshot(
        @SerializedName("ministry_id")
        private var id: Int,
        @SerializedName("ministry_name")
        private var name: String,
        @SerializedName("image_url")
        private var iconUrl: String?,
        @SerializedName("user_role")
        private var userRole: UserRole,
        @SerializedName("status")
        private var status: String
) : ListItem
