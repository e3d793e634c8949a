/*
 * Routes resource-state updates from several screens through one observer, where the branch number
 * fixed at construction picks the fragment type the owner is cast to and how each state is shown.
 * Loading states show a progress dialog or loading dots, except on the family screen where they
 * are ignored. Error states dismiss that indicator and report the throwable. Success states move
 * to the next screen, show a dialog, or rebuild views from the response data. The same instance
 * works as a plain function or a LiveData Observer, and owner and branch must agree or the casts
 * in invoke fail at run time.
 */
package app.pin

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.data.dao.AppPreferences
import cancelrequest.CancelRequestFragment
import cancelrequest.clNextGenRequestCancelation
import cancelrequest.rgReasons
import app.course.BackStackPopper
import app.course.ProgramTicketContentFragment
import app.family.ChildDetailFunction
import app.family.DeleteChildConfirmFunction
import app.family.DeleteChildFunction
import app.family.DeleteSpouseFunction
import app.family.EditFamilyFragment
import app.family.ItemCardView
import app.family.MarriageSubmitListener
import app.family.SpouseDeleteAction
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.profile2.ChangeEmailFragment
import app.profile2.EmailCodeFragment
import app.response.ReasonResponse
import app.response.UserResponse as UserResponse2
import app.ui.BaseFragment
import app.util3.dpToPx
import id_.norrilor.android.R
import java.util.Locale

/**
 * Observer for resource states shared by several screens; [branch] selects the screen that [owner] is.
 */
