/*
 * Runs the cancel-invite screen: onCreateView inflates the form and stores its binding, which
 * onViewCreated and InviteTypeListener then read, so onCreateView must run first. onViewCreated
 * titles the toolbar, attaches the button and radio listeners, and copies the request id from the
 * arguments into the InviteViewModel. It then launches a fetch of the "Cancel Invitation" reasons
 * in viewModelScope. Results reach the UI only through the view model's two live data, one for the
 * reasons and one for the cancel outcome, each with its own observer.
 */
package app.family.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding.ButtonFormRadioBinding
import app.family.ProfileActionListener
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch
import app.ministry4.MultiKindHandler
import ui.password.handlers.PasswordBindingUpdater

class CancelInviteFragment : ManagedMemberFragment() {
    val viewModel: InviteViewModel by viewModels()
    /** Set in onCreateView; the reasons observer reads it without a null check. */
    lateinit var binding: ButtonFormRadioBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding1 = ButtonFormRadioBinding.inflate(inflater, container, false)
        binding = binding1
        return binding1.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Cancel Invite")

        binding!!.button.setOnClickListener(ProfileActionListener(this, 1))
        binding!!.radioGroup.setOnCheckedChangeListener(InviteTypeListener(this))

        // Bundle.getInt returns 0 when the key is missing, so requestId is null only when the
        // fragment has no arguments at all, and only then does the -1 fallback in
        // SendInviteCoroutine apply.
        viewModel.requestId = arguments?.getInt("next_gen_request_id")

        // Loads the cancellation reasons into the view model's live data
        val inviteViewModel = viewModel
        inviteViewModel.viewModelScope.launch {
            LiveDataUtils.reset(null, inviteViewModel.cancelInviteResult)
            val resource = inviteViewModel.nextGenRepository.getReasons("Cancel Invitation")
            inviteViewModel.cancelInviteResult.value = resource.toResource()
        }

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.cancelInviteLiveData.observe(viewLifecycleOwner, Observer(PasswordBindingUpdater(this, 3)))
        viewModel.inviteLiveData.observe(viewLifecycleOwner, Observer(MultiKindHandler(this, 2)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Leaves the screen once the cancellation is confirmed. */
    fun navigateBack() {
        requireActivity().supportFragmentManager.popBackStack()
    }
}
