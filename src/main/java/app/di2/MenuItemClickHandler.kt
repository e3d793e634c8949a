package app.di2

import android.view.MenuItem
import id_.norrilor.android.feature.app.MainActivity

/** A bottom tab's click: shows the page whose position is the item's id. */
class MenuItemClickHandler(private val activity: MainActivity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        activity.navigateToTab(item.itemId, item.title.toString())
        return true
    }
}
