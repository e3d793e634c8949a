/*
 * Opens the screen for a tapped list row. For a search result, it looks up the smallgroup feature
 * under the home feature group. If shouldShowFeature passes that feature's phone-verification
 * flag, it starts SmallGroupActivity with the group id; otherwise it asks the user to verify their
 * phone. For a transition row, it hands the item to a new TransitionFragment and navigates to it.
 */
package app.smallgroup2

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.course.TransitionAdapter
import app.course.TransitionFragment
import app.model.SmallGroup
import app.profile.ui.OpenProfileDetailFromAltFragmentAction
import app.ui.BaseFragment
import id_.norrilor.android.data.model.ProgramFacilitatorTransition
import id_.norrilor.android.feature.common.ScreenNavigator
import app.norrilor.android.feature.smallgroup.SmallGroupActivity

/**
 * One listener serves two adapters. When branch is 0, adapter and item must be SmallGroupSearchAdapter
 * and SmallGroup. Otherwise they must be TransitionAdapter and ProgramFacilitatorTransition. A
 * mismatch throws ClassCastException.
 */
class SmallGroupClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val item: Parcelable,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (branch) {
            0 -> {
                val adapter = this.adapter as SmallGroupSearchAdapter
                val item = this.item as SmallGroup
                val fragment = adapter.fragment
                val featureGroups = fragment.viewModel.featureGroups.value
                val featureGroup = featureGroups?.find { it.title == "home" }
                // A missing feature group list or home group yields an empty list, so feature is
                // null and shouldShowFeature gets a null flag.
                val features = featureGroup?.features ?: ArrayList()
                val feature = features.find { it.title == "smallgroup" }
                if (fragment.shouldShowFeature(feature?.isVerifPhone)) {
                    val intent = Intent(
                        fragment.requireActivity(),
                        SmallGroupActivity::class.java
                    ).apply {
                        putExtra("small_group_from_search", true)
                        putExtra("small_group_id", item.id)
                        // The cast picks the String overload of putExtra, which a bare null could
                        // not choose among.
                        putExtra("small_group_search", null as String?)
                    }
                    fragment.startActivity(intent)
                } else {
                    // The positive button runs OpenProfileDetailFromAltFragmentAction on the same
                    // fragment; the group screen is not opened from this branch.
                    BaseFragment.showConfirmationDialog(
                        fragment = fragment,
                        title = "Phone Number Verification",
                        message = "To participate in smallgroup, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                        requestCode = 124,
                        onPositive = OpenProfileDetailFromAltFragmentAction(fragment)
                    )
                }
            }
            else -> {
                val adapter = this.adapter as TransitionAdapter
                val item = this.item as ProgramFacilitatorTransition
                val fragment = adapter.listener
                val bundle = Bundle()
                // The item travels to TransitionFragment only through this argument bundle, under
                // the key "transition".
                bundle.putParcelable("transition", item)
                val transitionFragment = TransitionFragment()
                transitionFragment.arguments = bundle
                ScreenNavigator.navigate(fragment.requireContext(), transitionFragment, false, 14)
            }
        }
    }
}
