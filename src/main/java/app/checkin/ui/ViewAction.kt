/*
 * Runs one of three actions chosen by kind, casting owner to the fragment that kind expects:
 * restart the scan camera and dismiss its bottom sheet, return the SmallGroupListFragment content
 * view, or show the RegistrationType options.
 */
package app.checkin.ui

import app.ui.BaseFragment
import app.enrollment.SmallGroupListFragment
import app.ticket.RegistrationType
import id_.norrilor.android.feature.common.ScanQrFragment

class ViewAction(private val owner: BaseFragment, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = owner as ScanQrFragment
            fragment.startCamera()
            fragment.bottomSheet?.dismiss()
            Unit
        }
        1 -> {
            val fragment = owner as SmallGroupListFragment
            fragment.binding!!.contentView
        }
        else -> {
            val holder = owner as RegistrationType
            holder.showOptions()
            Unit
        }
    }
}
