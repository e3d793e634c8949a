package app.courses

import android.view.View
import android.widget.Toast
import app.course.list.AddPartnerFragment
import app.course.list.FamilyUserAddFragment
import app.feature.api.ContactClickListener
import app.sheet.ActionSheet
import app.smallgroup2.CallContactAction
import app.smallgroup2.EmailContactAction
import app.smallgroup2.MemberCardView

/**
 * kind picks the branch and target must match it: 0 a FormActionHost, 1 a MemberCardView, otherwise a
 * FamilyUserAddFragment; a mismatch fails the cast.
 */
class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as FormActionHost).onActionClick()
            1 -> ActionSheet.CallBottomSheet((target as MemberCardView).context).apply {
                addButton("WhatsApp", ContactClickListener(target, 1))
                addButton("Call", CallContactAction(target))
                addButton("Email", EmailContactAction(target))
            }.show()
            else -> {
                // The partner picker's user tab (its parent is AddPartnerFragment); the tapped
                // user is kept as its view model's listener.
                val fragment = target as FamilyUserAddFragment
                val couple = fragment.viewModel.listener
                // Without a selected user nothing goes to the parent; a toast asks for one.
                if (couple != null) {
                    (fragment.parentFragment as AddPartnerFragment).returnCouple(couple)
                } else {
                    Toast.makeText(fragment.context, "Please select user", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
