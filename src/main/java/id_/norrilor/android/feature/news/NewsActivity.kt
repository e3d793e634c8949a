/*
 * Hosts the news screens in the R.id.container view. On creation it inflates the layout and sets
 * up the toolbar. It then shows NewsFragment when the starting intent carries "intent_id", or
 * NewsListFragment when it doesn't, through ScreenNavigator.replaceScreen. Activity results are
 * passed on to whichever fragment is current, so a fragment that started another activity still
 * gets the reply.
 */
package id_.norrilor.android.feature.news

import android.content.Intent
import android.os.Bundle
import app.databinding.AddMemberViewModel
import app.injection.InjectableActivity
import app.injection.NewsFragment
import app.injection.NewsListFragment
import app.navigation.FragmentHost
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator

@AndroidEntryPoint
class NewsActivity : InjectableActivity(), FragmentHost {

    companion object {
        const val NO_ID = 0
    }

    private lateinit var binding: AddMemberViewModel

    override fun getContainerId() = R.id.container

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddMemberViewModel.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarBinding.toolbar, binding.toolbarBinding)

        // A news id opens the single article, otherwise the list is shown
        val fragment: BaseFragment = when {
            intent.hasExtra("intent_id") -> {
                val newsId = intent.getIntExtra("intent_id", -1)
                // The id goes on as a boxed Integer under "intent_news_id". The -1 default appears
                // only if "intent_id" holds a value that is not an int.
                val bundle = Bundle().apply { putSerializable("intent_news_id", newsId) }
                NewsFragment().apply { arguments = bundle }
            }
            else -> NewsListFragment()
        }
        ScreenNavigator.replaceScreen(this, fragment)
    }
}
