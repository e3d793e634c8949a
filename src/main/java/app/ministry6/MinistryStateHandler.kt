/*
 * Turns untyped results into screen updates. Each instance is built with a host fragment and an
 * integer kind, and invoke sends every value to one of four handlers based on that kind. Each
 * handler casts the host to the one fragment type it updates, so the host must match the kind or a
 * ClassCastException follows. The Resource handlers react to Loading, Success and Error states by
 * showing or removing a loading indicator, filling views and adapters, or passing the throwable to
 * the fragment's handleError. The handlers also write back into the fragment's own fields: its
 * adapter, its dialog reference and its view model.
 */
package app.ministry6

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.family.ImageCropResultListener
import app.members.MembersFragment
import app.menu.LoadingIndicator
import app.menu.Resource2 as Resource
import app.ministry.MinistryUpdateAdapter
import app.model.SmallGroupUser
import app.response.MinistryDetailResponse
import app.response.SmallGroupBirthdayResponse
import app.response.SupportCategoryResponse
import app.signup2.CameraFragment
import app.signup2.DialogDismissListener
import app.ui.BaseFragment
import app.util3.dpToPx
import app.util3.formatLongDate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.MessageDialog
import java.util.ArrayList
import java.util.Date
import support.SupportCreateCategoryDialog
import support.SupportMyRequestsFragment as SupportFragment

