/*
 * Shows a list of strings as tappable menu rows and passes the tapped row's text to `listener`.
 * `onCreateViewHolder` inflates the row layout and wraps its one required text view in a
 * `ViewTextBinding`. `onBindViewHolder` then writes the string for that position and sets the
 * click handler.
 */
package app.smallgroup.dashboard

import android.widget.LinearLayout
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ViewTextBinding
import id_.norrilor.android.R

class StringAdapter(
    val listener: OnItemClickListener
) : RecyclerView.Adapter<StringAdapter.StringViewHolder>() {

    // Filled directly by the owner of the adapter
    val items = ArrayList<String>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(stringViewHolder: StringViewHolder, i: Int) {
        val str = items[i]
        val binding = stringViewHolder.binding
        binding.tvMenuItem.text = str
        // The lambda captures this position's string, and a recycled holder gets a new handler on
        // each bind.
        binding.root.setOnClickListener { listener.onItemClick(str) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_string_menu, parent, false)
        // If the layout lacks `tv_menu_item`, creation throws `NullPointerException` with the
        // view's resource name.
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_menu_item)
        if (textView == null) {
            val resourceName = view.resources.getResourceName(R.id.tv_menu_item)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // This cast requires the layout's root to be a `LinearLayout`; any other root throws
        // `ClassCastException`.
        val binding = ViewTextBinding(view as LinearLayout, textView)
        return StringViewHolder(binding)
    }

    /** A tapped row's text. */
    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

    inner class StringViewHolder(val binding: ViewTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
