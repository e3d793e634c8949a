/*
 * Routes LiveData emissions to one of several fragments, chosen by an integer tag, and turns each
 * value into view updates on that fragment. One instance works both as an Observer and as a Kotlin
 * function, because onChanged only forwards to invoke. Tag 0 drives a blocking loading dialog and
 * an inbox reload, tag 1 fills a roster card from a member position, tag 2 toggles search panels
 * by query text, and tag 3 feeds gender filter items. Every other tag builds the role picker of
 * MemberRoleFragment from a roles response. No state is kept between calls except the tag and
 * fragment given at construction.
 */
package inbox

import androidx.lifecycle.Observer

import app.ministry4.MinistryReplacementFragment
import app.ministry4.RefreshClickListener
import app.nextgen.MemberRoleFragment
import app.resources4.SearchFragment
import app.response.NextGenAvailableRolesResponse
import app.util3.dpToPx
import app.groupfilter.SmallGroupFilterSheet
import app.databinding.PairRowBinding
import app.menu.LoadingIndicator as Loading
import app.menu.Resource2 as Resource
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.MinistryMemberPosition
import java.util.ArrayList

/**
 * The tag must match both the runtime class of me and the type of the observed value. Each branch
 * casts both with an unchecked as, so a mismatched pair throws ClassCastException on the first
 * emission.
 */
class FragmentObserver(val tag: Int, val me: Fragment) : Function1<Any?, Unit>, Observer<Any?> {
    override fun onChanged(value: Any?) = invoke(value)