class MinistryStateHandler(
    private val host: BaseFragment,
    private val kind: Int
) : (Any?) -> Unit {

    // kind selects which screen's result this handler consumes
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Kind 0 expects ministry detail, 1 a Throwable, 2 birthday data, and any other value
        // support categories. Null is tolerated only in the last branch, where it is cast to a
        // nullable type and skipped. The generic part of each cast is unchecked, so only the
        // Resource class itself is verified.
        when (kind) {
            0 -> topLevelStateHandler(p1 as Resource<MinistryDetailResponse>)
            1 -> errorDialogHandler(p1 as Throwable)
            2 -> userStateHandler(p1 as Resource<SmallGroupBirthdayResponse>)
            else -> (p1 as Resource<SupportCategoryResponse>?)?.let { supportStateHandler(it) }
        }
    }

    /**
     * Shows a one-button dialog with the throwable's message, or an empty message when it has
     * none. The button's click listener is a DialogDismissListener built around the host.
     */
    private fun errorDialogHandler(p1: Throwable) {
        val error = p1.message ?: ""
        val fragment = host as CameraFragment
        MessageDialog.Builder(fragment.requireContext()).apply {
            message = error
            primaryText = "OK"
            onPrimaryClick = DialogDismissListener(fragment)
        }.show()
    }

    private fun supportStateHandler(resource: Resource<SupportCategoryResponse>) {
        val fragment = this.host as SupportFragment
        when (resource) {
            is Resource.Loading<*> ->
                LoadingIndicator.showDialogForFragment(fragment)
            is Resource.Success<*> -> {
                LoadingIndicator.dismissDialog()
                // The upper leader role name goes into the view model before the dialog is built,
                // so it is already set when the dialog opens.
                fragment.supportViewModel.upperLeaderName = resource.data?.upperLeaderSmallGroupMemberRole
                val info = resource.data?.contactCenterOperationalHoursFlattened
                val categories = resource.data?.churchInquiryCategories
                // `isAdded != true` is true both when typeDialog is null and when an earlier
                // dialog is no longer attached. A repeated Success therefore opens a new dialog
                // only if none is showing.
                if (fragment.typeDialog?.isAdded != true) {
                    val bundle2 = Bundle()
                    // Info and categories may be null when the response carries no data; they are
                    // passed through as they are.
                    bundle2.putSerializable("info", info);
                    bundle2.putParcelableArrayList(
                        "categories",
                        categories
                    );
                    val dialog = SupportCreateCategoryDialog()
                    dialog.arguments = bundle2
                    fragment.typeDialog = dialog
                    // Request code 101 ties the dialog back to the support fragment, so a result
                    // from the dialog reaches that fragment under this code.
                    dialog.setTargetFragment(
                        fragment,
                        101
                    )
                    // The dialog is shown through the parent fragment manager with the tag
                    // "support_create".
                    fragment.typeDialog
                        ?.show(
                            fragment.parentFragmentManager,
                            "support_create"
                        )
                }
            }
            is Resource.Error<*> -> {
                // On error the loading dialog is closed first, and the error is then reported
                // against the binding's container view.
                LoadingIndicator.dismissDialog()
                fragment
                    .handleError(resource.throwable, fragment.binding!!.container, null)
            }
        }

    }

    private fun topLevelStateHandler(resource: Resource<MinistryDetailResponse>) {
        val fragment = host as MinistryProfileFragment
        when (resource) {
            is Resource.Loading<*> -> {
                // When the pull-to-refresh spinner is already running, no loading dots are added,
                // so only one progress indicator shows at a time.
                if (fragment.ministryProfileBinding!!.swipeRefresh.isRefreshing.not()) {
                    LoadingIndicator.addLoadingDots(fragment.ministryProfileBinding!!.root)
                }
            }
            is Resource.Success<*> -> {
                // Ministry and membership are stored in the view model first, because every later
                // read in this branch goes through the view model.
                fragment.getViewModel().ministry = resource.data?.ministry
                fragment.getViewModel().membership = resource.data?.ministryMember
                val glide = Glide.with(fragment.requireContext())
                // Each Success builds a new update adapter and attaches it to the list in place of
                // the previous one.
                fragment.ministryUpdatesAdapter = MinistryUpdateAdapter(
                    glide, fragment.fragmentBinding!!
                )
                fragment.ministryProfileBinding!!.apply {
                    recyclerView.setHasFixedSize(true)
                    recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                    recyclerView.adapter = fragment.ministryUpdatesAdapter
                    swipeRefresh.setOnRefreshListener(ImageCropResultListener(fragment))
                    scrollContainer.viewTreeObserver.addOnScrollChangedListener(ScrollLoadMoreListener(fragment))
                }
                val membership = fragment.getViewModel().membership
                val ministry = fragment.getViewModel().ministry
                // A missing ministry gives id -1, and the click listeners below receive that
                // value.
                val ministryId = fragment.getViewModel().ministry?.id ?: -1
                val role = fragment.getViewModel().role
                // The campus button is hidden when the role is null or its name is neither
                // "Ministry Head" nor "Key Volunteer". For example, the name "Key Volunteer" shows
                // it and "Member" hides it. The info, details and role buttons are visible in both
                // cases.
                if (fragment.getViewModel().role== null || (fragment.getViewModel().role?.name != "Ministry Head" &&  fragment.getViewModel().role?.name != "Key Volunteer" )) {
                    fragment.ministryProfileBinding!!.apply {
                        infoButton.visibility = View.VISIBLE
                        detailsButton.visibility = View.VISIBLE
                        campusButton.visibility = View.GONE
                        roleButton.visibility = View.VISIBLE
                    }
                } else {
                    fragment.ministryProfileBinding!!.apply {
                        infoButton.visibility = View.VISIBLE
                        detailsButton.visibility = View.VISIBLE
                        campusButton.visibility = View.VISIBLE
                        roleButton.visibility = View.VISIBLE
                    }
                }
                // The listeners get the ministry, membership, role and id as they are now, so
                // later changes to the view model reach them only on the next Success.
                fragment.ministryProfileBinding!!.infoButton.setOnClickListener(
                    ThumbnailOrMinistryClickListener(
                        ministry,
                        membership,
                        fragment
                    )
                )
                fragment.ministryProfileBinding!!.detailsButton.setOnClickListener(
                    MinistryInfoClickListener(
                        ministryId,
                        ministry,
                        role,
                        fragment
                    )
                )
                fragment.ministryProfileBinding!!.campusButton.setOnClickListener(
                    MinistryCampusClickListener(
                        ministryId,
                        fragment
                    )
                )
                fragment.ministryProfileBinding!!.roleButton.setOnClickListener(
                    MinistryRoleClickListener(
                        ministryId,
                        role,
                        fragment
                    )
                )
                fragment.ministryProfileBinding!!.dateButton.setOnClickListener(
                    MinistryDateClickListener(
                        ministryId,
                        fragment
                    )
                )
                // Missing logo URLs and names fall back to empty strings. The two colors stay
                // nullable and are checked before use.
                val logoUrl = fragment.getViewModel().ministry?.ministryMaster?.document?.documentUrl
                    ?: ""
                val ministryName = fragment.getViewModel().ministry?.name ?: ""
                val ministryShortName = fragment.getViewModel().ministry?.ministryCampus?.shortName
                    ?: ""
                val ministryCampusColor =
                    fragment.getViewModel().ministry?.ministryCampus?.backgroundColor
                val groupShortName = fragment.getViewModel().ministry?.ministryGroup?.shortName
                    ?: ""
                val ministryGroupColor =
                    fragment.getViewModel().ministry?.ministryGroup?.backgroundColor

                // The logo is center-cropped and then given 10dp rounded corners, with a
                // placeholder color shown until the image is drawn.
                Glide.with(fragment.requireContext()).load(logoUrl)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10.dpToPx())).placeholder(R.color.image_placeholder_color))
                    .into(fragment.ministryProfileBinding!!.avatar)
                fragment.ministryProfileBinding!!.nameText.text = ministryName
                fragment.ministryProfileBinding!!.campusText.text = ministryShortName
                fragment.ministryProfileBinding!!.groupText.text = groupShortName
                // The campus and group labels are hidden when their short name is blank, so an
                // empty label never shows.
                if (ministryShortName.isBlank()) {
                    fragment.ministryProfileBinding!!.campusText.visibility = View.GONE
                } else {
                    fragment.ministryProfileBinding!!.campusText.visibility = View.VISIBLE
                }
                if (groupShortName.isBlank()) {
                    fragment.ministryProfileBinding!!.groupText.visibility = View.GONE
                } else {
                    fragment.ministryProfileBinding!!.groupText.visibility = View.VISIBLE
                }
                // The label background is tinted only when a non-blank color string exists.
                // SRC_ATOP keeps the background's shape and paints the parsed color over it.
                if (ministryCampusColor?.isNotBlank() == true) {
                    fragment.ministryProfileBinding!!.campusText.background.setColorFilter(
                        Color.parseColor(ministryCampusColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                if (ministryGroupColor?.isNotBlank() == true) {
                    fragment.ministryProfileBinding!!.groupText.background.setColorFilter(
                        Color.parseColor(ministryGroupColor),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                // The first page of updates is requested only after the header and the adapter are
                // in place.
                fragment.getViewModel().loadPage(1)
            }
            is Resource.Error<*> -> {
                // On error the refresh spinner stops and the loading dots are removed before
                // handleError reports the throwable.
                fragment.ministryProfileBinding!!.swipeRefresh.isRefreshing = false
                LoadingIndicator.removeLoadingDots(fragment.ministryProfileBinding!!.root)
                fragment.handleError(resource.throwable, fragment.ministryProfileBinding!!.root, null)
            }
        }
    }

    /**
     * Fills the members list from the birthday response and shows a birthday card when the
     * signed-in user's birthday matches today.
     */
    private fun userStateHandler(resource: Resource<SmallGroupBirthdayResponse>) {
        val fragment = host as MembersFragment
        when (resource) {
            is Resource.Loading<*> -> {
                if (!fragment.binding!!.swipeRefresh.isRefreshing)
                    LoadingIndicator.addLoadingDots(fragment.binding!!.root)
            }
            is Resource.Success<*> -> {
                fragment.binding!!.swipeRefresh.isRefreshing = false
                LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                // A null user list becomes an empty list, which clears the adapter.
                val members: ArrayList<SmallGroupUser> = resource.data?.users ?: ArrayList()
                // The adapter's list is cleared and refilled in place, and notifyDataSetChanged
                // then redraws every row.
                fragment.birthdayAdapter.items.apply {
                    clear()
                    addAll(members)
                }
                fragment.birthdayAdapter.notifyDataSetChanged()
                // The check compares two strings formatted by formatLongDate, so the card shows
                // only when the birthday and today give the same text.
                val dateToday = Date().formatLongDate()
                val currentMember =
                    members.find { it.userId == fragment.viewModel.userId }
                val dateOfBirth = currentMember?.birthday?.formatLongDate()
                if (currentMember != null && dateOfBirth == dateToday) {
                    fragment.binding!!.birthdayCard.visibility = View.VISIBLE
                    fragment.binding!!.nameText.text = currentMember.fullName
                } else fragment.binding!!.birthdayCard.visibility = View.GONE
            }
            is Resource.Error<*> -> {
                fragment.binding!!.swipeRefresh.isRefreshing = false
                LoadingIndicator.removeLoadingDots(fragment.binding!!.root)
                fragment.handleError(resource.throwable, fragment.binding!!.root, null)
            }
        }
    }

}
