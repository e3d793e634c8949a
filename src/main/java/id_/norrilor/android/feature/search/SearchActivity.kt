/*
 * Hosts the search screen. onCreate inflates the layout, sets up its toolbar and places a
 * SearchFragment in the container without a back-stack entry. Activity results are then passed on
 * to whichever fragment is currently shown.
 */
package id_.norrilor.android.feature.search

import android.content.Intent
import android.os.Bundle
import app.databinding.ContentWrapper
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScreenNavigator
import app.profile.ui.HiltActivityBase
import app.profile.ui.SearchFragment

class SearchActivity : HiltActivityBase() {

    private lateinit var binding: ContentWrapper

    // Id of the fragment container view
    override fun getContainerId(): Int {
        return R.id.search_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentWrapper.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.content.toolbar, binding.content)
        // Runs on every onCreate and ignores savedInstanceState, so a recreated activity gets a
        // new SearchFragment.
        ScreenNavigator.replaceScreen(this, SearchFragment(), addToBackStack = false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If no fragment is current, the result is not forwarded anywhere.
        val baseFragment = getCurrentFragment()
        baseFragment?.onActivityResult(requestCode, resultCode, data)
    }

}