    override fun invoke(value: Any?) {
        // The tag selects which fragment's observer body runs.
        when (tag) {
            0 -> {
                // Loading, Success and Error are tested in turn, and a Resource of any other
                // subtype matches no arm and is ignored.
                val state = value as Resource<Any?>
                val me = me as InboxListFragment
                when {
                    state is Resource.Loading -> {
                        Loading.showDialogForFragment(me)
                    }
                    // Success dismisses the dialog opened on Loading before reloading, which keeps
                    // the two calls paired; the payload itself is never read.
                    state is Resource.Success<*> -> {
                        Loading.dismissDialog()
                        me.reloadInbox()
                    }
                    state is Resource.Error -> {
                        Loading.dismissDialog()
                        me.handleErrorWithDialog(state.throwable, null)
                    }
                }
            }
            1 -> {
                val me = me as MinistryReplacementFragment
                // A null emission is valid and means nobody holds the position: every derived
                // field becomes null and the no-roster layout is shown.
                val resource = value as MinistryMemberPosition?
                val member = resource?.ministryMember

                val imageUrl = member?.user?.document?.documentUrl
                val location = member?.ministry?.ministryCampus?.name
                val name = member?.user?.fullName
                val role = member?.ministryMemberRole?.name
                val position = resource?.ministryPosition?.name
                // Joins role and position and skips blank parts. Role "Lead" with position "Bass"
                // gives "Lead - Bass", a blank role with "Bass" gives "Bass", and null for both
                // gives "No Position".
                val jobTitle = when {
                    !role.isNullOrBlank() && !position.isNullOrBlank() ->
                        "$role - $position"
                    !role.isNullOrBlank() ->
                        role
                    !position.isNullOrEmpty() ->
                        position
                    else ->
                        "No Position"
                }
                // The two flags are always opposite, so exactly one of the info layout and the
                // no-roster layout is visible.
                val isVisible = resource != null
                val noVisible = resource == null
                me.run {
                    // The view binding must exist, so this may only run while the fragment's view
                    // is alive; a null binding throws here.
                    val binding = binding!!
                    binding.llInfov.isVisible = isVisible
                    binding.llNoRosterv.isVisible = noVisible
                    // The image is center-cropped and its corners rounded by 10.dpToPx, with the
                    // placeholder drawable shown while it loads.
                    val requestOptions = RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(10.dpToPx)
                        )
                        .placeholder(R.drawable.artist_image_placeholder)
                    Glide.with(requireContext())
                        .load(imageUrl)
                        .apply(requestOptions)
                        .into(binding.ivProfile)
                    binding.ivProfile.setImageUrl(imageUrl)
                    binding.tvLocationName.text = location
                    binding.tvName.text = name
                    binding.tvPosition.text = jobTitle
                    binding.btnScanQrv.setOnClickListener(RefreshClickListener(this))
                }
            }
            2 -> {
                val value = value as String?
                val me = me as SearchFragment
                // A null, empty or whitespace-only query shows the initial panel and hides
                // results, and any other text does the reverse. The empty-state text stays hidden
                // in both cases.
                if (value.isNullOrBlank()) {
                    me.binding!!.nsvResourcesSearchInitial.isVisible = true
                    me.binding!!.clResourcesSearchResult.isVisible = false
                    me.binding!!.tvResourcesSearchEmpty.isVisible = false
                } else {
                    me.binding!!.nsvResourcesSearchInitial.isVisible = false
                    me.binding!!.clResourcesSearchResult.isVisible = true
                    me.binding!!.tvResourcesSearchEmpty.isVisible = false
                }
            }
            3 -> {
                val me = me as SmallGroupFilterSheet
                me.genderAdapter.updateItems(value as ArrayList<String>)
            }
            else -> {
                // Tags other than 0 to 3 arrive here, and each arm casts me to MemberRoleFragment.
                // The loading dots added on Loading are removed again on Success or Error.
                val state = value as Resource<Any?>
                when {
                    state is Resource.Loading -> {
                        val me = me as MemberRoleFragment
                        Loading.addLoadingDots(me.binding.clAddRole)
                    }
                    state is Resource.Success<*> -> {
                        val me = me as MemberRoleFragment
                        Loading.removeLoadingDots(me.binding.clAddRole)
                        val roles = (state.data as NextGenAvailableRolesResponse?)
                            ?.availableRoles
                        // The view model gets the same list, possibly null, that the buttons below
                        // are built from.
                        me.viewModel.roles = roles
                        (me.binding.rightView as ViewGroup).removeAllViews()
                        // The container was emptied just before, so a second Success replaces the
                        // buttons instead of appending duplicates. A null roles list leaves the
                        // container empty.
                        roles?.forEachIndexed { _, role ->
                            val name = role.roleName ?: ""
                            val radioButton = RadioButton(me.context).apply {
                                layoutDirection = View.LAYOUT_DIRECTION_RTL
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                setPadding(40.dpToPx, 24.dpToPx, 24.dpToPx, 24.dpToPx)
                                // The standard radio circle is cleared, and a chevron is set as
                                // the right compound drawable in its place.
                                buttonDrawable = null
                                setCompoundDrawablesWithIntrinsicBounds(
                                    null, null,
                                    ContextCompat.getDrawable(context, R.drawable.ic_chevron_down),
                                    null
                                )
                                background = ContextCompat.getDrawable(context, R.drawable.cancel_item_bg)
                                buttonTintList =
                                    ColorStateList.valueOf(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.support_status_in_progress
                                        )
                                    )
                                text = name
                                // Inside apply this sets the RadioButton's own view tag, not the
                                // observer's tag property. The role name, or an empty string when
                                // roleName is null, serves as both label and tag.
                                tag = name
                            }
                            (me.binding.rightView as ViewGroup).addView(radioButton)
                        }
                    }
                    state is Resource.Error -> {
                        val me = me as MemberRoleFragment
                        Loading.removeLoadingDots(me.binding.clAddRole)
                        val cause = state.throwable
                        cause.run {
                            me.handleError(cause, me.binding.clAddRole, null)
                        }
                    }
                }
            }
        }
    }
}

/** MemberRoleFragment's pair_row binding keeps its root ConstraintLayout as centerView. */
private val PairRowBinding.clAddRole: ViewGroup
    get() = centerView as ViewGroup
