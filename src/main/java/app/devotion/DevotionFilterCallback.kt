/*
 * Applies a filter choice to the devotion screen. It is called with the chosen filter options and
 * date, or with both null to clear the filter. Clearing deselects the filter button and removes
 * the close icon at the front of the filter container. Setting a filter selects the button and
 * inserts a round close icon; clicking that icon runs FilterClickListener type 0, which clears the
 * filter again. In both cases the two values are written to the activity's view model and page 1
 * is reloaded.
 */
package app.devotion

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.util3.dpToPx
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import id_.norrilor.android.data.model.FilterOption
import id_.norrilor.android.feature.devotion.DevotionActivity
import java.util.ArrayList
import java.util.Date

class DevotionFilterCallback(val activity: DevotionActivity) :
    (ArrayList<FilterOption>?, Date?) -> Unit {
    override fun invoke(filterOptions: ArrayList<FilterOption>?, date: Date?) {
        if (filterOptions == null && date == null) {
            activity.binding.filterButton.isSelected = false
            // The close icon sits at index 0 only when the container holds more than one child, so
            // a lone child is never removed.
            if (activity.binding.filterContainer.childCount > 1) {
                activity.binding.filterContainer.removeViewAt(0)
            }
        } else {
            activity.binding.filterButton.isSelected = true
            val imageView = AppCompatImageView(activity)
            imageView.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(dpToPx(8), 0, 0, 0)
                }

            imageView.background =
                ContextCompat.getDrawable(imageView.context, R.drawable.circle_background)
            imageView.setPadding(
                dpToPx(2),
                dpToPx(2),
                dpToPx(2),
                dpToPx(2)
            )
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    imageView.context,
                    R.drawable.ic_close
                )
            )
            imageView.setOnClickListener(FilterClickListener(activity, 0))
            // Adding only at one child or fewer stops repeated applies from stacking a second
            // close icon.
            if (activity.binding.filterContainer.childCount <= 1) {
                activity.binding.filterContainer.addView(imageView, 0)
            }
        }

        activity.viewModel.filterOptionsLiveData.value = filterOptions
        activity.viewModel.dateLiveData.value = date
        activity.viewModel.loadPage(1)
    }
}
