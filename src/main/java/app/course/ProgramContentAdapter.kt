/*
 * Shows a program's content items as RecyclerView rows and opens a detail screen on tap. Rows live
 * in items. An item with id -1 is a loading placeholder, and any other id is a content row. Pages
 * arrive through clear and addItems, and removeLoadingItem drops the placeholder. Each content
 * row's click goes through ProgramClickListener in mode 0 back to onProgramItemClick, which passes
 * on the fragment's filterId.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ProgramContentBinding
import app.databinding.RootLinearBinding
import app.util3.dpToPx
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.ProgramContent
import id_.norrilor.android.feature.common.ScreenNavigator
import com.bumptech.glide.Glide

/**
 * Адаптер для списка материалов программы.
 */
class ProgramContentAdapter(private val fragment: TasksFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val LEARNING_ITEM = 1
        private const val LOADING_ITEM = 0
    }

    /**
     * Элементы списка.
     */
    val items = ArrayList<ProgramContent>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than LOADING_ITEM gets a content row.
        return if (viewType != LOADING_ITEM) {
            val binding = ProgramContentBinding.inflate(inflater, parent, false)
            ContentViewHolder(binding)
        } else {
            LoadingViewHolder(RootLinearBinding.inflate(inflater, parent).root)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The id alone picks the row type, so any item whose id is -1 is drawn as the loading row.
        val type = items[position].id
        return if (type == -1) {
            LOADING_ITEM
        } else {
            LEARNING_ITEM
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Loading rows stay as inflated; only content rows are bound.
        if (getItemViewType(position) == LEARNING_ITEM) {

            val learning = items[position]

            val holder = holder as ContentViewHolder
            val image: String? = learning.contentType?.appImage?.url
            val status: String? = learning.contentType?.name
            val title: String? = learning.title
            // Missing counts are shown as 0.
            val yes: Int = learning.totalSubmitUsers ?: 0
            val no: Int = learning.totalCompleted ?: 0

            holder.run {
                Glide.with(binding.root).load(image)
                    .apply(RequestOptions().transform(CenterCrop(),
                        RoundedCorners(10.dpToPx()))
                        .placeholder(R.color.icon_placeholder))
                    .into(binding.image)
                binding.typeName.text = status
                binding.title.text = title
                binding.submitCount.text = yes.toString()
                binding.completedCount.text = no.toString()
                // A type named survey, in any letter case, gets the submitted and not-submitted
                // labels. Any other name, or a null name, gets the reviewed and need-review
                // labels.
                binding.statusLabel.text = if (status?.lowercase() == "survey") "NOT SUBMITTED" else "NEED REVIEW"
                binding.reviewLabel.text = if (status?.lowercase() == "survey") "SUBMITTED" else "REVIEWED"

                // Mode 0 makes the listener call onProgramItemClick with this item.
                binding.root.setOnClickListener(ProgramClickListener(this@ProgramContentAdapter, learning, 0))
            }
        }
    }

    /**
     * Calls when user click program item and navigate to detail screen
     */
    internal fun onProgramItemClick(item: ProgramContent) {
        val id = fragment.viewModel.filterId
        val bundle = Bundle().apply {
            // filterId may be null, and the detail screen receives it under program_id as it is.
            putSerializable("program_id", id)
            putParcelable("task", item)
        }
        ScreenNavigator.replaceScreen(fragment.requireActivity(), ProgramDetailFragment().apply { arguments = bundle }, false, 14)
    }

    fun removeLoadingItem() {
        // Removes the first element equal to a fresh ProgramContent(id = -1), so finding the
        // placeholder depends on how ProgramContent defines equals.
        items.remove(ProgramContent(id = -1))
        notifyDataSetChanged()
    }

    /** Empties the list (the first page is about to be shown). */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /** Appends a page of tasks. */
    fun addItems(list: List<ProgramContent>) {
        // For example, with 10 rows and a page of 10, the new rows are reported as inserted at
        // positions 10 through 19.
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    private inner class ContentViewHolder(val binding: ProgramContentBinding) : RecyclerView.ViewHolder(binding.root)

    private class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

/** The content type's picture, under the name the task rows read. */
private val id_.norrilor.android.data.model.ContentType.appImage get() = appImage2
