/*
 * Shows one MinistryPosition, taken from the "position" argument, in a bottom sheet. It has a
 * header with gender icon, age range, weekly hours and commitment, an eligibility section, and a
 * two-page pager holding description and skills fragments. Pages are built in onViewCreated and
 * handed to the pager in a fixed order, index 0 description and index 1 skills, which
 * showDetailsTab, showSkillsTab and PositionPageListener all rely on. Views are reached only
 * through binding, which is set between onCreateView and onDestroyView.
 */
package app.ministry5

import id_.norrilor.android.R
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.PositionDetailBinding
import app.ministry2.ActionClickListener
import app.ministry2.BottomSheetShowListener
import app.ministry2.FragmentClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.data.model.MinistryPosition

class PositionDetailSheet : InjectedBottomSheetFragment(0) {

    var position: MinistryPosition? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewPagerAdapter: TabPagerAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; each binding!! here throws if a tab
     * method runs outside that window.
     */
    var binding: PositionDetailBinding? = null

    override fun getTheme(): Int {
        return R.style.MinistryBottomSheetTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass produces a BottomSheetDialog and throws
        // ClassCastException otherwise.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 1))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.position_detail, container, false)
        binding = PositionDetailBinding.bind(view)
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init position - view
        arguments?.getParcelable<MinistryPosition>("position").also { valPosition ->
            position = valPosition

            if (valPosition != null) {
                val positionName = valPosition.name
                // Null and blank gender both become "All Gender"; for example "" gives "All
                // Gender" while "Female" is kept as is.
                val gender = valPosition.gender?.ifBlank { "All Gender" } ?: "All Gender"
                val age = "${valPosition.ageMin} - ${valPosition.ageMax}"
                val hours = "${valPosition.hours} hr(s) / wk"
                val duration = valPosition.commitment
                val showEligible = valPosition.showEligible
                val eligibleStatus = valPosition.eligibleStatus
                val eligibleData = valPosition.eligibleData

                // Compared in lowercase, so "Female" or "FEMALE" picks the female icon; "All
                // Gender" and any other value fall to the generic icon.
                val icon =
                    when (gender.lowercase()) {
                        "female" -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_female)
                        "male" -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender_male)
                        else -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_gender)
                    }
                binding!!.genderIcon.setImageDrawable(icon)

                // intro and criteria
                binding!!.positionNameText.text = positionName
                binding!!.genderText.text = gender
                binding!!.ageText.text = age
                binding!!.hoursText.text = hours
                binding!!.durationText.text = duration

                // Only an exact true counts as satisfied; false or null both take the red branch
                // below.
                if (eligibleStatus == true) {
                    binding!!.eligibleStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
                    binding!!.eligibleStatusText.setText(getString(R.string.requirement_satisfied))
                    binding!!.eligibleDataLayout.visibility = View.GONE
                } else {
                    binding!!.eligibleStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.semiRed))

                    // eligible data list
                    if (showEligible == true) {
                        // When showEligible is true, each eligibleData item becomes its own
                        // bulleted TextView; removeAllViews first clears whatever the layout
                        // already holds so only these items remain.
                        binding!!.eligibleStatusText.text = getString(R.string.requirement_not_satisfied)
                        binding!!.eligibleDataLayout.visibility = View.VISIBLE
                        binding!!.eligibleDataLayout.removeAllViews()
                        eligibleData?.forEach {
                            val textView = AppCompatTextView(binding!!.root.context)
                            textView.text = "\u2022 $it"
                            binding!!.eligibleDataLayout.addView(textView)
                        }
                    }
                    // eligible data as plain text
                    else {
                        // Otherwise the items are joined one per line into the status text itself,
                        // with no separate heading; a null list yields an empty string through
                        // orEmpty, and the layout stays hidden.
                        val eligibleDataString =
                            eligibleData?.joinToString(separator = "\n", transform = BulletFormatter())
                                .orEmpty()
                        binding!!.eligibleStatusText.text = eligibleDataString
                        binding!!.eligibleDataLayout.visibility = View.GONE
                    }
                }
            }
        }

        // init tab - controllerView
        showDetailsTab()
        binding!!.detailsTab.setOnClickListener(ActionClickListener(this, 2))
        binding!!.skillsTab.setOnClickListener(FragmentClickListener(1, this))

        // init... skills tab - adapter
        viewPagerAdapter = TabPagerAdapter(childFragmentManager).also { valViewPagerAdapter ->
            // Description data
            val description = position?.description
            val descriptionBundle = Bundle().also {
                it.putString("description", description)
            }
            val descriptionFragment = DescriptionFragment().also {
                it.arguments = descriptionBundle
            }
            val descriptionTitle = getString(R.string.position_tab_description)

            // fragments and titles are appended in step so getPageTitle(i) names getItem(i); this
            // page becomes index 0.
            valViewPagerAdapter.fragments.add(descriptionFragment)
            valViewPagerAdapter.titles.add(descriptionTitle)
        }
        viewPagerAdapter.also { valViewPagerAdapter ->
            // Skills data
            val skills = position?.skills
            val portfolio = position?.portfolioDescription
            val isRequirePortfolio = position?.isRequirePortfolio
            val skillsBundle = Bundle().also {
                it.putString("skills", skills)
                it.putString("portfolio", portfolio)
                // A null portfolio requirement is stored as false, since a Bundle boolean cannot
                // hold null.
                it.putBoolean("require_portfolio", isRequirePortfolio ?: false)
            }
            // The keys "skills", "portfolio" and "require_portfolio" match what SkillsFragment
            // reads in onCreate; renaming one side silently loses the value.
            val skillsFragment = SkillsFragment().also {
                it.arguments = skillsBundle
            }
            val skillsTitle = getString(R.string.position_tab_skills)

            valViewPagerAdapter.fragments.add(skillsFragment)
            valViewPagerAdapter.titles.add(skillsTitle)
        }

        // Assigned only after both pages are added, so the pager sees a count of 2 from the start.
        binding!!.viewPager.adapter = viewPagerAdapter
        // Keeps tab selection in step when the user swipes instead of tapping.
        binding!!.viewPager.addOnPageChangeListener(PositionPageListener(this))
    }

    /**
     * Trigger view details menu active
     */
    fun showDetailsTab() {
        binding!!.detailsTab.isSelected = true
        binding!!.skillsTab.isSelected = false

        // When this changes the page, ViewPager fires onPageSelected, which calls this method
        // again; that second call sets the same item, so no further event follows and no loop
        // occurs.
        binding!!.viewPager.currentItem = 0
    }

    /**
     * Trigger view skills menu active
     */
    fun showSkillsTab() {
        binding!!.detailsTab.isSelected = false
        binding!!.skillsTab.isSelected = true

        binding!!.viewPager.currentItem = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the sheet does not keep destroyed views alive.
        binding = null
    }

    /*
    * Helper Overriding ActivityResult untuk Kids Fragment (skills & description)
    * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards the result to every child fragment, which includes the pager's description and
        // skills pages once they are attached.
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Serves pre-built fragment instances; FragmentPagerAdapter calls getItem only when the
     * manager has no fragment for that position yet, so a restored page may differ from the
     * instance held in fragments.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
