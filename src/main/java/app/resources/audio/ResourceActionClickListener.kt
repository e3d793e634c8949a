/*
 * Handles two click roles by type code: type 0 opens the audio player over the whole list without
 * shuffle, and any other type checks that a course form is complete before asking for final
 * confirmation.
 */
package app.resources.audio

import android.view.View
import app.programform2.CoursePostFormFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.resources.ResourcesActivity
import ui.password.handlers.CurrentPasswordListener

class ResourceActionClickListener(
	private val target: BaseFragment,
	private val type: Int
) : View.OnClickListener
{
	override fun onClick(view: View)
	{
		when (type)
		{
			0 -> {
				// This cast throws if type 0 is paired with a fragment of another class.
				val fragment = target as ResourceAudioListFragment
				
				(fragment.activity as ResourcesActivity).setShuffle(false)
				
				(fragment.activity as ResourcesActivity).openAudioPlayer(fragment.viewModel.expanded, null, ArrayList(fragment.viewModel.audios?.map { it.id ?: -1 } ?: arrayListOf()))
			}
			else -> {
				val fragment = target as CoursePostFormFragment
				
				// First question that has not been filled in yet
				val hasQuestion = fragment.viewModel.questions?.firstOrNull { it.fillEndAt == null }
				
				// A null questions list also yields null here, so the confirmation still shows.
				// Confirming passes control to CurrentPasswordListener with type 1.
				if (hasQuestion == null)
				{
					fragment.showConfirmationDialog(message = "Apakah seluruh data Anda sudah tepat dan siap untuk diproses?", positive = "Yes, Continue", negative = "Check Again", onConfirm = CurrentPasswordListener(fragment, 1))
				}
				else
				{
					fragment.showSuccessDialog("Mohon lengkapi form Anda")
				}
			}
		}
	}
}
