/*
 * Shows a paged list of the user's favourite audios of one type in a dialog fragment. The fragment
 * inflates a binding, wires up the list, the first and last page buttons and a scroll listener. It
 * then reads the audio type from its arguments and asks FavouritesViewModel for page 1. Two
 * LiveData streams drive the screen: audios fills the adapter, and loadState toggles the loading
 * indicator or reports errors. On teardown the scroll listener is removed before the binding is
 * dropped.
 */
package app.fragments.audio

import android.os.Bundle
import app.ui.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FavouriteDetailBinding
import app.resources.player.PlayerFragment
import app.menu.Resource2 as Resource
import com.google.android.material.snackbar.Snackbar

class FavouritesFragment() : InjectableDialogFragment() {

    /**
     * This is the same field that playerDialog reads and writes; it stays null until a player
     * sheet is assigned.
     */
    var host: PlayerFragment? = null

    /** The player sheet opened from this screen, under the name the result handler uses. */
    var playerDialog: PlayerFragment?
        get() = host
        set(value) {
            host = value
        }

    private var _binding: FavouriteDetailBinding? = null
    private var scrollListener: FavouritesScrollListener? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is non-null only
     * between those two calls.
     */
    val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the current page and the loaded results survive a view being
     * recreated, but not the fragment itself.
     */
    val viewModel by viewModels<FavouritesViewModel>()
    /**
     * Built once per fragment instance and attached to each new RecyclerView in onViewCreated.
     */
    val adapter = ResourceAudioAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        FavouriteDetailBinding.inflate(inflater, container, false).also { _binding = it }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Placeholder title, replaced further down once the audio type is known from the
        // arguments.
        setupToolbar("My Favorites")

        binding.audios.also {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(requireActivity())
            it.adapter = this.adapter
        }

        binding.seeFirst.setOnClickListener {
            viewModel.loadPage(1)
        }
        binding.seeLast.setOnClickListener {
            // Jumps to the page count reported by the last result, so totalPages 7 loads page 7;
            // with no result or metadata yet, it requests page 0.
            viewModel.loadPage((viewModel.audios.value?.data?.metadata?.totalPages ?: 0))
        }

        binding.scrollView.also { nestedScroll ->
            scrollListener = FavouritesScrollListener(nestedScroll, this)
            // Registered on the scroll view's tree observer; onDestroyView takes it off again.
            nestedScroll.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }

        viewModel.also {
            // Must be set before loadPage runs, because loadPage sends this type's id as a filter;
            // a missing argument leaves it null and a null type id is passed.
            it.audioType = arguments?.getParcelable("favourite_type")

            // The type's showName fills the title, so a type shown as Song gives "Favourite
            // Songs".
            setupToolbar("Favourite ${viewModel.audioType?.showName}s")

            it.loadPage(1)
            it.audios.observe(viewLifecycleOwner, Observer { result ->
                if (!result.isLoading) {
                    // A failed page empties the list rather than keeping the previous page's rows.
                    if (result.isError) adapter.resetData(emptyList())
                    else {
                        adapter.resetData(result.data?.content)
                    }
                }
            })

            // This stream is filled by loadFavouritesCoroutine, not by loadPage, and drives only
            // the loading indicator and error reporting.
            it.loadState.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is Resource.Loading -> {
                        binding.loading.visible()
                    }
                    is Resource.Success -> {
                        binding.loading.invisible()
                    }
                    is Resource.Error -> {
                        // A 401 status hands off to sessionExpired through tryMe and leaves the
                        // indicator as it is; any other error shows its message, or a fallback
                        // text, in a long snackbar.
                        if (response.statusCode == 401) {
                            tryMe { sessionExpired(this) }
                        } else {
                            binding.loading.showSnackBarAlert(
                                response.message ?: "Something went wrong",
                                view, Snackbar.LENGTH_LONG
                            )
                            binding.loading.invisible()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The view has left the window by now, so the listener is taken off the window's observer,
        // where it went when the view was attached.
        scrollListener?.let { listener ->
            val observer = requireActivity().window.decorView.viewTreeObserver
            if (observer.isAlive) observer.removeOnScrollChangedListener(listener)
        }
        // Cleared so that the next view creates and registers a fresh listener.
        scrollListener = null
        super.onDestroyView()
        // Nulled last; binding must not be read after this point.
        _binding = null
    }

}
