/*
 * Handles row clicks for two adapters with one class, and `kind` picks the behaviour. With 0, the
 * target must be a CategoryAdapter and the data an IContentCategory; with any other value, a
 * FamilyCompanionAdapter and a UserFamilyCompanion. The casts are unchecked, so a kind that
 * doesn't match its adapter and data throws ClassCastException on click.
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ticket.FamilyCompanionAdapter
import app.ticket.FamilyCompanionFragment
import id_.norrilor.android.data.model.IContentCategory
import id_.norrilor.android.data.model.UserFamilyCompanion
import id_.norrilor.android.feature.common.ScreenNavigator

class ItemClickListener(
    private val target: RecyclerView.Adapter<*>,
    private val data: Parcelable,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val screen = target as CategoryAdapter
                val category = data as IContentCategory

                // Update all selections
                screen.activity.categoryAdapter.categories.forEach { item ->
                    item.isSelected = item.categoryId == category.categoryId
                }
                // The forEach above leaves exactly the rows whose id equals the clicked id
                // selected. For example, clicking id 5 clears the row selected before, so at least
                // two rows change and the whole list is rebound.
                screen.activity.categoryAdapter.notifyDataSetChanged()

                // Update view model
                screen.activity.viewModel.selectedCategory = category
                return
            }
            else -> {
                val screen = target as FamilyCompanionAdapter
                val userCompanion = data as UserFamilyCompanion
                val fragment = screen.listener

                val memberId = fragment.viewModel.memberId
                // The member id is stored with putSerializable, so its type must be Serializable
                // for the bundle to accept it.
                val bundle = Bundle().apply {
                    putParcelable("user_companion", userCompanion)
                    putSerializable("user_family_id", memberId)
                }

                // Navigate to FamilyCompanionFragment
                val fragment2 = FamilyCompanionFragment().apply {
                    arguments = bundle
                }
                // Opens a fresh FamilyCompanionFragment through the navigation controller of the
                // fragment behind the adapter, passing the clicked companion and the member id.
                ScreenNavigator.replaceScreen(fragment.navigationController, fragment2, false)
                return
            }
        }
    }
}
