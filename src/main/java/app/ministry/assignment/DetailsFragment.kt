/*
 * Shows a markdown text, passed in the fragment arguments, under a toolbar titled "Assignment
 * Details" with a bell. onCreateView inflates the binding, then onViewCreated stores the argument
 * in the view model and renders it into the title view. onDestroyView drops the binding, so
 * binding is only non-null between those two calls.
 */
package app.ministry.assignment

import app.ui.BaseFragment

import app.databinding.TitleBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import io.noties.markwon.Markwon

class DetailsFragment : app.hilt.InjectableScreenFragment() {

    lateinit var markwon: Markwon

    private var _binding: TitleBinding? = null
    private val binding get() = _binding

    private val viewModel: SearchViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            name = "Assignment Details",
            hasBell = true
        )

        // A missing argument leaves text null, and the next line then renders an empty string.
        viewModel.text = arguments?.getString("intent_ministry_information")
        markwon.setMarkdown(binding!!.title, viewModel.text ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TitleBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
