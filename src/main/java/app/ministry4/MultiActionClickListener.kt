/*
 * Runs one of four click actions picked by the selector, casting the target to the type that
 * branch needs. The actions are opening the member screen from an assignment form, showing the
 * delete control and starting audio playback on favourites, returning chosen participants from a
 * bottom sheet, or passing a file pick to a removable view's callback. A target of the wrong type
 * makes the cast throw.
 */
package app.ministry4

import android.app.Activity
import android.content.Intent
import android.view.View
import app.course.ParticipantsBottomSheet
import app.fragments.audio.FavouritesFragment
import app.player.BundleFactory
import app.programform.AttachmentFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.resources.ResourcesActivity
import app.menu.AlertHelper
import app.question.ui.ClickableRemovableView

// The selector decides which screen's click handler this listener runs.
class MultiActionClickListener(private val target: Any, private val selector: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (selector) {

            0 -> (target as AssignmentFormFragment).let {
                val bundle = BundleFactory.of(
                    it.viewModel.selectedAssignmentId,
                    it.viewModel.selectedPositionId,
                    "intent_ministry_assignment_id",
                    "intent_ministry_assignment_member_id"
                )
                MinistryMemberFragment().apply {
                    arguments = bundle
                    withTarget(101, it)
                }.let { fragment -> ScreenNavigator.replaceToViewWithId(it.navigationController, fragment) }
            }

            1 -> (target as FavouritesFragment).let {
                (it.activity as ResourcesActivity).setShowDelete(true)
                val activity = it.activity as ResourcesActivity
                val ids = it.viewModel.audiosData?.map { audio -> audio.id ?: -1 } ?: arrayListOf()
                activity.openAudioPlayer(null, null, ArrayList(ids))
            }

            2 -> (target as ParticipantsBottomSheet).let {
                // With no option selected, the sheet shows an alert and stays open; only the else
                // path sends a result and dismisses.
                if (it.options.none { option -> option.selected }) {
                    AlertHelper.show(it.requireContext(), "", "Please select at least one participant.")
                } else {
                    // Items whose itemId is -1 are left out even if selected. The remaining
                    // selected items' data goes to the target fragment as RESULT_OK under the
                    // target request code.
                    it.optionAdapter.items
                        .filter { item -> item.itemId != -1 && item.selected }
                        .map { item -> item.itemData }
                        .let { x ->
                            Intent().apply {
                                putExtra("intent_participants", ArrayList(x))
                            }.let { intent ->
                                it.targetFragment?.onActivityResult(
                                    it.targetRequestCode,
                                    Activity.RESULT_OK,
                                    intent
                                )
                            }
                        }
                    // The result call is synchronous, so the target has handled the data before
                    // the sheet closes.
                    it.dismiss()
                }
            }

            else -> (target as ClickableRemovableView).onClick
                ?.invoke(AttachmentFragment.PickerResult.FILE)
        }
    }
}
