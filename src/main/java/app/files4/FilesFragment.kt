/*
 * Shows the documents of one file group, taken from the fragment arguments, and opens a tapped
 * document: PDF links in an in-app web view, other links through an external viewer. The binding
 * is created in onCreateView, used in onViewCreated and cleared in onDestroyView, so it is only
 * valid between those calls.
 */
package app.files4

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwipeDualRecyclerBinding
import app.model.Document
import app.menu.WebViewLauncher
import appointment.DocumentViewModel
import id_.norrilor.android.data.model.NewFile

class FilesFragment : InjectableUploadFragment(), FileListAdapter.FileClickListener {

    /**
     * Non-null only while the fragment's view exists; cleared so the fragment does not hold views
     * after they are destroyed.
     */
    private var binding: SwipeDualRecyclerBinding? = null

    private val viewModel: DocumentViewModel by viewModels()
    private lateinit var fileAdapter: FileListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            "Files"
        )

        fileAdapter = FileListAdapter(this)

        // Only list2 of the dual-list layout is used here.
        binding!!.list2.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(context)
            adapter = fileAdapter
        }

        // Get data from arguments
        val newFile: NewFile? = arguments?.getParcelable("intent_data")
        // Missing arguments, a missing group or null documents all give an empty list.
        val files = newFile?.documents ?: arrayListOf()
        fileAdapter.setFiles(files)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SwipeDualRecyclerBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onFileClick(file: Document) {
        // 1. Report the opened file to the view model
        viewModel.onDocumentOpened(file.documentId)

        val url = file.documentUrl
        // The check is case-sensitive and on the end of the whole URL, so ".PDF", or a URL with a
        // query after ".pdf", takes the external-app path.
        if (url != null && url.endsWith(".pdf")) {
            // 2. Open PDF in WebView
            WebViewLauncher.open(
                requireActivity(),
                url,
                file.documentName.orEmpty(),
                true
            )
        } else if (url != null) {
            // 3. Open with an external app
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

}
