/*
 * Runs a four-page onboarding pager whose selected page drives a dot indicator and decides which
 * of the Previous, Next and Done buttons show. onCreate binds the layout, attaches a
 * FragmentPagerAdapter that builds an OnboardingPageFragment2 for each position, and registers a
 * listener whose onPageSelected calls updateDots and then updateButtons. Both helpers rebuild
 * their state from the position alone and read binding, so they only work after onCreate has set
 * it.
 */
package id_.norrilor.android.feature.onboarding

import android.view.View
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
import databinding.Onboarding2Binding
import id_.norrilor.android.R
import app.onboarding.ActionClickListener
import onboarding.Onboarding2LazyInitializer
import app.onboarding.OnboardingClickListener
import app.onboarding.OnboardingClickListener2
import app.onboarding.OnboardingPageFragment2
import app.onboarding.PreviousPageClickListener
import util.DotTextUtils

class Onboarding2Activity : AppCompatActivity() {

    companion object {
        const val INITIAL_PAGE = 0
    }

    lateinit var binding: Onboarding2Binding
    /**
     * Held as a Lazy and exposed as a plain field for Java callers, so the initializer runs only
     * on the first read of its value.
     */
    @JvmField
    val preferences = lazy(Onboarding2LazyInitializer(this, 0))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Onboarding2Binding.inflate(layoutInflater)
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

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // ViewPager does not report the page it starts on through onPageSelected, so the dots and
        // buttons for the first page are set here.
        updateDots(INITIAL_PAGE)
        updateButtons(INITIAL_PAGE)
    }

    private inner class OnboardingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return pageCount
        }

        /**
         * FragmentPagerAdapter calls this only for a position whose fragment the manager does not
         * already hold; the page index travels in the "position" argument.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            val fragment = OnboardingPageFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fixes both the adapter's page count and the number of dots; updateButtons handles positions
     * 0 to 3 only, so changing this needs matching cases there.
     */
    val pageCount = 4
    fun updateDots(selectedPosition: Int) {
        val arrayOfTextViews = arrayOfNulls<TextView>(pageCount)
        val dots = binding.dotsContainer
        dots.removeAllViews()
        for (i in 0 until pageCount) {
            arrayOfTextViews[i] = TextView(this)
            // From API 24 (N) the dot text comes from DotTextUtils; below that the entity is
            // parsed with the single-argument Html.fromHtml.
            arrayOfTextViews[i]?.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) DotTextUtils.bullet() else Html.fromHtml("&#8226;"))
            val textView = arrayOfTextViews[i]
            textView?.setTextSize(35f)
            textView?. setTextColor(ContextCompat.getColor(this, R.color.white_1))
            dots.addView(arrayOfTextViews[i])
        }
        // selectedPosition must lie in 0 until pageCount or the array index throws; for position 2
        // the third dot turns white_2 and the rest stay white_1.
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
        // Each case sets the visibility of all three buttons and replaces the click listeners it
        // needs, so returning to a page restores its exact layout; a position outside 0 to 3
        // leaves the buttons as they were.
        when (selectedPosition)
        {
            // The first page shows only Next.
            0 -> {
                this.binding.btnPrev.setVisibility(View.GONE)
                this.binding.btnNext.setVisibility(View.VISIBLE)
                this.binding.btnOnboardingDone.setVisibility(View.GONE)
                val onPrevListener = OnboardingClickListener(this, 0)
                binding.btnNext.setOnClickListener(onPrevListener)
            }

            1, 2 -> {
                this.binding.btnPrev.setVisibility(View.VISIBLE)
                this.binding.btnNext.setVisibility(View.VISIBLE)
                this.binding.btnOnboardingDone.setVisibility(View.GONE)
                val onPrevListener = PreviousPageClickListener(this)
                binding.btnPrev.setOnClickListener(onPrevListener)
                val onNextListener = ActionClickListener(this)
                binding.btnNext.setOnClickListener(onNextListener)
            }
            3 -> { binding.btnPrev.setVisibility(View.GONE)
                binding.btnNext.setVisibility(View.GONE)
                binding.btnOnboardingDone.setVisibility(View.VISIBLE)
                val onFinishListener = OnboardingClickListener2(this, 0)
                binding.btnOnboardingDone.setOnClickListener(onFinishListener)
            }
        }

    }


}
