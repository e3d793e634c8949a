/*
 * Turns each Resource2 update from a loading call into screen changes, for one of two screens
 * chosen by kind. Kind 0 drives the sign-up phone step: it fills the country dropdown from the
 * country list, then restores the selection, phone and email from the view model. Any other kind
 * rebuilds the radio list of reasons on the cancel-request screen. In both branches Loading shows
 * dots over a container, and Success or Error removes them before filling the view or handing the
 * throwable to handleError.
 */
package app.signup

import id_.norrilor.android.R
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.CountryCodeResponse
import app.response.ReasonResponse
import app.smallgroup3.CancelRequestFragment
import app.ui.BaseFragment
import app.util3.dpToPx
import id_.norrilor.android.data.model.CountryCode
import id_.norrilor.android.feature.common.form.DropdownFormField

/**
 * The target must be the screen class its kind expects, or the cast in invoke throws; the binding
 * must also be present when an update arrives, since every access uses !!.
 */
class FormHandler(val target : BaseFragment, val kind : Int): Function1<Any?, Unit> {
    override fun invoke(p1 : Any?) {
        // A value that is not a Resource2 throws ClassCastException here; a Resource2 that is none
        // of Loading, Success or Error changes nothing.
        val rr = p1 as Resource2<*>
        when (kind) {
            0 -> {
                val screen = target as SignUpFragment5
                if (rr is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForContainer(
                        screen.binding!!.clPhoneParentContainer
                    )
                } else {
                    if (rr is Resource2.Success<*>) {
                        LoadingIndicator.removeLoadingDots(
                            screen.binding!!.clPhoneParentContainer
                        )
                        val r = rr.data as CountryCodeResponse?
                        val countries = r?.countries ?: ArrayList()
                        // The full list is kept in the view model so the selection lookup below
                        // can match ids back to names; a null response stores an empty list.
                        screen.viewModel.countries = countries
                        // Option strings follow the country order one for one, so a position in
                        // the dropdown matches the same position in countries.
                        val options : ArrayList<String?> = ArrayList(countries.size)
                        for (c in countries) {
                            options.add(c.name)
                        }
                        DropdownFormField.setOptions(
                            screen.binding!!.countryCodeField,
                            options
                        )
                        // A saved countryId is shown by its country name, and if no country has
                        // that id the field is set to null; without a saved id the field shows
                        // Indonesia.
                        if (screen.viewModel.countryId != null) {
                            val selectedCountry: CountryCode? = screen.viewModel.countries
                                .firstOrNull { it.id == screen.viewModel.countryId }
                            screen.binding!!.countryCodeField
                                .setValue(selectedCountry?.name)
                        } else {
                            screen.binding!!.countryCodeField.setValue("Indonesia")
                        }
                        screen.binding!!.phoneField.setText(screen.viewModel.phoneNumber)
                        screen.binding!!.emailField.setText(screen.viewModel.email)
                    } else {
                        if (rr is Resource2.Error<*>) {
                            LoadingIndicator.removeLoadingDots(
                                screen.binding!!.clPhoneParentContainer
                            )
                            screen.handleError(rr.throwable,
                                screen.binding!!.clPhoneParentContainer, null)
                        }
                    }
                }
            }
            else -> {
                val screen2 = target as CancelRequestFragment
                if (rr is Resource2.Loading<*>) {
                    LoadingIndicator.showDialogForContainer(
                        screen2.binding!!.clRequestCancelation
                    )
                } else {
                    if (rr is Resource2.Success<*>) {
                        LoadingIndicator.removeLoadingDots(
                            screen2.binding!!.clRequestCancelation
                        )
                        val r = rr.data as ReasonResponse?
                        val reasons  = r?.reasons
                        // Old rows are cleared first so a repeated Success does not stack a second
                        // set of reasons; a null reasons list leaves the group empty.
                        screen2.binding!!.optionGroup.removeAllViews()
                        if (reasons != null) {
                            reasons.forEach { reason ->
                                val radioButton = RadioButton(screen2.context).apply {
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    // The reason id becomes the button's view id; a missing id
                                    // gives -1, the same value as View.NO_ID.
                                    id = reason.id ?: -1
                                    text = reason.reason
                                    buttonDrawable = null // Remove default radio button
                                    background = ContextCompat.getDrawable(
                                        context,
                                        R.drawable.lower_divider
                                    )
                                    // Takes the theme's multiple-choice indicator and draws it on
                                    // the end side of the text in place of the removed button;
                                    // recycle frees the TypedArray and must come after the read.
                                    context.theme.obtainStyledAttributes(
                                        intArrayOf(
                                            android.R.attr.listChoiceIndicatorMultiple
                                        )
                                        ).apply {
                                        setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            getDrawable(0),
                                            null
                                        )
                                        recycle()
                                    }
                                    setPadding(
                                        0,
                                        dpToPx(16),
                                        0,
                                        dpToPx(16)
                                    )
                                }
                                screen2.binding!!.optionGroup.addView(radioButton, screen2.binding!!.optionGroup.childCount - 3)
                            }
                        }
                    } else {
                        if (rr is Resource2.Error<*>) {
                            LoadingIndicator.removeLoadingDots(
                                screen2.binding!!.clRequestCancelation
                            )
                            // The dots are removed before the error is handed on, so they do not
                            // stay over the container.
                            screen2.handleError(rr.throwable, screen2.binding!!.clRequestCancelation, null)
                        }
                    }
                }
            }
        }
        return Unit
    }
}
