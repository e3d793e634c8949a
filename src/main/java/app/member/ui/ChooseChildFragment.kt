/*
 * Shows the choose-child screen. onCreateView keeps the binding. onViewCreated copies the screen
 * arguments into ChildSelectionViewModel, starts childrenLoaderCoroutine, and attaches one handler
 * to each of the model's three LiveData streams, all tied to the view lifecycle. It then wires
 * pull-to-refresh on the footer and a click action on the title. onDestroyView clears the binding,
 * so binding!! is valid only while the view exists.
 */
package app.member.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.account.edit.SeatResultHandler
import app.checkin.ui.DialogActionListener
import app.databinding.DetailScreenBinding
import app.ui.events.MultiStateObserver
import app.ui.events.ResultHandler2
import kotlinx.coroutines.launch
import refresh.RefreshListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ChooseChildFragment : BaseMemberFragment() {
    val viewModel: ChildSelectionViewModel by viewModels()

    var binding: DetailScreenBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Choose Child")

        // A present bundle returns 0 for an absent key, so these fields stay null only when no
        // arguments were passed.
        viewModel.nextGenId = arguments?.getInt("next_gen_id")
        viewModel.userId = arguments?.getInt("intent_user_id")
        viewModel.invitedUser = arguments?.getParcelable("intent_user_invited")

        viewModel.viewModelScope.launch {
            childrenLoaderCoroutine(viewModel)
        }

        val observer = MultiStateObserver(2, this)
        viewModel.childrenResultLiveData.observe(viewLifecycleOwner) { observer(it) }

        val resultHandler = ResultHandler2(2, this)
        viewModel.childItemsLiveData.observe(viewLifecycleOwner) { resultHandler(it) }

        val seatHandler = SeatResultHandler(this, 2)
        viewModel.saveResultLiveData.observe(viewLifecycleOwner) { seatHandler(it) }

        (binding!!.footerView as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this))
        binding!!.titleText.setOnClickListener(DialogActionListener(this, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DetailScreenBinding.inflate(inflater, container, false).let {
        binding = it
        it.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
