/*
 * Inflates and binds inbox message rows for a delegate-based RecyclerView list. bindViewHolder
 * fills in images, text and a Markdown body, and styles the row bold or normal by read state. It
 * then picks colours and which of three containers to show from the lowercased status. For pending
 * items it builds one tappable view per inbox button at bind time, each wired to an
 * InboxClickListener of type 0 with this adapter as owner. Rows are recycled, so each branch sets
 * the containers' visibility itself.
 */
package inbox

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.ItemDelegate
import app.common.ListItem
import app.course.ui.ItemClickListener
import app.databinding.InboxItemBinding
import app.util3.dpToPx
import id_.norrilor.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import androidx.core.content.ContextCompat
import id_.norrilor.android.data.model.InboxItem
import java.util.Locale
import io.noties.markwon.Markwon
import app.menu.DateFormatter

class InboxItemAdapter2(
    caller: RequestManager,
    owner: InboxListFragment,
    markwon: Markwon
) : ItemDelegate {
    /**
     * Exposed so click listeners built with this adapter as owner can reach the fragment and its
     * view model.
     */
    val host = owner
    private var items: MutableList<ListItem> = ArrayList<ListItem>()
    /**
     * Shared Markwon instance that renders each item's description as Markdown into messageText.
     */
    val markwon = markwon

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val viewBinding =
            InboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InboxViewHolder(viewBinding)
    }

    override fun bindViewHolder(target: RecyclerView.ViewHolder, data: ListItem) {
        // The cast assumes this delegate is only handed InboxItem entries; any other ListItem
        // throws ClassCastException.
        val inboxItem = data as InboxItem

        (target as InboxViewHolder).binding.let{ binding ->
            with(binding.root) {
                // Both image loads run on every bind, with a missing url replaced by an empty
                // string, so each recycled row issues a new request for these views.
                Glide.with(context).load(inboxItem.userInboxCategory?.appImage?.url ?: "").into(binding.categoryImage)
                Glide.with(context).load(inboxItem.document?.documentUrl ?: "").into(binding.documentImage)
                // The document image is hidden when there is no document or its url is null or
                // blank.
                binding.documentImage.isVisible = !inboxItem.document?.documentUrl.isNullOrBlank()
                val categoryName = inboxItem.userInboxCategory?.name
                binding.categoryText.text = categoryName
                binding.titleText.text = inboxItem.title
                val formattedDate = DateFormatter.formatDate(inboxItem.createdAt)
                binding.dateText.text = formattedDate
                markwon.setMarkdown(binding.messageText, inboxItem.description ?: "")

                // Only an explicit true counts as read. Null or false styles the row as unread and
                // shows the indicator.
                val isRead = inboxItem.isRead == true
                if (isRead) {
                    binding.readIndicator.isVisible = false
                    // Typeface.create with NORMAL is needed to drop bold left by an earlier unread
                    // bind. setTypeface(typeface, NORMAL) would keep the bold typeface already on
                    // the view.
                    binding.categoryText.setTypeface(Typeface.create(binding.categoryText.typeface, Typeface.NORMAL))
                    binding.titleText.setTypeface(Typeface.create(binding.titleText.typeface, Typeface.NORMAL))
                    binding.dateText.setTypeface(Typeface.create(binding.dateText.typeface, Typeface.NORMAL))
                    binding.messageText.setTypeface(Typeface.create(binding.messageText.typeface, Typeface.NORMAL))
                } else {
                    binding.readIndicator.isVisible = true
                    // Bold is layered on the current typeface, so a recycled row loses it again
                    // only through the read branch above.
                    binding.categoryText.setTypeface(binding.categoryText.typeface, Typeface.BOLD)
                    binding.titleText.setTypeface(binding.titleText.typeface, Typeface.BOLD)
                    binding.dateText.setTypeface(binding.dateText.typeface, Typeface.BOLD)
                    binding.messageText.setTypeface(binding.messageText.typeface, Typeface.BOLD)
                }
                // Both containers are emptied first because buttons and status labels are added as
                // new views on every bind. Without this, a recycled row would pile up views from
                // earlier items.
                binding.buttonsContainer.removeAllViews()
                binding.statusContainer.removeAllViews()
                // Status is lowercased with the default locale, so "Completed" and "COMPLETED"
                // both match. A null status matches no branch and falls to the final else.
                val isCompleted = inboxItem.status?.lowercase(Locale.getDefault()) == "completed"
                if (isCompleted) {
                    // Completed rows use one fixed colour for both the row and the status
                    // container.
                    binding.background.setBackgroundColor(Color.parseColor("#efefef"))
                    binding.statusContainer.setBackgroundColor(Color.parseColor("#efefef"))

                    // With a completeMessage the row shows only that text in the status container.
                    // Without one, all three containers are hidden.
                    if(!inboxItem.completeMessage.isNullOrBlank()) {
                        binding.statusContainer.isVisible = true
                        binding.buttonsContainer.isVisible = false
                        binding.detailView.isVisible = false
                        val completeMessageTextView = AppCompatTextView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            text = inboxItem.completeMessage
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                            setPadding(24.dpToPx, 4.dpToPx, 24.dpToPx, 4.dpToPx)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.waterfall
                                )
                            )
                        }
                        binding.statusContainer.addView(completeMessageTextView)
                    } else {
                        binding.statusContainer.isVisible = false
                        binding.buttonsContainer.isVisible = false
                        binding.detailView.isVisible = false
                    }
                } else if(inboxItem.status?.lowercase(Locale.getDefault()) == "pending") {
                    binding.background.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.iron
                        )
                    )
                    // Pending rows show their buttons when the item has any. Otherwise detailView
                    // is shown if isReqDetail is true or a dynamicLink or externalUrl is present.
                    val buttons = inboxItem.userInboxButtons
                    if (!buttons.isNullOrEmpty()) {
                        binding.statusContainer.isVisible = false
                        binding.detailView.isVisible = false
                        binding.buttonsContainer.isVisible = true

                        buttons.forEach { button ->

                            button.buttonType?.let { type ->
                                val bgColor = type.backgroundColor
                                val textColor = type.color
                                // A missing borderRadius gives square corners. GradientDrawable
                                // takes the value as pixels, with no dp conversion.
                                val cornerRadius = type.borderRadius?.toFloat() ?: 0f

                                val buttonContainer = ConstraintLayout(context).apply {
                                    // Weight 1 on every button makes them share the LinearLayout
                                    // buttonsContainer's space equally along its orientation; for
                                    // example, three buttons get a third each.
                                    layoutParams = LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        1f
                                    ).apply {
                                        marginStart = 8.dpToPx
                                        marginEnd = 8.dpToPx
                                        topMargin = 8.dpToPx
                                        bottomMargin = 8.dpToPx
                                    }
                                    setPadding(10.dpToPx, 10.dpToPx, 10.dpToPx, 10.dpToPx)

                                    background = GradientDrawable().apply {
                                        // Color.parseColor throws IllegalArgumentException on a
                                        // string it cannot parse, so the button type's
                                        // backgroundColor and color must be valid colour codes.
                                        setColor(Color.parseColor(bgColor))
                                        this.cornerRadius = cornerRadius
                                    }

                                    // Resolves the theme's selectableItemBackground attribute to a
                                    // drawable resource id, which is used for pressed feedback.
                                    val outValue = TypedValue()
                                    context.theme.resolveAttribute(
                                        android.R.attr.selectableItemBackground,
                                        outValue,
                                        true
                                    )

                                    // View.setForeground exists only from API 23, so on older
                                    // devices the button gets no touch-feedback overlay.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
                                    }

                                }

                                val textView = TextView(context).apply {
                                    layoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                                    text = button.name
                                    setTextColor(Color.parseColor(textColor))
                                }
                                buttonContainer.addView(textView)

                                // Type 0 makes InboxClickListener treat the button as a
                                // UserInboxButton and this adapter as owner, opening its longLink
                                // or loading its url.
                                buttonContainer.setOnClickListener(
                                    InboxClickListener(
                                        0,
                                        button, this@InboxItemAdapter2
                                    )
                                )

                                binding.buttonsContainer.addView(buttonContainer)
                            }
                        }
                    } else {
                        // detailView is checked against isReqDetail, then dynamicLink, then
                        // externalUrl. Each branch has the same result and differs only in which
                        // field matched.
                        binding.statusContainer.isVisible = false
                        binding.buttonsContainer.isVisible = false
                        if (inboxItem.isReqDetail == true) {
                            binding.detailView.isVisible = true
                        } else if (!inboxItem.dynamicLink.isNullOrBlank()) {
                            binding.detailView.isVisible = true
                        } else if (!inboxItem.externalUrl.isNullOrBlank()) {
                            binding.detailView.isVisible = true
                        } else {
                            binding.detailView.isVisible = false
                        }
                    }
                } else if(inboxItem.status?.lowercase(Locale.getDefault()) == "approved") {
                    // Approved, accepted and rejected share one layout: a coloured row and status
                    // container with a bold, centred label. Only the colour and the label text
                    // differ.
                    binding.background.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.island
                        )
                    )
                    binding.statusContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.island
                        )
                    )
                    binding.statusContainer.isVisible = true
                    binding.buttonsContainer.isVisible = false
                    binding.detailView.isVisible = false
                    val completeMessageTextView = AppCompatTextView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = "APPROVED"
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        setTypeface(typeface, Typeface.BOLD)
                        setPadding(24.dpToPx, 4.dpToPx, 24.dpToPx, 4.dpToPx)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.palette_default_color
                            )
                        )
                    }
                    binding.statusContainer.addView(completeMessageTextView)
                }
                else if(inboxItem.status?.lowercase(Locale.getDefault()) == "accepted") {
                    binding.background.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.island
                        )
                    )
                    binding.statusContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.island
                        )
                    )
                    binding.statusContainer.isVisible = true
                    binding.buttonsContainer.isVisible = false
                    binding.detailView.isVisible = false
                    val completeMessageTextView = AppCompatTextView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = "ACCEPTED"
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        setTypeface(typeface, Typeface.BOLD)
                        setPadding(24.dpToPx, 4.dpToPx, 24.dpToPx, 4.dpToPx)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.palette_default_color
                            )
                        )
                    }
                    binding.statusContainer.addView(completeMessageTextView)
                }
                else if(inboxItem.status?.lowercase(Locale.getDefault()) == "rejected") {
                    // Rejected uses the lava colour where approved and accepted use island.
                    binding.background.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.lava
                        )
                    )
                    binding.statusContainer.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.lava
                        )
                    )
                    binding.statusContainer.isVisible = true
                    binding.buttonsContainer.isVisible = false
                    binding.detailView.isVisible = false
                    val completeMessageTextView = AppCompatTextView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        text = "REJECTED"
                        textAlignment = View.TEXT_ALIGNMENT_CENTER
                        setTypeface(typeface, Typeface.BOLD)
                        setPadding(24.dpToPx, 4.dpToPx, 24.dpToPx, 4.dpToPx)
                        setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.palette_default_color
                            )
                        )
                    }
                    binding.statusContainer.addView(completeMessageTextView)
                }
                else {
                    // Any other status, including null, shows only the base row, with no status,
                    // buttons or detail.
                    binding.background.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.iron
                        )
                    )
                    binding.statusContainer.isVisible = false
                    binding.buttonsContainer.isVisible = false
                    binding.detailView.isVisible = false
                }
                // Taps on the message text go to ItemClickListener with the code 1 and this
                // adapter, separately from taps on the rest of the row.
                binding.messageText.setOnClickListener(
                    ItemClickListener(
                        1,
                        inboxItem,
                        this@InboxItemAdapter2
                    )
                )
                // The row listener is replaced on every bind, so it holds the item now shown
                // rather than the one the recycled view first displayed.
                setOnClickListener(
                    AlbumBindingListener(
                        this@InboxItemAdapter2,
                        inboxItem
                    )
                )
            }
        }
    }

    /**
     * Holds the generated binding so bindViewHolder can reach the row's views directly.
     */
    inner class InboxViewHolder(
        val binding: InboxItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
