/*
 * Shows the documents passed in the fragment arguments as a list and opens one when it is tapped.
 * The FileListAdapter reports clicks back to this fragment through onFileClick. A click records
 * the document through the view model, then opens the URL in WebViewLauncher or through the
 * system.
 */
package app.files2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwipeDualListBinding
import appointment.DocumentViewModel
import app.files4.FileListAdapter
import app.menu.WebViewLauncher
import app.model.Document
import id_.norrilor.android.data.model.NewFile

class FilesFragment : BaseListFragment(), FileListAdapter.FileClickListener {
    /**
     * Set only between onCreateView and onDestroyView, so the fragment keeps no views after its
     * view is gone.
     */
    private var binding: SwipeDualListBinding? = null
    lateinit var fileAdapter: FileListAdapter
    private val viewModel: DocumentViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Files")

        fileAdapter = FileListAdapter(this)
        // Non-null here because onCreateView runs before onViewCreated and stores the binding.
        val binding = binding!!
        binding.list2.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = fileAdapter
        }

        val intentData = arguments?.getParcelable<NewFile>("intent_data")
        // A missing bundle, a missing NewFile or a null document list each give an empty list.
        val files = intentData?.documents ?: ArrayList()
        fileAdapter.setFiles(files)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SwipeDualListBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onFileClick(file: Document) {
        // Tracking runs on every click, even when the URL is null and nothing opens.
        viewModel.trackDocument(file.documentId)

        val url = file.documentUrl
        // The suffix test is case-sensitive: "a.pdf" goes to WebViewLauncher, while "a.PDF" takes
        // the ACTION_VIEW branch.
        if (url != null && url.endsWith(".pdf")) {
            WebViewLauncher.open(
                requireActivity(),
                url,
                file.documentName ?: "",
                true,
                false
            )
        } else if (url != null) {
            // Everything else is handed to ACTION_VIEW; a null URL opens nothing.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

}
