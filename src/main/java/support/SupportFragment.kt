package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.LoadingIndicator
import app.menu.Resource2
import id_.norrilor.android.databinding.SupportDetailBinding
import support.ui.SupportStateHandler

/**
 * One support request ("support_id"): its details and progress. The author answers whether it is
 * resolved; a leader starts the progress and resolves it with a remark.
 */
class SupportFragment : HiltFragmentBase(), SupportResolveDialog.Listener {

    /** Who looks at the request: its author or a leader above them. */
    enum class Role { MEMBER, LEADER }

    val viewModel by viewModels<ProfileViewModel>()

    lateinit var binding: SupportDetailBinding

    val progressAdapter = SupportProgressAdapter()

    @JvmName("viewModelOf")
    fun getViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SupportDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Support Detail")
        viewModel.userId = arguments?.getSerializable("support_id") as Int?
        binding.progressList.layoutManager = LinearLayoutManager(requireContext())
        binding.progressList.adapter = progressAdapter
        binding.refreshLayout.setOnRefreshListener(SupportRefreshListener(this))
        viewModel.profile.observe(viewLifecycleOwner, Observer { viewModel.user = it })
        viewModel.supports.observe(viewLifecycleOwner, Observer { SupportStateHandler(this, 1)(it as Resource2<Any>) })
        viewModel.updates.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this)
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    viewModel.refresh()
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    handleErrorWithDialog(result.throwable, null)
                }
            }
        })
        viewModel.loadSupports()
    }

    /** Sends [remarks] with the status chosen before (viewModel.status). */
    fun submitResolution(remarks: String) {
        viewModel.update(remarks, viewModel.status ?: "")
    }

    /** A leader resolves the request: a sheet titled [title] asks for the remark. */
    fun resolveReport(title: String) {
        val dialog = SupportResolveDialog()
        dialog.arguments = Bundle().apply { putString("title", title) }
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, "resolve")
    }

    override fun submit(description: String?) {
        viewModel.status = "Resolved"
        submitResolution(description ?: "")
    }
}
