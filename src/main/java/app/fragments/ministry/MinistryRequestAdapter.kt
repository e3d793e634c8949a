/*
 * Shows pending ministry requests as cards, each with a fixed "Waiting for Approval" status.
 * replaceData swaps in the whole list and forces a full rebind. Binding loads the ministry master
 * document image through the injected RequestManager, fills in the campus and ministry names, and
 * attaches a RequestClickListener holding this adapter and the request.
 */
package app.fragments.ministry

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MinistryRequestBinding
import app.util3.dpToPx
import id_.norrilor.android.R
import unnamed.getInflater
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryRequest
import android.view.ViewGroup

class MinistryRequestAdapter(private val requestManager: RequestManager, @JvmField val listener : MinistryFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows; getItemCount and onBindViewHolder read it by position, so edits to it need a
     * matching notify call.
     */
    val requests : ArrayList<MinistryRequest> = arrayListOf()

    /** Shows exactly these requests, replacing the rows it had. */
    fun replaceData(items: List<MinistryRequest>) {
        requests.clear()
        requests.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return requests.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is only one view type, so every holder here comes from onCreateViewHolder as a
        // MinistryRequestViewHolder.
        holder as MinistryRequestViewHolder

        val ministryRequest = requests[position]

        // The outer apply is Kotlin's scope function on the request builder. The inner
        // apply(options) is Glide's own method, which adds the crop, rounding and placeholder to
        // that builder before into() starts the load.
        requestManager.load(ministryRequest.ministry?.ministryMaster?.document?.documentUrl).apply {
            val options = RequestOptions()

            options.transforms(
                    CenterCrop(),
                    RoundedCorners(dpToPx(10))
                    )


            // A color resource is shown as the placeholder while the image loads.
            options.placeholder(R.color.image_placeholder_color)

            apply(options)
        }.into(holder.binding.image)

        holder.binding.campusName.text = ministryRequest.ministry?.ministryCampus?.name
        holder.binding.ministryName.text = ministryRequest.ministry?.name
        holder.binding.status.text = "Waiting for Approval"

        holder.binding.root.setOnClickListener(RequestClickListener(this, ministryRequest))


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = MinistryRequestBinding.inflate(parent.getInflater(), parent, false)

        return MinistryRequestViewHolder(binding)
    }



    inner class MinistryRequestViewHolder (val binding : MinistryRequestBinding) : RecyclerView.ViewHolder(binding.root)
}
