/*
 * Sign-up details step. onCreateView inflates prayer_health and binds it into ErrorMessageBinding.
 * onViewCreated resets SignUpState and copies the church id, user id, full name and birth date
 * from the arguments into it. It then marks the gender buttons from the view model's gender and
 * hooks the male, female and next buttons plus an observer on searchText. binding is set in
 * onCreateView and cleared in onDestroyView, so every binding!! in onViewCreated relies on that
 * order.
 */
package app.signup

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.course.ui2.ActionClickListener
import app.databinding.ErrorMessageBinding
import app.ministry.ui.PraiseFormObserver
import app.ministry5.FormClickListener
import java.util.Date
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import app.signup.FormClickListener2 as SignUpClickListener

class SignUpDetailsFragment : InjectableSignUpDetailsFragment() {

    var binding: ErrorMessageBinding? = null

    val viewModel: SignUpState by viewModels()

    /** The view model under the name the step's click handler reads it. */
    val signUpState: SignUpState get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(title = "Sign Up")

        // reset runs before the argument copies below, so those four fields hold the values passed
        // in, not whatever reset leaves.
        viewModel.reset()
        // getInt yields 0 for a missing key, so churchId and userId are null only when there are
        // no arguments.
        viewModel.churchId = arguments?.getInt("church_id")
        viewModel.userId = arguments?.getInt("user_id")
        viewModel.fullname = arguments?.getString("fullname")
        // The non-null cast throws if the arguments are missing or carry no "birthdate".
        viewModel.birthdate = arguments?.getSerializable("birthdate") as Date

        // The selection comes from the view model, not the arguments: "Male" selects only
        // maleButton, "Female" selects only femaleButton, and any other value, null included,
        // clears both.
        val gender = viewModel.gender
        when(gender) {
            "Male" -> {
                binding!!.maleButton.isSelected = true
                binding!!.femaleButton.isSelected = false
            }
            "Female" -> {
                binding!!.maleButton.isSelected = false
                binding!!.femaleButton.isSelected = true
            }
            else -> {
                binding!!.maleButton.isSelected = false
                binding!!.femaleButton.isSelected = false
            }
        }

        // The click handlers read the observer's effect through searchText, so this observer is
        // registered before the buttons are wired.
        viewModel.searchText.observe(
            viewLifecycleOwner,
            LiveDataObserver(PraiseFormObserver(this@SignUpDetailsFragment, 1))
        )

        // maleButton and femaleButton use different listener classes, both built with kind 1, the
        // binding and this fragment.
        binding!!.maleButton.setOnClickListener(
            FormClickListener(
                1,
                binding!!,
                this@SignUpDetailsFragment
            )
        )
        binding!!.femaleButton.setOnClickListener(
            ActionClickListener(
                1,
                binding!!,
                this@SignUpDetailsFragment
            )
        )
        // The next button's listener is FormClickListener2 under its import alias, built with kind
        // 0.
        binding!!.nextButton.setOnClickListener(
            SignUpClickListener(this@SignUpDetailsFragment, 0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each required child is looked up in nesting order, and the first one missing throws
        // NullPointerException with its resource name.
        val inflate = inflater.inflate(R.layout.prayer_health, container, false)
        val searchButton = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.emptyView)
        if (searchButton != null) {
            val fontScaleButton = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.fontScaleButton)
            if (fontScaleButton != null) {
                val reasonGroup = ViewBindings.findChildViewById<AppCompatButton>(inflate, R.id.reasonGroup)
                if (reasonGroup != null) {
                    // searchBar and prayerHealthHeader are only checked to exist; neither is
                    // passed to the binding.
                    val linearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.searchBar)
                    if (linearLayout != null) {
                        val brideTorLayout =
                            ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.brideTorLayout)
                        if (brideTorLayout != null) {
                            val prayerHealthHeader =
                                ViewBindings.findChildViewById<AppCompatTextView>(inflate, R.id.prayerHealthHeader)
                            if (prayerHealthHeader != null) {
                                // The binding takes the root, emptyView, fontScaleButton,
                                // reasonGroup and brideTorLayout, in that order.
                                binding = ErrorMessageBinding(
                                    (inflate as ConstraintLayout),
                                    searchButton,
                                    fontScaleButton,
                                    reasonGroup,
                                    brideTorLayout
                                )
                                return (inflate as ConstraintLayout)
                            } else {
                                val resourceId = R.id.prayerHealthHeader
                                val resourcesName = inflate.resources.getResourceName(resourceId)
                                throw NullPointerException("Missing required view with ID: ".plus(resourcesName))
                            }
                        } else {
                            val resourceId2 = R.id.brideTorLayout
                            val resourcesName2 = inflate.resources.getResourceName(resourceId2)
                            throw NullPointerException("Missing required view with ID: ".plus(resourcesName2))
                        }
                    } else {
                        val resourceId22 = R.id.searchBar
                        val resourcesName22 = inflate.resources.getResourceName(resourceId22)
                        throw NullPointerException("Missing required view with ID: ".plus(resourcesName22))
                    }
                } else {
                    val resourceId222 = R.id.reasonGroup
                    val resourcesName222 = inflate.resources.getResourceName(resourceId222)
                    throw NullPointerException("Missing required view with ID: ".plus(resourcesName222))
                }
            } else {
                val resourceId2222 = R.id.fontScaleButton
                val resourcesName2222 = inflate.resources.getResourceName(resourceId2222)
                throw NullPointerException("Missing required view with ID: ".plus(resourcesName2222))
            }
        } else {
            val resourceId22222 = R.id.emptyView
            val resourcesName22222 = inflate.resources.getResourceName(resourceId22222)
            throw NullPointerException("Missing required view with ID: ".plus(resourcesName22222))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding means no view is held after the view is destroyed; any binding!! read
        // after this point throws.
        binding = null
    }

    /**
     * Adapts a PraiseFormObserver to LiveData's Observer. equals and hashCode go through the
     * wrapped observer, so two wrappers around equal observers compare equal.
     */
    class LiveDataObserver(val observer: PraiseFormObserver) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(o: Any?) {
            observer.invoke(o)
        }
        override fun equals(other: Any?): Boolean {
            // Equality needs the other object to be both an Observer and a FunctionAdapter whose
            // delegate equals this one's.
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        override fun hashCode() = getFunctionDelegate().hashCode()
        override fun getFunctionDelegate(): Function<*> = observer
    }
}
