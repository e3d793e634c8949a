/*
 * Runs one of three navigation actions, chosen by kind, on the fragment given at construction:
 * opening the Resources tab from home, skipping to the next resource track, or committing the time
 * picker.
 */
package app.ui.events

import android.view.View
import androidx.fragment.app.Fragment
import app.checkin.ui.TimePickerSheet
import app.resources.player.AudioPlayerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.resources.ResourcesActivity

class NavClickListener(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            KIND_HOME_RESOURCES_POSITION -> {
                val activity = (fragment as HomeFragment).activity as MainActivity
                // Every feature group titled "resources", ignoring case, opens the page at its
                // index and uses that index as the menu item id; a null list does nothing.
                activity.viewModel.featureGroups?.forEachIndexed { index, it ->
                    if (it.title?.lowercase() == "resources") {
                        val item = (activity.binding.bottomNavigation as BottomNavigationView).menu.findItem(index)
                        activity.showPage(index, item.title.toString())
                    }
                }
            }
            KIND_RESOURCE_PLAYER_NEXT -> {
                ((fragment as AudioPlayerFragment).activity as ResourcesActivity).skipTrack(true)
            }
            else -> (fragment as TimePickerSheet).run {
                // The hour, minute and AM/PM picker values are published together as one Triple,
                // and the sheet is dismissed even when the binding is null.
                binding?.let {
                    mutableTime.setValue(
                        Triple(
                            it.hour.value,
                            it.minute.value,
                            it.amPm.value,
                        )
                    )
                }
                dismiss()
            }
        }
    }

    companion object {
        const val KIND_HOME_RESOURCES_POSITION = 0
        const val KIND_RESOURCE_PLAYER_NEXT = 1
    }

}
