package app.artist

import android.view.View
import androidx.lifecycle.viewModelScope
import app.resources4.LoadDetailLambda
import app.resources4.ResourceAdapter
import id_.norrilor.android.data.model.ResourceContent
import kotlinx.coroutines.launch

/**
 * The remove button of a search history row (kind 1, the search screen's history list): removes
 * that entry (LoadDetailLambda); the search screen reloads its history once the removal succeeds.
 */
class ArtistClickListener(
    private val adapter: ResourceAdapter,
    private val content: ResourceContent,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = adapter.fragment.viewModel
        viewModel.viewModelScope.launch { LoadDetailLambda(viewModel, content.id).invoke() }
    }
}
