package app.nextgen2

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.api.MessageCardView
import id_.norrilor.android.data.model.NextGenRequest
import id_.norrilor.android.data.model.SmallGroupInfo

/** Shows [controller]'s rows in this list (a vertical list unless a layout manager is set). */
fun RecyclerView.render(controller: RecyclerView.Adapter<*>) {
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = controller
}

/** One card row of the next-gen lists. */
class CardHolder(val card: MessageCardView) : RecyclerView.ViewHolder(card)

private fun newCard(parent: ViewGroup) = CardHolder(MessageCardView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
})

/**
 * The pending join requests of the user's children: the child's name over the group asked for and
 * the request's status.
 */
class NextGenRequestsController(
    private val requests: List<NextGenRequest>,
    private val fragment: NextGenFragment
) : RecyclerView.Adapter<CardHolder>() {
    override fun getItemCount() = requests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = newCard(parent)

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val request = requests[position]
        holder.card.setTitle(request.name ?: "")
        holder.card.setSubtitle(request.status ?: "")
        holder.card.setBody("")
    }
}

/** The church's next-gen small-group introductions; a tap opens that one's information. */
class SmallGroupController(
    private val groups: List<SmallGroupInfo>,
    private val fragment: NextGenFragment
) : RecyclerView.Adapter<CardHolder>() {
    override fun getItemCount() = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = newCard(parent)

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val group = groups[position]
        holder.card.setTitle(group.title ?: "")
        holder.card.setSubtitle("")
        holder.card.setBody(group.description ?: "")
        holder.card.setClick { fragment.showSmallGroupInfo(arrayListOf(group)) }
    }
}
