/*
 * Binds ResourceCatalog items to grid cards for AlbumsFragment, with the album image, the name as
 * title and the year as subtitle. The fragment fills catalogs and then calls notifyDataSetChanged,
 * so the adapter keeps no state beyond that list.
 */
package app.albums

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResourceItemBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ResourceCatalog

class ResourceCatalogAdapter(val listener: AlbumsFragment) :
    RecyclerView.Adapter<ResourceCatalogAdapter.CatalogViewHolder>() {

    val catalogs = arrayListOf<ResourceCatalog>()

    override fun getItemCount(): Int {
        return catalogs.size
    }

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        val item = catalogs[position]
        val image = item.albumImage
        val title = item.name
        val description = item.year

        val binding = holder.binding
        val request = Glide.with(binding.root).load(image)
        val options = RequestOptions()
        // Images are center-cropped first and then given 10 dp rounded corners, which dpToPx
        // converts to pixels; the placeholder color shows until the image loads.
        options.transform(CenterCrop(), RoundedCorners(dpToPx(10)))
        options.placeholder(R.color.image_placeholder_color)
        request.apply(options).into(binding.image)
        binding.title.text = title
        binding.subtitle.text = description
        // Each bind sets a new listener tied to this adapter and the bound item, replacing the one
        // a recycled view held.
        binding.root.setOnClickListener(CatalogClickListener(this, item, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        return CatalogViewHolder(ResourceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class CatalogViewHolder(val binding: ResourceItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
