/*
 * Shows family member rows in a RecyclerView, splitting items into placeholder rows and member
 * rows by id. Member rows get a name, a role line, an optional parent line and a rounded thumbnail
 * loaded through the given Glide RequestManager. getItemViewType decides the view type for both
 * onCreateViewHolder and onBindViewHolder. Each bound member row gets a click listener built from
 * this adapter and that row's item.
 */
package app.family.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import id_.norrilor.android.R
import app.course2.NextGenMemberFragment
import app.databinding.RootLinearBinding
import app.databinding.ThumbnailDetailBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransform
import com.bumptech.glide.request.RequestOptions as RequestOptions2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform
import app.text.StringFormatter
import app.util3.dpToPx
import com.bumptech.glide.RequestManager
import id_.norrilor.android.data.model.NextGenMemberFamily

class FamilyAdapter2(
    val requestManager: RequestManager,
    val callback: MembersFragment2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position in every adapter callback; nothing in this adapter adds to it.
     */
    val items: ArrayList<NextGenMemberFamily> = ArrayList()
    /** The rows under the name the members result handler uses for the invited list. */
    val members: ArrayList<NextGenMemberFamily> get() = items
    val memberType = NextGenMemberFragment.InviteStatus.MEMBER

    override fun getItemCount(): Int = items.size

    // An id of -1 marks a placeholder row
    override fun getItemViewType(position: Int): Int {
        return when (items[position].id) {
            -1 -> DUMMY_ITEM
            else -> MEMBER_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when {
        // The type is worked out again from the item, so placeholder positions go to the empty
        // branch and the cast below only sees MemberViewHolder instances.
        getItemViewType(position) == MEMBER_ITEM -> {
            val memberFamily = items[position]

            (holder as MemberViewHolder).run {
                // The parent line is built only for role level null or 1, from the member's own
                // child record or else its user's. If one spouse name is blank, the other is used;
                // otherwise both are joined as "A & B". With no usable name the text is "(not
                // connected)". Any other level gives null, which hides text2.
                val parentNames = (
                    if (memberFamily.memberRole?.level == null ||
                        memberFamily.memberRole?.level == 1
                    )
                        (memberFamily.userFamilyChild ?: memberFamily.user?.userFamilyChild)?.run {
                            if (userFamily?.maleSpouse?.fullName.isNullOrBlank() ||
                                userFamily?.femaleSpouse?.fullName.isNullOrBlank()
                            )
                                if (userFamily?.maleSpouse?.fullName.isNullOrBlank())
                                    userFamily?.femaleSpouse?.fullName?.takeUnless { it.isBlank() }
                                else userFamily?.maleSpouse?.fullName
                            else
                                "${userFamily?.maleSpouse?.fullName} & ${userFamily?.femaleSpouse?.fullName}"
                        }
                            ?: "(not connected)" else null
                    )

                val parent = StringFormatter.format("Parent: ", parentNames)

                binding.run {
                    // With no child record the member's user name is used; with a child record but
                    // no linked user, the child's name; otherwise the child user's full name.
                    title.text = if (memberFamily.userFamilyChild == null)
                        memberFamily.user?.fullName
                    else if (memberFamily.userFamilyChild?.user == null)
                        memberFamily.userFamilyChild?.name
                    else memberFamily.userFamilyChild?.user?.fullName
                    text2.text = parent

                    text2.visibility =
                        if (!parentNames.isNullOrBlank()) View.VISIBLE else View.GONE

                    text1.text =
                        when (memberFamily.memberRole?.level ?: 0 < 2 && memberFamily.isAssistant == true) {
                            true -> "Assistant"
                            else -> memberFamily.memberRole?.roleName
                        }

                    text1.visibility = View.VISIBLE

                    text3.visibility = View.GONE

                    // When a child record exists, only its linked user's document is used, so a
                    // child with no user gives a null URL.
                    val userPic = if (memberFamily.userFamilyChild == null)
                        memberFamily.user?.document?.documentUrl
                    else memberFamily.userFamilyChild?.user?.document?.documentUrl

                    requestManager
                        .load(userPic)
                        .apply(RequestOptions2().apply {
                            transform(CenterCropTransform(), RoundedCornersTransform(10.dpToPx()))
                            placeholder(R.drawable.ic_placeholder_image)
                        })
                        .into(thumbnail)
                    thumbnail.setImageUrl(userPic)

                    val clickListener = MemberToggleClickListener(this@FamilyAdapter2, memberFamily)
                    root.setOnClickListener(clickListener)
                }
            }
        }

        else -> {
            // No need to handle the DUMMY_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // View type 0 inflates a layout whose binding is not kept, which matches the empty
            // bind branch.
            DUMMY_ITEM -> {
                val binding = RootLinearBinding.inflate(inflater, parent, false)
                PlaceholderViewHolder(binding.root)
            }

            else -> {
                val binding = ThumbnailDetailBinding.inflate(inflater, parent, false)
                MemberViewHolder(binding)
            }
        }
    }

    class PlaceholderViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

    inner class MemberViewHolder(
        val binding: ThumbnailDetailBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val DUMMY_ITEM = 0
        private const val MEMBER_ITEM = 1
    }
}
