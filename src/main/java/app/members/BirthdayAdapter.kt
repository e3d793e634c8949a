/*
 * Shows group members' birthdays with three row kinds: a header, a card for members whose birthday
 * is today, and a plain row for the rest. Rows change only in submit, which keeps the coordinators
 * of a successful result minus the signed-in user; loading and error results keep the old rows. On
 * today's cards, the action button goes to the listener's openWhatsApp through
 * ActionClickListener. The other click handlers are built from this adapter and the row's member.
 */
package app.members

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BirthdayItemBinding
import app.databinding.RootLinearBinding
import app.databinding.TodayBirthdayBinding
import app.model.SmallGroupUser
import app.menu.Resource2
import app.response.NextGenBirthdayResponse
import id_.norrilor.android.R
import id_.norrilor.android.data.model.User
import app.util3.dayMonthFormat
import util.dpToPx
import app.util3.formatLongDate
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.Date

class BirthdayAdapter(
  private val requestManager: RequestManager,
  val listener: MemberActionListener
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Read by position in every callback; submit replaces its contents and then calls
   * notifyDataSetChanged so the view stays in step.
   */
  val items = arrayListOf<SmallGroupUser>()

  /** The signed-in user; [submit] leaves its own row out, as the group screen's list does. */
  var user: User? = null

  /** A loaded birthdays list replaces the rows; loading and errors leave them as they are. */
  fun submit(result: Resource2<NextGenBirthdayResponse>?) {
    if (result !is Resource2.Success) return
    items.clear()
    // Null data or null coordinators leave an empty list; while user is still null, the filter
    // compares against null, so no row with a non-null userId is dropped.
    items.addAll(result.data?.coordinators?.filter { it.userId != user?.id } ?: emptyList())
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  // 0: header row (user id -1), 1: birthday is today, 2: any other birthday
  override fun getItemViewType(position: Int): Int {
    // The check compares the formatted text of now and of the birthday, not Date values. Today is
    // recomputed on each call, and a null birthday can never give type 1.
    val today = formatLongDate(Date())
    return if (items[position].userId == -1) {
      0
    } else if (items[position].birthday?.let { formatLongDate(it) } == today) {
      1
    } else {
      2
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    // Type 0 header rows have nothing to bind.
    when (getItemViewType(position)) {
      1 -> {
        (holder as TodayBirthdayViewHolder).apply {
          // Glide center-crops, rounds the corners by 10dp and shows the placeholder colour until
          // the photo arrives.
          requestManager.load(item.document?.documentUrl)
            .apply(RequestOptions()
              .transform(CenterCrop(), RoundedCorners(10.dpToPx))
              .placeholder(R.color.image_placeholder_color))
            .into(u.userPhoto)
          u.containerName.text = item.fullName
          u.containerText.text = item.birthday?.let { dayMonthFormat.format(it) }
          // Handlers are rebuilt on every bind, so a recycled view acts on the member now bound to
          // it.
          u.containerButton.setOnClickListener(AddToCalendarClickListener(this@BirthdayAdapter, item))
          u.containerAction.setOnClickListener(ActionClickListener(0, this@BirthdayAdapter, item))
        }
      }
      2 -> {
        (holder as BirthdayViewHolder).apply {
          requestManager.load(item.document?.documentUrl)
            .apply(RequestOptions()
              .transform(CenterCrop(), RoundedCorners(10.dpToPx))
              .placeholder(R.color.image_placeholder_color))
            .into(u.userPhoto)
          u.containerName.text = item.fullName
          u.containerText.text = item.birthday?.let { dayMonthFormat.format(it) }
          // Plain rows get a single handler, on containerTerms only.
          u.containerTerms.setOnClickListener(MemberListAdapter(this@BirthdayAdapter, item))
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      0 -> {
        // The header uses the two-argument inflate, while the other rows pass attachToParent
        // false.
        HeaderViewHolder(RootLinearBinding.inflate(inflater, parent).root)
      }
      1 -> {
        TodayBirthdayViewHolder(TodayBirthdayBinding.inflate(inflater, parent, false))
      }
      else -> {
        BirthdayViewHolder(BirthdayItemBinding.inflate(inflater, parent, false))
      }
    }
  }

  inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  inner class TodayBirthdayViewHolder(val u: TodayBirthdayBinding) :
    RecyclerView.ViewHolder(u.root)

  inner class BirthdayViewHolder(val u: BirthdayItemBinding) : RecyclerView.ViewHolder(u.root)

  /**
   * The host screen implements this; each call receives the member of the clicked row.
   */
  interface MemberActionListener {
    fun addToCalendar(member: SmallGroupUser)
    fun openWhatsApp(member: SmallGroupUser)
  }
}
