/*
 * Shows a paged list of user rows from one list in which a null entry stands for a spinner row.
 * Callers append each page with addItems, put a spinner after it with addLoadingItem while the
 * next page loads, remove it with removeLoadingItem, and start over with clear. Whether an entry
 * is null decides its view type, its holder and whether it is bound. A click stores the row's
 * position as selected, redraws the old and new rows so the highlight moves, and then reports the
 * user.
 */
package app.family

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FamilyUserRowBinding
import app.model.SmallGroupUser
import com.bumptech.glide.RequestManager

/**
 * The users found when adding a family member (FamilyUserAddFragment, FamilyUserAddFragment2):
 * one row per user, a loading row at the end while the next page loads, and the row picked
 * marked selected and handed to the listener.
 */
class FamilyUserAddAdapter(
    private val requestManager: RequestManager,
    private val listener: FamilyUserAddListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FamilyUserAddListener {
        fun onUserSelected(user: SmallGroupUser)
    }

    /** The rows; null is the loading row. */
    private val items = ArrayList<SmallGroupUser?>()
    /**
     * Position of the highlighted row in items, or NO_POSITION when none is; clearSelection resets
     * it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun addItems(users: List<SmallGroupUser>) {
        // Taken before addAll, so the inserted range starts at the old end: with 10 rows and 5
        // users, positions 10 to 14 are announced.
        val start = items.size
        items.addAll(users)
        notifyItemRangeInserted(start, users.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun addLoadingItem() {
        items.add(null)
        notifyItemInserted(items.size - 1)
    }

    fun removeLoadingItem() {
        // Takes the last null, which is the spinner most recently added; with no spinner, nothing
        // changes.
        val index = items.lastIndexOf(null)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] == null) LOADING_ITEM else USER_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == LOADING_ITEM) {
            LoadingViewHolder(ProgressBar(parent.context))
        } else {
            UserViewHolder(FamilyUserRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spinner rows have nothing to bind.
        val user = items[position] ?: return
        val binding = (holder as UserViewHolder).binding
        binding.name.text = user.fullName
        binding.email.text = user.email
        requestManager.load(user.document?.documentUrl).into(binding.avatar)
        binding.root.isSelected = position == selectedPosition
        binding.root.setOnClickListener {
            val previous = selectedPosition
            // Read at click time rather than using the bound position, because rows may have
            // shifted since binding.
            selectedPosition = holder.bindingAdapterPosition
            // Redraws the previously picked row so it loses its highlight; skipped when nothing
            // was picked.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener.onUserSelected(user)
        }
    }

    class UserViewHolder(val binding: FamilyUserRowBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        const val USER_ITEM = 0
        const val LOADING_ITEM = 1
    }
}
