package app.smallgroup2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.app.AlertDialog
import app.feature.api.ContactClickListener
import app.databinding.MemberCardBinding
import app.model.SmallGroupMember
import id_.norrilor.android.data.model.User

/**
 * A small group member's (or leader's) card: photo, name and role, and for leaders a contact
 * action opening the WhatsApp / call / email sheet. The contact actions read phoneNumber, email
 * and message set when the card is bound.
 */
class MemberCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    enum class CardMode { REQUEST, MEMBER, LEADER }

    /** The card's mode as the dashboard's request cards name it. */
    enum class Mode { REQUEST, MEMBER }

    enum class CardType { LEADER, MEMBER }

    val binding: MemberCardBinding = MemberCardBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var phoneNumber: String? = null
    @JvmField
    var email: String? = null
    @JvmField
    var message: String? = null

    /** isLeader shows the contact action; the group id goes into the WhatsApp greeting. */
    /** The same card for a [Mode] (REQUEST shows the join request's greeting). */
    fun bind(member: SmallGroupMember, isLeader: Boolean, mode: Mode, smallGroupId: Any?) =
        bind(member, isLeader, if (mode == Mode.REQUEST) CardMode.REQUEST else CardMode.MEMBER, smallGroupId)

    fun bind(member: SmallGroupMember, isLeader: Boolean, cardMode: CardMode, smallGroupId: Any?) {
        show(member, isLeader, if (cardMode == CardMode.REQUEST) "Hi, I would like to join your small group." else null)
    }

    /** The group details screen's form: the arrow (contact action) shows unless the card is the user's own. */
    @JvmName("bindModel")
    fun bind(model: SmallGroupMember, showActionArrow: Boolean, cardModel: CardMode, currentUserId: Int?) =
        bind(model, showActionArrow && model.user?.id != currentUserId, cardModel, null as Any?)

    /** showContact is false for the signed-in leader's own card. */
    fun bindMember(member: SmallGroupMember, showContact: Boolean, cardType: CardType, currentUser: User?) {
        show(member, showContact && cardType == CardType.LEADER, currentUser?.fullName?.let { "Hi, this is $it." })
    }

    fun updateCard(member: SmallGroupMember, isLeader: Boolean, cardMode: CardMode, token: Any?) =
        bind(member, isLeader, cardMode, token)

    /** WhatsApp, call or email the member. */
    private fun showContactOptions() {
        AlertDialog.Builder(context)
            .setItems(arrayOf("WhatsApp", "Call", "Email")) { dialog, which ->
                when (which) {
                    0 -> ContactClickListener(this, 1).onClick(dialog, which)
                    1 -> CallContactAction(this).onClick(dialog, which)
                    else -> EmailContactAction(this).onClick(dialog, which)
                }
            }
            .show()
    }

    private fun show(member: SmallGroupMember, showContact: Boolean, greeting: String?) {
        val user = member.user
        phoneNumber = user?.phoneNumber
        email = user?.email
        message = greeting
        binding.memberView.setTitle(user?.fullName)
        binding.memberView.loadAvatar(user?.document?.documentUrl ?: "")
        binding.memberView.setNote(member.smallGroupMemberRole?.roleName)
        if (showContact) {
            binding.memberView.setActionLabel("Contact") { showContactOptions() }
        } else {
            binding.memberView.binding.tvActionLabel.visibility = GONE
        }
    }
}
