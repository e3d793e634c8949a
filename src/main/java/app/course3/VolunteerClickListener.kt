package app.course3

import android.os.Bundle
import android.view.View
import app.ministry7.MinistryDetailFragment
import id_.norrilor.android.feature.common.ScreenNavigator

/** The volunteer row of a volunteer event: opens the organizing ministry's page, where one volunteers. */
class VolunteerClickListener(val organizerId: Int, val fragment: EventDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val screen = MinistryDetailFragment()
        screen.arguments = Bundle().apply { putInt("intent_ministry_id", organizerId) }
        ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.navigationController, screen, false, 14)
    }
}
