/*
 * Shows one artist: its speakers list and horizontal genre and similar-artist lists, plus toolbar
 * and action buttons. onViewCreated copies artist_id and from_search from the arguments into the
 * view model, then starts the load coroutine, which fills resultLiveData. It also observes the
 * view model's LiveData. The binding exists only between onCreateView and onDestroyView, so every
 * binding!! needs a live view.
 */
package app.artist

import android.os.Bundle
import app.ui.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.albums.AlbumsFragment
import id_.norrilor.android.R
import inbox.ResourceObserver
import app.databinding.ResourceArtistBinding
import id_.norrilor.android.feature.common.ScreenNavigator
import app.ui.setupToolbar
import id_.norrilor.android.feature.resources.ResourcesActivity
import kotlinx.coroutines.launch
import app.menu.Resource2 as Resource
import app.response.ResourceArtistResponse

class SpeakerFragment : app.hilt.InjectableScreenFragment() {

  /**
   * Null outside the view's lifetime; it is cleared in onDestroyView.
   */
  var binding: ResourceArtistBinding? = null

  val viewModel: ArtistViewModel by viewModels()
  /** Whether the artist's description is shown in full (false: cut to three lines). */
  var isFavorite: Boolean? = false

  /**
   * Each adapter keeps this fragment to reach its view model or to act on taps.
   */
  val speakerAdapter = AudioTypeAdapter(this@SpeakerFragment, this@SpeakerFragment)
  val genreAdapter = ArtistCatalogAdapter(this@SpeakerFragment)
  val artistAdapter = ArtistAdapter(this@SpeakerFragment)

  /** The audio player dialog while it is open (a new one opens only when none is added). */
  @JvmField
  var playerDialog: androidx.fragment.app.DialogFragment? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The list is not attached to the container here, because the fragment manager adds the
    // returned root itself.
    binding = ResourceArtistBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar("Speaker")
    binding!!.speakerList.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
      adapter = speakerAdapter
    }
    binding!!.genreList.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      adapter = genreAdapter
    }
    binding!!.artistList.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      adapter = artistAdapter
    }
    binding!!.bioText.setOnClickListener { openBioPage() }
    binding!!.favoriteText.setOnClickListener { addRemoveFavorite() }
    // Play-all is handled by a separate listener that is given this fragment.
    binding!!.playlistButton.setOnClickListener(PlayAllListener(this))
    binding!!.moreButton.setOnClickListener { openPlaylist() }

    // These must be set before the launch below, because the coroutine reads them. Bundle.getInt
    // gives 0 and getBoolean gives false when a key is missing, and both are null only without
    // arguments.
    viewModel.artistId = arguments?.getInt("artist_id")
    viewModel.fromSearch = arguments?.getBoolean("from_search")
    val model = viewModel
    // The load runs in the view model's scope, so it outlives this view, and it starts again on
    // each onViewCreated.
    model.viewModelScope.launch { ArtistLoadCoroutine(model) }
    // Clears any selection left from a previous view, which ArtistAdapter rows would otherwise
    // still report.
    viewModel.artistSelection.value = null
    viewModel.artistLiveData.observe(viewLifecycleOwner, ::onResponse)
    viewModel.speakerLiveData.observe(viewLifecycleOwner, ::onSpeakerResponse)
    // Draws the loaded artist: picture, description, genre, audios by type, albums, similar artists.
    viewModel.resultLiveData.observe(viewLifecycleOwner, ResourceObserver(1, this))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view binding so the destroyed view isn't held.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    (activity as ResourcesActivity).showToolbarTitle()
    (activity as ResourcesActivity).setPlayerTopMost()
  }

  override fun onStart() {
    super.onStart()
    (activity as ResourcesActivity).hideFrameLayoutPlayer()

    (activity as? AppCompatActivity)?.setSupportActionBar(binding!!.toolbar)
    // The support action bar exists only after setSupportActionBar above, so it is read
    // afterwards.
    val actionBar = (activity as? AppCompatActivity)?.supportActionBar
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false)
      actionBar.setDisplayHomeAsUpEnabled(true)
      // The menu is rebuilt so its items match the toolbar that was just installed.
      updateMenuItemTheme()
      actionBar.setHomeAsUpIndicator(R.drawable.toolbar_back_white)
    }
  }

  /** Redraws the toolbar's menu items so they take the theme of the toolbar just set. */
  private fun updateMenuItemTheme() {
    activity?.invalidateOptionsMenu()
  }

  private fun openBioPage() {
    val action = SpeakerFragmentDirections.speakerToMarkdownAction()
    // It navigates only when the generated directions return an action.
    if (action != null) {
      findNavController().navigate(action)
    }
  }

  private fun addRemoveFavorite() {
    (activity as ResourcesActivity?)?.showMessageSnackbar("SOON!")
  }

  /** The artist's albums, opened in the resources screen's frame as its other screens are. */
  private fun openPlaylist() {
    // It puts the current artist under the "artist" key, and that value is null when no artist has
    // loaded yet.
    ScreenNavigator.replaceScreen(requireActivity(), AlbumsFragment().apply {
      arguments = Bundle().apply { putParcelable("artist", this@SpeakerFragment.viewModel.artist) }
    })
  }

  /**
   * Hands the selection's playlist and chosen item to the activity's startPlayer.
   */
  private fun onSpeakerResponse(selection: SpeakerArtistSelection) {
    selection.apply {
      (activity as AppCompatActivity?)?.startPlayer(
        playlist,
        itemSelection,
      )
    }
  }

  /**
   * Kept in a field so the same observer instance is passed each time onResponse registers it.
   */
  private val artistResponseObserver =
    Observer<Resource<ResourceArtistResponse?>> { onArtistResponse(it) }

  /**
   * Each emission hides the bio and favourite texts, then observes resultLiveData. LiveData
   * ignores a repeat registration of the same observer for the same owner.
   */
  private fun onResponse(resourceResult: ResourceArtistResponse) {

    binding!!.bioText.visibility = View.GONE
    binding!!.favoriteText.visibility = View.GONE

    viewModel.resultLiveData.observe(viewLifecycleOwner, artistResponseObserver)
  }

  private fun onArtistResponse(resourceResult: Resource<ResourceArtistResponse?>) {

    // Only a successful result touches the list. When speakerSelection is null, the adapter keeps
    // its current items.
    resourceResult.doOnSuccess {
      viewModel.speakerSelection?.apply {
        speakerAdapter.items = speakers
      }
    }
  }
}
