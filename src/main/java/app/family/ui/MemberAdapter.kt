/*
 * Binds family members into thumbnail rows. Each row picks a display person, preferring the
 * member's joined family child over the member's own user, and uses that person for both the title
 * and the avatar. When the role level is absent or 1, a parent line is built from the spouse names
 * in a family child record; other levels get no parent line. Avatars load through the given Glide
 * RequestManager, and each row click passes the adapter and that member to
 * MemberInviteClickListener.
 */
package app.family.ui

import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import id_.norrilor.android.R
import app.course2.NextGenMemberFragment
import app.databinding.ThumbnailDetailBinding
import app.util3.dpToPx
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions as a_2
import com.bumptech.glide.request.RequestOptions as d_2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as E_2
import com.bumptech.glide.load.resource.bitmap.CenterCrop as g_2
import id_.norrilor.android.data.model.NextGenMemberFamily

class MemberAdapter(private val requestManager: RequestManager, val listener: MembersFragment) : RecyclerView.Adapter<MemberAdapter.MemberViewHolder>() {
    @JvmField val status = NextGenMemberFragment.InviteStatus.INVITED
    /** The members screen, under the name the row's invite click reads. */
    @JvmField val fragment: MembersFragment = listener
    /**
     * Backing rows, and the same instance that items returns. Whoever changes it must notify the
     * adapter, because getItemCount and onBindViewHolder read it directly.
     */
    val members: ArrayList<NextGenMemberFamily> = ArrayList<NextGenMemberFamily>()
    /** The rows under the name the members result handler uses. */
    val items: ArrayList<NextGenMemberFamily> get() = members

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = members[position]
        val memberRole = member.memberRole
        val joinedFamilyChild = member.userFamilyChild
        var extraText: String?
        var documentUrl: String? = null
        // Parent names are only shown for members without a role level or with level 1
        if (memberRole?.level != null && member.memberRole?.level != 1) {
            extraText = null
        } else {
            extraText = "(not connected)"
            // Without a joined family child, the parents come from the member's user's family
            // child; if that is missing too, the text stays "(not connected)".
            if (joinedFamilyChild == null) {
                val userFamilyChild = member.user?.userFamilyChild
                if (userFamilyChild != null) {
                    // Example: male spouse "A" and female spouse "B" give "A & B". If only one
                    // name is non-blank, that name is used alone. If both are blank or null, the
                    // text stays "(not connected)".
                    if (!userFamilyChild.userFamily?.maleSpouse?.fullName.isNullOrBlank() && !userFamilyChild.userFamily?.femaleSpouse?.fullName.isNullOrBlank()) {
                        extraText = (userFamilyChild.userFamily?.maleSpouse?.fullName + " & " + userFamilyChild.userFamily?.femaleSpouse?.fullName)
                    } else if (!userFamilyChild.userFamily?.maleSpouse?.fullName.isNullOrBlank()) {
                        extraText = userFamilyChild.userFamily?.maleSpouse?.fullName.toString()
                    } else if (!userFamilyChild.userFamily?.femaleSpouse?.fullName.isNullOrBlank()) {
                        extraText = userFamilyChild.userFamily?.femaleSpouse?.fullName.toString()
                    }
                }
            } else {
                if (!joinedFamilyChild.userFamily?.maleSpouse?.fullName.isNullOrBlank() && !joinedFamilyChild.userFamily?.femaleSpouse?.fullName.isNullOrBlank()) {
                    extraText = (joinedFamilyChild.userFamily?.maleSpouse?.fullName + " & " + joinedFamilyChild.userFamily?.femaleSpouse?.fullName)
                } else if (!joinedFamilyChild.userFamily?.maleSpouse?.fullName.isNullOrBlank()) {
                    extraText = joinedFamilyChild.userFamily?.maleSpouse?.fullName.toString()
                } else if (!joinedFamilyChild.userFamily?.femaleSpouse?.fullName.isNullOrBlank()) {
                    extraText = joinedFamilyChild.userFamily?.femaleSpouse?.fullName.toString()
                }
            }
        }
        // A null extraText yields "Parent: null", but the visibility check below hides the line in
        // that case; "(not connected)" is shown.
        val role: String = "Parent: $extraText"
        val binding: ThumbnailDetailBinding = holder.binding
        binding.title.setText(if (joinedFamilyChild == null) {
            member.user?.fullName
        } else if (joinedFamilyChild.user == null) {
            joinedFamilyChild.name
        } else {
            joinedFamilyChild.user?.fullName
        })
        binding.text2.text = role
        binding.text2.visibility = if (!extraText.isNullOrBlank()) View.VISIBLE else View.GONE
        val level2 = memberRole?.level ?: 0
        // A missing level counts as 0, so an assistant at level null, 0 or 1 gets "Assistant", and
        // level 2 or higher shows roleName. The label is set even though text1 is hidden on the
        // next line.
        binding.text1.text = if (level2 < 2 && member.isAssistant == true) "Assistant" else memberRole?.roleName
        binding.text1.visibility = View.GONE
        binding.text3.visibility = View.VISIBLE
        val user = if (joinedFamilyChild == null) member.user else joinedFamilyChild.user
        if (user != null) {
            documentUrl = user.document?.documentUrl
        }
        val requestBuilder: RequestBuilder<Drawable> = requestManager.load(documentUrl)
        val requestOptions: a_2<d_2> = d_2()
        // The image is center-cropped first, then given corners with a 10 dp radius converted to
        // pixels. The default avatar shows while the image loads.
        requestOptions.transform(g_2(), E_2(dpToPx(10)))
        requestOptions.placeholder(R.drawable.default_avatar)
        requestBuilder.apply(requestOptions).into(binding.thumbnail)
        binding.thumbnail.setImageUrl(documentUrl)
        binding.root.setOnClickListener(MemberInviteClickListener(this, member))
    }

    inner class MemberViewHolder(val binding: ThumbnailDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        return MemberViewHolder(ThumbnailDetailBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}
