/*
 * Shows a two-column grid of audio items and pages in more results as the user scrolls.
 * onCreateView inflates the binding that onViewCreated then uses, so the two must run in that
 * order, and onDestroyView drops it. The view model holds the paging state (page, isLoading,
 * isLastPage), which AudioScrollListener also reads to request further pages. Each response comes
 * back through audiosLiveData into setAudiosLiveData, which edits the adapter's list and notifies
 * the adapter.
 */
package app.audio2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.AudioListBinding
import id_.norrilor.android.data.model.ResourceAudio
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioListFragment : HiltFragment() {

    var binding: AudioListBinding? = null
    val adapter = AudioListAdapter(this)

    val audioViewModel by viewModels<AudioViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Audio List")

        binding!!.list.apply {
            addOnScrollListener(AudioScrollListener(this@AudioListFragment))
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@AudioListFragment.adapter
        }

        with(audioViewModel) {
            // Query values come from the fragment arguments. With no arguments, all three stay
            // null, including fromSearch.
            audioType = arguments?.getParcelable("audio_type")
            name = arguments?.getString("name")
            fromSearch = arguments?.getBoolean("from_search")
            loadAudios(1)

            // Replaces the title set above with the plural type name, so a showName of "Song"
            // gives "Songs".
            setupToolbar("${audioType?.showName}s")
            audiosLiveData.observe(viewLifecycleOwner, Observer(::setAudiosLiveData))
        }
    }

    private fun setAudiosLiveData(apiResponse: ApiResponse<List<ResourceAudio?>?>) {
        when (apiResponse) {
            is AnyResponse -> {
            }
            is SuccessResponse -> {
                // isLoading is cleared only after a 100 ms pause, so the new rows can lay out
                // before the scroll listener may ask for another page. invokeOnCompletion also
                // runs if the scope is cancelled.
                lifecycleScope.launch { delay(100) }.invokeOnCompletion {
                    audioViewModel.isLoading = false
                }
                if (audioViewModel.page == 1) {
                    adapter.audios.clear()
                    // Page 1 starts over: the old rows are removed and the id -1 sentinel goes
                    // first.
                    adapter.audios.add(0, ResourceAudio(-1, null))
                }
                val start = adapter.audios.size
                apiResponse.data?.let {
                    for (audios in it)
                        adapter.audios.add(audios!!)
                }
                // A null or empty page marks the end, so the scroll listener stops asking for
                // more.
                if (apiResponse.data.isNullOrEmpty()) {
                    audioViewModel.isLastPage = true
                }
                // Later pages only append. With 21 rows before and 20 new ones, this notifies an
                // insert of 20 at position 21.
                if (audioViewModel.page == 1) adapter.notifyDataSetChanged()
                else adapter.notifyItemRangeInserted(start, adapter.audios.size - start)
            }
            is ErrorResponse -> {
                audioViewModel.isLoading = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AudioListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
