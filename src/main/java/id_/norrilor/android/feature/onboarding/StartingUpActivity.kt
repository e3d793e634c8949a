/*
 * Acts as the launch screen, then sends the user to MainActivity, AuthActivity or
 * Onboarding2Activity. onCreate starts a device lookup off the main thread and observes the
 * profile state. It finishes early when the launcher reopens an existing task. Otherwise it either
 * loads the profile through the view model or plays one of two logo animations and posts a delayed
 * runnable. navigateNext picks the destination from the stored user token and the
 * onboarding_visited flag.
 */
package id_.norrilor.android.feature.onboarding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.data.dao.AppPreferences
import app.databinding.ImageBinding
import device.DeviceInfo
import id_.norrilor.android.R
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.auth.AuthActivity
import kotlinx.coroutines.launch
import app.onboarding.InjectableBaseActivity
import app.onboarding.LogoAnimationRunnable
import app.onboarding.LogoAnimationRunnableCopy
import app.onboarding.ProfileViewModel
import app.onboarding.StartingUpActivityRef
import app.onboarding.StateObserver

class StartingUpActivity : InjectableBaseActivity() {

    private lateinit var binding: ImageBinding
    /**
     * Renames the generated getter so that on the JVM it does not clash with the explicit
     * getViewModel() below.
     */
    @get:JvmName("viewModel")
    val viewModel by viewModels<ProfileViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ImageBinding.inflate(this.layoutInflater)
        val view: View = this.binding.frameLayout
        this.setContentView(view)
        val builder: DeviceInfo.DeviceInfoBuilder = DeviceInfo.DeviceInfoBuilder(this.applicationContext)
        val callback = StartingUpActivityRef(this)
        // Build values are filled in only when both fields are still null; a builder with just one
        // of them set keeps it as it is.
        if (builder.codename == null && builder.model == null) {
            builder.codename = Build.DEVICE
            builder.model = Build.MODEL
        }
        val lookupTask = builder.LookupTask(callback)
        // The device lookup is kept off the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread(lookupTask).start()
        } else {
            lookupTask.run()
        }
        viewModel.profile.observe(this, Observer(StateObserver(this, 0)))
        // A launcher start on top of an existing task just returns to it
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action.equals(
                Intent.ACTION_MAIN
            )
        ) {
            finish()
            return
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.white_3)
        val preferencesHelper = getViewModel().preferencesHelper
        // The !! requires AppPreferences.preferences to be set before this activity starts. With
        // the flag set, no animation runs here, and an is_force_update extra of true skips the
        // profile load as well.
        if (AppPreferences.preferences!!.getBoolean("logo_animation", false)) {
            val noAnimation = intent.getBooleanExtra("is_force_update", false)
            if (!noAnimation) {
                loadConfig()
            }
        } else {
            if (!getString(R.string.replace_light_logo).isNullOrEmpty()) {
                val alphaAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
                alphaAnimation.duration = 2000L
                binding.firstImage.startAnimation(alphaAnimation)
                Handler().postDelayed(LogoAnimationRunnable(this), 2900L)
            } else {
                // Slides the first image from one parent height below its place up into it over
                // 1700 ms. The second image's fade starts at 1700 ms and ends at 2000 ms, which is
                // 900 ms before the runnable fires at 2900 ms.
                val translateAnimation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT,
                    0.0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.0f,
                    Animation.RELATIVE_TO_PARENT,
                    1.0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.0f
                )
                translateAnimation.duration = 1700L
                translateAnimation.interpolator = DecelerateOvershootInterpolator()
                val fadeInAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
                fadeInAnimation.duration = 300L
                fadeInAnimation.startOffset = 1700L
                binding.firstImage.startAnimation(translateAnimation)
                binding.secondImage.visibility = View.VISIBLE
                binding.secondImage.startAnimation(fadeInAnimation)
                Handler().postDelayed(LogoAnimationRunnableCopy(this), 2900L)
            }
        }
        binding.firstImage.layoutParams.width =
            LinearLayout.LayoutParams.WRAP_CONTENT
        binding.root.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground))
    }

    fun loadConfig() {
        val viewModel = getViewModel()
        // loadProfile runs in the view model's scope, so it outlives a configuration change of
        // this activity and is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadProfile()
        }
    }

    fun navigateNext() {
        val appPreferences = getViewModel().profileRepository.prefs
        // A non-empty user token leads to MainActivity, with the view model's result passed as
        // login_data; otherwise the onboarding_visited flag chooses AuthActivity over the
        // four-page Onboarding2Activity.
        if (!AppPreferences.userToken.isNullOrEmpty()) {
            val loginData = getViewModel().result
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("login_data", loginData)
            startActivity(intent)
        } else {
            val viewModel = getViewModel()
            val preferencesHelper = viewModel.preferencesHelper
            if (AppPreferences.preferences!!.getBoolean("onboarding_visited", false)) {
                startActivity(Intent(this, AuthActivity::class.java))
            } else {
                startActivity(Intent(this, Onboarding2Activity::class.java))
            }
        }
    }


    fun getViewModel(): ProfileViewModel {
        return this.viewModel
    }

    /**
     * Feeds the decelerated time into an overshoot curve with tension 1. At f = 0.5, decelerate
     * gives 0.75 and the overshoot maps that to about 1.031, so the image passes its end point
     * before it settles at 1 when f = 1.
     */
    internal class DecelerateOvershootInterpolator : Interpolator {
        private val decelerate = DecelerateInterpolator(1.0f)
        private val overshoot = OvershootInterpolator(1.0f)
        override fun getInterpolation(f: Float): Float {
            return overshoot.getInterpolation(decelerate.getInterpolation(f))
        }
    }

}
