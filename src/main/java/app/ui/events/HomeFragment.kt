package app.ui.events

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.features.FeatureAdapter
import app.prayer.ui.PrayerPraiseType
import app.resources2.ResourceAudioAdapter
import com.google.android.exoplayer2.ExoPlayer
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.data.model.Information
import id_.norrilor.android.databinding.FragmentHomeBinding
import id_.norrilor.android.feature.common.WebViewActivity
import id_.norrilor.android.feature.counseling.CounselingActivity
import id_.norrilor.android.feature.devotion.DevotionActivity
import id_.norrilor.android.feature.discover.DiscoverActivity
import id_.norrilor.android.feature.inbox.InboxActivity
import id_.norrilor.android.feature.news.NewsActivity
import id_.norrilor.android.feature.prayerpraise.PrayerPraiseActivity
import id_.norrilor.android.feature.support.SupportActivity
import kotlinx.coroutines.launch

/**
 * The home tab: greeting, the church's features (the first seven and "more"), news banners, the
 * latest audio resources and the mini audio player.
 */
class HomeFragment : HiltScreenFragment(), HomeMenuDialog.Listener {

    // getViewModel() below is the Java-style accessor; the property's own getter gets another JVM name.
    @get:JvmName("mainViewModel")
    val viewModel by viewModels<MainViewModel>()

    var binding: FragmentHomeBinding? = null

    val featureAdapter = FeatureAdapter(this)
    /** The feature grid's adapter, under the name the feature-list observer uses. */
    val mainFeatureAdapter: FeatureAdapter get() = featureAdapter
    val newsAdapter = ResourceAudioAdapter(this)
    /** The resources list's adapter, under the name the audio state handler uses. */
    val devotionAdapter: ResourceAudioAdapter get() = newsAdapter
    val bannerAdapter = BannerPagerAdapter(this)
    /** The banners of the last load (StateObserver kind 0 builds one per load); null before the first. */
    var pagerAdapter: ItemPagerAdapter? = null
    /** The adapter the banner pager shows now; the loading placeholder goes into it. */
    val informationAdapter: BannerPagerAdapter get() = pagerAdapter ?: bannerAdapter
    var menuDialog: HomeMenuDialog? = null

    /** The player of the mini player; null until an audio is played. */
    var audioPlayer: ExoPlayer? = null
    /** The player's bottom sheet while it is open. */
    var audioState: AudioPlayerFragment? = null
    val handler = Handler(Looper.getMainLooper())
    var progressRunnable: Runnable? = null
    var audioDuration: Long? = null
    var currentBannerPage = 0
    /** Set once the settings tutorial has been tried. */
    var isPlayerBound = false
    var shouldFocus = false

    fun getViewModel() = viewModel

