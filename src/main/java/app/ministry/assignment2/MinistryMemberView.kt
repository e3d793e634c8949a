/*
 * Shows one family member as a selectable row: setData fills the thumbnail and name from the
 * member's user or family child. It marks the row eligible when any program's eligibility status
 * is true. Eligible rows toggle checkedState on click, and an observer tied to the context's
 * lifecycle owner mirrors each state into the check image and checkedListener. Ineligible rows are
 * dimmed, unchecked and list their reasons.
 */
package app.ministry.assignment2

import id_.norrilor.android.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.MinistryMemberViewBinding
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyMember

class MinistryMemberView(context: Context) : ConstraintLayout(context, null, 0) {

    val binding: MinistryMemberViewBinding
    private val contextLazy = lazy { context }
    /**
     * Within this class, only setData and the click listener it installs write this; it stays
     * unset until setData runs.
     */
    val checkedState = MutableLiveData<Boolean>()
    val checkedLiveData: LiveData<Boolean> = checkedState
    /**
     * Called by the observer setData registers, with the bound member and each delivered checked
     * value.
     */
    var checkedListener: ((MinistryAssignmentUserFamilyMember, Boolean) -> Unit)? = null

    init {
        // Inflated with attachToRoot false and added by hand, so the binding is made from the
        // inflated child.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ministry_member_view, this, false).also {
                addView(it)
            }
        binding = MinistryMemberViewBinding.bind(view)
    }

    /**
     * Cast to LifecycleOwner when observing: the activity behind the context the view is built with
     * (the seat selection builds it with its fragment's wrapped context).
     */
    private val lifecycleOwnerContext: Context
            get() = app.hilt.FragmentComponentManager.unwrapContext(contextLazy.value)

    /** The seat-selection screen's name for setData. */
    fun bind(data: MinistryAssignmentUserFamilyMember?, selected: ArrayList<MinistryAssignmentUserFamilyMember>?) =
        setData(data, selected)

    fun setData(data: MinistryAssignmentUserFamilyMember?, selected: ArrayList<MinistryAssignmentUserFamilyMember>?) {
        // A top-level user wins over userFamilyChild, and within either, a nested user's document
        // URL wins over the record's own. Corners are rounded by 10 dp converted to pixels.
        Glide.with(this).load(
            if (data?.user != null) {
                if (data.user.user == null) {
                    data.user.document?.documentUrl
                } else {
                    data.user.user.document?.documentUrl
                }
            } else {
                if (data?.userFamilyChild?.user == null) {
                    data?.userFamilyChild?.document?.documentUrl
                } else {
                    data.userFamilyChild.user?.document?.documentUrl
                }
            }
        ).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10.dpToPx))
            .placeholder(R.drawable.ic_profile_placeholder))
            .into(binding.thumbnail)
        // Same URL choice, passed to the thumbnail's own setImageUrl.
        binding.thumbnail.setImageUrl(
            if (data?.user != null) {
                if (data.user.user == null) {
                    data.user.document?.documentUrl
                } else {
                    data.user.user.document?.documentUrl
                }
            } else {
                if (data?.userFamilyChild?.user == null) {
                    data?.userFamilyChild?.document?.documentUrl
                } else {
                    data.userFamilyChild.user?.document?.documentUrl
                }
            }
        )
        // Same choice for the name, using name for outer records and fullName for a nested user; a
        // null result shows a dash.
        binding.nameText.text = (
                if (data?.user != null) {
                    if (data.user.user == null) {
                        data.user.name
                    } else {
                        data.user.user.fullName
                    }
                } else {
                    if (data?.userFamilyChild?.user == null) {
                        data?.userFamilyChild?.name
                    } else {
                        data.userFamilyChild.user?.fullName
                    }
                }
                ) ?: "-"
        binding.warningLayout.visibility = View.GONE

        // Drops observers an earlier setData registered with this owner, so a rebound row reports
        // only its current member. The cast throws if the unwrapped context is not a
        // LifecycleOwner.
        checkedLiveData.removeObservers(lifecycleOwnerContext as LifecycleOwner)
        // Determine eligibility state and setup UI accordingly
        val selectedCourse = data?.programs?.firstOrNull { it.programEligibility?.status == true }
        // Warnings below come from the member-level programEligibility, not from the program found
        // here. Example: programs with statuses false, true make the row eligible.
        if (selectedCourse != null && data != null) {
            // Eligible state
            val list = arrayListOf<String>()
            data.programEligibility?.warning?.map {
                it.descriptions?.forEach { it2 ->
                    list.add(it2)
                }
            }
            binding.requirementsLayout.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            binding.requirementsText.text = list.joinToString("\n")
            binding.requirementsText.setTextColor(ContextCompat.getColor(context, R.color.info))
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_mark))
            binding.thumbnail.alpha = 1f
            binding.nameText.alpha = 1f
            // Ids compare null to null as equal, so a selected child entry with no user matches on
            // child id alone. A null selected list gives false.
            checkedState.value = selected?.find { it.user?.id == data.user?.id && it.userFamilyChild?.id == data.userFamilyChild?.id } != null
            setOnClickListener {
                checkedState.value = !(checkedState.value ?: false)
            }
            // Delivers the value set above once the owner is started, then each toggle.
            checkedLiveData.observe(lifecycleOwnerContext as LifecycleOwner, Observer {
                binding.checkImage.isEnabled = it
                checkedListener?.invoke(data, it)
            })
        } else {
            // Determine ineligibility reasons
            val list = arrayListOf<String>()
            // Member-level reasons come first, then each program's in order; the layout stays
            // visible even when the list is empty.
            data?.programEligibility?.data?.map {
                it.descriptions?.forEach { it2 ->
                    list.add(it2)
                }
            }
            data?.programs?.forEach {
                it.programEligibility?.data?.forEach {
                    it.descriptions?.forEach { reason ->
                        list.add(reason)
                    }
                }
            }

            // Ineligible state
            binding.requirementsLayout.visibility = View.VISIBLE
            binding.requirementsText.text = list.joinToString("\n")
            binding.requirementsText.setTextColor(ContextCompat.getColor(context, R.color.gray_500))
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_exclamation_mark))
            binding.thumbnail.alpha = 0.5f
            binding.nameText.alpha = 0.5f
            checkedState.value = false
            // An empty listener replaces the toggle, leaving the row clickable but inert.
            setOnClickListener {}
            binding.checkImage.isEnabled = false
        }
    }

    fun setChecked(block: (MinistryAssignmentUserFamilyMember, Boolean) -> Unit) {
        this.checkedListener = block
    }

}
