package app.ministry7

import H.a_2
import V1.E_2
import V1.g_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.databinding.ThumbnailTextBinding
import app.util3.dpToPx
import com.bumptech.glide.RequestManager
import e2.d_2
import id_.norrilor.android.data.model.MinistryMember2

class MinistryMemberAdapter(
    private val imageLoader: RequestManager,
    val clickListener: VolunteerFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly. The adapter never notifies itself, so whoever changes the
     * list must.
     */
    val members = ArrayList<MinistryMember2>()

    override fun getItemCount() = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThumbnailTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as MemberViewHolder).render(members[position])

    inner class MemberViewHolder(private val binding: ThumbnailTextBinding) : RecyclerView.ViewHolder(binding.root) {

        fun render(member: MinistryMember2) {
            with(binding) {
                // Load image
                imageLoader.load(member.user?.document?.documentUrl)
                    .apply(
                        d_2().apply {
                            v(
                                g_2(),
                                E_2(dpToPx(10))
                            )
                            k(R.drawable.background_white_border_radius_2dp)
                        }
                    )
                    .into(binding.thumbnail)

                // Bind text
                thumbnail.setImageUrl(member.user?.document?.documentUrl)
                // A null fullName shows as empty text.
                titleText.text = member.user?.fullName

                with(subtitleText) {
                    // Every row shows this pending text in req_red, whatever the member data says.
                    text = "Pending: ask candidate to accept"
                    setTextColor(a_2.b(root.context, R.color.req_red))
                }

                // Each row gets its own listener, bound to its member and this adapter.
                root.setOnClickListener(VolunteerRowClickListener(0, this@MinistryMemberAdapter, member))
            }
        }
    }
}
