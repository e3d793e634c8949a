package responses

import app.model.SmallGroup
import com.google.gson.annotations.SerializedName

/** The small groups of the user. */
data class SmallGroupResponse(@SerializedName("smallgroups") val items: ArrayList<SmallGroup>? = null)
