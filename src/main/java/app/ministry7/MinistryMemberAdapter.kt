/*
 * Shows ministry members as rows, each with a rounded, center-cropped thumbnail, the member's full
 * name and a fixed red pending subtitle. Callers fill the public members list and then notify the
 * adapter. There is one view type, so onCreateViewHolder always inflates the same binding and
 * onBindViewHolder can cast to MemberViewHolder. Tapping a row passes the member, this adapter and
 * 0 to VolunteerRowClickListener.
 */
package app.ministry7

import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ThumbnailTextBinding
import app.util3.dpToPx
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryMember2

class MinistryMemberAdapter(
    private val imageLoader: RequestManager,
    @JvmField val clickListener: VolunteerFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never notifies itself, so whoever changes this list must call a notify method
     * afterwards; getItemCount reads its size directly.
     */
    val members = ArrayList<MinistryMember2>()

    override fun getItemCount() = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThumbnailTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only returns MemberViewHolder; adding another view
     * type would need a type check here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as MemberViewHolder).render(members[position])

    inner class MemberViewHolder(private val binding: ThumbnailTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun render(member: MinistryMember2) {
            with(binding) {
                // Load image
                imageLoader.load(member.user?.document?.documentUrl)
                    .apply(
                        RequestOptions().apply {
                            // CenterCrop runs first so the corners are rounded on the cropped
                            // image, with a 10 dp radius converted to pixels by dpToPx.
                            transform(
                                CenterCrop(),
                                RoundedCorners(dpToPx(10))
                            )
                            // Shown in the thumbnail while the image loads.
                            placeholder(R.drawable.background_white_border_radius_2dp)
                        }
                    )
                    .into(binding.thumbnail)

                // Bind text
                thumbnail.setImageUrl(member.user?.document?.documentUrl)
                titleText.text = member.user?.fullName

                with(subtitleText) {
                    // Text and colour are the same for every member, whatever the member's data.
                    text = "Pending: ask candidate to accept"
                    setTextColor(ContextCompat.getColor(root.context, R.color.req_red))
                }

                // The listener is rebuilt on each bind, so a recycled row always carries the
                // member it currently shows.
                root.setOnClickListener(VolunteerRowClickListener(0, this@MinistryMemberAdapter, member))
            }
        }
    }
}
