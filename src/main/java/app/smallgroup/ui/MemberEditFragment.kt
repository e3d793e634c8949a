/*
 * Shows the "Remove Member" form: it records the member id from the arguments, loads the removal
 * reasons into MemberViewModel, and wires the radio group and action button to listeners that
 * receive this fragment. Results come back through two LiveData objects observed with the view
 * lifecycle, so observers stop with the view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.smallgroup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import id_.norrilor.android.R
import app.audio.AudioLoadHandler
import app.databinding.TextRadioFormBinding
import app.player.LiveDataUtils
import app.profile2.AccountSaveListener
import app.smallgroup2.StateObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.menu.toResource

class MemberEditFragment: HiltMemberEditFragment() {

    val memberViewModel: MemberViewModel by viewModels()
    var binding: TextRadioFormBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.text_radio_form, container, false)
        val b = TextRadioFormBinding.bind(view)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Remove Member")

        // Bundle.getInt gives 0 for a missing key, so memberId is null only when there are no
        // arguments at all.
        memberViewModel.memberId = arguments?.getInt("member_id")

        // Runs in viewModelScope on the main dispatcher, so setting state.value after the IO call
        // is done on the main thread. It is launched again each time the view is created.
        memberViewModel.viewModelScope.launch {
            val state = memberViewModel.reasonState
            LiveDataUtils.resetValue(null, state)
            val result = withContext(Dispatchers.IO) {
                memberViewModel.smallGroupRepository.mobileMemberReason("Remove Member")
            }.toResource()
            state.value = result
        }

        binding!!.actionButton.setOnClickListener(AccountSaveListener(this))
        binding!!.radioGroup.setOnCheckedChangeListener(CancelReasonRadioListener(this))

        // reasonLiveData is the same object as reasonState, so this observer gets the result set
        // above, even if it arrived before observing.
        memberViewModel.reasonLiveData.observe(viewLifecycleOwner, StateObserver(this))
        memberViewModel.updateLiveData.observe(viewLifecycleOwner, AudioLoadHandler(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later binding!! calls throw after this point.
        binding = null
    }

}
