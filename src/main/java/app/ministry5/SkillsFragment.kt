/*
 * Renders a position's skills and portfolio text as Markdown through an injected Markwon. Values
 * are read from the arguments in onCreate, before onViewCreated uses them, and the portfolio
 * section shows only when require_portfolio is true.
 */
package app.ministry5

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SkillsBinding
import io.noties.markwon.Markwon
import javax.inject.Inject

class SkillsFragment : InjectedFragment() {
    
    var skills: String? = null
    var portfolio: String? = null
    var requirePortfolio: Boolean? = null

    var binding: SkillsBinding? = null

    /**
     * Must be injected before onViewCreated runs; the lateinit access throws otherwise.
     */
    @Inject
    lateinit var markwon: Markwon

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.skills, container, false)
        binding = SkillsBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // content
        markwon.setMarkdown(binding!!.skillsText, skills ?: "-")
        // Missing skills or portfolio text is shown as "-" rather than left empty.
        markwon.setMarkdown(binding!!.portfolioText, portfolio ?: "-")

        // portfolio requirement
        when(requirePortfolio == true) {
            // A null requirePortfolio counts as false and hides both portfolio views.
            true -> {
                binding!!.portfolioTitle.visibility = View.VISIBLE
                binding!!.portfolioText.visibility = View.VISIBLE
            }
            false -> {
                binding!!.portfolioTitle.visibility = View.GONE
                binding!!.portfolioText.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("skills").also { skills = it }
        arguments?.getString("portfolio").also { portfolio = it }
        // getBoolean gives false for a missing key, but with no arguments at all the field becomes
        // null.
        arguments?.getBoolean("require_portfolio").also { requirePortfolio = it }
    }
}
