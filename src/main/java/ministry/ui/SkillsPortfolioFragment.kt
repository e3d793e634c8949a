/*
 * Renders a position's skills text, and its portfolio text only when a portfolio is required, as
 * Markdown. onCreate copies the argument bundle into fields, onCreateView binds the layout, and
 * onViewCreated renders those fields into the bound views, so the arguments are read before any
 * rendering.
 */
package ministry.ui

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ScrollThreeTextBinding
import io.noties.markwon.Markwon

class SkillsPortfolioFragment : HiltListFragment() {
    /**
     * This class never assigns it, so it must be set before onViewCreated, or the first
     * setMarkdown call throws UninitializedPropertyAccessException.
     */
    lateinit var markwon: Markwon

    private var skills: String? = null
    private var portfolio: String? = null
    private var requirePortfolio: Boolean? = null

    private var binding: ScrollThreeTextBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing text renders as "-" rather than leaving the view blank.
        markwon.setMarkdown(binding!!.tvSkill, skills ?: "-")
        markwon.setMarkdown(binding!!.tvPortfolio, portfolio ?: "-")

        // With no arguments bundle the value is null, so the portfolio header and text are hidden
        // along with the false case.
        if (requirePortfolio == true) {
            binding!!.tvPortfolioHeader.visibility = View.VISIBLE
            binding!!.tvPortfolio.visibility = View.VISIBLE
        } else {
            binding!!.tvPortfolioHeader.visibility = View.GONE
            binding!!.tvPortfolio.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        skills = arguments?.getString("skills")
        portfolio = arguments?.getString("portfolio")
        // getBoolean returns false when the key is absent, so only a missing bundle leaves this
        // null.
        requirePortfolio = arguments?.getBoolean("require_portfolio")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.scroll_three_text, container, false)

        binding = ScrollThreeTextBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
