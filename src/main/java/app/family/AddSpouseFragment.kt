/*
 * Screen for adding a spouse, offering a FamilyUserAddFragment page for members and a
 * DateFormFragment page for non-members in a ViewPager, with two toggle buttons above it.
 * onCreateView builds the binding by hand from the inflated layout. onViewCreated then wires the
 * listeners and fills the nested adapter, so binding must exist before either tab method runs.
 * showMemberTab and showNonMemberTab select one button and move the pager, and
 * SpousePageChangeListener calls them when the user swipes, keeping the buttons and the page in
 * step.
 */
package app.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.AddSpouseBinding
import id_.norrilor.android.R
import app.ui.events.ButtonClickListener
import app.profile2.ClickActionListener
import app.ui.BaseFragment
class AddSpouseFragment : BaseFragment() {
    lateinit var binding: AddSpouseBinding
    lateinit var viewPagerAdapter: SpousePagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val view = inflater.inflate(R.layout.add_spouse, container, false)
        // Id of the first required view that could not be found
        var missingId = R.id.previous_button
        val memberButton = view.findViewById<AppCompatButton>(R.id.previous_button)
        if (memberButton != null) {
            missingId = R.id.next_button
            val nonMemberButton = view.findViewById<AppCompatButton>(R.id.next_button)
            if (nonMemberButton != null) {
                missingId = R.id.pager
                val spousePager = view.findViewById<ViewPager>(R.id.pager)
                if (spousePager != null) {
                    // The layout root must be a LinearLayout, since any other root type makes this
                    // cast throw ClassCastException.
                    binding = AddSpouseBinding(view as LinearLayout, memberButton, nonMemberButton, spousePager)

                    return view
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names the first absent
        // view; for example, if only the pager is missing it holds R.id.pager.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Add Spouse")
        showMemberTab()
        binding.previousButton.setOnClickListener(ButtonClickListener(1, this))
        binding.nextButton.setOnClickListener(ClickActionListener(1, this))
        viewPagerAdapter = SpousePagerAdapter(childFragmentManager)


        // A missing bundle or key yields -1, which is still passed on to the member page.
        val id = arguments?.getInt("user_id") ?: -1
        val familyUserAdd = FamilyUserAddFragment()
        val bundle = Bundle()
        bundle.putInt("user_id", id)
        familyUserAdd.arguments = bundle

        // Fragments and titles are added in the same order, so index 0 is Member and 1 is
        // Non-Member, matching the positions the tab methods set.
        viewPagerAdapter.fragments.add(familyUserAdd)
        viewPagerAdapter.titles.add("Member")
        val nonMember = DateFormFragment()
        viewPagerAdapter.fragments.add(nonMember)
        viewPagerAdapter.titles.add("Non-Member")
        binding.pager.adapter = viewPagerAdapter

        binding.pager.addOnPageChangeListener(SpousePageChangeListener(this))
    }

    fun showMemberTab()
    {
        binding.previousButton.isSelected = true
        binding.nextButton.isSelected = false
        binding.pager.currentItem = 0
    }

    fun showNonMemberTab()
    {
        binding.nextButton.isSelected = true
        binding.previousButton.isSelected = false
        binding.pager.currentItem = 1
    }

    /**
     * fragments and titles are parallel lists, and getPageTitle indexes titles by position, so a
     * fragment without a title throws IndexOutOfBoundsException.
     */
    class SpousePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm)
    {
        val fragments = java.util.ArrayList<Fragment>()
        val titles = java.util.ArrayList<String>()

        override fun getCount(): Int
        {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence
        {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment
        {
            return fragments[position]
        }
    }
}
