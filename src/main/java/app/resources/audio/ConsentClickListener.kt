/*
 * Handles two click roles chosen by the type code: type 0 starts shuffled playback of the whole
 * audio list, and any other type checks a consent form, then either starts processing or shows a
 * message dialog.
 */
package app.resources.audio

import android.view.View
import androidx.lifecycle.viewModelScope
import app.form.getTrimmedText
import app.inject.fragment.NextGenFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.resources.ResourcesActivity
import kotlinx.coroutines.launch

class ConsentClickListener(
	private val target: BaseFragment,
	private val type: Int
) : View.OnClickListener
{
	override fun onClick(view: View)
	{
		when (type)
		{
			0 -> {
				// Shuffle is set before the player opens. Audios with a null id are passed as -1,
				// and a null list becomes an empty one.
				val fragment = target as ResourceAudioListFragment
				
				(fragment.activity as ResourcesActivity).setShuffle(true)
				
				(fragment.activity as ResourcesActivity).openAudioPlayer(fragment.viewModel.expanded, null, ArrayList(fragment.viewModel.audios?.map { it.id ?: -1 } ?: arrayListOf()))
			}
			else -> {
				val fragment = target as NextGenFragment
				val binding = fragment.binding!!
				
				val phoneNumber = binding.formField.getTrimmedText()
				val isChecked = binding.checkBox.isChecked
				
				// The phone number is required only when isParentHasSmallGroup is exactly false,
				// so a null value skips this check.
				if (fragment.viewModel.isParentHasSmallGroup == false && phoneNumber.isBlank() && isChecked)
				{
					fragment.viewModel.title = "Please input phone number"
				}
				else
				{
					if (isChecked)
					{
						fragment.viewModel.title = ""
						
						val viewModel = fragment.viewModel
						viewModel.viewModelScope.launch {
							viewModel.process(phoneNumber)
						}
						
						// Returning here means no dialog appears on the success path. Every other
						// branch falls through to the dialog, which shows the title just set.
						return
					}
					else
					{
						fragment.viewModel.title = "Harap meminta ijin orang tua terlebih dahulu"
					}
				}
				
				fragment.showSuccessDialog(fragment.viewModel.title ?: "")
			}
		}
	}
}
