/*
 * Shows ministry files in two lists on one screen: file groups in list1 and single files in list2.
 * The fragment observes the view model's files LiveData and passes each non-null result to
 * PrayerStateObserver. Clicking a group opens FilesFragment with that group. Clicking a file
 * records a view and then opens its URL. The binding exists only from onCreateView to
 * onDestroyView, and onViewCreated depends on that order.
 */
package app.files2

import android.content.ActivityNotFoundException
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
import app.files4.FileGroupAdapter
import app.files4.FileListAdapter
import app.model.Document
import app.menu.WebViewLauncher
import id_.norrilor.android.data.model.NewFile
import id_.norrilor.android.feature.common.ScreenNavigator

class MinistryFilesFragment : AllMembersFragment(), FileListAdapter.FileClickListener,
    FileGroupAdapter.GroupClickListener {
    private val ministryViewModel: MinistryFilesViewModel by viewModels()
    private val fileViewModel: DocumentViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! in this class must run
     * between those two calls.
     */
    var binding: SwipeDualListBinding? = null

    lateinit var fileGroupAdapter: FileGroupAdapter
    lateinit var fileAdapter: FileListAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Files")
        fileAdapter = FileListAdapter(this)
        fileGroupAdapter = FileGroupAdapter(this)

        binding!!.list2.setHasFixedSize(true)
        binding!!.list2.adapter = fileAdapter
        binding!!.list2.layoutManager = LinearLayoutManager(binding!!.list2.context)


        binding!!.list1.setHasFixedSize(true)
        binding!!.list1.adapter = fileGroupAdapter
        binding!!.list1.layoutManager = LinearLayoutManager(binding!!.list1.context)
        // Pulling to refresh only hides the spinner; it does not load the data again.
        binding!!.refresh.setOnRefreshListener { binding?.refresh?.isRefreshing = false }


        // With viewLifecycleOwner, results stop arriving once the view is destroyed, and null
        // results are skipped.
        ministryViewModel.files.observe(viewLifecycleOwner) { files ->
            if (files != null) prayer.PrayerStateObserver(this, 1)(files)
        }
        // The files of the ministry and role the profile's files button passes.
        ministryViewModel.loadFiles(arguments?.getInt("ministry_id") ?: -1, arguments?.getInt("ministry_member_role_id") ?: -1)
    }

    override fun onGroupClick(file: NewFile) {
        val fragment = FilesFragment()
        fragment.arguments = Bundle().apply {
            // The clicked group goes to the next screen as a Parcelable under the key
            // "intent_data".
            putParcelable("intent_data", file)
        }
        ScreenNavigator.replaceScreen(navigationController, fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwipeDualListBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to a destroyed view
        // hierarchy.
        binding = null
    }

    override fun onFileClick(file: Document) {
        // Record file view
        fileViewModel.recordView(file.documentId)

        // Handle file open
        val url = file.documentUrl
        // The check is case-sensitive, so "guide.PDF" goes to the intent branch, not to the web
        // view.
        if (url != null && url.endsWith(".pdf")) {
            WebViewLauncher.open(
                requireActivity(),
                url,
                file.documentName ?: "",
                true
            )
        } else if (url != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If no installed app can handle the URL, the exception is caught and nothing is
            // shown.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
