/*
 * One observer callback whose kind selects what it renders: kind 0 shows a validation message on
 * an edit form label, kind 1 drives a favourites list screen from a loading, success or error
 * resource, and any other kind stores a user on a fragment's view model. The owner is untyped and
 * cast to the type each kind needs.
 */
package app.signup2

import android.view.View
import app.databinding.EditFormBinding
import app.response.ResourceFavouriteCategoryResponse
import id_.norrilor.android.data.model.User
import app.menu.LoadingIndicator
import app.menu.Resource2
import support.SupportFragment
import support.ui.ResourcesFragment
import app.toast.ToastHelper

class StateObserver(
    private val kind: Int,
    private val owner: Any) : Function1<Any?, Unit> {
    
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val message = arg as String?
                val binding = owner as EditFormBinding
                val input = binding.labelText
                input.setText(message)
                val field = binding.labelText
                // A blank message hides the label, any other shows it.
                if (message!!.isBlank()) {
                    field.setVisibility(View.GONE)
                } else {
                    field.setVisibility(View.VISIBLE)
                }
            }
            1 -> {
                val value = (arg as Resource2<*>?)
                val fragment = owner as ResourcesFragment
                val state = value
                // A null value, or any Resource2 state other than these three, matches no branch
                // and leaves the screen untouched.
                if (state is Resource2.Success) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clResourcesFavouriteBase)
                    val audioTypes = (state.data as ResourceFavouriteCategoryResponse?)?.audioTypes
                    // A null response or null or empty audioTypes shows the empty state instead of
                    // the list.
                    if (audioTypes?.isNotEmpty() == true) {
                        fragment.binding!!.emptyState.setVisibility(View.GONE)
                        fragment.binding!!.favouriteList.setVisibility(View.VISIBLE)
                        val resourceAudioAdapter = fragment.favoritesAdapter
                        // Contents are replaced rather than merged, so a repeated success does not
                        // duplicate entries.
                        resourceAudioAdapter.resources.clear()
                        resourceAudioAdapter.resources.addAll(audioTypes)
                        resourceAudioAdapter.notifyDataSetChanged()
                        fragment.getViewModel().loadData(1)
                    } else {
                        fragment.binding!!.emptyState.setVisibility(View.VISIBLE)
                        fragment.binding!!.favouriteList.setVisibility(View.GONE)
                    }
                } else if (state is Resource2.Loading) {
                    LoadingIndicator.addLoadingDots(fragment.binding!!.clResourcesFavouriteBase)
                } else if (state is Resource2.Error) {
                    LoadingIndicator.removeLoadingDots(fragment.binding!!.clResourcesFavouriteBase)
                    ToastHelper.show(state.throwable, fragment.context, 0)
                }
            }
            else -> {
                (owner as SupportFragment).getViewModel().user = arg as User?
            }
        }
    }
}
