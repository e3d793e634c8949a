/*
 * Serves as one observer callback shared by several screens: the constructor fixes a target object
 * and a kind, and each invoke call casts the emitted value and the target to the types that kind
 * expects. Kind 0 drives the ticket auto-cancel flow on the main activity by showing or hiding the
 * loading dialog and opening a confirmation dialog. Kind 1 syncs the audio player's buttons and
 * progress ticker with a playing flag, and kind 2 replaces a filter sheet's selected options.
 * Every other kind renders an event detail screen's ticket button and eligibility panel from a
 * requirements response. The only state carried between calls is what each branch writes back into
 * its target.
 */
package app.di2

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView

import app.ui.events.formatPlayerTime

import app.devotion.FilterBottomSheet
import app.course3.EventDetailFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.resources.player.AudioPlayerFragment
import app.resources.player.ProgressTicker
import app.response.ProgramRequirementsResponse
import app.response.TicketConfirmationResponse
import app.ticket.TicketConfirmationDialog
import app.toast.ToastHelper
import androidx.core.content.ContextCompat
import appointment.MultiClickListener
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramTicket
import id_.norrilor.android.feature.app.MainActivity

import java.util.Locale

/** Observer callbacks for several screens; [kind] selects which one handles the value for [target]. */
class EventStateHandler(val target: Any, val kind: Int) : Function1<Any?, Unit> {
    /**
     * Kind values picked by invoke; any value other than these three falls through to the event
     * detail branch.
     */
    companion object { const val TICKET_DIALOG = 0; const val AUDIO_STATE = 1; const val FILTER_OPTIONS_STATE = 2 }
    /**
     * The value and target are cast blindly per kind, so a handler built with a kind that does not
     * match its target or observed data fails with a ClassCastException on the first emission.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            TICKET_DIALOG -> {
                // A null value matches none of the three resource checks below, so nothing is
                // shown or dismissed for it.
                val resource = p1 as Resource2<*>?
                val activity = target as MainActivity
                if (resource is Resource2.Loading) {
                    LoadingIndicator.showDialogForActivity(activity)
                } else if (resource is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    // The response is stored on the activity's view model first, so the title,
                    // message and tickets below are all read back from that stored copy.
                    activity.viewModel.ticketConfirmation = resource.data as TicketConfirmationResponse?
                    val title = activity.viewModel.ticketConfirmation?.autoCancelTitle
                    val description = activity.viewModel.ticketConfirmation?.autoCancelMessage
                    val tickets = activity.viewModel.ticketConfirmation?.programTickets

                    // A null ticket list ends the success path here: the loading dialog is already
                    // dismissed and no dialog opens.
                    if (tickets != null) {
                        // Finds the first ticket whose auto-cancel status equals pending, ignoring
                        // case; tickets with a null status never match, and the loop stops at the
                        // first hit.
                        var pendingTicket: ProgramTicket? = null
                        val it = tickets.iterator()
                        while (it.hasNext()) {
                            val ticket = it.next()
                            val status = ticket.autoCancelStatus
                            if (status?.let { s -> s.lowercase(Locale.ROOT) } == "pending") {
                                pendingTicket = ticket
                                break
                            }
                        }

                        // Only one dialog at a time, and only when a ticket is pending
                        if (pendingTicket != null) {
                            // The activity keeps its last shown dialog here; a new one opens only
                            // when that field is null or its fragment is no longer added, which
                            // keeps repeated Success emissions from stacking dialogs.
                            val current = activity.navigationHelper
                            if (current == null || !current.isAdded) {
                                val bundle = Bundle()
                                bundle.putString("title", title)
                                bundle.putString("description", description)
                                // The whole ticket list is passed, not just the pending ticket;
                                // the pending ticket only decides whether the dialog opens.
                                bundle.putParcelableArrayList("tickets", tickets)
                                val dialog = TicketConfirmationDialog()
                                dialog.setArguments(bundle)
                                // Recorded before show so that a later emission sees the dialog
                                // and skips creating another.
                                activity.navigationHelper = dialog
                                dialog.show(activity.supportFragmentManager, "ticket_cancel")
                            }
                        }
                    }
                } else if (resource is Resource2.Error) {
                    LoadingIndicator.dismissDialog()
                    // A throwable without a message shows an empty toast.
                    Toast.makeText(activity, resource.throwable.message, Toast.LENGTH_SHORT).show()
                }
            }
            AUDIO_STATE -> {
                // The observed value must be a non-null Boolean; the cast fails otherwise.
                val playing = p1 as Boolean
                val fragment = target as AudioPlayerFragment
                // Exactly one of the play and pause buttons is visible: pause while playing, play
                // while stopped.
                if (playing) {
                    fragment.binding.playButton.setVisibility(View.GONE)
                    fragment.binding.pauseButton.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.playButton.setVisibility(View.VISIBLE)
                    fragment.binding.pauseButton.setVisibility(View.GONE)
                }
                // An unknown duration is treated as zero; it is passed to the ticker and also
                // guards the percentage below.
                val duration = fragment.audioDuration ?: 0L
                val handler = fragment.handler
                // Any earlier ticker is removed before the new one is posted, so only one progress
                // runnable runs on the handler at a time.
                if (playing) {
                    val previous = fragment.progressRunnable
                    if (previous != null) {
                        handler.removeCallbacks(previous)
                    }
                    val ticker = ProgressTicker(fragment, duration)
                    // Stored on the fragment so the next call, playing or stopped, can find and
                    // cancel it.
                    fragment.progressRunnable = ticker
                    handler.post(ticker)
                } else {
                    // Percentage of the timeline played; for example a timeline of 30000 and a
                    // duration of 120000 give 25f, while a zero duration yields 0f instead of
                    // dividing by zero.
                    val progress: Float = if (duration > 0L) (fragment.audioTimeline ?: 0L).toFloat() / duration * 100 else 0f
                    val formattedTime: String = formatPlayerTime(fragment.audioTimeline ?: 0L)
                    fragment.binding.currentTimeText.setText(formattedTime)
                    // The fraction is truncated, so 33.9 shows as 33.
                    fragment.binding.progressView.setProgress(progress.toInt())
                    // Stopping cancels the ticker after the final position is drawn, so the bar
                    // stays frozen at that point.
                    val previous = fragment.progressRunnable
                    if (previous != null) {
                        handler.removeCallbacks(previous)
                    }
                }
            }
            FILTER_OPTIONS_STATE -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as ArrayList<Nothing>?
                val adapter = (target as FilterBottomSheet).adapter
                // The adapter's selection is replaced, not merged: it is cleared first, and a null
                // list leaves it empty.
                val options = adapter.selectedOptions
                options.clear()
                if (list != null) {
                    options.addAll(list)
                }
                // Refresh runs even when the list was null, so the sheet always redraws with the
                // new selection.
                adapter.refresh()
            }
            else -> {
                // This branch serves every kind other than 0, 1 and 2; Loading emissions are
                // ignored entirely, and a null value passes the check but matches neither Success
                // nor Error.
                val resource = p1 as Resource2<*>?
                if (resource !is Resource2.Loading) {
                    val fragment = target as EventDetailFragment
                    if (resource is Resource2.Success) {
                        fragment.binding!!.swipeRefresh.setRefreshing(false)
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.refreshSummary)
                        fragment.viewModel
                        val programRequirementsResponse = resource.data as ProgramRequirementsResponse?
                        val course = fragment.viewModel.course
                        val eligible = programRequirementsResponse?.eligibleStatus
                        // Status matching ignores case; only open and waiting list count as open.
                        val status = course?.registrationStatus?.lowercase(Locale.ROOT)
                        val isOpen = status == "open" || status == "waiting list"
                        // Registration is possible when any flag is true or when no deadline is
                        // set; a null course makes every flag comparison false but also makes the
                        // deadline check true, so canRegister is true.
                        val canRegister = fragment.viewModel.course?.openRegistration == true ||
                                fragment.viewModel.course?.extendedRegistration == true ||
                                fragment.viewModel.course?.registrationDeadline == null ||
                                fragment.viewModel.course?.lateRegistration == true

                        val btnGetTicket = fragment.binding!!.btnGetTicket
                        // The button is visible only when the status is open and registration is
                        // possible; it is hidden otherwise, whatever the eligibility.
                        if (isOpen && canRegister) {
                            btnGetTicket.setVisibility(View.VISIBLE)
                            // Inside this check course is non-null, which allows the plain access
                            // to its status below.
                            if (course?.ticketRegistration == true) {
                                if (eligible == true) {
                                    val currentStatus = course.registrationStatus?.lowercase(Locale.ROOT)
                                    // The label reflects waiting-list status, so a waiting-list
                                    // course reads Get Ticket (Waiting List).
                                    btnGetTicket.setText(if (currentStatus == "waiting list") "Get Ticket (Waiting List)" else "Get Ticket")
                                    btnGetTicket.setBackgroundResource(R.drawable.get_ticket_button)
                                    btnGetTicket.setEnabled(true)
                                    btnGetTicket.setOnClickListener(MultiClickListener(1, course, fragment))
                                } else {
                                    // Ineligible users see the button disabled with an explanatory
                                    // label, and no click listener is set in this branch.
                                    btnGetTicket.setEnabled(false)
                                    btnGetTicket.setText("Not Eligible To Get Ticket")
                                }
                            } else {
                                btnGetTicket.setEnabled(false)
                                btnGetTicket.setText("See Description to Register")
                            }
                        } else {
                            btnGetTicket.setVisibility(View.GONE)
                        }

                        // A response without eligibility data, including a null response, hides
                        // the panel while the ticket button set above stays as it is.
                        if (programRequirementsResponse?.eligibleData == null) {
                            fragment.binding!!.showEligiblityView.setVisibility(View.GONE)
                        } else {
                            // Same registration condition as for the ticket button
                            if (!(fragment.viewModel.course?.openRegistration == true ||
                                        fragment.viewModel.course?.extendedRegistration == true ||
                                        fragment.viewModel.course?.registrationDeadline == null ||
                                        fragment.viewModel.course?.lateRegistration == true)
                            ) {
                                fragment.binding!!.showEligiblityView.setVisibility(View.GONE)
                                // This return leaves invoke entirely, so none of the panel content
                                // below is built while registration is closed.
                                return
                            }
                            fragment.binding!!.showEligiblityView.setVisibility(View.VISIBLE)
                            val showEligiblityView = fragment.binding!!.showEligiblityView
                            val bool1 = programRequirementsResponse.eligibleStatus
                            val data = programRequirementsResponse.eligibleData
                            val hybridTypes = programRequirementsResponse.hybridTypes

                            // The panel's own binding supplies the status text, divider and
                            // container that the code below fills.
                            val statusBinding = showEligiblityView.binding
                            val statusTextView = statusBinding.text

                            // With hybrid types, the status line is built from them and the
                            // overall eligible flag is not used for it; otherwise that flag alone
                            // picks the active or upcoming text.
                            if (!hybridTypes.isNullOrEmpty()) {
                                val spannable = SpannableStringBuilder()
                                var startIndex = 0
                                var lastType: Boolean? = null

                                // Consecutive types with the same active flag share one line
                                // joined by an ampersand, and a change in the flag starts a new
                                // line with the active or upcoming word repeated. For example,
                                // types A active, B active, C inactive give the active word and A,
                                // then and B on the same line, then a new line with the upcoming
                                // word and C.
                                for ((index, type) in hybridTypes.withIndex()) {
                                    val prefix = if (index > 0) {
                                        // Add line break if the hybrid type changes
                                        if (lastType != type.active) "\n" else " & "
                                    } else {
                                        ""
                                    }

                                    // A null active flag is treated as upcoming for the label and
                                    // color, yet it is stored as null in lastType, so the next
                                    // type always gets a line break and its full word.
                                    val label = prefix + if (type.active == true) {
                                        if (lastType == true) type.name.toString()
                                        else "${showEligiblityView.context.getString(R.string.active)} ${type.name}"
                                    } else {
                                        if (lastType == false) type.name.toString()
                                        else "${showEligiblityView.context.getString(R.string.upcoming)} ${type.name}"
                                    }

                                    val color = if (type.active == true) R.color.active else R.color.status_border_green1
                                    lastType = type.active

                                    spannable.append(label)
                                    // Each span starts at the running offset and covers the whole
                                    // label, including its separator, so the separator takes the
                                    // color of the type that follows it.
                                    spannable.setSpan(
                                        ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                showEligiblityView.context,
                                                color
                                            )
                                        ),
                                        startIndex,
                                        startIndex + label.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    // Advances by the label length so the next span starts where
                                    // this text ends.
                                    startIndex += label.length
                                }

                                statusTextView.setText(spannable, TextView.BufferType.SPANNABLE)
                            } else {
                                // Without hybrid types, only the overall eligible flag picks the
                                // status; a null flag shows the upcoming text and color.
                                if (bool1 == true) {
                                    statusBinding.text.setTextColor(
                                        ContextCompat.getColor(
                                            showEligiblityView.context,
                                            R.color.active
                                        )
                                    )
                                    statusBinding.text.setText(showEligiblityView.context.getString(R.string.active))
                                } else {
                                    statusBinding.text.setTextColor(
                                        ContextCompat.getColor(
                                            showEligiblityView.context,
                                            R.color.status_border_green1
                                        )
                                    )
                                    statusBinding.text.setText(
                                        showEligiblityView.context.getString(
                                            R.string.upcoming
                                        )
                                    )
                                }
                            }

                            // The details section is hidden, with an early return, only when there
                            // are no top-level requirements and no hybrid type carries any
                            // eligibility; otherwise it is rebuilt from scratch.
                            if (data.isNullOrEmpty()) {
                                if (hybridTypes.isNullOrEmpty() || hybridTypes.all { it.eligibleData.isNullOrEmpty() }) {
                                    // Nothing to list: neither requirements nor hybrid eligibilities
                                    statusBinding.apply {
                                        divider.setVisibility(View.GONE)
                                        container.setVisibility(View.GONE)
                                    }
                                    return
                                }
                            }

                            statusBinding.divider.setVisibility(View.VISIBLE)
                            val container = statusBinding.container
                            container.setVisibility(View.VISIBLE)
                            // Clearing first keeps repeated Success emissions, such as swipe
                            // refreshes, from appending duplicate rows.
                            container.removeAllViews()

                            if (data != null) {
                                // Each requirement becomes a vertical block holding a title line
                                // and a bulleted description.
                                data.forEachIndexed { index, eligibilityData ->
                                    val eachLy = LinearLayout(container.context).apply {
                                        orientation = LinearLayout.VERTICAL
                                    }
                                    val lp = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    val lp1 = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )

                                    // Create TextViews programmatically
                                    val textViewTitle = AppCompatTextView(eachLy.context)
                                    val textViewDescription = AppCompatTextView(eachLy.context)
                                    textViewTitle.layoutParams = lp
                                    textViewDescription.layoutParams = lp1

                                    textViewTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                    textViewDescription.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

                                    textViewTitle.setTextColor(ContextCompat.getColor(eachLy.context, R.color.title))
                                    textViewDescription.setTextColor(ContextCompat.getColor(eachLy.context, R.color.description))

                                    // Set title
                                    val title = "${eligibilityData.title} :"
                                    // Titles end with a space and colon, so a title Age reads Age
                                    // :.
                                    textViewTitle.text = title

                                    // Set description with line breaks
                                    val descriptionList = ArrayList<String>()
                                    val descriptions = eligibilityData.descriptions
                                    if (descriptions != null) {
                                        for (description in descriptions) {
                                            val descriptionItem = "• $description"
                                            descriptionList.add(descriptionItem)
                                        }
                                    }
                                    // Descriptions are bulleted and joined with line breaks; for
                                    // example a and b give two lines, one bullet each, and a null
                                    // list gives empty text.
                                    val descriptionText = descriptionList.joinToString(separator = "\n")

                                    // Append a line break to separate items
                                    val finalDescription =
                                        descriptionText + if (index < data.size - 1) "\n" else ""
                                    // Every block except the last ends with an extra line break,
                                    // which spaces the blocks apart.
                                    textViewDescription.text = finalDescription

                                    eachLy.addView(textViewTitle)
                                    eachLy.addView(textViewDescription)
                                    container.addView(eachLy)
                                }
                            }

                            // Hybrid sections are appended after the top-level requirements in the
                            // same container.
                            if (hybridTypes != null) {
                                for (type in hybridTypes) {
                                    val lp = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )

                                    // Create TextViews programmatically
                                    val textView = AppCompatTextView(container.context)
                                    textView.layoutParams = lp
                                    textView.setTextColor(ContextCompat.getColor(container.context, R.color.title))
                                    // The heading gets a leading line break only when the
                                    // container already holds views, so a first heading has no
                                    // blank line above it.
                                    textView.text = "${if (container.childCount == 0) "" else "\n"}${type.name}"

                                    // Only show the hybrid type heading when it has eligibilities
                                    if (!type.eligibleData.isNullOrEmpty()) {
                                        // The heading view is created for every type but added
                                        // only when that type has eligibility entries.
                                        container.addView(textView)
                                    }

                                    // A null list skips the type; its entries are rendered like
                                    // the top-level ones, under the type's heading.
                                    type.eligibleData?.forEachIndexed { index2, eligibility2 ->
                                        val eachLy = LinearLayout(container.context).apply {
                                            orientation = LinearLayout.VERTICAL
                                        }
                                        val lp2 = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        val lp3 = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        )

                                        // Create TextViews programmatically
                                        val textViewTitle = AppCompatTextView(eachLy.context)
                                        val textViewDescription = AppCompatTextView(eachLy.context)
                                        textViewTitle.layoutParams = lp2
                                        textViewDescription.layoutParams = lp3

                                        textViewTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                                        textViewDescription.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

                                        textViewTitle.setTextColor(ContextCompat.getColor(eachLy.context, R.color.title))
                                        textViewDescription.setTextColor(ContextCompat.getColor(eachLy.context, R.color.description))

                                        // Set title
                                        val title2 = "${eligibility2.title} :\n"
                                        // Unlike the top-level titles, these end with a line break
                                        // after the colon, which leaves a blank line before the
                                        // description.
                                        textViewTitle.text = title2

                                        // Set description with line breaks
                                        val descriptionList2 = ArrayList<String>()
                                        val descriptions2 = eligibility2.descriptions
                                        if (descriptions2 != null) {
                                            for (description in descriptions2) {
                                                val descriptionItem2 = "• $description"
                                                descriptionList2.add(descriptionItem2)
                                            }
                                        }
                                        val descriptionText2 = descriptionList2.joinToString(separator = "\n")

                                        // Append a line break to separate items
                                        val finalDescription2 =
                                            descriptionText2 + if (index2 < type.eligibleData!!.size - 1) "\n" else ""

                                        textViewDescription.text = finalDescription2

                                        eachLy.addView(textViewTitle)
                                        eachLy.addView(textViewDescription)
                                        container.addView(eachLy)
                                    }
                                }
                            }
                        }
                    } else if (resource is Resource2.Error) {
                        // Errors also stop the refresh indicator and remove the loading dots, so a
                        // failed reload does not leave them running.
                        fragment.binding!!.swipeRefresh.setRefreshing(false)
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.refreshSummary)
                        // Only the eligibility panel is hidden; the ticket button keeps whatever
                        // state the last success gave it.
                        fragment.binding!!.showEligiblityView.setVisibility(View.GONE)
                        // The context may be null if the fragment is detached, and it is handed to
                        // the toast helper as is.
                        val context = fragment.context
                        ToastHelper.show(resource.throwable, context, 0)
                    }
                }
            }
        }
    }
}