    /**
     * The phone-verification gate before a class or event opens, as the search screen's
     * shouldShowFeature: blocks only when the feature requires a verified phone, the phone is
     * unverified and the user has no memberships.
     */
    fun isAllowedToParticipate(requireVerified: Boolean?): Boolean {
        val user = viewModel.profileRepository.user.value
        val count = (user?.smallGroupMembers?.size ?: 0) + (user?.userRoles?.size ?: 0) + (user?.ministryMembers?.size ?: 0) + (user?.nextGenMembers?.size ?: 0)
        return !(requireVerified == true && user?.isPhoneVerified == false && count == 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioPlayer = ExoPlayer.Builder(requireContext()).build().also { it.addListener(PlayerEventListener2(this)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.featureList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.featureList.adapter = featureAdapter
        binding.resourceList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.resourceList.adapter = newsAdapter
        binding.bannerPager.adapter = bannerAdapter
        binding.bannerPager.addOnPageChangeListener(PlayerPageChangeListener(this))
        binding.swipeRefreshLayout.setOnRefreshListener(HomeRefreshListener(this))
        binding.searchBar.setOnClickListener(FeatureNavigationClickListener(0, this))
        binding.tvResourcesSeeAll.setOnClickListener(NavClickListener(NavClickListener.KIND_HOME_RESOURCES_POSITION, this))
        binding.buttonPlay.setOnClickListener(PlayerResourcesClickListener(0, this))
        binding.buttonPause.setOnClickListener(ActionClickListener4(0, this))
        binding.miniPlayer.setOnClickListener(PlayerInfoClickListener(this))
        binding.avatar.setOnClickListener { OpenProfileDetailAction(this).invoke() }

        viewModel.featureGroups.observe(viewLifecycleOwner, Observer { showFeatures(it) })
        viewModel.profileRepository.user.observe(viewLifecycleOwner, Observer(ResultCallback(this, 0)::invoke))
        viewModel.progressState.observe(viewLifecycleOwner, Observer(ActivityResultHandler(this, 0)::invoke))
        viewModel.profileState.observe(viewLifecycleOwner, Observer(StateObserver(this, 0)::invoke))
        viewModel.searchResults.observe(viewLifecycleOwner, Observer(StateEventHandler(this, 0)::invoke))
        viewModel.resourceState.observe(viewLifecycleOwner, Observer(FragmentResultObserver(0, this)::invoke))
        viewModel.boolFlag.observe(viewLifecycleOwner, Observer(ApprovalResultHandler(this, 0)::invoke))
        viewModel.toggle.observe(viewLifecycleOwner, Observer(AudioResultHandler(this, 0)::invoke))
        viewModel.repeat.observe(viewLifecycleOwner, Observer(ResultHandlerLambda(this, 0)::invoke))
        viewModel.flag.observe(viewLifecycleOwner, Observer(ResultHandler(this, 0)::invoke))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressRunnable?.let { handler.removeCallbacks(it) }
        binding = null
    }

    override fun onDestroy() {
        audioPlayer?.release()
        audioPlayer = null
        super.onDestroy()
    }

    /** The "home" group's features: the first seven, then "more" when there are others. */
    private fun showFeatures(groups: List<FeatureGroup>?) {
        val features = groups?.firstOrNull { it.title == "home" }?.features ?: arrayListOf()
        viewModel.features = features
        featureAdapter.features.clear()
        featureAdapter.features.addAll(features.take(7))
        if (features.size > 7) {
            featureAdapter.features.add(Feature(0, null, "more", "More", null, null, null, null, null, null))
        }
        featureAdapter.notifyDataSetChanged()
    }

    override fun onFeatureSelected(feature: Feature) {
        menuDialog?.dismiss()
        openFeature(feature.title, feature.url, feature.isVerifPhone)
    }

    /**
     * Opens a feature by its title; one this app has no screen for opens its url in the web view.
     * A feature that needs a verified phone asks for it first.
     */
    fun openFeature(title: String?, url: String?, isVerifPhone: Boolean?) {
        val user = viewModel.profile
        if (isVerifPhone == true && user?.isPhoneVerified != true) {
            showMessage("To use this feature, please verify your mobile phone number first.", true)
            return
        }
        val screen = when (title?.lowercase()) {
            "event" -> return ParticipantClickListener(0, this).onClick(null)
            "class" -> return ActionClickListener(0, this).onClick(null)
            "devotion" -> DevotionActivity::class.java
            "prayer", "praise" -> PrayerPraiseActivity::class.java
            "news" -> NewsActivity::class.java
            "counseling" -> CounselingActivity::class.java
            "discover" -> DiscoverActivity::class.java
            "support", "help" -> SupportActivity::class.java
            "inbox" -> InboxActivity::class.java
            else -> null
        }
        when {
            screen != null -> startActivity(Intent(requireActivity(), screen).apply {
                // The prayer screen lists the requests or the praise reports, as the search screen opens it.
                if (screen == PrayerPraiseActivity::class.java) {
                    putExtra("type", if (title?.lowercase() == "praise") PrayerPraiseType.PRAISE_REPORT else PrayerPraiseType.PRAYER_REQUEST)
                }
            })
            !url.isNullOrBlank() -> openUrl(this, url)
        }
    }

    /** Shows [message] under the greeting; [isError] shows it in the error colour. */
    fun showMessage(message: String, isError: Boolean) {
        binding?.greeting?.apply {
            text = message
            setTextColor(if (isError) 0xFFD32F2F.toInt() else 0xFF212121.toInt())
        }
    }

    fun refreshData() {
        viewModel.viewModelScope.launch { viewModel.refresh() }
    }

    /** Moves the queue one track forward ([next]) or back and plays it. */
    fun skipTrack(next: Boolean) {
        val queue = (if (viewModel.toggle.value == true) viewModel.pendingIds else viewModel.selectedIndexes) ?: return
        val index = queue.indexOf(viewModel.selectedId) + if (next) 1 else -1
        val id = when {
            index in queue.indices -> queue[index]
            // The repeat-all mode wraps around.
            viewModel.repeat.value == 2 && queue.isNotEmpty() -> if (next) queue.first() else queue.last()
            else -> return
        }
        viewModel.selectedId = id
        viewModel.loadResources(false)
    }

    /** Publishes the player's state so the mini player and the sheet follow it. */
    fun syncPlayerState() {
        val player = audioPlayer ?: return
        audioDuration = player.duration.takeIf { it > 0 }
        viewModel._boolFlag.value = player.isPlaying
    }

    /** Shows [audio] (or the current one) in the mini player. */
    fun updateMiniPlayer(audio: id_.norrilor.android.data.model.ResourceAudio?) {
        val shown = audio ?: viewModel.currentAudio ?: return
        val binding = binding ?: return
        binding.miniPlayer.visibility = View.VISIBLE
        binding.miniPlayerTitle.text = shown.name
    }

    /** The help that follows the settings tutorial: it points at the search bar. */
    fun showHelpTutorial() {
        binding?.searchBar?.requestFocus()
    }

    /** A news item from the information list opens the news screen on it. */
    fun eventClicked(information: Information) {
        val intent = Intent(requireActivity(), NewsActivity::class.java)
        intent.putExtra("intent_id", information.referenceId)
        startActivity(intent)
    }

    /** The banners: one page each, tapping opens its link or the news screen. */
    open class BannerPagerAdapter(private val fragment: HomeFragment) : PagerAdapter() {
        var banners: ArrayList<Information>? = null
        /** The banners as a list that can be filled (the loading placeholder). */
        val items: ArrayList<Information> get() = banners ?: ArrayList<Information>().also { banners = it }

        override fun getCount() = banners?.size ?: 0

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = TextView(container.context)
            view.text = banners?.get(position)?.name
            view.setOnClickListener(NewsItemClickListener(fragment, this, position))
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /** The banner pages of one load. */
    inner class ItemPagerAdapter(items: List<Information>) : BannerPagerAdapter(this) {
        init {
            banners = ArrayList(items)
        }
    }

    companion object {
        @JvmStatic
        fun openUrl(fragment: androidx.fragment.app.Fragment, url: String) {
            val intent = Intent(fragment.requireActivity(), WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("toolbar_title", "")
            fragment.startActivity(intent)
        }
    }
}
