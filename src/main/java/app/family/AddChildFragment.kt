/*
 * Hosts a two-page ViewPager for adding a child: page 0 is FamilyUserAddFragment2 and page 1 a
 * ProfileEditFragment, and both get the family_id from this fragment's arguments. The two buttons
 * and the pager stay in step: clicks call showUserTab or showNonUserTab, and swipes reach the same
 * methods through PageChangeListener. Activity results received here are passed on to every child
 * fragment.
 */
package app.family

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import id_.norrilor.android.R
import app.databinding.ViewPagerNavBinding

class AddChildFragment : PinVerifyCoroutine() {

    private lateinit var viewPagerAdapter: TabPagerAdapter

    /**
     * Set only between onCreateView and onDestroyView, and binding throws if it is read outside
     * that window.
     */
    private var _binding: ViewPagerNavBinding? = null

    private val binding: ViewPagerNavBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewPagerNavBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Add Child")

        showUserTab()

        with(binding) {
            backButton.setOnClickListener {
                showUserTab()
            }
            forwardButton.setOnClickListener {
                showNonUserTab()
            }
        }

        val user = getString(R.string.user)
        // getInt returns 0 for a missing key, so these are null, and later sent on as -1, only
        // when the fragment has no arguments at all.
        val churchId = arguments?.getInt("church_id")
        val familyId: Int? = arguments?.getInt("family_id")

        // Page 1 is also given church_id, which the page 0 fragment does not receive.
        val checkinFragment = ProfileEditFragment().apply {
            arguments = Bundle().apply {
                putInt("church_id", churchId ?: -1)
                putInt("family_id", familyId ?: -1)
            }
        }

        val userLabel = "Non $user User"

        // Pages are added in the order that showUserTab and showNonUserTab assume: index 0 first,
        // then index 1.
        viewPagerAdapter = TabPagerAdapter(childFragmentManager)
        viewPagerAdapter.addFragment(
            FamilyUserAddFragment2().apply {
                arguments = Bundle().apply {
                    putInt("family_id", familyId ?: -1)
                }
            },
            "$user User"
        )
        viewPagerAdapter.addFragment(checkinFragment, userLabel)

        binding.pager.apply {
            adapter = viewPagerAdapter
            // Keeps the button selection right after a swipe; setting currentItem to the page
            // already shown does not fire onPageSelected again, so the clicks and this listener do
            // not loop.
            addOnPageChangeListener(PageChangeListener(this@AddChildFragment))
        }

        binding.backButton.text = "$user User"
        binding.forwardButton.text = userLabel
    }

    fun showUserTab() {
        binding.backButton.isSelected = true
        binding.forwardButton.isSelected = false
        binding.pager.currentItem = 0
    }

    fun showNonUserTab() {
        binding.forwardButton.isSelected = true
        binding.backButton.isSelected = false
        binding.pager.currentItem = 1
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // pass to viewpager fragments
        childFragmentManager.fragments.forEach {
            // Every attached child gets the same result, so each one must check requestCode
            // itself.
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Suppress("DEPRECATION")
    inner class TabPagerAdapter(
        fragmentManager: FragmentManager,
    ) : FragmentPagerAdapter(fragmentManager) {
        /**
         * Parallel lists: a fragment and its title share an index, so addFragment must add both.
         */
        private val fragments = ArrayList<Fragment>()
        private val titles = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragments.add(fragment)
            titles.add(title)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
