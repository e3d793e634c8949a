package app.listener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.databinding.CounselingTabsBinding
import app.family.HiltBottomSheetFragment
import app.ministry5.FlowClickListener
import app.signup.ClickBranchHandler
import io.noties.markwon.Markwon

/**
 * The counseling sheet's approval choice: a personal or a couple approval, picked on two tabs.
 * The chosen type is held in [courseState]; AssignmentStateHandler (kind 0) keeps exactly one tab
 * selected.
 */
class CounselingNavigator : HiltBottomSheetFragment(1) {

    enum class ApprovalType { PERSONAL, COUPLE }

    /** Injected (MembersInjectorImpl.injectCounselingNavigator). */
    lateinit var markwon: Markwon

    /** The chosen approval type; starts on the personal one. */
    val courseState = MutableLiveData(ApprovalType.PERSONAL)

    /** The same state under the name the tab listeners use. */
    val onButtonCheckedChanged: MutableLiveData<ApprovalType> get() = courseState

    private var tabs: CounselingTabsBinding? = null

    /** Non-null only between onCreateView and onDestroyView. */
    fun getTabBinding(): CounselingTabsBinding? = tabs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CounselingTabsBinding.inflate(inflater, container, false)
        tabs = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabs!!.personalTab.setOnClickListener(FlowClickListener(2, this))
        tabs!!.otherTab.setOnClickListener(ClickBranchHandler(1, this))
        courseState.observe(viewLifecycleOwner, StateObserverAdapter(AssignmentStateHandler(0, this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tabs = null
    }
}
