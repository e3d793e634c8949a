/*
 * Runs the first sign-up step. It inflates the name and birth-date form, resets the view model and
 * fills in the church and user ids from the fragment arguments. The button is then handed to
 * FormClickListener with step 0. Text pushed to searchText shows under the form.
 */
package app.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ButtonDateTextFormBinding
import java.util.Calendar

class SignUpFragment : InjectableSignUpFragment() {

  @Suppress("MemberVisibilityCanBePrivate")
  val viewModel by viewModels<SignUpViewModel>()
  private var _binding: ButtonDateTextFormBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
    return ButtonDateTextFormBinding.inflate(inflater, container, false).also { _binding = it }.root
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    setupToolbar("Sign Up")

    with(viewModel) {
      reset()
      validationMessage.value = null
      // getInt returns 0 for a missing key, so null here only means there were no arguments at
      // all.
      churchId = arguments?.getInt("church_id")
      userId = arguments?.getInt("user_id")
      searchText.observe(viewLifecycleOwner) { it.searchObserver() }
    }

    with(binding) {
      inputField.setText(viewModel.fullName)
      dateField.setDate(viewModel.birthDate)
      // Only the upper bound is given; the lower one keeps its default
      dateField.datePickerBottomDialog.setYearRange(maxYear = Calendar.getInstance().get(Calendar.YEAR))
      button.setOnClickListener(FormClickListener(0, this@SignUpFragment, this))
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the old view hierarchy isn't held while the fragment outlives its view.
    _binding = null
  }

  /** The step's first problem under the form (blank hides it), as the later steps show theirs. */
  private fun String?.searchObserver() {
    binding.label.text = this
    binding.label.visibility = if (isNullOrBlank()) View.GONE else View.VISIBLE
  }
}
