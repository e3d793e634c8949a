package app.feature.api

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.courses.DispatchClickListener
import app.databinding.MemberCardBinding
import id_.norrilor.android.data.model.NextGenMember

/**
 * A next-gen leader's card on the group screens: the leader's name and role, and, when the flag
 * allows it, a contact action that opens the WhatsApp / call / email sheet (DispatchClickListener
 * kind 1). The contact listeners read phoneNumber and the email fields set by bind.
 */
class MemberCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    val binding: MemberCardBinding = MemberCardBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var phoneNumber: String? = null
    @JvmField
    var emailAddress: String? = null
    @JvmField
    var emailSubject: String? = null
    @JvmField
    var emailBody: String? = null

    /**
     * groupName becomes the email subject and leaderName (the signed-in user) signs the email body.
     * isNextGen hides the contact action when false.
     */
    fun bind(member: NextGenMember, groupName: String?, isNextGen: Boolean, leaderName: String?) {
        val user = member.user
        phoneNumber = user?.phoneNumber
        emailAddress = user?.email
        emailSubject = groupName
        emailBody = leaderName
        binding.memberView.setTitle(user?.fullName)
        binding.memberView.setNote(member.memberRole?.roleName)
        if (isNextGen) {
            binding.memberView.setActionLabel("Contact") {
                DispatchClickListener(this, 1).onClick(this)
            }
        }
    }

    fun loadContent(member: NextGenMember, groupName: String?, showContact: Boolean, senderName: String?) =
        bind(member, groupName, showContact, senderName)
}
