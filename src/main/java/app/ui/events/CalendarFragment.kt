package app.ui.events

import android.view.View
import app.onboarding.OnboardingNavigationAction
import app.profile.ui.SearchFragment
import id_.norrilor.android.feature.course.CourseActivity

/**
 * The search screen's "see all" of classes (kind 2): opens the class list when the "class" feature
 * of the "home" group may be used, otherwise asks for phone verification first, as the events'
 * "see all" does.
 */
class CalendarFragment(
    private val kind: Int,
    private val fragment: SearchFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val f = fragment
        val features = f.viewModel.featureGroups.value?.firstOrNull { it.title == "home" }?.features ?: arrayListOf()
        if (f.isTaken(features.firstOrNull { it.title == "class" }?.isVerifPhone)) {
            f.startActivity(CourseActivity.createIntent(f.hostActivity, null, null, null))
        } else {
            f.showConfirmationDialog(
                "Phone Number Verification",
                "To participate in classes, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                null,
                null,
                null,
                OnboardingNavigationAction(f, 2)
            )
        }
    }
}
