/*
 * Shows a single news item. The view is inflated through view binding, then the item whose id came
 * in the arguments is loaded through HomeViewModel. Its result is observed for as long as the view
 * lives. The binding exists only between onCreateView and onDestroyView.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.checkin.ui.CameraCheckInViewModel
import app.databinding.NewsFragmentBinding
import com.google.firebase.components.Dependency
import app.home.HomeViewModel

class NewsFragment : InjectingFragment(), CameraCheckInViewModel.Factory {
    lateinit var dependency: Dependency
    /** The Markwon the injector sets (under the first-commit injector's name). */
    @JvmField var viewModelFactory: io.noties.markwon.Markwon? = null
    val viewModel: HomeViewModel by viewModels()
    var binding: NewsFragmentBinding? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("")
        // A missing argument bundle and a missing key both give -1, which is passed on to
        // loadContent unchanged.
        val newsId = arguments?.getInt("intent_news_id", -1) ?: -1
        viewModel.loadContent(newsId = newsId)
        viewModel.result.observe(viewLifecycleOwner, AlbumBindingListener(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        NewsFragmentBinding.inflate(inflater, container, false).let {
            binding = it
            return it.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to avoid holding on to
        // the destroyed view tree.
        binding = null
    }


}
