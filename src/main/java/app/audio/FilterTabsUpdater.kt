/*
 * Rebuilds the fragment's filter tab row for one audio type, then reloads the list under that
 * filter. As a () -> Unit, it can be stored and run later. Each run clears the row and adds an
 * image button whose click goes to AudioActionClickListener with code 1. It then adds a selected
 * toggle labelled with the type's showName and writes the chosen category into the fragment's view
 * model.
 */
package app.audio

import id_.norrilor.android.R
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.core.content.ContextCompat
import app.menu.LabeledToggleView
import app.resources.ui.AudioActionClickListener
import app.util3.dpToPx
import id_.norrilor.android.data.model.ResourceAudioType

class FilterTabsUpdater(
    val fragment: ResourceDetailFragment,
    val type: ResourceAudioType
) : () -> Unit {

    override fun invoke() {
        // Clearing first stops repeated runs from stacking tabs. The binding is force-unwrapped,
        // so run this only while the fragment's view exists.
        fragment.binding!!.filterTabs.removeAllViews()

        val toggleView = LabeledToggleView(fragment.requireContext())

        toggleView.also {
            it.setButtonSelected(true)
            it.setLabel(type.showName)
        }

        var allItem: AppCompatImageView? = null

        allItem = AppCompatImageView(fragment.requireContext(), null)

        ((LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
            , ViewGroup.LayoutParams.WRAP_CONTENT)) as ViewGroup.MarginLayoutParams).also {
            it.setMargins(dpToPx(8), 0, dpToPx(8), 0)
        }.let {
            allItem!!.layoutParams = it
        }

        allItem!!.background = ContextCompat.getDrawable(
            allItem!!.context
            , R.drawable.background_make_all
        )
        allItem!!.setPadding(
            dpToPx(2),
            dpToPx(2),
            dpToPx(2),
            dpToPx(2)
        )
        allItem!!.setImageDrawable(
            ContextCompat.getDrawable(
                allItem!!.context
                , R.drawable.ic_menu_vert
            )
        )
        allItem!!.setOnClickListener(
            AudioActionClickListener(1, fragment, allItem!!)
        )

        fragment.binding!!.filterTabs.addView(allItem)
        fragment.binding!!.filterTabs.addView(toggleView)

        fragment.binding!!.filterTabs.children.forEach {
            it.isSelected = it.id == type.id
        }

        // Type id 0 is stored as null, meaning no category filter; any other id, e.g. 5, is stored
        // as is. This assignment comes before the loadResources call.
        fragment.viewModel.selectedCategoryId = if (type.id == 0) null else type.id

        fragment.viewModel.loadResources()
    }
}