class StateConsumer(
    private val owner: BaseFragment,
    private val branch: Int,
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /** ChangeEmailFragment registers it with its branch (1) by default. */
    constructor(owner: BaseFragment) : this(owner, 1)
    /** The same handling when it is registered as the LiveData observer itself. */
    override fun onChanged(value: Any?) { invoke(value) }


    /**
     * Each branch casts arg to a Resource and owner to its fragment, then reacts only to Loading,
     * Success and Error; any other Resource subtype falls through and does nothing.
     */
    override fun invoke(arg: Any?) {
        // Branches must match owners: 0 is ForgotPinFragment, 1 is ChangeEmailFragment, 2 is
        // EditFamilyFragment, 3 is ProgramTicketContentFragment, and any other value is
        // CancelRequestFragment.
        when (branch) {
            0 -> {
                // A non-null cast: a null update in this branch throws instead of being ignored.
                val state = arg as Resource<*>
                val fragment = owner as ForgotPinFragment
                when {
                    state is Resource.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }
                    state is Resource.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The PIN entry screen is opened with from_reset stored as true and
                        // from_change_pin stored explicitly as null, both as Serializable extras.
                        val fossSource: Boolean = true
                        val fragment1 = PinEntryFragment()
                        val bundle1 = Bundle().apply {
                            putSerializable("from_reset", fossSource)
                            putSerializable("from_change_pin", null)
                        }
                        fragment1.arguments = bundle1
                        fragment.navigationController.replaceScreen(fragment1)
                    }
                    state is Resource.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // A throwable with no message leaves the error label visible but empty.
                        val message = (state as Resource.Error<*>).throwable.message ?: ""
                        // The !! assertion throws if the fragment's binding is null when the
                        // update arrives.
                        fragment.binding!!.tvError.setVisibility(View.VISIBLE)
                        fragment.binding!!.tvError.setText(message)
                    }
                }
            }
            1 -> {
                // A nullable cast: a null update matches none of the states below and is ignored.
                val state = arg as Resource<*>?
                val fragment = owner as ChangeEmailFragment
                when {
                    state is Resource.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }
                    state is Resource.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // A missing user id on the view model is sent to the code screen as -1.
                        val fossSource: Int = fragment.getViewModel().userId ?: -1
                        // The email is read from the input field when the success arrives, so it
                        // is whatever the field holds at that moment.
                        val stateValue = fragment.getBinding().etEmail.getText().toString()
                        val fragment1 = EmailCodeFragment()
                        val bundle1 = Bundle().apply {
                            putInt("user_id", fossSource)
                            putString("email", stateValue)
                        }
                        fragment1.arguments = bundle1
                        fragment.navigationController.replaceScreen(fragment1)
                    }
                    state is Resource.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        fragment.handleError((state as Resource.Error<*>).throwable, null)
                    }
                }
            }
            2 -> {
                val state = arg as Resource<*>?
                when {
                    // Nothing happens on Loading here; the swipe-refresh spinner and the loading
                    // dots are cleared only by Success or Error.
                    state is Resource.Loading<*> -> {
                    }
                    state is Resource.Success<*> -> {
                        var fragment = owner as EditFamilyFragment
                        // Success and Error both stop the swipe refresh and remove the loading
                        // dots from layoutContent before doing anything else.
                        fragment.getLayoutBinding().swipeRefresh.setRefreshing(false)
                        LoadingIndicator.removeLoadingDots(fragment.getLayoutBinding().layoutContent)
                        // With a null body, churchInfo becomes null, the ids become -1, the family
                        // parts become null and isMarried is false.
                        val userResponseResource = (state as Resource.Success<*>).data as UserResponse2?
                        val churchInfos = userResponseResource?.churchInfos
                        // Only the first church info is kept: a list of two gives element 0, while
                        // an empty or null list gives null.
                        fragment.getViewModel().churchInfo = if (!(churchInfos?.isEmpty() ?: true)) churchInfos!![0] else null
                        val userData = userResponseResource?.user
                        val churchId = userData?.churchId ?: -1
                        // userId is -1 when either the response or its user is missing.
                        val userId = if (userResponseResource != null && userData != null) userData.id else -1
                        val familyData = userData?.userFamily
                        val familyId = familyData?.id
                        var maritalStatus = userData?.maritalStatus
                        // The status name is lowercased with Locale.ROOT, so any letter case of
                        // married matches; a null status counts as not married.
                        val isMarried = maritalStatus?.name?.lowercase(Locale.ROOT) == "married"
                        // The spouse is whichever partner of the family is not the current user.
                        val userSpouse = if (familyData?.maleSpouse?.email != userData?.email) familyData?.maleSpouse else familyData?.femaleSpouse
                        val userSpouseInvite = familyData?.userFamilyInviteSpouse
                        val userChilds = familyData?.userFamilyChilds
                        val userChildInvites = familyData?.userFamilyInviteChilds
                        // The parsed family parts are stored on the view model, and the rendering
                        // below reads them back from there.
                        fragment.getViewModel().familyData = EditFamilyFragment.FamilyData(churchId, userId, familyId, userSpouse, userSpouseInvite, userChilds, userChildInvites)
                        val existingSpouse = fragment.getViewModel().familyData?.userSpouse
                        val userSpouseInvite2 = fragment.getViewModel().familyData?.userSpouseInvite
                        // The container is cleared first, so a repeated success, such as after a
                        // swipe refresh, does not stack duplicate cards.
                        fragment.getLayoutBinding().llSpouse.removeAllViews()
                        // When not married, neither addSpouse nor llSpouse has its visibility
                        // changed here; llSpouse is just left empty.
                        if (isMarried) {
                            // With no spouse and no invite, only the add-spouse control is shown.
                            if (existingSpouse == null && userSpouseInvite2 == null) {
                                fragment.getLayoutBinding().addSpouse.setVisibility(View.VISIBLE)
                                fragment.getLayoutBinding().llSpouse.setVisibility(View.GONE)
                            } else {
                                fragment.getLayoutBinding().addSpouse.setVisibility(View.GONE)
                                fragment.getLayoutBinding().llSpouse.setVisibility(View.VISIBLE)
                                // A confirmed spouse takes priority over a pending invite. It gets
                                // SpouseDeleteAction, while the pending card is marked as waiting
                                // approval and gets DeleteSpouseFunction with 0.
                                if (existingSpouse != null) {
                                    val spouseCard = ItemCardView(fragment.requireContext()).apply {
                                        setPadding(0, dpToPx(14), 0, 0)
                                        setLabel("SPOUSE NAME")
                                        setName(existingSpouse.fullName ?: "")
                                        setWaitingApproval(false)
                                        setActionButton("SPOUSE", SpouseDeleteAction(fragment))
                                    }
                                    fragment.getLayoutBinding().llSpouse.addView(spouseCard)
                                } else {
                                    val user2 = userSpouseInvite2?.user
                                    val spouseName = user2?.fullName ?: ""
                                    val pendingCard = ItemCardView(fragment.requireContext()).apply {
                                        setPadding(0, dpToPx(14), 0, 0)
                                        setLabel("SPOUSE NAME")
                                        setName(spouseName)
                                        setWaitingApproval(true)
                                        setActionButton("SPOUSE", DeleteSpouseFunction(fragment, 0))
                                    }
                                    fragment.getLayoutBinding().llSpouse.addView(pendingCard)
                                }
                            }
                        }
                        val childInvitesList = fragment.getViewModel().familyData?.userChildInvites
                        val uiChildren = fragment.getViewModel().familyData?.userChilds
                        // Cleared for the same reason as llSpouse, before the invites and children
                        // are appended.
                        fragment.getLayoutBinding().llChildren.removeAllViews()
                        // Pending invites are numbered first, confirmed children continue the count.
                        var count = 0
                        if (childInvitesList != null) {
                            for (item in childInvitesList) {
                                val card = ItemCardView(fragment.requireContext()).apply {
                                    setPadding(0, dpToPx(14), 0, 0)
                                    setLabel("CHILD NAME")
                                    val user3 = item.user
                                    setName(user3?.fullName ?: "")
                                    setWaitingApproval(true)
                                    // The pre-increment runs before the label is built. With two
                                    // invites and one child, the invites read CHILD 1 and CHILD 2
                                    // and the child reads CHILD 3.
                                    setActionButton("CHILD ${++count}", DeleteChildFunction(fragment, item))
                                }
                                fragment.getLayoutBinding().llChildren.addView(card)
                            }
                        }
                        if (uiChildren != null) {
                            for (child in uiChildren) {
                                val card = ItemCardView(fragment.requireContext()).apply {
                                    setPadding(0, dpToPx(14), 0, 0)
                                    setLabel("CHILD NAME")
                                    val user5 = child.user
                                    // The name comes from the linked user's full name, then the
                                    // child's own name, then an empty string.
                                    val childName = user5?.fullName ?: child.name
                                    setName(childName ?: "")
                                    setWaitingApproval(false)
                                    // Unlike invite cards, confirmed child cards also respond to a
                                    // tap on the name and use a delete action that takes the
                                    // child.
                                    setNameClick(ChildDetailFunction(fragment, child))
                                    setActionButton("CHILD ${++count}", DeleteChildConfirmFunction(fragment, child))
                                }
                                fragment.getLayoutBinding().llChildren.addView(card)
                            }
                        }
                        val marriageDate = userData?.userFamily?.marriageAt
                        // The marriage date is shown only for married users but is always set,
                        // possibly to null.
                        fragment.getLayoutBinding().dateMarriage.setVisibility(if (isMarried) View.VISIBLE else View.GONE)
                        fragment.getLayoutBinding().dateMarriage.setDate(marriageDate)
                        val submitButton = fragment.getLayoutBinding().btnSubmitMarriage
                        if (isMarried) {
                            submitButton.setVisibility(View.VISIBLE)
                            // A new MarriageSubmitListener is attached on every success when
                            // married; for others the button is hidden and its listener is left as
                            // it was.
                            submitButton.setOnClickListener(MarriageSubmitListener(fragment))
                        } else {
                            submitButton.setVisibility(View.GONE)
                        }
                        // Asks the activity to recreate its options menu after the family data
                        // changed.
                        fragment.requireActivity().invalidateOptionsMenu()
                        // The flag is written before the dialog is shown, so later successes skip
                        // it. The !! assertion throws if the preferences are null.
                        if (!AppPreferences.getPreferences()!!.getBoolean("family_info_shown", false)) {
                            AppPreferences.getPreferences()!!.edit().putBoolean("family_info_shown", true).apply()
                            fragment.showFamilyInfo(fragment.getViewModel().churchInfo)
                        }
                    }
                    state is Resource.Error<*> -> {
                        var fragment = owner as EditFamilyFragment
                        fragment.getLayoutBinding().swipeRefresh.setRefreshing(false)
                        LoadingIndicator.removeLoadingDots(fragment.getLayoutBinding().layoutContent)
                        // Errors here are reported with layoutContent passed as the container.
                        fragment.handleError((state as Resource.Error<*>).throwable, fragment.getLayoutBinding().layoutContent, null)
                    }
                }
            }
            3 -> {
                // A non-null cast, so a null update throws here as in branch 0.
                val state = arg as Resource<*>
                val fragment = owner as ProgramTicketContentFragment
                when {
                    state is Resource.Loading<*> -> {
                        LoadingIndicator.showDialogForFragment(fragment)
                    }
                    state is Resource.Success<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The dialog shows the resource's own message, not anything from its data,
                        // and BackStackPopper with 0 is passed as its dismiss callback.
                        val message = (state as Resource.Success<*>).message
                        fragment.showSuccessDialog(message, onDismiss = BackStackPopper(fragment, 0))
                    }
                    state is Resource.Error<*> -> {
                        LoadingIndicator.dismissDialog()
                        // The message may be null and is passed on as is.
                        val message = (state as Resource.Error<*>).throwable.message
                        fragment.showErrorDialog(message)
                    }
                }
            }
            else -> {
                val state = arg as Resource<*>
                val fragment = owner as CancelRequestFragment
                when {
                    state is Resource.Loading<*> -> {
                        // The loading dots sit on the cancelation layout and are removed again by
                        // both Success and Error.
                        LoadingIndicator.addLoadingDots(fragment.getBinding().clNextGenRequestCancelation as ConstraintLayout)
                    }
                    state is Resource.Success<*> -> {
                        LoadingIndicator.removeLoadingDots(fragment.getBinding().clNextGenRequestCancelation as ConstraintLayout)
                        // A null body or a null reasons list adds no buttons, leaving only the
                        // fixed children of the group.
                        val reasonResponse = (state as Resource.Success<*>).data as ReasonResponse?
                        val reasons = reasonResponse?.reasons
                        // The group's fixed "Other" choice stays; the reasons are added beside it, as in
                        // the app's other reason lists.
                        if (reasons != null) {
                            // The insert index is childCount minus 3, recomputed for each item.
                            // With three fixed children the first reason goes to 0, the group then
                            // holds four so the next goes to 1, and the reasons keep their
                            // response order.
                            for (item in reasons) {
                                val radioBtn = RadioButton(fragment.getContext()).apply {
                                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    // A missing reason id falls back to -1, which equals
                                    // View.NO_ID.
                                    setId(item.id ?: -1)
                                    setText(item.reason)
                                    // The default radio circle is removed, and the theme's
                                    // multiple-choice indicator is drawn at the end of the text as
                                    // a compound drawable.
                                    setButtonDrawable(null as Drawable?)
                                    setBackground(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.cancel_item_bg))
                                    val attrs = intArrayOf(android.R.attr.listChoiceIndicatorMultiple)
                                    val ta = getContext().getTheme().obtainStyledAttributes(attrs)
                                    setCompoundDrawablesWithIntrinsicBounds(null as Drawable?, null as Drawable?, ta.getDrawable(0), null as Drawable?)
                                    // The TypedArray is recycled only after its drawable has been
                                    // read and applied.
                                    ta.recycle()
                                    // Only vertical padding is set; the horizontal padding is
                                    // zero.
                                    setPadding(0, dpToPx(16), 0, dpToPx(16))
                                }
                                // New reasons go before the last three fixed children of the group.
                                val index = (fragment.getBinding().rgReasons as RadioGroup).getChildCount() - 3
                                (fragment.getBinding().rgReasons as RadioGroup).addView(radioBtn, index)
                            }
                        }
                    }
                    state is Resource.Error<*> -> {
                        LoadingIndicator.removeLoadingDots(fragment.getBinding().clNextGenRequestCancelation as ConstraintLayout)
                        val throwable = (state as Resource.Error<*>).throwable
                        val container = fragment.getBinding().clNextGenRequestCancelation as ConstraintLayout
                        // Errors are reported against the same cancelation layout that held the
                        // loading dots.
                        fragment.handleError(throwable, container, null)
                    }
                }
            }
        }
    }
}
