package inbox

import android.view.View
import id_.norrilor.android.data.model.InboxItem

/** A tap on an inbox row opens the item from the inbox list (detail, deep link or web page). */
class AlbumBindingListener(
    private val adapter: InboxItemAdapter2,
    private val item: InboxItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.host.openItem(item)
    }
}
