/*
 * Reacts to values emitted for three screens, chosen by kind, and casts both the value and the
 * target to the types that kind expects, so a mismatched pairing throws ClassCastException. For
 * kind 0, a Resource drives a progress dialog. On success it opens a checkout sheet or asks the
 * view model to load events when the scan returned an attendance, builds an eligibility dialog by
 * hand when it returned an eligible status, and otherwise shows a success or message dialog;
 * errors dismiss progress and show an error dialog. Kind 1 fills the attendee adapter, and any
 * other kind reports a registration result.
 */
package app.checkin.ui

import android.graphics.Color
import android.view.ViewGroup
import android.view.Window
import androidx.viewbinding.ViewBindings
import app.databinding.CheckOutDialogBinding
import app.menu.Resource2 as Resource
import app.menu.LoadingIndicator.dismissDialog
import app.menu.LoadingIndicator.showDialogForFragment
import app.ministry.assignment2.SeatClickListener
import app.response.ScanQrResponse
import app.ui.BaseFragment
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import appointment.AppointmentAttendeesFragment
import app.ticket.RefreshAction
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.CheckinNextgenDialog
import id_.norrilor.android.feature.common.ScanQrFragment
import app.ticket.RegistrationType
import androidx.core.content.ContextCompat as ColorResolver
import app.profile.ProfileAction
import id_.norrilor.android.data.model.SmallGroupAttendee

