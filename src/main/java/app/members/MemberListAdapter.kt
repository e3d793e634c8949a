package app.members

import android.view.View
import app.model.SmallGroupUser

/** The message button of a later birthday row: greets the member on WhatsApp. */
class MemberListAdapter(private val adapter: BirthdayAdapter, private val member: SmallGroupUser) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.listener.openWhatsApp(member)
    }
}
