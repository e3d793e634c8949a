/*
 * Handles values pushed to one of four fragments, chosen by the number given at construction. Like
 * ResultDispatcher, it is both a function and a LiveData Observer, with onChanged forwarding to
 * invoke. Kinds 0 and 1 put loading dots on a layout while a Resource2 is Loading and remove them
 * on Success or Error. The last branch uses the loading dialog instead. Kind 1 builds a whole
 * member profile from one response, filling the profile header, a positions card and five labelled
 * sections, and kind 2 hands a paged course history to an adapter.
 */
package app.profile2

import androidx.lifecycle.Observer

import android.view.View
import androidx.paging.PagedList
import app.applicants.ContactDialogAction
import app.applicants.MemberProfileFragment
import app.applicants.MinistryDetailLauncher
import app.applicants.RequestDetailLauncher
import app.applicants.RequestPositionsClickListener
import course.history.CourseHistoryFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course as CourseHistory
import app.response.MinistryApplicantDetailResponse
import app.response.NewEducationResponse
import app.smallgroup.ui.PopBackStackRetryAction
import app.smallgroup.ui.MemberProfileFragment as SmallGroupSubmitFragment
import app.ui.BaseFragment
import app.util3.formatLongDate
import app.util3.formatYear
import id_.norrilor.android.feature.common.form.DropdownFormField
import kotlinx.coroutines.runBlocking
import app.menu.LoadingIndicator
import app.menu.Resource2

