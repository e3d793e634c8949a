/*
 * Screen that lists file groups and single files for one member role and opens them on tap.
 * onCreate starts the load before any view exists. onViewCreated builds both adapters, wires the
 * lists, pull-to-refresh and back handling, and observes the view model's loading and items
 * LiveData. The success and error callbacks read binding and the adapters through the public
 * properties. Tapping a group replaces the screen with the per-group files fragment; tapping a
 * file reports the open, then shows the file.
 */
package app.files3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwipeRecyclerBinding
import appointment.DocumentViewModel
import app.files4.FileGroupAdapter
import app.files4.FilesFragment as FileGroupFragment
import app.files4.FileListAdapter
import app.ministry.assignment2.DeferredProvider
import app.ministry5.BackPressedCallback
import app.model.Document
import id_.norrilor.android.data.model.NewFile
import app.menu.WebViewLauncher

class FilesFragment : BaseSessionHiltFragment(), FileListAdapter.FileClickListener, FileGroupAdapter.GroupClickListener {

    private val filesViewModel: RepositoryViewModel by viewModels()
    /** The files' view model, as the pull-to-refresh listener reads it. */
    val repositoryViewModel: RepositoryViewModel get() = filesViewModel
    private val fileOpenViewModel: DocumentViewModel by viewModels()
    /**
     * Assigned in onCreateView; the callbacks read it through this property, so reading it before
     * then throws.
     */
    lateinit var binding: SwipeRecyclerBinding
    lateinit var fileAdapter: FileListAdapter
    lateinit var fileGroupAdapter: FileGroupAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwipeRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Files")
        fileAdapter = FileListAdapter(this)
        fileGroupAdapter = FileGroupAdapter(this)

        // secondaryList holds single files and primaryList holds groups.
        binding.secondaryList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = fileAdapter
        }

        binding.primaryList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = fileGroupAdapter
        }

        binding.refreshLayout.setOnRefreshListener(SessionRefreshListener(this))
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressedCallback(this, 1))
        observeLiveData(filesViewModel.loading, showLoader = DeferredProvider(this, 1), hideLoader = SessionUnitSupplier())
        observeLiveDataWithAdapter(filesViewModel.items, onSuccess = FilesSuccessCallback(this), onError = FilesErrorCallback(this))
    }

    override fun onGroupClick(item: NewFile) {
        val args = Bundle().apply {
            // The group travels to the next screen as a Parcelable under "intent_data".
            putParcelable("intent_data", item)
        }
        navigationController.replaceScreen(FileGroupFragment().apply { arguments = args })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // -1 is used only when the fragment has no arguments bundle.
        val memberRoleId = arguments?.getInt("intent_next_gen_member_role_id") ?: -1
        filesViewModel.load(memberRoleId)
    }

    override fun onFileClick(file: Document) {
        // The open is reported before the URL is checked, so it is reported even when the URL is
        // null and nothing opens.
        fileOpenViewModel.openDocument(file.documentId)
        val url = file.documentUrl
        // Only URLs ending in ".pdf", case-sensitive, open in the in-app web view with the
        // document name as title (empty if null); any other URL goes to an outside app.
        if (url != null && url.endsWith(".pdf")) {
            WebViewLauncher.open(requireActivity(), url, file.documentName ?: "", true)
        } else if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                // If no installed app can handle the URL, the tap does nothing.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
