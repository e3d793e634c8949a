/*
 * Serves as a state callback for one of two fragments, chosen by kind. Kind 0 treats the state as
 * an AudioPlayerFragment repeat mode and updates the icon, navigation and info dialog. Any other
 * kind treats it as a Resource2 of ministry positions and, on success, rebuilds one checkbox per
 * position for a MinistryDetailFragment. The fragment must match its kind, since each branch casts
 * it.
 */
package app.resources.player

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ministry7.MinistryDetailFragment
import app.ministry.MinistryPositionCheckListener
import app.response.MinistryPositionListResponse
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.util3.dpToPx
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryPosition

class StateUpdateFunction(val kind: Int, val fragment: Fragment) :
    (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (kind) {
            0 -> (fragment as AudioPlayerFragment).let { resource ->
                val integer = state as Int?
                when (integer) {
                    0 -> resource.binding.imageFavorite.setImageDrawable(ContextCompat.getDrawable(resource.requireContext(), R.drawable.ic_action_repeat_all))
                    1 -> resource.binding.imageFavorite.setImageDrawable(ContextCompat.getDrawable(resource.requireContext(), R.drawable.ic_action_repeat_all_highlighted))
                    2 -> resource.binding.imageFavorite.setImageDrawable(ContextCompat.getDrawable(resource.requireContext(), R.drawable.ic_action_repeat_one_highlighted))
                    else -> resource.binding.imageFavorite.setImageDrawable(
                        ContextCompat.getDrawable(resource.requireContext(), R.drawable.ic_action_repeat_all)
                    )
                }

                (resource.played.value as Int?)?.let { resource.updateNavigation(it) }

                // The mode is forwarded only while the dialog is added, so a stored but detached
                // dialog is left alone.
                if (resource.viewModel?.isAdded == true) {
                    resource.viewModel?.repeatState?.setValue(integer!!)
                }
            }

            else -> (fragment as MinistryDetailFragment).let { liveData ->
                val resource: Resource2<MinistryPositionListResponse?>? = state as Resource2<MinistryPositionListResponse?>?
                if (resource !is Resource2.Loading) {
                    if (resource is Resource2.Success) {
                        LoadingIndicator.removeLoadingDots(liveData.binding!!.clMinistryChangeRoleBaseContainer)
                        val position = resource.data?.ministryPositions
                        // A "No position" entry with id -1 and recruiting set to true is appended
                        // to the response's own list. It is therefore listed last, and its
                        // checkbox is always enabled.
                        position?.add(MinistryPosition(id = -1, name = "No position", isRecruiting = true))

                        // Old checkboxes are removed first, so each Success rebuilds the list
                        // instead of adding to it.
                        liveData.binding!!.positionsContainer.removeAllViews()

                        position?.forEachIndexed { index, it ->
                            val checkBox = CheckBox(liveData.binding!!.positionsContainer.context)
                            // A position without an id falls back to its list index as the view
                            // id.
                            checkBox.id = it.id ?: index
                            var positionName: CharSequence? = it.name
                            if (it.isRecruiting != true) {
                                // Positions that are not recruiting get a highlighted "Full" line
                                val fullName = "${it.name}\nFull"
                                val spannableStringBuilder = SpannableString(fullName)
                                positionName = spannableStringBuilder
                                // The span covers the last four characters, which are "Full". For
                                // a name "Choir", the text "Choir\nFull" has length 10, so indexes
                                // 6 up to 10 are colored.
                                spannableStringBuilder.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(liveData.requireContext(), R.color.black_tertiary)
                                    ),
                                    fullName.length - 4, fullName.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            checkBox.text = positionName

                            checkBox.setBackgroundColor(
                                ContextCompat.getColor(checkBox.context, android.R.color.transparent)
                            )
                            // Clearing the button drawable hides the standard box, and the check
                            // icon is drawn to the right of the text instead.
                            checkBox.buttonDrawable = null
                            checkBox.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(checkBox.context, R.drawable.ic_check),
                                null
                            )
                            checkBox.compoundDrawablePadding = dpToPx(12)
                            checkBox.setPadding(0, dpToPx(8), 0, dpToPx(8))
                            checkBox.setOnCheckedChangeListener(MinistryPositionCheckListener(liveData, it))
                            // Only positions whose isRecruiting is true can be checked. A false or
                            // null value leaves the checkbox disabled.
                            checkBox.isEnabled = it.isRecruiting == true
                            liveData.binding!!.positionsContainer.addView(checkBox)
                        }
                    } else if (resource is Resource2.Error) {
                        LoadingIndicator.removeLoadingDots(liveData.binding!!.clMinistryChangeRoleBaseContainer)
                        // On Error, the loading dots are removed the same way as on Success before
                        // the throwable is handed to handleError with the container.
                        liveData.handleError(resource.throwable, liveData.binding!!.clMinistryChangeRoleBaseContainer, null)
                    }
                }
            }
        }
    }
}
