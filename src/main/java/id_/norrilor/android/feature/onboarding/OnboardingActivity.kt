/*
 * Runs a three-page onboarding pager with a dot indicator and a single action button whose label
 * follows the page. onCreate attaches a FragmentPagerAdapter that builds an OnboardingPageFragment
 * for each position, plus a listener whose onPageSelected calls updateDots and updateButtons. Both
 * helpers are also called once for page 0, since the pager does not report the page it starts on.
 * The dots are rebuilt inside binding.cardView on every change.
 */
package id_.norrilor.android.feature.onboarding

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import app.databinding.PagerTextBinding
import id_.norrilor.android.R
import app.onboarding.OnboardingAuthClickListener
import onboarding.OnboardingLazyInitializer
import app.onboarding.OnboardingPageFragment
import util.DotTextUtils

class OnboardingActivity : AppCompatActivity() {
    private lateinit var binding: PagerTextBinding
    companion object {
        const val INITIAL_PAGE = 0
    }
    @JvmField
    val preferences = lazy(OnboardingLazyInitializer(this, 0))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        val pagerAdapter = OnboardingPagerAdapter(supportFragmentManager)
        val pager = binding.viewPager
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                updateDots(position)
                updateButtons(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        updateDots(INITIAL_PAGE)
        updateButtons(INITIAL_PAGE)
    }

    private inner class OnboardingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return pageCount
        }

        /**
         * The page index reaches each fragment in the "position" argument; the fragment manager
         * keeps pages it has created, so this runs once per position while they are retained.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = OnboardingPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sets both the adapter's count and the number of dots; updateButtons labels positions 0 to 2
     * only, so a fourth page would keep whatever label was shown before it.
     */
    val pageCount = 3
    fun updateDots(selectedPosition: Int) {
        val arrayOfTextViews = arrayOfNulls<TextView>(pageCount)
        val dots = binding.cardView
        dots.removeAllViews()
        for (i in 0 until pageCount) {
            arrayOfTextViews[i] = TextView(this)
            arrayOfTextViews[i]?.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) DotTextUtils.bullet() else Html.fromHtml("&#8226;"))
            val textView = arrayOfTextViews[i]
            textView?.setTextSize(35f)
            textView?.setTextColor(ContextCompat.getColor(this, R.color.white_1))
            dots.addView(arrayOfTextViews[i])
        }
        // selectedPosition must be below pageCount or the index throws; with 3 pages, selecting 1
        // leaves dots 0 and 2 white_1 and turns dot 1 white_2.
        if (pageCount != 0) arrayOfTextViews[selectedPosition]?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white_2
            )
        )
    }

    private fun updateButtons(
        selectedPosition: Int
    ) {
        when (selectedPosition)
        {
            0, 1 -> binding.writeComposable?.text = getString(R.string.replace_next)
            2 -> binding.writeComposable?.text = getString(R.string.replace_continue)
        }
        // A new OnboardingAuthClickListener is attached on every selection whatever the page, so
        // the button's action does not depend on the page; only its label does.
        binding.writeComposable.setOnClickListener(OnboardingAuthClickListener(this))
    }

}
