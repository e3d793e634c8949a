/*
 * Shows the news list and routes taps on its rows. onCreateView builds a NewsBinding by looking up
 * each required view, and throws if one is absent. onViewCreated wires the adapter,
 * swipe-to-refresh and the category filter, then passes each state of viewModel.news to a
 * StateHandler. A tapped row reaches openNewsItem, which logs an analytics event and either opens
 * the item's link outside the app or replaces this screen with the news detail screen. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.injection

import id_.norrilor.android.data.model.Information
import id_.norrilor.android.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.analytics.AnalyticsTracker
import app.databinding.NewsBinding
import app.home.ContentTypeItem
import app.ministry4.ActionClickListener2
import app.injection.NewsViewModel.Companion.refresh
import id_.norrilor.android.feature.common.ScreenNavigator
import app.injection.NewsFragment as NewsDetailsFragment

class NewsListFragment : InjectingDialogFragment() {
    companion object {
        /**
         * Argument key under which the detail screen receives the tapped item's position as its
         * id.
         */
        const val INTENT_NEWS_ID = "intent_news_id"
    }

    /**
     * The !! reads in onViewCreated and onResume rely on the view existing at those points.
     */
    var binding: NewsBinding? = null
    /**
     * Renames the property's JVM getter to viewModel(), so it does not clash with the explicit
     * getViewModel below.
     */
    @get:JvmName("viewModel")
    val viewModel: NewsViewModel by viewModels()

    fun getViewModel() = viewModel
    /**
     * Created with the fragment rather than the view, so the same adapter and its rows outlive
     * each view recreation.
     */
    val adapter =  ActionListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("News")
        // Reloads on every view creation, including a return from the back stack.
        viewModel.refresh()

        val binding = binding!!

        (binding.recyclerView as RecyclerView).setHasFixedSize(true);
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // The category title opens the content filter.
        binding.activitiesContainer.setOnClickListener(ActionClickListener2(this, 2))

        // A new StateHandler is made for each emission and applies that state to this screen.
        viewModel.news.observe(viewLifecycleOwner){ StateHandler(this).handle(it) }
    }

    /** A news row's item, under the parameter names the shared row click handlers use. */
    fun openNewsItem(item: Information, title: String?, url: String?) =
        openNewsItem(item as ContentTypeItem, title, url)

    fun openNewsItem(item: ContentTypeItem, type: String?, link: String?){
        // For a row at position 3 of type Video this logs newsfeed_android_3_Video_android; a null
        // type is written as null.
        val tracking = "newsfeed_android_" + item.position + "_" + type + "_android"
        val analyticsTracker = AnalyticsTracker()
        analyticsTracker.track(tracking)

        // Only a null or blank link falls through to the in-app detail screen.
        if(!link.isNullOrBlank()){
            try {
                requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
            catch (e: Exception){
                // Any failure to start the view intent, such as no app handling the URI, becomes a
                // toast that shows the link.
                Toast.makeText(context, "Url not supported\n$link", Toast.LENGTH_SHORT).show()
            }
        }
        else {
            // The item's position serves as the article id the detail screen loads.
            val articleId = item.position
            val newsFragment = NewsDetailsFragment()
            newsFragment.arguments = Bundle().apply { putSerializable(INTENT_NEWS_ID, articleId) }
            ScreenNavigator.replaceScreen(this.navigationController, newsFragment, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 with RESULT_OK reloads the list; every other result is ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            viewModel.refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_news2, container, false)
        // The layout root must be a ConstraintLayout, or this cast throws.
        val viewGroup = root as ConstraintLayout

        // Id of the view currently being looked up, reported if it is missing
        var missingViewId = R.id.activitiesContainer
        // Each lookup first records its id in missingViewId, so the exception names the first
        // required view that is absent.
        val id = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.activitiesContainer)
        if (id != null) {
            missingViewId = R.id.headerContainer
            val id2 = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.headerContainer)
            if (id2 != null) {
                missingViewId = R.id.searchButton
                val id3 = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.searchButton)
                if (id3 != null) {
                    missingViewId = R.id.recyclerView
                    val id4 = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
                    if (id4 != null) {
                        missingViewId = R.id.swipeRefresh
                        val id5 = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.swipeRefresh)
                        if (id5 != null) {
                            missingViewId = R.id.title
                            val id6 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.title)
                            if (id6 != null) {
                                missingViewId = R.id.titleText
                                val id7 = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.titleText)
                                if (id7 != null) {
                                    // headerContainer and searchButton must exist but are not
                                    // kept, and the root is passed for two of the binding's
                                    // fields.
                                    binding = NewsBinding(viewGroup, viewGroup, id, id4, id5, id6, id7)
                                    return viewGroup
                                }
                            }
                        }

                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message.
        val missingId = root.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingId")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold a destroyed hierarchy.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val category = viewModel.repository.getSavedCategory()
        // Runs on every resume, so a category picked in the filter appears when the screen
        // returns; with none saved, the default news title is shown.
        binding!!.titleText.text = category?.categoryName2 ?: getString(R.string.news)
    }
}