// kind 0: scan result on ScanQrFragment, 1: attendee list, otherwise: registration result
class ScanEventHandler(val target: BaseFragment, val kind: Int) : Function1<Any?, Unit> {
    /**
     * The when expression is the return value, and each branch ends in an explicit Unit so the
     * result matches the Unit type that Function1 requires.
     */
    override operator fun invoke(resource: Any?) = when (kind) {
        0 -> {
        // The value is cast unchecked: a non-null value that is not a Resource throws
        // ClassCastException, while null reaches the empty null branch.
        when (val it = resource as Resource<*>?) {
            is Resource.Loading -> {
                // The target must be a ScanQrFragment for kind 0; any other fragment throws at
                // this cast.
                showDialogForFragment(target as ScanQrFragment)
            }
            is Resource.Success -> {
                // Each value below walks its own nullable chain from the response, so a null at
                // any link, or null data, gives null for that value rather than an exception.
                val attendance = (it.data as ScanQrResponse?)?.programTicketAttendance
                val ticketAttendanceId = (it.data as ScanQrResponse?)?.programTicketAttendance?.id
                val actionType = (it.data as ScanQrResponse?)?.action
                val isCheckoutRequired = (it.data as ScanQrResponse?)?.programTicketAttendance?.programBreakoutDate?.programBreakout?.program?.isCheckoutRequired
                // A missing program name becomes "-", so the checkout sheet always receives a
                // non-null name.
                val programName = (it.data as ScanQrResponse?)?.programTicketAttendance?.programBreakoutDate?.programBreakout?.program?.name ?: "-"
                val child = (it.data as ScanQrResponse?)?.programTicketAttendance?.child
                val companions = (it.data as ScanQrResponse?)?.programTicketAttendance?.programTicket?.programTicketPickUps
                val checkoutAllowed = (it.data as ScanQrResponse?)?.isCheckoutAllowed

                (target as ScanQrFragment).apply {
                    // selectedCourse is written on every success before branching. The
                    // no-attendance path reads it again to choose between the success and message
                    // dialogs.
                    viewModel.selectedCourse = (it.data as ScanQrResponse?)?.program
                    // The type is lowercased before comparing, so "Event" and "EVENT" both map to
                    // Event. A null or any other type maps to Class.
                    viewModel.registrationType = if ((it.data as ScanQrResponse?)?.program?.programType?.type?.lowercase() == "event") RegistrationType.ProgramKind.Event else RegistrationType.ProgramKind.Class
                    val eligibleStatus = (it.data as ScanQrResponse?)?.eligibleStatus
                    val eligibleData = (it.data as ScanQrResponse?)?.eligibleData
                    val eligibleHybridData = (it.data as ScanQrResponse?)?.hybridTypes
                    // popupTime falls back to 2 when the response has none; it is only passed to
                    // showMessageDialog.
                    val popupTime = (it.data as ScanQrResponse?)?.popupTime ?: 2

                    when {
                        // A non-null attendance takes priority: the eligibility fields are ignored
                        // whenever an attendance is present.
                        attendance != null -> {
                            dismissDialog()
                            // Both flags are compared with == true, so null counts as false. For
                            // example, isCheckoutRequired = true with checkoutAllowed = null skips
                            // the sheet and falls through to loadEventByTicketAttendance.
                            if (isCheckoutRequired == true && checkoutAllowed == true) {
                                val sheet = bottomSheet
                                // A new sheet is built only when none is held or the held sheet's
                                // isAdded is false. Otherwise the scan does nothing here.
                                if (sheet == null || !sheet.isAdded) {
                                    // The arguments carry the sheet's title, the program name, the
                                    // pick-up companions, the child and the attendance id; a null
                                    // id is stored as null rather than -1.
                                    val args = Bundle().apply {
                                        putSerializable("title", "Check Out")
                                        putSerializable("program_name", programName)
                                        putParcelableArrayList("companions", companions)
                                        putParcelable("child", child)
                                        putSerializable("ticket_attendance_id", ticketAttendanceId)
                                    }
                                    val dialog = CheckinNextgenDialog()
                                    dialog.arguments = args
                                    bottomSheet = dialog
                                    // The sheet cannot be cancelled by back press or outside
                                    // touch.
                                    dialog.setCancelable(false)
                                    // bottomSheet is read through safe calls even though it was
                                    // just assigned, because it is a mutable property of the
                                    // fragment.
                                    bottomSheet?.setTargetFragment(this, 101)
                                    bottomSheet?.show(parentFragmentManager, "scan_qr")
                                }
                            } else if (checkoutAllowed == true) {
                                // Checkout is allowed but not required. The attendance id falls
                                // back to -1 when missing.
                                viewModel.loadEventListByStudentCheckout(ticketAttendanceId ?: -1)
                            } else {
                                // Reached when checkoutAllowed is false or null, whatever
                                // isCheckoutRequired is. The attendance id again falls back to -1.
                                viewModel.loadEventByTicketAttendance(ticketAttendanceId ?: -1)
                            }
                        }
                        else -> {
                            // The eligibility dialog needs a non-null eligibleStatus. A response
                            // with neither attendance nor status goes to the success or message
                            // dialog instead.
                            if (eligibleStatus != null){
                                dismissDialog()
                                val onClickDismiss = EligibleDismissAction(this, 0)
                                // A null or blank action type leaves onClickProfile null, which
                                // later hides the profile button and its divider.
                                val onClickProfile = if (!actionType.isNullOrBlank()) {
                                    ProfileAction(this, 0)
                                } else {
                                    null
                                }
                                val customEligibleDialog = ContentDialog(requireContext())
                                // The no-title feature is requested before setContentView, because
                                // window features must be requested before content is added.
                                customEligibleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                val dialogView = customEligibleDialog.layoutInflater.inflate(R.layout.check_out_dialog, null, false)
                                // Same pattern as the fragment bindings: missingId tracks the view
                                // being looked up, so the throw below names the first view that
                                // was not found.
                                var missingId = R.id.check_out_dialog_profile_button
                                // The labeled run lets the fully bound path leave with
                                // return@bind. Only a failed lookup reaches the throw at the end.
                                run bind@{
                                    val profileButton = ViewBindings.findChildViewById(dialogView, R.id.check_out_dialog_profile_button) as AppCompatTextView?
                                    if (profileButton != null) {
                                        missingId = R.id.check_out_dialog_close_button
                                        val closeButton = ViewBindings.findChildViewById(dialogView, R.id.check_out_dialog_close_button) as AppCompatTextView?
                                        if (closeButton != null) {
                                            missingId = R.id.check_out_dialog_requirements_layout
                                            val requirementsLayout = ViewBindings.findChildViewById(dialogView, R.id.check_out_dialog_requirements_layout) as LinearLayout?
                                            if (requirementsLayout != null) {
                                                missingId = R.id.check_out_dialog_status_text
                                                val statusText = ViewBindings.findChildViewById(dialogView, R.id.check_out_dialog_status_text) as AppCompatTextView?
                                                if (statusText != null) {
                                                    missingId = R.id.check_out_dialog_divider
                                                    val divider = ViewBindings.findChildViewById<View>(dialogView, R.id.check_out_dialog_divider)
                                                    if (divider != null) {
                                                        // The root is cast to CardView, so a layout with
                                                        // another root type throws ClassCastException.
                                                        val root = dialogView as CardView
                                                        val dialogBinding = CheckOutDialogBinding(root, profileButton, closeButton, requirementsLayout, statusText, divider)
                                                        customEligibleDialog.binding = dialogBinding
                                                        customEligibleDialog.setContentView(root)
                                                        // Layout and background are applied after
                                                        // setContentView. Full width, wrapped height and a
                                                        // transparent window background leave only the card
                                                        // visible.
                                                        customEligibleDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                                        customEligibleDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                                        // The status text has three cases. A non-empty
                                                        // hybrid list wins over eligibleStatus, and then
                                                        // eligibleStatus true or false picks a single
                                                        // colored string.
                                                        if (!eligibleHybridData.isNullOrEmpty()) {
                                                            val builder = SpannableStringBuilder()
                                                            // previousEligible groups neighbouring types with
                                                            // the same result. Take A eligible, B eligible and C
                                                            // not eligible: index 0 gives "<scan_eligible> A",
                                                            // index 1 gives " & B", and index 2 gives
                                                            // "\n<scan_not_eligible> C".
                                                            var previousEligible: Boolean? = null
                                                            var start = 0
                                                            eligibleHybridData.forEachIndexed { index, hybridType ->
                                                                val text = (if (index > 0) (if (previousEligible == hybridType.isEligible) " & " else "\n") else "") +
                                                                    (if (hybridType.isEligible == true) {
                                                                        // A null isEligible is worded and colored as not
                                                                        // eligible. The separator and prefix checks,
                                                                        // however, compare the raw Boolean? value against
                                                                        // previousEligible.
                                                                        if (previousEligible == true) "${hybridType.name}"
                                                                        else "${customEligibleDialog.context.getString(R.string.scan_eligible)} ${hybridType.name}"
                                                                    } else {
                                                                        if (previousEligible == false) "${hybridType.name}"
                                                                        else "${customEligibleDialog.context.getString(R.string.scan_not_eligible)} ${hybridType.name}"
                                                                    })
                                                                val color = if (hybridType.isEligible == true) R.color.support_status_in_progress else R.color.event_status_default
                                                                previousEligible = hybridType.isEligible
                                                                builder.append(text)
                                                                // Each span covers exactly the piece just appended,
                                                                // separator included, from start to start plus
                                                                // text.length. start then moves past that piece for
                                                                // the next item.
                                                                builder.setSpan(ForegroundColorSpan(ColorResolver.getColor(customEligibleDialog.context, color)), start, text.length + start, 33)
                                                                start += text.length
                                                            }
                                                            // Set as SPANNABLE so the per-piece color spans are
                                                            // kept.
                                                            statusText.setText(builder, TextView.BufferType.SPANNABLE)
                                                        } else if (eligibleStatus == true) {
                                                            statusText.setTextColor(ColorResolver.getColor(customEligibleDialog.context, R.color.support_status_in_progress))
                                                            statusText.setText(customEligibleDialog.context.getString(R.string.scan_eligible))
                                                        } else {
                                                            statusText.setTextColor(ColorResolver.getColor(customEligibleDialog.context, R.color.event_status_default))
                                                            statusText.setText(customEligibleDialog.context.getString(R.string.scan_not_eligible))
                                                        }
                                                        val layout = dialogBinding.requirementsLayout
                                                        // Cleared before adding rows, so the list holds only
                                                        // the rows built from this response.
                                                        layout.removeAllViews()
                                                        if (eligibleData != null) {
                                                            // Each eligibleData entry becomes a vertical row
                                                            // with a "title :" line and one bullet line per
                                                            // item. Every entry except the last gets a trailing
                                                            // newline as a gap. For example, items ["x", "y"] on
                                                            // the first of two entries give "• x\n• y\n".
                                                            eligibleData.forEachIndexed { index, data ->
                                                                val itemLayout = LinearLayout(layout.context)
                                                                itemLayout.orientation = LinearLayout.VERTICAL
                                                                val titleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                                                val itemsParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                                                val titleView = AppCompatTextView(itemLayout.context, null)
                                                                val itemsView = AppCompatTextView(itemLayout.context, null)
                                                                titleView.layoutParams = titleParams
                                                                itemsView.layoutParams = itemsParams
                                                                titleView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                                                itemsView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                                                titleView.setTextColor(ColorResolver.getColor(itemLayout.context, R.color.merchandise_unavailable_text))
                                                                itemsView.setTextColor(ColorResolver.getColor(itemLayout.context, R.color.resource_gradient_end))
                                                                val title = "${data.title} :"
                                                                val lines = ArrayList<String>()
                                                                // Null items leave lines empty, so itemsView shows
                                                                // only the trailing newline, or nothing for the last
                                                                // entry.
                                                                data.items?.forEach { item -> lines.add("\u2022 $item") }
                                                                val items = lines.joinToString("\n") + (if (index < eligibleData.size - 1) "\n" else "")
                                                                titleView.setText(title)
                                                                itemsView.setText(items)
                                                                itemLayout.addView(titleView)
                                                                itemLayout.addView(itemsView)
                                                                layout.addView(itemLayout)
                                                            }
                                                        }
                                                        if (eligibleHybridData != null) {
                                                            for (hybridType in eligibleHybridData) {
                                                                // A spacer is created for every hybrid type, but it
                                                                // is only added when that type has eligibilities.
                                                                // This separates each type's rows from the rows
                                                                // before it.
                                                                val spacerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                                                val spacerView = AppCompatTextView(layout.context, null)
                                                                spacerView.layoutParams = spacerParams
                                                                spacerView.setTextColor(ColorResolver.getColor(layout.context, R.color.merchandise_unavailable_text))
                                                                if (!hybridType.eligibilities.isNullOrEmpty()) {
                                                                    layout.addView(spacerView)
                                                                }
                                                                val eligibilities = hybridType.eligibilities
                                                                if (eligibilities != null) {
                                                                    // Rows use the same layout as the eligibleData rows
                                                                    // above. index restarts for each hybrid type, so the
                                                                    // last eligibility of each type has no trailing
                                                                    // newline.
                                                                    eligibilities.forEachIndexed { index, eligibility ->
                                                                        val itemLayout = LinearLayout(layout.context)
                                                                        itemLayout.orientation = LinearLayout.VERTICAL
                                                                        val titleParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                                                        val itemsParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                                                        val titleView = AppCompatTextView(itemLayout.context, null)
                                                                        val itemsView = AppCompatTextView(itemLayout.context, null)
                                                                        titleView.layoutParams = titleParams
                                                                        itemsView.layoutParams = itemsParams
                                                                        titleView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                                                        itemsView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                                                        titleView.setTextColor(ColorResolver.getColor(itemLayout.context, R.color.merchandise_unavailable_text))
                                                                        itemsView.setTextColor(ColorResolver.getColor(itemLayout.context, R.color.resource_gradient_end))
                                                                        val title = "${eligibility.title} :"
                                                                        val lines = ArrayList<String>()
                                                                        eligibility.items?.forEach { item -> lines.add("\u2022 $item") }
                                                                        val items = lines.joinToString("\n") + (if (index < eligibilities.size - 1) "\n" else "")
                                                                        titleView.setText(title)
                                                                        itemsView.setText(items)
                                                                        itemLayout.addView(titleView)
                                                                        itemLayout.addView(itemsView)
                                                                        layout.addView(itemLayout)
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // The binding is read back from the dialog before
                                                        // wiring the buttons; if it is null, no listeners
                                                        // are attached and the profile button and divider
                                                        // keep the layout's visibility.
                                                        val currentBinding = customEligibleDialog.binding
                                                        if (currentBinding != null) {
                                                            // The close button uses code 0 with the dismiss
                                                            // action, and the profile button below uses code 1
                                                            // with the profile action.
                                                            currentBinding.closeButton.setOnClickListener(DialogClickListener(0, onClickDismiss, customEligibleDialog))
                                                            val currentDivider = currentBinding.divider
                                                            val currentProfileButton = currentBinding.profileButton
                                                            // With no profile action, the button and the divider
                                                            // next to it are both hidden, so the close button
                                                            // stands alone.
                                                            if (onClickProfile == null) {
                                                                currentProfileButton.visibility = View.GONE
                                                                currentDivider.visibility = View.GONE
                                                            } else {
                                                                currentProfileButton.visibility = View.VISIBLE
                                                                currentDivider.visibility = View.VISIBLE
                                                                currentProfileButton.setText("Go To Profile")
                                                                currentProfileButton.setOnClickListener(SeatClickListener(1, onClickProfile, customEligibleDialog))
                                                            }
                                                        }
                                                        // Back press and outside touches do not cancel it.
                                                        customEligibleDialog.setCancelable(false)
                                                        customEligibleDialog.show()
                                                        return@bind
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a required view lookup returned null,
                                    // because the bound path returns from bind before this line.
                                    throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(missingId))
                                }
                            } else{
                                val course = viewModel.selectedCourse
                                val message = it.message
                                // course comes from the response's program, set at the top of this
                                // branch. With a program the success dialog is shown; without one
                                // the message dialog is shown using popupTime.
                                if (course != null) {
                                    dismissDialog()
                                    showSuccessDialog(message, null, SuccessDismissAction(this, 0))
                                } else {
                                    dismissDialog()
                                    showMessageDialog(message, popupTime, MessageDismissAction(this))
                                }
                            }
                        }
                    }
                }
            }
            is Resource.Error -> {
                // The progress dialog is dismissed before the error dialog, matching the success
                // paths, so the two are not shown at once.
                dismissDialog()
                (target as ScanQrFragment).showErrorDialog(it.throwable, ErrorDismissAction(target))
            }
            // A null resource is ignored and no dialog state changes.
            null -> {}
        }
        Unit
    }
        1 -> {
          // Kind 1 expects a list, not a Resource. A null value throws at the !! below, and
          // elements that are not SmallGroupAttendee are dropped by filterIsInstance.
          val attendees = resource as ArrayList<*>?
          val adapter = (target as AppointmentAttendeesFragment).attendeeAdapter
          adapter.setAttendees(attendees!!.filterIsInstance<SmallGroupAttendee>())
          Unit
        }
        else -> {
            // Any kind other than 0 and 1 expects a Resource and a RegistrationType target.
            // Loading shows progress, success shows a dialog with RefreshAction code 1, and errors
            // go to handleErrorWithDialog.
            when (val it = resource as Resource<*>?) {
                is Resource.Loading -> {
                    showDialogForFragment(target as RegistrationType)
                }
                is Resource.Success -> {
                    dismissDialog()
                    (target as RegistrationType).apply {
                       showSuccessDialog(it.message, null, RefreshAction(this, 1))
                    }
                }
                is Resource.Error -> {
                    dismissDialog()
                    (target as RegistrationType).handleErrorWithDialog(it.throwable, null)
                }
                // A null resource is ignored here as well.
                null -> {}
            }
            Unit
        }
    }
}
