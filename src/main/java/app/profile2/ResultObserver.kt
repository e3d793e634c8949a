/*
 * Turns each state emitted by a LiveData of Resource values into screen updates on the fragment
 * given as owner, with kind picking which of four handlers runs. kind 0 fills the profile cards of
 * a ProfileFragment, kind 1 reports a save on a ListCollector, kind 2 routes the result of a login
 * email check, and any other kind feeds a paged companion list on a TicketCompanionFragment. Every
 * handler casts the value to Resource and the owner to its own fragment type, so the kind, the
 * owner and the LiveData payload must match or the first emission throws. Each handler has a
 * Loading, Success and Error case, and state moves between them only through the fragment's
 * binding, view model fields and adapter items.
 */
package app.profile2

import androidx.lifecycle.Observer

import app.profile2.CardListFragment as ProfileFragment

import action.EditAction
import android.os.Bundle
import android.view.View
import app.ui.BaseFragment
import collector.CollectorDoneAction
import collector.ListCollector
import com.bumptech.glide.Glide
import app.model.SmallGroupUser
import id_.norrilor.android.R
import id_.norrilor.android.data.model.User
import id_.norrilor.android.data.model.UserOccupation
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.util.ServerFailedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import app.login.AddMemberFragmentBase as LoginFragment
import app.login.ContactType
import app.login.LoginFragment as LoginPasswordFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.response.EmailCheckingResponse
import app.response.SmallGroupUserResponse
import app.signup.ConfirmDialogFragment
import app.signup.OtpFragment
import spouse.SearchSpouseTask
import app.ticket.TicketCompanionFragment
import app.toast.ToastHelper
import app.util3.dpToPx
import app.util3.formatLongDate
import app.util3.formatTime12hr
import app.util3.formatYear
import app.util3.parseTime24
import widget.ProgramRowView

/**
 * Implements both the function type and Observer, so one instance can be passed wherever either is
 * expected, and both entry points reach invoke. kind defaults to 0, the profile handler, and is
 * fixed for the life of the instance, so one observer always serves a single screen.
 */
