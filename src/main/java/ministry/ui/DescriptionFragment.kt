/*
 * Renders markdown text, passed in the fragment arguments under "description", into a scrolling
 * text view using an injected renderer. onCreate reads the argument, onCreateView inflates the
 * binding, and onViewCreated renders into it.
 */
package ministry.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ScrollTextBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import io.noties.markwon.Markwon as MarkdownRenderer

@AndroidEntryPoint
internal class DescriptionFragment : HiltBaseFragment() {
    @Inject
    lateinit var markwon: MarkdownRenderer

    private var binding: ScrollTextBinding? = null

    private var description: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument shows "-" in place of text.
        val description = description ?: "-"
        markwon.setMarkdown(binding!!.messageText, description)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        description = arguments?.getString("description")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollTextBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is valid only between onCreateView and onDestroyView, and the !! calls
        // depend on that. Clearing it here drops the view references once the view is gone.
        binding = null
    }
}
