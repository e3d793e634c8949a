/*
 * Turns one incoming value into screen updates, with the constructor's kind deciding both how the
 * value is cast and which fragment the target is cast to. Kind 0 takes a playing flag and keeps
 * the saved audio position, the play and pause buttons and a progress runnable on the fragment's
 * handler in step. Kinds 1 and the default take a Resource2 and drive a loading indicator before
 * reloading or refilling lists, while kind 2 copies answer documents into matching question rows.
 * A kind paired with the wrong target or data fails with a ClassCastException at the first cast.
 * Views are read through binding!!, so the fragment's binding must exist whenever invoke runs.
 */
package app.ui.events

import android.annotation.SuppressLint
import android.view.View
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.programform.PostFormFragment
import app.programform.PostFormDocuments
import app.program.ApprovalFragment
import app.ui.BaseFragment
import app.response.ProgramApprovalFormResponse
import id_.norrilor.android.data.model.ProgramPostFormQuestionFormQuestion
import java.util.Locale
import appointment.AppointmentFragment

// kind selects the screen served: 0 home playback, 1 appointments, 2 post form answers, else approvals
class ApprovalResultHandler(val target: BaseFragment, val kind: Int) : (Any?) -> Unit {
    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val playing = data as Boolean
                val home = target as HomeFragment
                // The player's current position is stored in the audio state before the playing
                // flag changes, so the timeline keeps the point reached. With no audio state or no
                // player, the stored timeline stays as it was.
                home.audioState?.let { state ->
                    home.audioPlayer?.currentPosition?.let { position ->
                        state.audioTimeline = position
                    }
                }
                home.audioState?.let { it.playingData.value = playing }

                // Exactly one of the two buttons is visible: playing shows pause, and paused shows
                // play.
                if (playing) {
                    home.binding!!.buttonPlay.visibility = View.GONE
                    home.binding!!.buttonPause.visibility = View.VISIBLE
                } else {
                    home.binding!!.buttonPlay.visibility = View.VISIBLE
                    home.binding!!.buttonPause.visibility = View.GONE
                }

                val handler = home.handler
                if (playing) {
                    // restart the periodic progress updates
                    home.progressRunnable?.let { handler.removeCallbacks(it) }
                    // The fresh runnable is stored on the fragment before it is posted, so the
                    // pause branch and the next play event can remove this same instance. If
                    // playing arrives twice in a row, the older one is removed first, so this code
                    // leaves only one queued.
                    val runnable = ProgressRunnable(home)
                    home.progressRunnable = runnable
                    handler.post(runnable)
                } else {
                    home.progressRunnable?.let { handler.removeCallbacks(it) }
                }
            }

            1 -> {
                val result = data as Resource2<*>
                val fragment = target as AppointmentFragment
                when (result) {
                    is Resource2.Loading ->
                        LoadingIndicator.showDialogForFragment(fragment)

                    is Resource2.Success ->
                        LoadingIndicator.dismissDialog().run {
                            // On success the appointment list is reloaded for the view model's
                            // project and organisation, and -1 is passed for either id that is
                            // null.
                            fragment.viewModel.loadAppointments(
                                fragment.viewModel.projectId ?: -1,
                                fragment.viewModel.orgId ?: -1
                            )
                        }

                    is Resource2.Error ->
                        LoadingIndicator.dismissDialog().run {
                            fragment.handleErrorWithDialog(result.throwable, null)
                        }
                }
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val answers = data as ArrayList<PostFormDocuments.Answer>?
                val adapter = (target as PostFormFragment).postFormAdapter
                // Every adapter row is checked against every answer. A row whose id matches gets
                // that answer's docs and is redrawn, and a later duplicate id overwrites an
                // earlier one. A null answer list leaves all rows untouched, and a row that is not
                // a ProgramPostFormQuestionFormQuestion stops the loop with a ClassCastException.
                adapter.items.forEachIndexed { index, item ->
                    val question = item as ProgramPostFormQuestionFormQuestion
                    answers?.forEach { answer ->
                        if (question.id == answer.id) {
                            question.answerDoc = answer.docs
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }

            else -> {
                val result = data as Resource2<*>
                val fragment = target as ApprovalFragment
                when (result) {
                    is Resource2.Loading ->
                        if (!fragment.binding!!.swipeRefreshLayout.isRefreshing) {
                            // The overlay indicator is shown only when the swipe-to-refresh
                            // spinner is not already running, so a pull to refresh does not get a
                            // second indicator.
                            LoadingIndicator.show(fragment.binding!!.root)
                        }

                    is Resource2.Success -> {
                        // Both the refresh spinner and the overlay are cleared before the lists
                        // are rebuilt.
                        fragment.binding!!.swipeRefreshLayout.isRefreshing =
                            false
                        LoadingIndicator.hide(fragment.binding!!.root).run {
                            // A null response, or a null inbox or ticket list inside it, becomes
                            // an empty list, so the adapters end up cleared rather than keeping
                            // old rows.
                            val value = result.data as ProgramApprovalFormResponse?
                            val inbox = value?.inbox ?: arrayListOf()
                            val ticket = value?.ticket ?: arrayListOf()
                            val commentsFromOnline =
                                value?.deliveryMethods
                            val status =
                                value?.note?.status

                            // Each adapter is emptied and then refilled, so its rows are replaced
                            // by the response and never merged with earlier ones.
                            fragment.approvalAdapter.apply {
                                items.clear()
                                notifyDataSetChanged()
                            }

                            fragment.ticketAdapter.apply {
                                items.clear()
                                notifyDataSetChanged()
                            }

                            fragment.approvalAdapter.apply {
                                items.addAll(inbox)
                                notifyDataSetChanged()
                            }

                            fragment.ticketAdapter.apply {
                                items.addAll(ticket)
                                notifyDataSetChanged()
                            }

                            fragment.binding!!.run {
                                // Status is lowercased with Locale.ROOT, so "PENDING" and
                                // "Pending" also match, and the device language cannot change the
                                // letters. For example, status "Pending" gives the approve label
                                // and hides textOnline.
                                if (status?.lowercase(Locale.ROOT) == "pending") {
                                    buttonSubmit.text =
                                        "Approve & Submit All"
                                    textOnline.visibility =
                                        View.GONE
                                } else {
                                    buttonSubmit.text = "Submit All"

                                    // When the status is not pending, textOnline is shown only if
                                    // delivery methods are present, one per line, so ["Pickup",
                                    // "Courier"] becomes two lines. With null delivery methods the
                                    // view keeps whatever visibility it had before.
                                    commentsFromOnline?.let {
                                        textOnline.visibility =
                                            View.VISIBLE
                                        textOnline.text = it
                                            .joinToString(separator = "\n")
                                    }
                                }
                            }
                        }
                    }

                    is Resource2.Error -> {
                        // On error the refresh spinner and overlay are cleared first, and the
                        // error is then reported against the fragment's root view.
                        fragment.binding!!.swipeRefreshLayout.isRefreshing =
                            false
                        LoadingIndicator.hide(fragment.binding!!.root).run {
                            fragment.handleError(
                                result.throwable,
                                fragment.binding!!.root,
                                null
                            )
                        }
                    }
                }
            }
        }
    }
}
