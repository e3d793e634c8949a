/*
 * Lets the user choose between entering a church code by typing it or by scanning a QR code. Each
 * choice in a radio group puts the matching step fragment into a single container. onCreate checks
 * three views and builds the binding. It applies the option already checked and only then attaches
 * the change listener. Observers on the view model's isValid and loading are registered last.
 * Every switch between steps first clears the view model's error message. Both fragments are
 * obtained through LazyValue wrappers built from suppliers.
 */
package id_.norrilor.android.feature.auth.signup.churchcode

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelLazy
import app.signup2.CameraFragment
import app.signup2.InjectedActivity as ChurchCodeBaseActivity
import app.signup2.ChurchCodeLoadingObserver
import app.signup2.ChurchCodeRadioListener
import app.signup2.ChurchCodeStateObserver
import app.signup2.ChurchCodeViewModel
import app.signup2.ChurchCodeStateFactory as FirstStepFragmentProvider
import app.signup2.ChurchCodeViewModelFactory as SecondStepFragmentProvider
import app.signup2.SignupFragment
import app.databinding.ActivitySignupChurchCodeBinding
import deferred.LazyValue
import androidx.viewbinding.ViewBindings
import id_.norrilor.android.R

class SignupChurchCodeActivity : ChurchCodeBaseActivity() {

    lateinit var binding: ActivitySignupChurchCodeBinding
    val firstStepFragment = LazyValue<SignupFragment>(FirstStepFragmentProvider())
    val secondStepFragment = LazyValue<CameraFragment>(SecondStepFragmentProvider())
    @JvmField
    val viewModel = ViewModelLazy(ChurchCodeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * i must be the id of a RadioButton in this layout, or the !! throws. The option is matched by
     * the button's text against two string resources, and a text matching neither changes nothing.
     */
    fun selectOption(i: Int) {
        val charSequence = findViewById<RadioButton>(i)!!.getText()
        if (charSequence == getString(R.string.church_code_by_code)) {
            // The view model's error text is reset to empty before each swap, so an error from the
            // previous step is not carried over.
            this.viewModel.value.errorMessage.value = ""
            val fragmentTransaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
            // replace removes whatever fragment the container held, so only one step is shown at a
            // time.
            fragmentTransaction.replace(R.id.church_code_step_container, this.firstStepFragment.value)
            fragmentTransaction.commit()
        } else if (charSequence == getString(R.string.church_code_by_qr)) {
            this.viewModel.value.errorMessage.value = ""
            val fragmentTransaction2: FragmentTransaction = getSupportFragmentManager().beginTransaction()
            fragmentTransaction2.replace(R.id.church_code_step_container, this.secondStepFragment.value)
            fragmentTransaction2.commit()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val widget = layoutInflater.inflate(R.layout.activity_signup_church_code, null, false)
        // Names the view being looked up for the exception: the container first, then the by-code
        // button, then the choice group.
        var missingId = R.id.church_code_step_container
        if (ViewBindings.findChildViewById<FrameLayout>(widget, R.id.church_code_step_container) != null) {
            missingId = R.id.church_code_by_code
            val radioButton = ViewBindings.findChildViewById<AppCompatRadioButton>(widget, R.id.church_code_by_code)
            if (radioButton != null) {
                missingId = R.id.church_code_choice
                val radioGroup = ViewBindings.findChildViewById<RadioGroup>(widget, R.id.church_code_choice)
                if (radioGroup != null) {
                    val layout = widget as LinearLayout
                    this.binding = ActivitySignupChurchCodeBinding(layout, radioButton, radioGroup)
                    setContentView(layout)
                    // The button checked at start is applied directly, before the listener is
                    // attached, so the first step is placed without waiting for a change.
                    selectOption(this.binding.radioGroup.getCheckedRadioButtonId())
                    this.binding.radioGroup.setOnCheckedChangeListener(ChurchCodeRadioListener(this))
                    // Both observers take this activity as lifecycle owner, so their updates
                    // follow its lifecycle.
                    this.viewModel.value.isValid.observe(this, ChurchCodeStateObserver(this))
                    this.viewModel.value.loading.observe(this, ChurchCodeLoadingObserver(this))
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + widget.resources.getResourceName(missingId))
    }

    companion object {
        /** Read by the first step's supplier; the church-code flow sets no other result. */
        const val DEFAULT_RESULT_CODE = 0
    }
}
