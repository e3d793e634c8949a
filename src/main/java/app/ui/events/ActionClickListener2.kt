/*
 * Routes a click by kind. Kind 0 treats the fragment as an AudioDetailDialog and asks its parent
 * HomeAudioDetailDialog to cycle the repeat mode. Any other kind treats it as a
 * SmallGroupListFragment and replaces the screen with a SmallGroupFormFragment for that list's
 * current group.
 */
package app.ui.events

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.enrollment.SmallGroupFormFragment
import app.enrollment.SmallGroupListFragment
import id_.norrilor.android.feature.common.ScreenNavigator

class ActionClickListener2(
    private val kind: Int,
    private val fragment: Fragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {

            // A fragment of another type makes these casts throw ClassCastException.
            0 -> ((fragment as AudioDetailDialog).parentFragment as HomeAudioDetailDialog).cycleRepeatMode()

            else -> {
                val form: SmallGroupFormFragment
                val f: SmallGroupListFragment = fragment as SmallGroupListFragment
                val id: Int = f.viewModel.groupId
                form = SmallGroupFormFragment()
                val bundle = Bundle()
                bundle.putInt("group_id", id)
                form.setArguments(bundle)
                ScreenNavigator.NavigatorDefaults.replaceScreen(f.navigationController, form, false, 14)
            }
        }
    }
}
