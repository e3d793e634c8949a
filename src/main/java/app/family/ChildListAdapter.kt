/*
 * Lists children as rows with a photo and a name, plus a loading footer row while more children
 * are fetched. The items list holds both kinds of row. addLoadingItem appends a user whose id is
 * -1 as the footer. removeLoadingItem drops whatever is last, so it must be called while the
 * footer is still the last item. Selection is held in selectedPosition and selectedChild and read
 * back on each bind. Row taps go to a SelectableItemClickListener built with the adapter, the
 * holder and the child.
 */
package app.family

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChildItemBinding
import app.databinding.RootLinearBinding
import app.model.SmallGroupUser
import app.ui.BaseFragment
import app.util3.dpToPx
import com.bumptech.glide.RequestManager
import id_.norrilor.android.R

class ChildListAdapter(
    val glide: RequestManager,
    listener: OnChildClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in init from the constructor's listener, so whatever is passed must implement
     * OnChildClickListener and also be a BaseFragment.
     */
    @JvmField
    val listener: BaseFragment
    val items = ArrayList<SmallGroupUser>()
    /**
     * Adapter position of the marked row, or null when no row is marked.
     */
    @JvmField
    var selectedPosition: Int? = null
    @JvmField
    var selectedChild: SmallGroupUser? = null

    inner class ChildViewHolder(val binding: ChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implementers only supply onUserSelected. The default onChildSelected forwards a chosen child
     * and ignores a null.
     */
    interface OnChildClickListener : OnChildSelectedListener {
        fun onUserSelected(user: SmallGroupUser)

        /** A row's tap (the item click listener's call): a chosen child goes to onUserSelected. */
        override fun onChildSelected(child: SmallGroupUser?) {
            child?.let { onUserSelected(it) }
        }
    }

    /** What the row click listener tells the screen: the child now selected, null once cleared. */
    interface OnChildSelectedListener {
        fun onChildSelected(child: SmallGroupUser?)
    }

    init {
        this.listener = listener as BaseFragment
    }

    /**
     * The new users are appended after any rows already present, and the whole list is then
     * redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItems(user : ArrayList<SmallGroupUser>) {
        this.items.addAll(user)
        notifyDataSetChanged()
    }

    fun addLoadingItem() {
        items.add(SmallGroupUser(userId = -1))
        notifyItemInserted(items.size - 1)
    }

    /**
     * Removes the last item without checking it, so it relies on the footer added by
     * addLoadingItem still being at the end.
     */
    fun removeLoadingItem() {
        items.removeAt(items.size - 1)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // a user id of -1 marks the loading footer row
        return if(items[position].userId == -1) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // View type 0 builds the footer from RootLinearBinding, and every other type builds a
        // child row.
        return when(viewType) {
            0-> {
                val footerBinding = RootLinearBinding.inflate(inflater, parent, false)
                FooterViewHolder(footerBinding.root)
            }else ->{
                val binding = ChildItemBinding.inflate(inflater, parent, false)
                ChildViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows get nothing bound.
        if(getItemViewType(position) == 1){
            val child = items[position]
            val childHolder = holder as ChildViewHolder

            val photo = child.document?.documentUrl
            val name = child.fullName

            // Photos are center-cropped with 10 dp rounded corners, and the placeholder drawable
            // shows while the photo loads.
            val options = com.bumptech.glide.request.RequestOptions()
            options.transform(
                com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                com.bumptech.glide.load.resource.bitmap.RoundedCorners(10.dpToPx())
            )
            options.placeholder(R.drawable.artist_image_placeholder)
            glide
                .load(photo)
                .apply(options)
                .into(childHolder.binding.image)

            childHolder.binding.image.setImageUrl(photo)
            childHolder.binding.name.text = name

            // The mark shows only when selectedPosition is set and equals holder.bindingAdapterPosition. Every other
            // row hides it, which clears marks left on recycled views.
            childHolder.binding.selectedMark.visibility =
                if (selectedPosition == null || selectedPosition != holder.bindingAdapterPosition)
                    View.GONE else View.VISIBLE

            // A new click listener is set on every bind, so a recycled row carries its current
            // holder and child.
            childHolder.binding.root.setOnClickListener(
                SelectableItemClickListener(this,childHolder,child)
            )
        }


    }

}
