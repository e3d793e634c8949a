/*
 * Shows a screen with two vertical lists: file groups in list1 and files in list2, for the member
 * role passed in the arguments. onCreate starts the load in SmallGroupViewModel. Once the view
 * exists, the loading and result LiveData are observed to toggle loading dots and to hand on the
 * success data or show an empty page on error. Clicking a group opens FilesFragment with that
 * item, and clicking a file marks it opened and then launches its URL.
 */
package app.files4

import id_.norrilor.android.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentFilesBinding
import app.model.Document
import androidx.lifecycle.LiveData
import app.menu.ApiResult
import app.menu.LoadingIndicator
import app.menu.WebViewLauncher
import id_.norrilor.android.data.model.NewFile
import app.smallgroup.dashboard.DashboardFragment
import appointment.DocumentViewModel

class FileListFragment : InjectableListFragment(), FileListAdapter.FileClickListener,
    FileGroupAdapter.GroupClickListener {

    /**
     * Both adapters are created in onViewCreated, so reading them before then throws.
     */
    lateinit var fileGroupAdapter: FileGroupAdapter
    lateinit var fileAdapter: FileListAdapter
    private val viewModel by viewModels<SmallGroupViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView, and the helper methods below reach it
     * through ?. so calls outside that window do nothing.
     */
    var binding: FragmentFilesBinding? = null
    private val actionViewModel by viewModels<DocumentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives -1, which is still passed to loadFiles.
        val role = arguments?.getInt("intent_small_group_member_role_id") ?: -1
        viewModel.loadFiles(role)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Files")
        fileAdapter = FileListAdapter(this)
        fileGroupAdapter = FileGroupAdapter(this)
        // binding was set in onCreateView, which runs before this method, so the !! holds here.
        binding!!.list2.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = fileAdapter
        }
        binding!!.list1.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = fileGroupAdapter
        }

        binding!!.refresh.setOnRefreshListener {
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(this is DashboardFragment) {
                override fun handleOnBackPressed() {
                    (parentFragment as? CommonDetailActivity)?.finish()
                }
            })
        // A true value shows the dots and ends the pull-to-refresh spinner, while false or null
        // hides the dots.
        observeLoading(viewModel.loading, {
            when (it) {
                true -> {
                    showLoading()
                    stopRefresh()
                }

                else -> {
                    hideLoading()
                }
            }
        }) { }
        // Because the load starts in onCreate, a result that arrives before the view exists is
        // still delivered as the latest LiveData value once this observer becomes active.
        observeResult(viewModel.roles, {
            getString(R.string.no_files)
        }) { files ->
            FileLoadCallback(this).invoke(files, getString(R.string.no_files))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view tree alive.
        binding = null
    }

    override fun onGroupClick(file: NewFile) {
        val frag = FilesFragment().also {
            it.arguments = Bundle().also {
                // FilesFragment receives the clicked group under the "intent_data" key.
                it.putParcelable("intent_data", file)
            }
        }
        navigationController.replaceScreen(frag)
    }

    override fun onFileClick(document: Document) {
        // The document is marked opened before the URL is checked, so a document with no URL is
        // still marked.
        actionViewModel.markAsOpened(document.documentId)
        // Only URLs ending in lowercase ".pdf" open in WebViewLauncher. Any other URL goes to
        // ACTION_VIEW; a null URL opens nothing.
        if (document.documentUrl?.endsWith(".pdf") == true) {
            WebViewLauncher.open(
                requireActivity(),
                document.documentUrl!!,
                document.documentName.orEmpty(),
                true
            )
        } else if (document.documentUrl != null) {
            (startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(document.documentUrl))))
        }
    }

    /** Hands each loading value of [liveData] to [onChange], then runs [onChanged]. */
    fun observeLoading(liveData: LiveData<Boolean>, onChange: (Boolean?) -> Unit, onChanged: () -> Unit) {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        liveData.observe(viewLifecycleOwner) {
            onChange(it)
            onChanged()
        }
    }

    /**
     * Success hands its data to [onSuccess]; an error shows the page of [emptyMessage] (the
     * message when there is nothing to list).
     */
    fun <T> observeResult(liveData: LiveData<ApiResult<T>>, emptyMessage: () -> String, onSuccess: (T?) -> Unit) {
        liveData.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Success -> onSuccess(it.data)
                is ApiResult.Error -> binding?.let { b -> showEmptyPage(b.root, emptyMessage()) }
                else -> {}
            }
        }
    }

    /** Loading dots over the list. */
    fun showLoading() {
        binding?.let { LoadingIndicator.addLoadingDots(it.root) }
    }

    fun hideLoading() {
        binding?.let { LoadingIndicator.removeLoadingDots(it.root) }
    }

    /** Ends the pull-to-refresh spinner. */
    fun stopRefresh() {
        binding?.refresh?.isRefreshing = false
    }
}
