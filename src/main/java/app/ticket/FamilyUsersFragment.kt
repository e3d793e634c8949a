/*
 * Hosts a two-page pager for adding a companion. Page 0 is a `TicketCompanionFragment` for
 * registered users and page 1 is a `PostFormImageFragment` for others, and both receive the same
 * family user id. The two buttons act as tab headers. `showUserTab` and `showNonUserTab` keep the
 * buttons' selected state and the pager's page in step, and `TabPageChangeListener` calls them
 * when the page changes. `binding` is built in `onCreateView` and cleared in `onDestroyView`, so
 * every `!!` here holds only between those two calls. Activity results that reach this fragment
 * are passed on to its children.
 */
package app.ticket

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import id_.norrilor.android.R
import app.course.list.SwitchClickListener
import app.databinding.ButtonPagerBinding
import app.profile2.ServiceSubmitClickListener

class FamilyUsersFragment : HiltFragmentBase() {

    /**
     * Non-null only while the view exists; all `!!` accesses here depend on it.
     */
    private var binding: ButtonPagerBinding? = null
    private lateinit var viewPagerAdapter: TabPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Add Companion")
        showUserTab()
        binding!!.secondaryButton.setOnClickListener(SwitchClickListener(this, 1))
        binding!!.primaryButton.setOnClickListener(ServiceSubmitClickListener(this, 2))
        val type: String = getString(R.string.registered)
        // Null only when there are no arguments at all. With arguments but no such key, `getInt`
        // gives 0.
        val familyUserId: Int? = arguments?.getInt("user_family_id")
        viewPagerAdapter = TabPagerAdapter(childFragmentManager)
        viewPagerAdapter.addFragment(
            fragment = TicketCompanionFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that `PostFormImageFragment` reads in its
                    // `onViewCreated`.
                    putSerializable("user_family_id", familyUserId)
                }
            },
            title = "$type User"
        )
        viewPagerAdapter.addFragment(
            fragment = PostFormImageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("user_family_id", familyUserId)
                }
            },
            title = "Non $type User"
        )
        binding!!.pager.setAdapter(viewPagerAdapter)
        // Swiping between pages re-runs `showUserTab` or `showNonUserTab`, so the button highlight
        // follows the swipe.
        binding!!.pager.addOnPageChangeListener(TabPageChangeListener(this))
        binding!!.secondaryButton.setText("$type User")
        binding!!.primaryButton.setText("Non $type User")
    }

    fun showUserTab() {
        binding!!.secondaryButton.setSelected(true)
        binding!!.primaryButton.setSelected(false)
        binding!!.pager.setCurrentItem(0)
    }

    fun showNonUserTab() {
        binding!!.secondaryButton.setSelected(false)
        binding!!.primaryButton.setSelected(true)
        binding!!.pager.setCurrentItem(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every child receives every result, so `PostFormImageFragment` sees its request codes 1
        // and 2 even when the result lands here first.
        for (fragment in getChildFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.button_pager, container, false)
        // `id` always holds the view being looked up, so the exception below names the first one
        // that is missing.
        var id = R.id.secondary_button
        val secondaryButton: AppCompatButton? = ViewBindings.findChildViewById(view, id)
        if (secondaryButton != null) {
            id = R.id.primary_button
            val primaryButton: AppCompatButton? = ViewBindings.findChildViewById(view, id)
            if (primaryButton != null) {
                id = R.id.pager
                val pager: ViewPager? = ViewBindings.findChildViewById(view, id)
                if (pager != null) {
                    // The layout's root must be a `LinearLayout`; any other root makes this cast
                    // throw.
                    val layout = view as LinearLayout
                    binding = ButtonPagerBinding(layout, secondaryButton, primaryButton, pager)
                    return layout
                }
            }
        }
        val message = "Missing required view with ID: "
        val missingId: String = view.getResources().getResourceName(id)
        throw NullPointerException(message + missingId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    inner class TabPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        /**
         * `fragments` and `titles` are parallel lists. `addFragment` appends to both, so one
         * position indexes a page and its title.
         */
        val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
        val titles: ArrayList<String> = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            // Returns the instance built in `onViewCreated`. `FragmentPagerAdapter` asks for it
            // only when no fragment is attached yet for that position.
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