class ResultObserver(
    val owner: BaseFragment,
    val kind: Int = 0
) : (Any?) -> Unit, Observer<Any?> {
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }

    /**
     * Picks the handler from kind alone. A value that is not a Resource, or an owner that is not
     * the fragment type the chosen handler expects, fails at the cast with an exception. A
     * Resource subtype other than Loading, Success or Error matches no case and is ignored.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The profile handler needs owner to be ProfileFragment, the imported alias of
                // CardListFragment, whose binding is read with !! throughout, so it must only run
                // while that fragment's view exists.
                val resource = value as Resource<*>
                val fragment = owner as ProfileFragment
                when {
                    resource is Resource.Loading -> {
                        // When the user started a pull-to-refresh, the swipe layout already shows
                        // its own spinner, so the overlay indicator is only added for loads that
                        // began some other way, and only one spinner is ever visible.
                        if (!fragment.binding!!.swipeRefresh.isRefreshing) {
                            LoadingIndicator.showIn(fragment.binding!!.content)
                        }
                    }

                    resource is Resource.Success -> {
                        // Both indicators are cleared on success, because the Loading case may
                        // have left either one showing.
                        fragment.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.hideIn(fragment.binding!!.content)

                        // A success without a User only clears the indicators and leaves every
                        // card as it was drawn last time.
                        val user = resource.data as User?
                        if (user != null) {
                            val mId = user.id
                            val mName = user.fullName
                            val photoUrl = user.document?.documentUrl
                            // Collects role names in a fixed order: the highest small-group role,
                            // the highest next-gen role, the highest ministry role, then every
                            // entry of userRoles. A highest role whose name is null is skipped.
                            // For example, small group "Leader", no next-gen role, ministry
                            // "Member" and userRoles ["Admin"] give "Leader, Member, Admin".
                            val roleList = ArrayList<String>()
                            val smallGroupRole = user.smallGroupMemberRoleHighest
                            if (smallGroupRole != null) {
                                val name = smallGroupRole.name
                                if (name != null) roleList.add(name)
                            }
                            val nextGenRole = user.nextgenSmallGroupMemberRoleHighest
                            if (nextGenRole != null) {
                                val name = nextGenRole.name
                                if (name != null) roleList.add(name)
                            }
                            val ministryRole = user.ministryMemberRoleHighest
                            if (ministryRole != null) {
                                val name = ministryRole.name
                                if (name != null) roleList.add(name)
                            }
                            val userRoles = user.userRoles
                            if (userRoles != null) {
                                for (role in userRoles) {
                                    roleList.add(role.role.name)
                                }
                            }
                            // A missing value is shown as "-" here and in every detail row below.
                            fragment.binding!!.name.text = mName ?: "-"
                            // With no roles at all, the roles line is removed from the layout, not
                            // shown as an empty line.
                            if (roleList.isEmpty()) {
                                fragment.binding!!.roles.visibility = View.GONE
                            } else {
                                fragment.binding!!.roles.visibility = View.VISIBLE
                                val mRolesName = roleList.joinToString(", ")
                                fragment.binding!!.roles.text = mRolesName
                            }
                            // Glide loads the photo with a center crop followed by rounded corners
                            // of dpToPx(10), and shows the placeholder drawable while loading or
                            // when photoUrl is null.
                            val factory = Glide.with(fragment).load(photoUrl)
                            val request: com.bumptech.glide.request.RequestOptions = com.bumptech.glide.request.RequestOptions()
                            request.transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(dpToPx(10)))
                            request.placeholder(R.drawable.artist_image_placeholder)
                            val result = factory.apply(request)
                            result.into(fragment.binding!!.avatar)
                            // The avatar view is also handed the raw URL, in addition to the Glide
                            // request aimed at it.
                            fragment.binding!!.avatar.setImageUrl(photoUrl)

                            // The edit button's listener holds the id, name and photo URL from
                            // this emission. A later emission builds and sets a new listener, so
                            // it never keeps stale values.
                            val buttonClickListener = ButtonClickListener(mId, mName, photoUrl, fragment)
                            fragment.binding!!.edit.setOnClickListener(buttonClickListener)

                            // Each card is cleared before rows are added, because this handler
                            // runs again on every refresh and would otherwise append a second copy
                            // of every row.
                            val card = fragment.binding!!.personal
                            card.isEditable = true
                            card.clearRows()
                            card.addDetailRow(card.resources.getString(R.string.profile_email), user.email ?: "-", 0, null)
                            card.addDetailRow(card.resources.getString(R.string.profile_phone), user.phone ?: "-", 0, null)
                            // The password row always shows the fixed hidden text from resources;
                            // the user object is not read for it.
                            card.addDetailRow(
                                card.resources.getString(R.string.profile_password),
                                card.resources.getString(R.string.profile_password_hidden),
                                0,
                                null
                            )
                            // The same card gets a new EditAction on every emission, which
                            // replaces the one set before.
                            card.setOnEditClickListener(EditAction(fragment, 1))

                            // These raw values, not the formatted strings shown below, are what
                            // InfoEditAction receives, so the edit screen starts from unformatted
                            // data such as the unformatted birth date.
                            val mChurchId = user.churchId
                            val mId2 = user.id
                            val gender = user.gender
                            val mTtl = user.birthDate
                            val mTempat = user.birthPlace
                            val address = user.address
                            val mArena = user.addressCity
                            val regency = user.userRegency
                            val provinceName = regency?.province?.name
                            val regencyName = user.userRegency?.name
                            val mUmur = user.churchAge
                            val mCgUmur = user.churchAgeGrade
                            // "age - grade" when a grade is set, otherwise the plain church age
                            val churchAgeStr: String = if (user.churchAgeGrade != null) {
                                if (user.churchAgeGrade?.churchAge?.name.isNullOrBlank() &&
                                    user.churchAgeGrade?.name.isNullOrBlank()
                                ) {
                                    "-"
                                } else {
                                    "${user.churchAgeGrade?.churchAge?.name ?: "-"} - ${user.churchAgeGrade?.name ?: "-"}"
                                }
                            } else {
                                user.churchAge?.name ?: "-"
                            }
                            val nationality = user.nationality
                            val maritalStatusName = user.maritalStatus?.name

                            // The info card shows the profile fields in this order, each from one
                            // user property, except the address row, which joins two.
                            val infoCard = fragment.binding!!.info
                            infoCard.isEditable = true
                            infoCard.clearRows()
                            infoCard.addDetailRow(infoCard.resources.getString(R.string.profile_gender), gender ?: "-", 0, null)
                            infoCard.addDetailRow(
                                infoCard.resources.getString(R.string.profile_birth_date),
                                if (mTtl != null) mTtl.formatLongDate() else "-",
                                0,
                                null
                            )
                            infoCard.addDetailRow(infoCard.resources.getString(R.string.profile_birth_place), mTempat ?: "-", 0, null)
                            // Street and city are always joined with ", ", so a user with neither
                            // shows "-, -".
                            infoCard.addDetailRow(
                                infoCard.resources.getString(R.string.profile_address),
                                "${address ?: "-"}, ${mArena ?: "-"}",
                                0,
                                null
                            )
                            infoCard.addDetailRow(infoCard.resources.getString(R.string.profile_province), provinceName ?: "-", 0, null)
                            infoCard.addDetailRow(infoCard.resources.getString(R.string.profile_regency), regencyName ?: "-", 0, null)
                            infoCard.addDetailRow(infoCard.resources.getString(R.string.profile_nationality), nationality ?: "-", 0, null)
                            // Uses the combined age and grade text built above, while
                            // InfoEditAction further down gets the two separate objects.
                            infoCard.addDetailRow(infoCard.resources.getString(R.string.profile_church_age), churchAgeStr, 0, null)
                            infoCard.addDetailRow(
                                infoCard.resources.getString(R.string.profile_marital_status),
                                user.maritalStatus?.name ?: "-",
                                0,
                                null
                            )
                            // Province and regency are passed as names, and the marital status as
                            // its name only.
                            infoCard.setOnEditClickListener(
                                InfoEditAction(
                                    mChurchId, mId2, gender, mTtl, mTempat, address, provinceName, regencyName,
                                    mArena, maritalStatusName, mUmur, mCgUmur, nationality, fragment
                                )
                            )

                            // Marital status is matched case-insensitively on its name. "Single"
                            // or "SINGLE" sets isSingle, and "Married" sets isMarried. A null,
                            // blank or any other name leaves both false.
                            val isSingle = if (user.maritalStatus?.name.isNullOrBlank()) {
                                false
                            } else {
                                user.maritalStatus?.name?.lowercase() == "single"
                            }
                            val isMarried = if (user.maritalStatus?.name.isNullOrBlank()) {
                                false
                            } else {
                                user.maritalStatus?.name?.lowercase() == "married"
                            }
                            // Mother and father come from the family in which this user is a
                            // child, not from the family the user heads.
                            val motherName = user.userFamilyChild?.userFamily?.female?.fullName
                            val fatherName = user.userFamilyChild?.userFamily?.male?.fullName
                            // the partner is whichever spouse is not the current user
                            val partner = if (user.userFamily?.female?.email != user.email) {
                                user.userFamily?.female
                            } else {
                                user.userFamily?.male
                            }
                            // Pending spouse and child invites, the wedding date and the confirmed
                            // children all come from the family that the user heads.
                            val invite = user.userFamily?.invite
                            val marriedAt = user.userFamily?.marriedAt
                            val childs = user.userFamily?.userFamilyChilds
                            val inviteChilds = user.userFamily?.userFamilyInviteChilds

                            val familyCard = fragment.binding!!.family
                            // A single user's family card is shown without an edit option. Every
                            // other status, including an unknown or missing one, leaves it
                            // editable.
                            familyCard.isEditable = !isSingle
                            familyCard.clearRows()
                            // Detail rows are drawn when any family data exists or the user is
                            // married. A non-null but empty child list is enough to take this
                            // path. Only when nothing at all is present does the card fall back to
                            // a status row.
                            if (!motherName.isNullOrBlank() || !fatherName.isNullOrBlank() || partner != null ||
                                invite != null || childs != null || inviteChilds != null || isMarried
                            ) {
                                // These checks are only for null, so a blank parent name still
                                // gets a row, even though a blank name alone does not meet the
                                // condition above.
                                if (motherName != null) {
                                    familyCard.addDetailRow(
                                        familyCard.resources.getString(R.string.profile_mother_name),
                                        motherName,
                                        0,
                                        null
                                    )
                                }
                                if (fatherName != null) {
                                    familyCard.addDetailRow(
                                        familyCard.resources.getString(R.string.profile_father_name),
                                        fatherName,
                                        0,
                                        null
                                    )
                                }
                                if (isMarried) {
                                    // A pending spouse invite is shown in place of the confirmed
                                    // partner, with an extra unlabelled row in the
                                    // unavailable-text color marking it as pending.
                                    if (invite != null) {
                                        familyCard.addDetailRow(
                                            familyCard.resources.getString(R.string.profile_spouse_name),
                                            invite.user?.fullName ?: "-",
                                            0,
                                            null
                                        )
                                        // An empty label and a color resource make this an
                                        // annotation row under the invited spouse's name. All
                                        // other rows pass null for the color.
                                        familyCard.addDetailRow("", fragment.getString(R.string.profile_invite_pending), 0, R.color.merchandise_unavailable_text)
                                        familyCard.addDetailRow(
                                            familyCard.resources.getString(R.string.profile_spouse_email),
                                            invite.user?.email ?: "-",
                                            0,
                                            null
                                        )
                                        familyCard.addDetailRow(
                                            familyCard.resources.getString(R.string.profile_spouse_birthday),
                                            invite.user?.birthday?.formatLongDate() ?: "-",
                                            0,
                                            null
                                        )
                                    } else {
                                        // Without a pending invite, the spouse rows come from
                                        // partner, and each field falls back to "-" when partner
                                        // is null.
                                        familyCard.addDetailRow(
                                            familyCard.resources.getString(R.string.profile_spouse_name),
                                            partner?.fullName ?: "-",
                                            0,
                                            null
                                        )
                                        familyCard.addDetailRow(
                                            familyCard.resources.getString(R.string.profile_spouse_email),
                                            partner?.email ?: "-",
                                            0,
                                            null
                                        )
                                        familyCard.addDetailRow(
                                            familyCard.resources.getString(R.string.profile_spouse_birthday),
                                            partner?.birthday?.formatLongDate() ?: "-",
                                            0,
                                            null
                                        )
                                    }
                                }
                                // The wedding date row is added after the spouse rows for any
                                // married user, with "-" when the date is missing.
                                if (isMarried) {
                                    familyCard.addDetailRow(
                                        familyCard.resources.getString(R.string.profile_married_at),
                                        if (marriedAt != null) marriedAt.formatLongDate() else "-",
                                        0,
                                        null
                                    )
                                }
                                // One counter numbers both lists, so the numbers continue across
                                // them. Two pending child invites followed by one confirmed child
                                // are labelled 1, 2 and 3.
                                var count = 0
                                if (inviteChilds != null) {
                                    for (inviteChild in inviteChilds) {
                                        count++
                                        familyCard.addDetailRow(
                                            familyCard.resources.getString(R.string.profile_child_name, count.toString()),
                                            inviteChild.user?.fullName ?: "-",
                                            0,
                                            null
                                        )
                                        // Each pending child invite gets the same pending
                                        // annotation row as a spouse invite, right under its name.
                                        familyCard.addDetailRow("", fragment.getString(R.string.profile_invite_pending), 0, R.color.merchandise_unavailable_text)
                                    }
                                }
                                if (childs != null) {
                                    for (child in childs) {
                                        count++
                                        if (child.user != null) {
                                            // Uses the same age-and-grade rule as the user's own
                                            // church age above, applied to the child's account.
                                            val umur = if (child.user?.churchAgeGrade != null) {
                                                if (child.user?.churchAgeGrade?.churchAge?.name.isNullOrBlank() &&
                                                    child.user?.churchAgeGrade?.name.isNullOrBlank()
                                                ) {
                                                    "-"
                                                } else {
                                                    "${child.user?.churchAgeGrade?.churchAge?.name ?: "-"} - ${child.user?.churchAgeGrade?.name ?: "-"}"
                                                }
                                            } else {
                                                child.user?.churchAge?.name ?: "-"
                                            }
                                            // The label is formatted with the child's number, for
                                            // example "2" for the second child counted across both
                                            // lists.
                                            familyCard.addDetailRow(
                                                familyCard.resources.getString(R.string.profile_child_name, count.toString()),
                                                child.user?.name ?: "-",
                                                0,
                                                null
                                            )
                                            familyCard.addDetailRow(
                                                familyCard.resources.getString(R.string.profile_child_gender, count.toString()),
                                                child.user?.gender ?: "-",
                                                0,
                                                null
                                            )
                                            familyCard.addDetailRow(
                                                familyCard.resources.getString(R.string.profile_child_birthday, count.toString()),
                                                child.user?.birthday?.formatLongDate() ?: "-",
                                                0,
                                                null
                                            )
                                            // Unlike the other child rows, the age label gets no
                                            // number argument.
                                            familyCard.addDetailRow(
                                                familyCard.resources.getString(R.string.profile_child_age),
                                                umur,
                                                0,
                                                null
                                            )
                                        } else {
                                            // Same age-and-grade rule, read from the child record
                                            // because the child has no linked account.
                                            val umur = if (child.churchAgeGrade != null) {
                                                if (child.churchAgeGrade?.churchAge?.name.isNullOrBlank() &&
                                                    child.churchAgeGrade?.name.isNullOrBlank()
                                                ) {
                                                    "-"
                                                } else {
                                                    "${child.churchAgeGrade?.churchAge?.name ?: "-"} - ${child.churchAgeGrade?.name ?: "-"}"
                                                }
                                            } else {
                                                child.churchAge?.name ?: "-"
                                            }
                                            familyCard.addDetailRow(
                                                familyCard.resources.getString(R.string.profile_child_name, count.toString()),
                                                child.name ?: "-",
                                                0,
                                                null
                                            )
                                            familyCard.addDetailRow(
                                                familyCard.resources.getString(R.string.profile_child_gender, count.toString()),
                                                child.gender ?: "-",
                                                0,
                                                null
                                            )
                                            val birthday = child.birthday
                                            familyCard.addDetailRow(
                                                familyCard.resources.getString(R.string.profile_child_birthday, count.toString()),
                                                if (birthday != null) birthday.formatLongDate() else "-",
                                                0,
                                                null
                                            )
                                            familyCard.addDetailRow(
                                                familyCard.resources.getString(R.string.profile_child_age),
                                                umur,
                                                0,
                                                null
                                            )
                                        }
                                    }
                                }
                            } else {
                                // With no family data, the card shows a single status row.
                                // isSingle is passed so that row can differ for single users.
                                familyCard.addStatusRow(true, isSingle)
                            }
                            // The family card's edit action is set in both cases, so the edit
                            // entry depends only on isEditable set above.
                            familyCard.setOnEditClickListener(ProfileEditAction(fragment, 0))

                            val mId3 = user.id
                            val baptismChurch = user.baptismChurch
                            val baptismCity = user.baptismCity
                            val baptismDate = user.baptismDate
                            // The baptism card always has three rows. Its edit action gets the raw
                            // church, city and date, not the formatted text.
                            val bio = fragment.binding!!.bio
                            bio.isEditable = true
                            bio.clearRows()
                            bio.addDetailRow(bio.resources.getString(R.string.profile_baptism_church), baptismChurch ?: "-", 0, null)
                            bio.addDetailRow(bio.resources.getString(R.string.profile_baptism_city), baptismCity ?: "-", 0, null)
                            bio.addDetailRow(
                                bio.resources.getString(R.string.profile_baptism_date),
                                if (baptismDate != null) baptismDate.formatLongDate() else "-",
                                0,
                                null
                            )
                            bio.setOnEditClickListener(
                                BaptismEditAction(mId3, baptismChurch, baptismCity, baptismDate, fragment)
                            )

                            val id2 = user.id
                            // shared with the edit action, which reads the occupations shown here
                            val occupations = Ref.ObjectRef<List<UserOccupation>?>()
                            val occupationCard = fragment.binding!!.occupation
                            occupationCard.isEditable = true
                            occupationCard.clearRows()
                            // A null list and an empty list both lead to the status row.
                            if (user.userOccupations.isNullOrEmpty()) {
                                occupationCard.addStatusRow(false, false)
                            } else {
                                val userOccupations = user.userOccupations
                                occupations.element = userOccupations
                                if (userOccupations != null) {
                                    // Three rows are added per occupation, so two occupations give
                                    // six rows in a single list with no separator rows between
                                    // them.
                                    for (occupation in userOccupations) {
                                        occupationCard.addDetailRow(
                                            occupationCard.resources.getString(R.string.profile_occupation_type),
                                            occupation.occupationType?.name ?: "-",
                                            0,
                                            null
                                        )
                                        occupationCard.addDetailRow(
                                            occupationCard.resources.getString(R.string.profile_occupation_field),
                                            occupation.occupationField?.name ?: "-",
                                            0,
                                            null
                                        )
                                        occupationCard.addDetailRow(
                                            occupationCard.resources.getString(R.string.profile_company_name),
                                            occupation.companyName ?: "-",
                                            0,
                                            null
                                        )
                                    }
                                }
                            }
                            // The action gets the Ref itself, not a copy of the list, so it reads
                            // whatever element holds when it runs.
                            occupationCard.setOnEditClickListener(OccupationEditAction(occupations, id2, fragment))

                            val id3 = user.id
                            // Education level and major are passed to the edit action as display
                            // names.
                            val level = user.educationLevel?.name
                            val mTitle = user.education?.name

                            val educationCard = fragment.binding!!.education
                            educationCard.isEditable = true
                            educationCard.clearRows()
                            educationCard.addDetailRow(educationCard.resources.getString(R.string.profile_education_level), level ?: "-", 0, null)
                            educationCard.addDetailRow(
                                educationCard.resources.getString(R.string.profile_education_major),
                                mTitle ?: "-",
                                0,
                                null
                            )
                            educationCard.setOnEditClickListener(EducationEditAction(id3, level, mTitle, fragment))

                            val ministryViewModel = fragment.viewModel
                            val ministry = fragment.binding!!.ministry
                            // runBlocking suspends nothing here; it blocks the calling thread
                            // until featureGroupsForMinistry returns, and the result is used as
                            // text. A result of "Ministry" would give the header "Ministry Data".
                            ministry.setHeader("${runBlocking { ministryViewModel.featureGroupsForMinistry() }} Data")
                            ministry.clearRows()
                            // Like the other history cards, a null or empty history gives one
                            // status row and no detail rows.
                            if (user.ministriesHistory.isNullOrEmpty()) {
                                ministry.addStatusRow(false, false)
                            } else {
                                val ministriesHistory = user.ministriesHistory
                                if (ministriesHistory != null) {
                                    for (ministryHistory in ministriesHistory) {
                                        // Traced: a start in 2018 with no end date gives "2018 - "
                                        // followed by the "present" string. A missing start gives
                                        // an empty first part, so only " - " and the end year
                                        // remain.
                                        val start = ministryHistory.utcStartDate?.formatYear() ?: ""
                                        val end = ministryHistory.utcEndDate?.formatYear()
                                            ?: ministry.resources.getString(R.string.membership_present)
                                        // History rows put the item name in the label slot and the
                                        // year range in the value slot, with 1 as the third
                                        // argument, where the profile rows pass 0.
                                        ministry.addDetailRow(
                                            ministryHistory.ministry?.name ?: "-",
                                            "$start - $end",
                                            1,
                                            null
                                        )
                                    }
                                }
                            }

                            val completedViewModel = fragment.viewModel
                            val completedCard = fragment.binding!!.completed
                            completedCard.setHeader(
                                "Completed ${runBlocking { completedViewModel.featureGroupsCompleted() }}"
                            )
                            completedCard.clearRows()
                            if (user.userProgramCodes.isNullOrEmpty()) {
                                completedCard.addStatusRow(false, false)
                            } else {
                                val userProgramCodes = user.userProgramCodes
                                if (userProgramCodes != null) {
                                    for (completed in userProgramCodes) {
                                        val programName = completed.programCode?.name ?: "-"
                                        val updatedAt = completed.updatedAt?.formatLongDate() ?: "-"
                                        // Every program row gets its own listener bound to that
                                        // program entry, wrapped in a SearchSpouseTask with
                                        // argument 2, so a tap acts on the row's own entry.
                                        val listener = ChangePasswordClickListener(fragment, completed)
                                        val row = ProgramRowView(completedCard.context)
                                        row.binding.title.text = programName
                                        row.binding.subtitle.text = updatedAt
                                        row.binding.action.setOnClickListener(SearchSpouseTask(listener, 2))
                                        // Program rows are custom views added straight to the
                                        // card's content container, not built through
                                        // addDetailRow.
                                        completedCard.binding.content.addView(row)
                                    }
                                }
                            }

                            val id4 = user.id
                            // The flag records whether the campus list was null or empty when this
                            // emission drew the card, and is handed to CampusEditAction with the
                            // whole user.
                            val isCampusEmpty = Ref.BooleanRef()
                            val campusCard = fragment.binding!!.campus
                            campusCard.isEditable = true
                            campusCard.clearRows()
                            if (user.userCampusServices.isNullOrEmpty()) {
                                isCampusEmpty.element = true
                                campusCard.addStatusRow(false, false)
                            } else {
                                isCampusEmpty.element = false
                                val userCampusServices = user.userCampusServices
                                if (userCampusServices != null) {
                                    for (campusService in userCampusServices) {
                                        val campusName = campusService.campusService?.campus?.name ?: "-"
                                        val serviceTime = campusService.campusService?.serviceTime
                                        // The campus name is the label, and the service time,
                                        // passed through parseTime24 and then formatTime12hr, is
                                        // the value. A missing time gives an empty value, not "-".
                                        campusCard.addDetailRow(
                                            campusName,
                                            if (serviceTime != null) {
                                                parseTime24(serviceTime).formatTime12hr()
                                            } else {
                                                ""
                                            },
                                            1,
                                            null
                                        )
                                    }
                                }
                            }
                            campusCard.setOnEditClickListener(CampusEditAction(id4, user, isCampusEmpty, fragment))

                            val smallGroupViewModel = fragment.viewModel
                            val smallGroup = fragment.binding!!.smallGroup
                            // Same blocking header pattern as the ministry card, using the
                            // small-group feature name.
                            smallGroup.setHeader("${runBlocking { smallGroupViewModel.featureGroupsForSmallGroup() }} Data")
                            smallGroup.clearRows()
                            if (user.smallGroupsHistory.isNullOrEmpty()) {
                                smallGroup.addStatusRow(false, false)
                            } else {
                                val smallGroupsHistory = user.smallGroupsHistory
                                if (smallGroupsHistory != null) {
                                    for (smallGroupHistory in smallGroupsHistory) {
                                        val start = smallGroupHistory.utcStartDate?.formatYear() ?: ""
                                        val end = smallGroupHistory.utcEndDate?.formatYear()
                                            ?: smallGroup.resources.getString(R.string.membership_present)
                                        smallGroup.addDetailRow(
                                            smallGroupHistory.smallGroup?.name ?: "-",
                                            "$start - $end",
                                            1,
                                            null
                                        )
                                    }
                                }
                            }

                            val nextGenViewModel = fragment.viewModel
                            val nextGen = fragment.binding!!.nextGen
                            // Same pattern again for the next-gen history, which renders exactly
                            // like the small-group history.
                            nextGen.setHeader("${runBlocking { nextGenViewModel.featureGroupsForNextGen() }} Data")
                            nextGen.clearRows()
                            if (user.nextGenSmallGroupsHistory.isNullOrEmpty()) {
                                nextGen.addStatusRow(false, false)
                            } else {
                                val nextGenSmallGroupsHistory = user.nextGenSmallGroupsHistory
                                if (nextGenSmallGroupsHistory != null) {
                                    for (nextGenHistory in nextGenSmallGroupsHistory) {
                                        val start = nextGenHistory.utcStartDate?.formatYear() ?: ""
                                        val end = nextGenHistory.utcEndDate?.formatYear()
                                            ?: nextGen.resources.getString(R.string.membership_present)
                                        nextGen.addDetailRow(
                                            nextGenHistory.nextGen?.name ?: "-",
                                            "$start - $end",
                                            1,
                                            null
                                        )
                                    }
                                }
                            }
                        }
                    }

                    resource is Resource.Error -> {
                        // The error clears both indicators for the same reason as success, then
                        // shows the error inside the content area. The cards keep the rows they
                        // already had.
                        fragment.binding!!.swipeRefresh.isRefreshing = false
                        LoadingIndicator.hideIn(fragment.binding!!.content)
                        fragment.showError(resource.throwable, fragment.binding!!.content, null)
                    }
                }
            }

            1 -> {
                val resource = value as Resource<*>
                // The second handler needs owner to be a ListCollector. It uses the dialog-style
                // loading indicator, not the one placed inside a view.
                val fragment = owner as ListCollector
                when {
                    resource is Resource.Loading -> {
                        LoadingIndicator.show(fragment)
                    }

                    resource is Resource.Success -> {
                        LoadingIndicator.dismiss()
                        // On success, the server message is shown in a success dialog whose action
                        // is a CollectorDoneAction for this fragment, passed with the argument 6.
                        BaseFragment.showSuccessDialog(fragment, resource.message, null, CollectorDoneAction(fragment), 6)
                    }

                    resource is Resource.Error -> {
                        LoadingIndicator.dismiss()
                        // Errors are handed to the fragment's own handleError with no extra
                        // argument.
                        fragment.handleError(resource.throwable, null)
                    }
                }
            }

            2 -> handleEmailCheck(value)

            else -> {
                // Every kind other than 0, 1 or 2 ends here, so this handler needs owner to be a
                // TicketCompanionFragment.
                val resource = value as Resource<*>
                val fragment = owner as TicketCompanionFragment
                when {
                    resource is Resource.Loading -> {
                        // loadingMore is true from here until the matching Success or Error clears
                        // it, so it marks a page request in progress.
                        fragment.viewModel.loadingMore = true
                        // Page 1 replaces the whole screen with the progress view. Later pages
                        // keep the list visible and append a placeholder row to it.
                        if (fragment.viewModel.page == 1) {
                            fragment.binding!!.progress.visibility = View.VISIBLE
                            fragment.binding!!.empty.visibility = View.GONE
                            fragment.binding!!.list.visibility = View.GONE
                        } else {
                            // placeholder row shown while the next page loads
                            val adapter = fragment.ticketCompanionAddAdapter
                            val items = adapter.items
                            // The placeholder must be the last item, because the Success and Error
                            // cases for later pages remove the last item, expecting it to be this
                            // one.
                            items.add(SmallGroupUser(-1))
                            adapter.notifyItemInserted(items.size - 1)
                        }
                    }

                    resource is Resource.Success -> {
                        fragment.viewModel.loadingMore = false
                        fragment.hideLoading()
                        val data = resource.data as SmallGroupUserResponse?
                        val items = data?.user?.data
                        // A first page starts over: the pending member and the selection are
                        // reset, old items are dropped and nextPage is reset before the new items
                        // are added.
                        if (fragment.viewModel.page == 1) {
                            val adapter = fragment.ticketCompanionAddAdapter
                            adapter.pendingMember = null
                            adapter.selectedId = null
                            adapter.items.clear()
                            adapter.notifyDataSetChanged()
                            fragment.viewModel.nextPage = null
                            // An empty first page shows the empty state and marks the list
                            // finished, so no further page is requested through isLastPage.
                            if (items.isNullOrEmpty()) {
                                fragment.showEmpty()
                                fragment.viewModel.isLastPage = true
                            } else {
                                fragment.viewModel.isLastPage = false
                                val listAdapter = fragment.ticketCompanionAddAdapter
                                listAdapter.items.addAll(items)
                                listAdapter.notifyDataSetChanged()
                            }
                        } else {
                            val adapter = fragment.ticketCompanionAddAdapter
                            // Removes the placeholder added by Loading. This relies on a Loading
                            // for the same page having run just before and on no item having been
                            // appended since.
                            adapter.items.removeAt(adapter.items.size - 1)
                            adapter.notifyDataSetChanged()
                            // Any later page that comes back empty ends the paging. A non-empty
                            // page is appended after the existing items.
                            if (items.isNullOrEmpty()) {
                                fragment.viewModel.isLastPage = true
                            } else {
                                fragment.viewModel.isLastPage = false
                                val listAdapter = fragment.ticketCompanionAddAdapter
                                listAdapter.items.addAll(items)
                                listAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    resource is Resource.Error -> {
                        fragment.viewModel.loadingMore = false
                        // An error on page 1 just hides the loading view. On later pages it
                        // removes the placeholder. In both cases items already loaded stay, and
                        // the error is shown as a toast.
                        if (fragment.viewModel.page == 1) {
                            fragment.hideLoading()
                        } else {
                            val adapter = fragment.ticketCompanionAddAdapter
                            adapter.items.removeAt(adapter.items.size - 1)
                            adapter.notifyDataSetChanged()
                        }
                        ToastHelper.show(resource.throwable, fragment.context, 1)
                    }
                }
            }
        }
    }

    /**
     * Needs owner to be LoginFragment, the imported alias of AddMemberFragmentBase, which holds
     * the entered email and mobile in its view model.
     */
    private fun handleEmailCheck(value: Any?) {
        val resource = value as Resource<*>
        val loginFragment = owner as LoginFragment
        when {
            resource is Resource.Loading -> {
                LoadingIndicator.show(loginFragment)
            }

            resource is Resource.Success -> {
                LoadingIndicator.dismiss()
                // A success means no further check is needed, so the password screen opens with
                // the entered email, or an empty string when none is stored.
                val email = loginFragment.viewModel.email ?: ""
                val args = Bundle().apply {
                    putString("email", email)
                }
                val passwordFragment = LoginPasswordFragment().apply {
                    arguments = args
                }
                // The login screen is replaced, not added over, and the same two arguments are
                // used for every screen change in this method.
                ScreenNavigator.replaceScreen(loginFragment.requireActivity(), passwordFragment, false, 14)
            }

            resource is Resource.Error -> {
                LoadingIndicator.dismiss()
                // Only a ServerFailedException can carry the response that asks for verification.
                // Any other error goes straight to handleError below.
                if (resource.throwable is ServerFailedException) {
                    try {
                        // A payload that is not an EmailCheckingResponse throws here and is caught
                        // below, so it is reported as an ordinary error. The catch also covers
                        // failures while building or opening the next screen.
                        val isEmail = (resource.throwable as ServerFailedException).payload as EmailCheckingResponse
                        val userid = isEmail.userId
                        // Traced: otpSentTo "Phone" puts the entered value into getPhone, leaves
                        // getEmail null and sets PHONE. "email" does the reverse with EMAIL. Any
                        // other or null value leaves both null but still sets EMAIL.
                        val getPhone = if (isEmail.otpSentTo?.lowercase() == "phone") loginFragment.viewModel.email else null
                        val getEmail = if (isEmail.otpSentTo?.lowercase() == "email") loginFragment.viewModel.email else null
                        val registeredType = if (isEmail.otpSentTo?.lowercase() == "phone") {
                            ContactType.PHONE
                        } else {
                            ContactType.EMAIL
                        }
                        // needOtp true opens the OTP screen in login mode. false or null opens the
                        // confirmation dialog instead.
                        if (isEmail.needOtp == true) {
                            val mContact = loginFragment.viewModel.mobile
                            val mType = OtpFragment.Mode.LOGIN
                            val args = Bundle().apply {
                                // Every argument is stored with putSerializable, including the
                                // ones that may be null, so the OTP screen receives null for a
                                // contact type that does not apply.
                                putSerializable("userid", userid)
                                putSerializable("phone_number", getPhone)
                                putSerializable("email", getEmail)
                                putSerializable("contact", mContact)
                                putSerializable("registered_type", registeredType)
                                putSerializable("type", mType)
                            }
                            val otpFragment = OtpFragment().apply {
                                arguments = args
                            }
                            ScreenNavigator.replaceScreen(loginFragment.requireActivity(), otpFragment, false, 14)
                        } else {
                            // The dialog gets only the user id, the registered type and the LOGIN
                            // mode; every other parameter is null.
                            val dialogFragment = ConfirmDialogFragment.newInstance(
                                userid, null, null, registeredType, null, null, null, null, null, null,
                                ConfirmDialogFragment.Mode.LOGIN
                            )
                            ScreenNavigator.replaceScreen(loginFragment.requireActivity(), dialogFragment, false, 14)
                        }
                    } catch (e: Exception) {
                        loginFragment.handleError(resource.throwable, null)
                    }
                } else {
                    // Errors that are not a ServerFailedException reach the same handler as a
                    // payload that fails to parse.
                    loginFragment.handleError(resource.throwable, null)
                }
            }
        }
    }
}
