/*
 * Lists ministry invitations, one row per MinistryRequest, in a private list that replaceData
 * replaces all at once. Each bind loads the ministry image through the Glide manager and fills the
 * text fields. It also attaches four listeners: accept, decline (ActionClickListener type 0), the
 * container (ShareClickListener type 0, which toggles selectedPosition) and the root. Only the row
 * at selectedPosition shows its action panel, so tapping a container expands that row and
 * collapses any other.
 */
package app.fragments.ministry

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMinistryInviteBinding
import app.util3.dpToPx
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryRequest

class MinistryInviteAdapter(
    val glide: RequestManager,
    @JvmField val fragment: MinistryFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val LABEL = "Ministry"

    /**
     * Rows shown by the list; in this class only replaceData changes its contents.
     */
    private val requests = ArrayList<MinistryRequest>()

    /**
     * Index of the one expanded row, or NO_POSITION (-1) when none; ShareClickListener flips it
     * and rebinds every row.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    inner class InviteViewHolder(val binding: ItemMinistryInviteBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as InviteViewHolder) {
            val request = requests[position]
            // Set on every bind, including to hidden, because a recycled holder would otherwise
            // keep a previous row's panel open.
            binding.actionPanel.isVisible = selectedPosition == position
            glide.run {
                // Center-crop runs before rounding, so the 10 dp corners, converted to pixels, are
                // cut from the cropped image.
                load(request.ministry?.ministryMaster?.document?.documentUrl)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(dpToPx(10))
                        ).placeholder(R.drawable.ic_placeholder)
                    ).into(binding.ministry)
            }
            binding.run {
                campus.text = request.ministry?.ministryCampus?.name
                ministryName.text = request.ministry?.name
                // A missing role shows "-" instead of an empty field.
                ministryRole.text = request.ministry?.ministryMemberRole?.name ?: "-"
                inviteLabel.text = "New $LABEL Invitation"

                // Listeners are rebuilt on each bind so they capture this row's request; the
                // container gets the holder so the position is read at click time.
                accept.setOnClickListener(
                    ItemClickListener(this@MinistryInviteAdapter, request, 0)
                )
                decline.setOnClickListener(ActionClickListener(this@MinistryInviteAdapter, request, 0))
                container.setOnClickListener(ShareClickListener(0, this@MinistryInviteAdapter, holder))
                root.setOnClickListener(ActionClickListener2(0, this@MinistryInviteAdapter, request))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InviteViewHolder(
        ItemMinistryInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = requests.size

    /** Shows exactly these invitations, replacing the rows it had. */
    fun replaceData(items: List<MinistryRequest>) {
        requests.clear()
        requests.addAll(items)
        // Rebinds every row, since no per-item difference is computed.
        notifyDataSetChanged()
    }
}
