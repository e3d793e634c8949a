/*
 * Handles clicks for three screens, using the integer viewType fixed at construction to decide
 * which fragment type the owner is cast to. View type 0 opens the detail fragment's portfolio URL
 * in an external viewer. View type 1 starts a NextGen fetch with the input field text, and any
 * other value opens the add-member search screen for the small group named in the arguments. The
 * owner must match its viewType, or the cast throws ClassCastException.
 */
package app.applicants

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import nextgen2.FetchNextGenCoroutine
import nextgen2.NextGenFragment
import app.smallgroup.ui.AddMemberSearchFragment
import app.smallgroup.ui.MembersFragment
import app.ui.BaseFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlinx.coroutines.launch

class ActionClickListener(
    private val owner: BaseFragment,
    private val viewType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (viewType) {
            0 -> {
                val fragment = owner as PositionDetailFragment
                val position = fragment.position
                var url = position?.portfolioUrl ?: ""
                if (!(url.startsWith("http://") || url.startsWith("https://"))) url = "http://$url"

                // If no activity can handle the intent, startActivity throws, and a short toast
                // shows the URL instead.
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: java.lang.Exception) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Url not supported\n$url",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            1 -> {
                val fragment = owner as NextGenFragment
                val viewModel = fragment.viewModel
                val query = fragment.binding.inputField.text.toString()
                val id = viewModel.initialNextGen.id
                val name = viewModel.initialNextGen.name ?: ""

                // The call captures the id, name and query at click time.
                val call = FetchNextGenCoroutine(viewModel, id, name, query)

                // Runs in viewModelScope, so the fetch follows the view model's lifetime rather
                // than the view's.
                viewModel.viewModelScope.launch { call.fetchNextGen() }
            }
            else -> {
                val fragment = owner as MembersFragment
                val arguments = fragment.arguments

                // Gives -1 only when arguments are null; with a bundle that lacks the key, getInt
                // gives 0.
                val groupId = arguments?.getInt("small_group_id") ?: -1

                val args =
                    Bundle().apply {
                        putInt("intent_small_group_id", groupId)
                    }

                ScreenNavigator.replaceScreen(fragment.requireActivity(), AddMemberSearchFragment().apply { setArguments(args) })
            }
        }
    }
}
