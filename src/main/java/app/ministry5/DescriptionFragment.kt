/*
 * Renders a markdown description from the fragment arguments into the bound view. onCreate reads
 * the "description" argument, onCreateView creates and stores the binding, and onViewCreated hands
 * both to markwon; onDestroyView drops the binding.
 */
package app.ministry5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentDescriptionBinding
import io.noties.markwon.Markwon

class DescriptionFragment : ReviewBaseFragment() {

    /**
     * Must be assigned before onViewCreated runs, or reading it throws.
     */
    lateinit var markwon: Markwon
    var description: String? = null
    var binding: FragmentDescriptionBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Non-null here because onCreateView has just assigned it.
        val binding = binding!!

        // A missing description is rendered as a single dash.
        markwon.setMarkdown(binding.description, description ?: "-")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        description = arguments?.getString("description")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return FragmentDescriptionBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
