package app.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InformationItemBinding
import app.util3.formatLongDate
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Information

/**
 * The news list's rows: each published item with its picture, title and date line. A blank item
 * (position -1, the one added while the next page loads) shows as a loading row. A tap opens the
 * item through the news screen, with its type name and link.
 */
class ActionListener(fragment: NewsListFragment) : NewsClickHandler(fragment) {
    val items = ArrayList<Information>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position].position == -1) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            LoadingViewHolder(ProgressBar(parent.context))
        } else {
            NewsViewHolder(InformationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is NewsViewHolder) return
        val information = items[position]
        with(holder.binding) {
            title.text = information.name
            meta.text = information.postAt?.formatLongDate().orEmpty()
            placeholder.visibility = View.GONE
            Glide.with(root)
                .load(information.document?.url.orEmpty())
                .apply(RequestOptions().placeholder(R.color.placeholder))
                .into(thumbnail)
            root.setOnClickListener {
                fragment.openNewsItem(information, information.informationType?.name, information.url)
            }
        }
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class NewsViewHolder(val binding: InformationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
