package app.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.RadioFormBinding
import app.ministry.ComponentFragmentA

class CancelInvitationFragment : ComponentFragmentA() {

  var binding: RadioFormBinding? = null

  val viewModel: CancelInvitationViewModel by viewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar("Cancel Invitation")
    // Without a "request_id" argument this stays null, and the cancel call then sends -1.
    viewModel.requestId = arguments?.getInt("request_id")
    viewModel.fetchReasons()

    // Observing with viewLifecycleOwner stops delivery before onDestroyView clears binding.
    viewModel.reasons.observe(
      viewLifecycleOwner,
      CancelStateObserver(this)
    )

    viewModel.cancelResult.observe(
      viewLifecycleOwner,
      ErrorResultHandler(this)
    )

    binding!!.button.setOnClickListener(::onActionClicked)
    binding!!.radioGroup.setOnCheckedChangeListener { _, _ ->
      binding!!.labelField.setVisibility(View.GONE)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RadioFormBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Any binding!! access after this point throws.
    binding = null
  }

  /** Cancels the invitation with the chosen reason; with none chosen the form's hint shows. */
  fun onActionClicked(view: View) {
    val checked = requireView().findViewById<RadioButton>(binding!!.radioGroup.checkedRadioButtonId)
    if (checked == null) {
      binding!!.labelField.visibility = View.VISIBLE
      return
    }
    viewModel.cancelRequest(checked.text.toString())
  }
}
