/*
 * Shows one resource's audio items as a two-column grid that loads more pages as the user scrolls.
 * The resource id and title come from the fragment arguments into AudioListViewModel, which then
 * fetches page 1. Its resourcesResult is observed through ResourcesStateHandler, and
 * PaginationScrollListener asks the same view model for later pages.
 */
package app.audio

import app.resources.audio.NoInjectionHiltFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ConstraintListBinding

class AudioListFragment : NoInjectionHiltFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: ConstraintListBinding? = null
    private val listViewModel: AudioListViewModel by viewModels()
    private val audioAdapter = AudioListContentAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Audio List")

        // This relies on onCreateView having run first.
        val binding = binding!!

        val onPaginationScrollListener = PaginationScrollListener(this)

        binding.list.apply {
            addOnScrollListener(onPaginationScrollListener)
            setHasFixedSize(true)

            layoutManager = GridLayoutManager(context, 2)
            adapter = audioAdapter
        }

        // Must be set before loadPage below, because loadPage passes resourceId to the repository;
        // with no arguments both values stay null.
        getViewModel().resourceId = arguments?.getInt("resource_id")
        getViewModel().resourceTitle = arguments?.getString("resource_title")

        getViewModel().resourceTitle?.let {
            setupToolbar(it)
        }

        getViewModel().loadPage(1)

        getViewModel().resourcesResult.observe(viewLifecycleOwner, ResourcesStateHandler(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ConstraintListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun getViewModel(): AudioListViewModel = listViewModel

    /** The same view model, under the name the state handler reads it by. */
    @get:JvmName("viewModelProperty")
    val viewModel: AudioListViewModel get() = listViewModel

    /** The list's adapter, as the state handler reaches it. */
    val adapter: AudioListContentAdapter get() = audioAdapter
}
