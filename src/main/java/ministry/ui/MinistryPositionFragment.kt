/*
 * Shows one ministry position in a bottom sheet that opens fully expanded. onCreateView binds the
 * layout, and onViewCreated reads the parcelable "position" argument, fills the header and
 * eligibility hints, and builds a two-page pager: a DescriptionFragment and a
 * SkillsPortfolioFragment, each fed through its own argument bundle. The two tab labels and the
 * pager stay in step both ways. Tapping a label calls showInfoTab or showSkillsTab, which move the
 * pager, and a swipe reports back through PageChangeListener to the same methods. The binding is
 * usable only between onCreateView and onDestroyView.
 */
package ministry.ui

import id_.norrilor.android.R
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.databinding.FragmentMinistryPositionBinding
import app.ui.events.HiltBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.data.model.MinistryPosition
import pager.BaseFragmentPagerAdapter

class MinistryPositionFragment : HiltBottomSheetFragment(1) {
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view references
     * once its view is gone; every binding!! use outside that window throws.
     */
    private var binding: FragmentMinistryPositionBinding? = null

    override fun getTheme(): Int = R.style.AppTheme_BottomSheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bsd = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Each time the dialog is shown, the sheet starts expanded, can be dragged down to
            // hidden, and with isFitToContents false its expanded height is not capped at the
            // content height.
            setOnShowListener {
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                with(BottomSheetBehavior.from(bottomSheet)) {
                    isHideable = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isFitToContents = false
                }
            }
        }
        return bsd
    }

    private var position: MinistryPosition? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set view details
        position = arguments?.getParcelable("position")
        val name = position?.name
        // A null or blank gender becomes "All Gender", so the label is never empty and the icon
        // check below takes the neutral branch.
        val gender = if (position?.gender.isNullOrBlank()) "All Gender" else position?.gender
        val ageRange = "${position?.ageMin} - ${position?.ageMax}"
        val hrNeeded = "${position?.hours} hr(s) / wk"
        val time = position?.commitment
        val isEligible = position?.eligibleStatus
        val eligibleData = position?.eligibleData

        // The match ignores case, so "FEMALE" gets the female icon; any value other than all
        // gender or female, for example "Male" or "Other", falls to the male icon.
        if (gender?.lowercase() == "all gender") {
            binding!!.ivRole.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_neutral))
        } else if (gender?.lowercase() == "female") {
            binding!!.ivRole.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_female))
        } else {
            binding!!.ivRole.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_male))
        }

        binding!!.tvRoleTitle.text = name
        binding!!.tvAge.text = ageRange
        binding!!.tvGender.text = gender
        binding!!.tvHrLength.text = hrNeeded
        binding!!.tvTime.text = time

        // Only an explicit true counts as eligible; false, or null when there is no position
        // argument, takes the not-eligible branch.
        if (isEligible == true) { // if eligible
            binding!!.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.eligible))
            binding!!.tvStatus.text = getString(R.string.eligible)
            binding!!.ivHintEligible.visibility = View.GONE
        } else { // if not eligible
            binding!!.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.notEligible))
            binding!!.tvStatus.text = getString(R.string.noEligible)
            binding!!.ivHintEligible.visibility = View.VISIBLE

            // The container is emptied before filling, so it holds only this position's reasons,
            // one text view per entry with a bullet prefix, for example an entry "Age" shows as "•
            // Age".
            binding!!.ivHintEligible.removeAllViews()
            eligibleData?.forEach {
                val textView = AppCompatTextView(binding!!.ivHintEligible.context)
                textView.text = "• $it"
                binding!!.ivHintEligible.addView(textView)
            }
        }

        // The Role label starts out selected.
        showInfoTab()

        // tab
        binding!!.tvRole.setOnClickListener {
            showInfoTab()
        }
        binding!!.tvSkillsPortfolio.setOnClickListener {
            showSkillsTab()
        }

        // viewpager
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        // add fragment to array
        // add fragment description
        val description = position?.description
        val descriptionBundle = Bundle().apply {
            putString("description", description)
        }
        val descriptionFragment = DescriptionFragment().apply {
            arguments = descriptionBundle
        }
        val descriptionTitle = getString(R.string.description)
        // The order of adding fixes the page indices: description is page 0 and skills/portfolio
        // is page 1, which showInfoTab, showSkillsTab and PageChangeListener depend on. Fragments
        // and titles must be appended in step so that getPageTitle matches getItem.
        viewPagerAdapter.fragments.add(descriptionFragment)
        viewPagerAdapter.titles.add(descriptionTitle)

        // add fragment skills portfolio
        val skills = position?.skills
        val portfolio = position?.portfolioDescription
        val rp = position?.requirePortfolio
        // These keys must match the reads in SkillsPortfolioFragment.onCreate; a null
        // requirePortfolio is stored as false.
        val pairBundle = Bundle().apply {
            putString("skills", skills)
            putString("portfolio", portfolio)
            putBoolean("require_portfolio", rp ?: false)
        }
        val pairFragment = SkillsPortfolioFragment()
        pairFragment.arguments = pairBundle
        val pairTitle = getString(R.string.skills_portfolio)
        viewPagerAdapter.fragments.add(pairFragment)
        viewPagerAdapter.titles.add(pairTitle)

        // set viewpager adapter
        binding!!.vpMinistry.adapter = viewPagerAdapter
        // add listener when changing page
        binding!!.vpMinistry.addOnPageChangeListener(PageChangeListener(this))
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is passed on to every child fragment held by childFragmentManager, so the
        // pager pages receive it as well.
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A label tap sets currentItem, which can lead back here through PageChangeListener; repeating
     * the same assignments changes nothing.
     */
    fun showInfoTab() {
        binding!!.tvRole.isSelected = true
        binding!!.tvSkillsPortfolio.isSelected = false
        binding!!.vpMinistry.currentItem = 0
    }

    fun showSkillsTab() {
        binding!!.tvRole.isSelected = false
        binding!!.tvSkillsPortfolio.isSelected = true
        binding!!.vpMinistry.currentItem = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_ministry_position, container, false)

        binding = FragmentMinistryPositionBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    // pager adapter
    inner class ViewPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        /**
         * Filled by onViewCreated before the adapter is attached. getCount, getItem and
         * getPageTitle index these lists directly, so both lists must stay the same length.
         */
        val fragments = ArrayList<Fragment>()
        val titles = ArrayList<String>()

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