class ViewStateHandler(
    private val owner : BaseFragment ,
    private val id : Int
) : (Any?) -> Unit, Observer<Any?> {
    /** The screen's number, as the branches below name it. */
    private val kind: Int get() = id

    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    override fun invoke(resultValue: Any?) {
        // The owner is cast to EditEducationFragment for 0, MemberProfileFragment for 1,
        // CourseHistoryFragment for 2 and SmallGroupSubmitFragment for any other value, so a
        // mismatched owner throws ClassCastException.
        when (kind) {
            0 -> {
                val result = resultValue as Resource2<NewEducationResponse?>
                val loading = result is Resource2.Loading
                val edit = owner as EditEducationFragment
                if (loading == true) {
                    LoadingIndicator.addLoadingDots(edit.binding!!.rootLayout)
                } else if (result is Resource2.Success) {
                    LoadingIndicator.removeLoadingDots(edit.binding!!.rootLayout)
                    // data may be null on Success. Both lists then fall back to empty, so the view
                    // model lists and dropdowns are cleared.
                    val response = result.data
                    val education = response?.educations ?: arrayListOf()
                    // Clearing before addAll replaces the list instead of appending, so repeated
                    // emissions never duplicate entries. The dropdown is built from the same list
                    // in the same order, so option i names educations[i]. A null name becomes an
                    // empty option, which keeps the positions aligned.
                    edit.viewModel.educations.clear()
                    edit.viewModel.educations.addAll(education)
                    DropdownFormField.setOptions(
                        edit.binding!!.firstDropdown,
                        education.map { it.name ?: "" }
                    )
                    // Education levels go through the same replace-then-mirror steps, into the
                    // second dropdown.
                    val degrees = response?.educationLevels ?: arrayListOf()
                    edit.viewModel.educationLevels.clear()
                    edit.viewModel.educationLevels.addAll(degrees)
                    DropdownFormField.setOptions(
                        edit.binding!!.secondDropdown,
                        degrees.map { it.name ?: "" }
                    )
                } else if (result is Resource2.Error) {
                    LoadingIndicator.removeLoadingDots(edit.binding!!.rootLayout)
                    // The error is handled against rootLayout rather than in a dialog, unlike the
                    // other Error branches.
                    edit.handleError(result.throwable, edit.binding!!.rootLayout, null)
                }
            }
            1 -> {
                val data = resultValue as Resource2<MinistryApplicantDetailResponse?>
                val isLoading = data is Resource2.Loading
                val mp = owner as MemberProfileFragment
                if (isLoading == true) {
                    LoadingIndicator.addLoadingDots(mp.binding!!.root)
                } else if(data is Resource2.Success) {
                    LoadingIndicator.removeLoadingDots(mp.binding!!.root)
                    val result: MinistryApplicantDetailResponse? = data.data
                    // Every field below is read through safe calls, so a null response, request or
                    // user still renders the screen with nulls or '-' placeholders instead of
                    // throwing.
                    val request = result?.ministryRequest
                    with(mp.binding!!) {
                        val user = request?.user
                        val name: String? = request?.user?.fullName
                        val avatar: String? = request?.user?.document?.documentUrl
                        // Each small group membership becomes one line "role - group", so role
                        // Leader in group Alpha gives "Leader - Alpha". Lines are joined with
                        // newlines, and no memberships give an empty note.
                        val children = ArrayList<String>()
                        val members = request?.user?.smallGroupMembers
                        if (members != null) {
                            for (member in members) {
                                val role = member.smallGroupMemberRole
                                val group = member.smallGroup
                                children.add(role?.roleName + " - " + group?.name)
                            }
                        }
                        val note: String = children.joinToString("\n")
                        profileView.setTitle(name)
                        profileView.loadAvatar(avatar)
                        profileView.setNote(note)
                        // The three profile actions and the card listener each capture the
                        // request, which may be null, together with the fragment.
                        val click = MinistryDetailLauncher(request, mp)
                        profileView.setPrimaryAction(click)
                        val listener = ContactDialogAction(user, mp, request)
                        profileView.setSecondaryAction(listener)
                        val launch = RequestDetailLauncher(request, mp)
                        profileView.setTertiaryAction(launch)
                        val list = request?.ministryRequestPositions
                        // The positions card is shown only when the request has at least one
                        // position. An empty or missing list sets it to GONE, so it takes no
                        // space.
                        if (list != null && !list.isEmpty()) {
                            card.visibility = View.VISIBLE
                            val onClickListener = RequestPositionsClickListener(request, mp)
                            card.setOnClickListener(onClickListener)
                        } else {
                            card.visibility = View.GONE
                        }
                        // Missing personal values stay null, whereas the Baptism section below
                        // substitutes "-" for each missing value.
                        val birthday = user?.dob?.let { date -> formatLongDate(date) }
                        val people = listOf(
                            Pair("Birthday", birthday),
                            Pair("Phone Number", user?.phoneNumber),
                            Pair("Email", user?.email),
                            Pair("Gender", user?.gender),
                            Pair("Address", user?.address),
                            Pair("Status", user?.maritalStatus?.name),
                        )
                        // The first two sections are added with 0, and the three history sections
                        // below with 1.
                        mp.addSection(0, "Personal", people)
                        val place = user?.baptismChurch ?: "-"
                        val city = user?.baptismCity ?: "-"
                        val time = user?.baptismDate?.let { date -> formatLongDate(date) } ?: "-"
                        val pairs = listOf(
                            Pair("Church", place),
                            Pair("City", city),
                            Pair("Date", time)
                        )
                        mp.addSection(0, "Baptism", pairs)
                        val items = ArrayList<Pair<String, String>>()
                        if (!user?.ministriesHistory.isNullOrEmpty()) {
                            // Start and end are years. A ministry from 2015 with no end date gives
                            // "2015 - " followed by the membership_present string, and a missing
                            // start leaves the text before " - " empty.
                            user?.ministriesHistory?.forEach { history ->
                                val start = history.startDate?.let { date -> formatYear(date) } ?: ""
                                // a ministry without an end date is shown with the raw string resource
                                val end = history.endDate?.let { date -> formatYear(date) }
                                    ?: mp.getString(R.string.membership_present)
                                val ministryName = history.ministry?.name ?: "-"
                                items.add(Pair(ministryName, start + " - " + end))
                            }
                        }
                        mp.addSection(1, "Ministry History", items)
                        val viewModel = mp.viewModel
                        // runBlocking blocks the calling thread until the suspend call returns the
                        // title, and for a LiveData observer that is the main thread. A title
                        // "Program" gives the heading "Program History".
                        val history = runBlocking { viewModel.getProgramHistoryTitle() } + " History"
                        val p2 = ArrayList<Pair<String, String>>()
                        if (!user?.userProgramCodes.isNullOrEmpty()) {
                            // Each program code becomes one row of its name and long date, with
                            // "-" for either part when it is missing.
                            user?.userProgramCodes?.forEach { code ->
                                val programName = code.programCode?.name ?: "-"
                                val date = code.date?.let { date -> formatLongDate(date) } ?: "-"
                                p2.add(Pair(programName, date))
                            }
                        }
                        mp.addSection(1, history, p2)
                        val currentViewModel = mp.viewModel
                        // The same blocking call fetches the current title, so "Program" becomes
                        // "Current Program".
                        val current = "Current " + runBlocking { currentViewModel.getProgramCurrentTitle() }
                        val list2 = ArrayList<Pair<String, String>>()
                        if (!user?.smallGroupMembers.isNullOrEmpty()) {
                            // One membership can add up to two rows: "Member of X" for its
                            // smallGroup and "Leader of X" for its leaderSmallGroup, both using
                            // the join year. Joining Alpha in 2019 gives ("Member of Alpha", "2019
                            // - now"), and a membership with neither group adds nothing.
                            user?.smallGroupMembers?.forEach { member ->
                                val since = member.joinDate?.let { date -> formatYear(date) } ?: "-"
                                val group = member.smallGroup
                                if (group != null) {
                                    list2.add(Pair("Member of " + group.name, "$since - now"))
                                }
                                val ledGroup = member.leaderSmallGroup
                                if (ledGroup != null) {
                                    list2.add(Pair("Leader of " + ledGroup.name, "$since - now"))
                                }
                            }
                        }
                        mp.addSection(1, current, list2)
                    }
                }else if(data is Resource2.Error) {
                    // Unlike kind 0, the error here is shown in a dialog after the dots are
                    // removed.
                    LoadingIndicator.removeLoadingDots(mp.binding!!.root)
                    mp.handleErrorWithDialog(data.throwable, null)
                }
            }
            2 -> {
                // The whole PagedList is handed to historyAdapter, and no loading state is shown
                // for this kind.
                val pagedList = resultValue as PagedList<CourseHistory>
                (owner as CourseHistoryFragment).historyAdapter.submitList(pagedList)
            }
            else -> {
                // Every kind other than 0, 1 and 2 ends up here. A null value or non-Resource2
                // value throws at this cast.
                val result = resultValue as Resource2<ErrorResponse?>
                val loading = result is Resource2.Loading
                val member = owner as SmallGroupSubmitFragment
                if (loading == true) {
                    LoadingIndicator.showDialogForFragment(member);
                } else if (result is Resource2.Success) {
                    LoadingIndicator.dismissDialog()
                    // The success dialog receives a PopBackStackRetryAction built on the fragment
                    // as its dismiss action, alongside the result's message.
                    val messageDismiss = PopBackStackRetryAction(member)
                    val message = result.message
                    member.showSuccessDialog(message, null,
                        messageDismiss
                    )
                } else if (result is Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    member.handleErrorWithDialog(result.throwable, null)
                }
            }
        }
    }

}
