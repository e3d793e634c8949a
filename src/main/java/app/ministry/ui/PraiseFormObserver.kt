/*
 * Handles two streams, chosen by kind: kind 0 reacts to the prayer/praise category result, and any
 * other kind shows a sign-up error message. For categories, loading puts dots on the content
 * layout, and success fills the category dropdown and then starts the campus fetch. Campuses are
 * therefore requested only after categories succeed, and the dots stay up until CampusesObserver
 * removes them. Category errors remove the dots and go to the fragment's error handling.
 */
package app.ministry.ui

import androidx.lifecycle.Observer
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.PrayerPraiseCategoryResponse
import app.signup.SignUpDetailsFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.form.DropdownFormField

/**
 * Observer shared by the prayer/praise categories result (kind 0)
 * and the sign-up error message text (any other kind)
 */
class PraiseFormObserver(private val fragment: BaseFragment, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    /** The prayer/praise form observes its categories without a kind: its branch is 0. */
    constructor(fragment: PrayerPraiseFragment) : this(fragment, 0)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as Resource2<*>
                val prayerFragment = fragment as PrayerPraiseFragment
                when (result) {
                    is Resource2.Loading<*> -> {
                        LoadingIndicator.showLoadingDots(prayerFragment.binding!!.contentLayout)
                    }
                    is Resource2.Success<*> -> {
                        // In mode 2 the optional section of the form is hidden.
                        if (prayerFragment.viewModel.mode == 2) {
                            prayerFragment.binding!!.optionalLayout.visibility = View.GONE
                        }
                        // A null response caches an empty list, and null category names become
                        // empty dropdown options.
                        val response = result.data as PrayerPraiseCategoryResponse?
                        prayerFragment.viewModel.prayerCategories = response?.categories ?: ArrayList()

                        DropdownFormField.setOptions(
                            prayerFragment.binding!!.categoryDropdown,
                            ArrayList(prayerFragment.viewModel.prayerCategories?.map { it.name ?: "" } ?: emptyList())
                        )

                        val viewModel = prayerFragment.viewModel
                        // The campus fetch runs in viewModelScope, so it is cancelled together
                        // with the view model.
                        CoroutineBuilders.launchWithContext(
                            viewModel.viewModelScope,
                            null,
                            FetchCampusesCoroutine(viewModel),
                            3
                        )
                    }
                    is Resource2.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(prayerFragment.binding!!.contentLayout)
                        prayerFragment.handleError(result.throwable, prayerFragment.binding!!.contentLayout, null)
                    }
                }
            }
            else -> {
                // The message must be non-null, and the text is set before visibility is decided.
                val message = value as String?
                val errorText = (fragment as SignUpDetailsFragment).binding!!.errorText as AppCompatTextView
                errorText.text = message
                // Whitespace-only text counts as blank and hides the view; anything else shows it.
                if (message!!.isBlank()) {
                    errorText.visibility = View.GONE
                } else {
                    errorText.visibility = View.VISIBLE
                }
            }
        }
    }
}
