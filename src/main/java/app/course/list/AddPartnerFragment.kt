/*
 * Shows a partner picker as a ViewPager whose pages are mirrored by two toggle buttons: a user
 * page is always added, and a non-user page with its button only when the "is_user" argument is
 * false. Tapping a button or swiping moves the pager, and PagerPageChangeListener calls
 * showUserTab or showNonUserTab so the buttons' selected state follows the current page.
 * returnCouple hands the chosen SmallGroupUser and the "question_id" argument back to the target
 * fragment as RESULT_OK, then pops the back stack.
 */
package app.course.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import id_.norrilor.android.R
import app.databinding.FragmentAddPartnerBinding
import app.model.SmallGroupUser
import app.profile2.ServiceSubmitClickListener
import androidx.fragment.app.FragmentPagerAdapter

class AddPartnerFragment : Hilt_AddPartnerFragment() {
  private val viewModel by viewModels<PartnerInitViewModel>()
  /**
   * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes the view
   * currently exists.
   */
  private var binding: FragmentAddPartnerBinding? = null
  private lateinit var viewPagerAdapter: PartnerPagerAdapter

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar(title = "Add Boyfriend/Girlfriend")
    showUserTab()

    binding!!.userButton.setOnClickListener {
      binding!!.pager.setCurrentItem(0)
    }
    // Null only when the fragment has no arguments; a missing key reads as false, which shows the
    // second page.
    val isUser = arguments?.getBoolean("is_user")
    if (isUser == false) {
      binding!!.nonUserButton.visibility = View.VISIBLE
      binding!!.nonUserButton.setOnClickListener(ServiceSubmitClickListener(this, 1))
    } else {
      binding!!.nonUserButton.visibility = View.GONE
    }
    setupViewPager(isUser)
  }

  private fun setupViewPager(isUser: Boolean?) {
    val s = getString(R.string.history)
    // Page order is relied on: index 0 is the user page and index 1 the non-user page, the indices
    // the tab methods and the page listener use.
    viewPagerAdapter = PartnerPagerAdapter(childFragmentManager).apply {
      add(FamilyUserAddFragment(), "$s User")
      if (isUser == false) {
        add(CoupleRegisterFragment(), "Non $s User")
      }
    }

    binding!!.pager.adapter = viewPagerAdapter

    binding!!.pager.addOnPageChangeListener(PagerPageChangeListener(this))
    binding!!.userButton.text = "$s User"
    binding!!.nonUserButton.text = "Non $s User"
  }

  fun showUserTab() {
    binding!!.userButton.isSelected = true
    binding!!.nonUserButton.isSelected = false
    binding!!.pager.currentItem = 0
  }

  fun showNonUserTab() {
    binding!!.userButton.isSelected = false
    binding!!.nonUserButton.isSelected = true
    binding!!.pager.currentItem = 1
  }


  fun returnCouple(couple: SmallGroupUser) {
    val data = Intent()
    data.putExtra("couple", couple)
    data.putExtra("question_id", arguments?.getInt("question_id"))
    // If no target fragment is set the result is dropped, but the screen is still popped.
    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
    requireActivity().supportFragmentManager.popBackStack()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAddPartnerBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  class PartnerPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Keeps fragments and titles in step so one position indexes both lists.
     */
    fun add(fragment: Fragment, title: String) {
      fragments.add(fragment)
      titles.add(title)
    }

    override fun getItem(pos: Int): Fragment {
      return fragments[pos]
    }

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence {
      return titles[position]
    }
  }
}
