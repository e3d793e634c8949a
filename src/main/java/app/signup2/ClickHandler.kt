/*
 * One click listener whose kind picks the action: kind 0 hides the keyboard and validates the
 * church code typed into an edit form, and any other kind opens a favourites screen for an audio
 * type. Owner and payload are untyped and are cast to what each kind needs.
 */
package app.signup2

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.databinding.EditFormBinding
import app.fragments.audio.FavouritesFragment
import id_.norrilor.android.data.model.ResourceAudioType
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlinx.coroutines.launch
import support.ui.ResourceAudioAdapter

class ClickHandler(
    @JvmField val kind: Int,
    @JvmField val owner: Any,
    @JvmField val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 requires owner to be SignupFragment and payload to be EditFormBinding. A
                // mismatch throws ClassCastException.
                val frag = owner as SignupFragment
                val activity = frag.activity
                if (activity != null) {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only when the input method is active and a view has
                    // focus; focus is cleared either way.
                    if (imm.isActive) {
                        if (activity.currentFocus != null) {
                            imm.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
                        }
                    }
                    activity.currentFocus?.clearFocus()
                }
                val vm = frag.viewModel
                val code = (payload as EditFormBinding).editText.text.toString()
                // Launched on the view model's scope, so validation is not tied to the click or to
                // the fragment's view.
                vm.viewModelScope.launch {
                    ValidateChurchCodeLambda(vm, code).invoke()
                }
            }
            else -> {
                // Any kind other than 0 needs a ResourceAudioAdapter owner; the payload may be
                // null and is passed as is under favourite_type.
                val adapter = owner as ResourceAudioAdapter
                val callback = adapter.callback
                val audioType = payload as ResourceAudioType?
                val args = Bundle()
                args.putParcelable("favourite_type", audioType)
                val fragment = FavouritesFragment()
                fragment.arguments = args
                ScreenNavigator.NavigatorDefaults.replaceScreen(
                    callback.navigationController,
                    fragment,
                    false,
                    14
                )
            }
        }
    }
}
