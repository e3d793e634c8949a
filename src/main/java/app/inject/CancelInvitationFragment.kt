/*
 * Hosts the invitation cancellation form. onCreateView inflates RadioFormBinding. onViewCreated
 * then hands the request id to CancelInvitationViewModel, starts the reasons fetch and attaches
 * observers for the reasons and the cancel result. binding is non-null only between onCreateView
 * and onDestroyView, so every binding!! here must run within that window.
 */
package app.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.ministry5.CancelActions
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
    // With no arguments requestId stays null, while a Bundle lacking the key yields 0.
    viewModel.requestId = arguments?.getInt("request_id")
    viewModel.fetchReasons()

    // Observers tied to viewLifecycleOwner stop receiving values when the view is destroyed,
    // before binding is nulled.
    viewModel.reasons.observe(
      viewLifecycleOwner,
      CancelStateObserver(this)
    )

    viewModel.cancelResult.observe(
      viewLifecycleOwner,
      ErrorResultHandler(this)
    )

    binding!!.button.setOnClickListener(::onActionClicked)
    // Any change of the chosen reason hides labelField again.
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
    binding = null
  }

  /** Cancels the invitation with the reason chosen or typed (CancelActions checks and sends it). */
  fun onActionClicked(view: View) {
    CancelActions(this, 1)()
  }
}
