package app.ministry.assignment2

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * A plain list row. Taps on its empty area are consumed (ListItemClickListener forwards them here),
 * so they do not reach the row beneath, as on the other cards of this package.
 */
class ListItemView(context: Context) : LinearLayout(context) {
    companion object {
        @JvmStatic
        fun onEmptyClick(view: View?) = Unit
    }
}
