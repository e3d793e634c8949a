/*
 * Shows a paged list of audio items filtered by the type, artist and name found in the fragment
 * arguments. Those arguments go into AudioListViewModel before the first page is requested. The
 * pages LiveData then replaces the adapter contents, and ScrollEndListener requests later pages.
 * Results update an attached player helper or show an error dialog.
 */
package app.resources.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResourceAudioListBinding
import app.util3.addScrollListenerWhileAttached
import app.resources.player.PlayerFragment

class ResourceAudioListFragment : NoInjectionHiltFragment()
{
	/**
	 * Valid only between onCreateView and onDestroyView. It is nulled so the destroyed view is not
	 * held.
	 */
	var binding: ResourceAudioListBinding? = null
	val viewModel: AudioListViewModel by viewModels()
	var helper: PlayerFragment? = null
	/**
	 * Created once with the fragment, so the adapter and its items outlive view recreation and are
	 * reattached in onViewCreated.
	 */
	val adapter = ResourceAudioAdapter(this)
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View
	{
		binding = ResourceAudioListBinding.inflate(inflater, container, false)
		
		return binding!!.root
	}
	
	override fun onDestroyView()
	{
		super.onDestroyView()
		
		binding = null
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		
		setupToolbar(title = "Audio List")
		
		with(binding!!) {
			recyclerView.setHasFixedSize(true)
			recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
			recyclerView.adapter = adapter
			
			actionButton.setOnClickListener(ResourceActionClickListener(target = this@ResourceAudioListFragment, type = 0))
			secondaryButton.setOnClickListener(ConsentClickListener(target = this@ResourceAudioListFragment, type = 0))
			scrollView.addScrollListenerWhileAttached(ScrollEndListener(scrollView, this@ResourceAudioListFragment))
			
			viewModel.audioType = arguments?.getParcelable("audio_type")
			viewModel.artist = arguments?.getParcelable("artist")
			viewModel.query = arguments?.getString("name")
			viewModel.expanded = arguments?.getBoolean("from_search")
			
			viewModel.loadPage(1)
			
			// For example, showName "Sermon" with artist "Choir" gives "Sermons by Choir". With no
			// audio type the title is "Audio List", and a blank artist adds nothing.
			setupToolbar(title = (viewModel.audioType?.showName?.plus("s") ?: "Audio List") + if (!viewModel.artist?.name.isNullOrBlank()) " by ${viewModel.artist?.name}" else "")
			
			viewModel.pages.observe(viewLifecycleOwner) { data ->
				adapter.items.clear()
				adapter.items.addAll(data)
				adapter.notifyDataSetChanged()
			}
			
			viewModel.result.observe(viewLifecycleOwner) { state ->
				state?.success?.data?.let { audio ->
					helper?.updatePlayer(audio)
				}
				
				state?.error?.message?.let { message ->
					showSuccessDialog(message)
				}
			}
		}
	}
}
