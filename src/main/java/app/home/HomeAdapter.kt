package app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.collection.SparseArrayCompat
import com.bumptech.glide.RequestManager

class HomeAdapter(val glide: RequestManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<ContentTypeItem> = arrayListOf()
    private val factories =
        SparseArrayCompat<ViewHolderFactory>().apply {
            put(0, CategoryViewHolderFactory())
        }

    val loadingItem = LoadingItem()

    /** The row factories by view type, under the name the screens register theirs. */
    val delegatesManager: HomeAdapter
        get() = this

    fun addDelegate(viewType: Int, factory: ViewHolderFactory) {
        factories.put(viewType, factory)
    }

    /** Shows [list] in place of the rows shown so far. */
    fun setItems(list: List<ContentTypeItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun notifyAdapter() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The loading row takes view type 0 (the factory put at 0); every other item takes the view
        // type the screen registered its row factory under (the last one added).
        return if (items[position].type == HomeContentType.LOADING) 0 else factories.keyAt(factories.size() - 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Only key 0 is registered, so a view type with no factory throws NullPointerException
        // here.
        val factory = factories.get(type)!!
        val item = items[position]
        factory.bindViewHolder(holder, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val factory = factories.get(viewType)!!
        return factory.createViewHolder(parent)
    }

    fun removeLoadingItem() {
        // Returns without notifying when the placeholder is absent, so calling this repeatedly is
        // harmless.
        if (!items.contains(loadingItem)) {
            return
        }
        val pos = items.indexOf(loadingItem)
        items.remove(loadingItem)
        // Reports the single removed row at the index it held before removal.
        notifyItemRangeRemoved(pos, 1)
    }

}
