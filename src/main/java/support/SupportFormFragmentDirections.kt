package support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import id_.norrilor.android.R

/** Navigation from the support form: back to the support requests once one is sent. */
object SupportFormFragmentDirections {
    fun toSupportFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_support_fragment)
}
