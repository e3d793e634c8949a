/*
 * Renders one family child as a selectable card for an assignment. The constructor inflates the
 * row layout and resolves every required view into a binding, and setData fills in the name, age
 * group, thumbnail and requirement text, then puts the card into one of two states. An eligible
 * child with at least one eligible program is shown at full opacity with a met-requirements icon,
 * a toggling click listener and a LiveData observer. Any other child is dimmed to half opacity,
 * shows its unmet requirements in red and cannot be selected. SelectionClickListener toggles
 * selectedState, ChildSelectionHandler observes it, and changes are reported through
 * checkListener; setData can be called again on the same view because it first removes the
 * observer it added before.
 */
package app.ministry.assignment2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.databinding.ChildRequirementItemBinding
import app.util3.dpToPx
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.MinistryAssignmentUserFamilyChild
import id_.norrilor.android.data.model.ProgramRequirementData
import id_.norrilor.android.feature.common.ui.ThumbnailComponent

/**
 * Must be built with a Context that is also a LifecycleOwner, because setData casts it to register
 * the selection observer; otherwise the eligible branch throws ClassCastException.
 */
class ChildItemView(
        context: Context
) : ConstraintLayout(context, null, 0) {

    /**
     * Keeps the constructor context for use as the LifecycleOwner in setData; the lazy delegate
     * simply returns that same context.
     */
    private val lifecycleOwnerContext: Context by lazy { context }

    /**
     * Assigned once in init; holds the ten views that setData and the selection handlers write to.
     */
    val binding: ChildRequirementItemBinding

    /**
     * True when the child is chosen. setData seeds it on every bind, SelectionClickListener flips
     * it, and the observer registered in setData reacts to each new value.
     */
    val selectedState = MutableLiveData<Boolean>()
    /**
     * Refers to the same LiveData object as selectedState, so reads, writes and observers through
     * either name share one value.
     */
    val selectedStateOwner: MutableLiveData<Boolean> = selectedState

    /** The selection observer registered by the most recent setData call, if any. */
    private var selectionObserver: Observer<Boolean>? = null

    /**
     * Receives the child and a selected flag from ChildSelectionHandler and
     * CourseSelectionHandler; while it is null, changes are not reported anywhere. Set it directly
     * or through setChecked.
     */
    var checkListener: ((MinistryAssignmentUserFamilyChild, Boolean) -> Unit)? = null

    init {
        // Inflated with attachToRoot false so it can be added explicitly as this layout's child on
        // the next line.
        val root = LayoutInflater.from(context).inflate(R.layout.child_requirement_item, this, false)
        addView(root)
        // Every child view is required; the first missing one is reported by its resource name
        binding = run {
            // missingId is advanced to the next ID just before each lookup, so a failed lookup
            // leaves it naming that view. For example, if the status icon is absent, the nesting
            // stops with missingId equal to child_requirement_status_icon.
            var missingId = R.id.child_requirement_select_icon
            val selectIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.child_requirement_select_icon)
            if (selectIcon != null) {
                missingId = R.id.child_requirement_constraint_layout_required_1
                // This view and child_requirement_image_view_required_1 are only checked for
                // presence; the binding does not keep them.
                if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.child_requirement_constraint_layout_required_1) != null) {
                    missingId = R.id.child_requirement_status_icon
                    val statusIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.child_requirement_status_icon)
                    if (statusIcon != null) {
                        missingId = R.id.child_requirement_thumbnail
                        val thumbnail = ViewBindings.findChildViewById<ThumbnailComponent>(root, R.id.child_requirement_thumbnail)
                        if (thumbnail != null) {
                            missingId = R.id.child_requirement_image_view_required_1
                            if (ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.child_requirement_image_view_required_1) != null) {
                                missingId = R.id.child_requirement_requirements_layout
                                val requirementsLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.child_requirement_requirements_layout)
                                if (requirementsLayout != null) {
                                    missingId = R.id.child_requirement_courses_layout
                                    val coursesLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.child_requirement_courses_layout)
                                    if (coursesLayout != null) {
                                        missingId = R.id.child_requirement_course_requirements_layout
                                        val courseRequirementsLayout =
                                                ViewBindings.findChildViewById<LinearLayout>(root, R.id.child_requirement_course_requirements_layout)
                                        if (courseRequirementsLayout != null) {
                                            missingId = R.id.child_requirement_age_text
                                            val ageText = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.child_requirement_age_text)
                                            if (ageText != null) {
                                                missingId = R.id.child_requirement_course_requirements_text
                                                val courseRequirementsText =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.child_requirement_course_requirements_text)
                                                if (courseRequirementsText != null) {
                                                    missingId = R.id.child_requirement_name_text
                                                    val nameText =
                                                            ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.child_requirement_name_text)
                                                    if (nameText != null) {
                                                        missingId = R.id.child_requirement_requirements_text
                                                        val requirementsText =
                                                                ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.child_requirement_requirements_text)
                                                        if (requirementsText != null) {
                                                            // Reached only when all ten bound views and the two
                                                            // presence-only views were found.
                                                            return@run ChildRequirementItemBinding(
                                                                    selectIcon, statusIcon, thumbnail,
                                                                    requirementsLayout, coursesLayout, courseRequirementsLayout,
                                                                    ageText, courseRequirementsText, nameText, requirementsText
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Thrown when any lookup returned null; getResourceName turns the integer ID into its
            // package:type/name form for the message.
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }
    }

    /** The seat-selection screen's name for setData: the child and the children already eligible/chosen. */
    fun bind(child: MinistryAssignmentUserFamilyChild?, selectedChildren: ArrayList<MinistryAssignmentUserFamilyChild>?) =
        setData(child, selectedChildren)

    /**
     * Binds one child and decides its state. A null child shows the dimmed, unselectable state,
     * and a null selectedChildren makes an eligible child start unselected.
     */
    fun setData(
        selectedChild: MinistryAssignmentUserFamilyChild?,
        selectedChildren: ArrayList<MinistryAssignmentUserFamilyChild>?
    ) {
        // Drops the observer from the previous bind first; without this, a reused view would keep
        // the old child's handler and report changes for both children.
        selectionObserver?.let { selectedStateOwner.removeObserver(it) }
        selectionObserver = null
        val requestManager = Glide.with(this)
        // A child with a linked user takes its photo URL from that user's document; otherwise it
        // takes it from its own document.
        val childDocumentUrl = if (selectedChild?.user == null)
            selectedChild?.document?.documentUrl
        else selectedChild.user?.document?.documentUrl
        // The name follows the same user-or-own rule, falling back to "-" when the chosen field is
        // null.
        val childName = if (selectedChild?.user == null)
            selectedChild?.name ?: "-"
        else selectedChild.user?.fullName ?: "-"
        // The age group prefers the grade's church age over the plain church age, read from the
        // user when one is linked. Example: a user whose churchAgeGrade is set but has a null
        // churchAge yields "-" even if user.churchAge is set, because the presence of the grade
        // decides the branch.
        val youthGradeName = if (selectedChild?.user != null) {
            if (selectedChild.user?.churchAgeGrade != null) {
                (selectedChild.user?.churchAgeGrade?.churchAge?.name ?: "-")
            } else {
                selectedChild.user?.churchAge?.name ?: "-"
            }
        } else if (selectedChild?.churchAgeGrade != null) {
            selectedChild.churchAgeGrade?.churchAge?.name ?: "-"
        } else {
            selectedChild?.churchAge?.name ?: "-"
        }
        // The 10dp corner radius is converted to pixels for the current density, and Glide applies
        // the rounding after the center crop.
        requestManager.load(childDocumentUrl)
                .apply(
                        RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(10)))
                                .placeholder(R.drawable.artist_image_placeholder)
                )
                .into(binding.thumbnail)

        binding.thumbnail.setImageUrl(childDocumentUrl)
        binding.nameText.text = childName
        binding.ageText.text = youthGradeName
        // The course requirement panel starts hidden on every bind; ChildSelectionHandler shows it
        // only after the child is selected.
        binding.courseRequirementsLayout.visibility = View.GONE

        // Only an explicit true status counts; a null eligibility or null status is treated as not
        // eligible.
        val isEligible = selectedChild != null && selectedChild.programEligibility?.status == true

        if (selectedChild != null && isEligible) {
            // Needs at least one program whose own status is true. An eligible child whose
            // programs are null, empty or none eligible falls to the dimmed branch below.
            val hasRequirementsPresent = selectedChild.programs?.firstOrNull {
                it.programEligibility?.status == true
            }
            if (hasRequirementsPresent != null) {
                val reqs: MutableList<String> = ArrayList()
                val eligibilityInfo = selectedChild.programEligibility

                // In the met state the text lists the eligibility warnings, not the unmet data;
                // the panel is hidden when there are none.
                eligibilityInfo?.warning?.forEach { e: ProgramRequirementData ->
                    e.descriptions?.forEach { s ->
                        reqs.add(s)
                    }
                }

                if (reqs.isNotEmpty()) {
                    binding.requirementsLayout.visibility = View.VISIBLE
                } else {
                    binding.requirementsLayout.visibility = View.GONE
                }
                // Descriptions are joined one per line. For example, warnings with descriptions
                // ["A"] and ["B","C"] give the three lines A, B, C.
                binding.requirementsText.text = reqs.joinToString("\n")
                binding.requirementsText.setTextColor(ContextCompat.getColor(context, R.color.login_button_text))
                binding.statusIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                                context, R.drawable.ic_requirement_met
                        )
                )
                // Alpha is reset to full because a reused view may have been dimmed by a previous
                // ineligible bind.
                binding.thumbnail.alpha = 1.0f
                binding.nameText.alpha = 1.0f
                binding.ageText.alpha = 1.0f
                // Children are matched by id, not by identity, so an entry rebuilt by the
                // selection handlers with changed programs still counts as selected.
                val matchedChild = selectedChildren?.firstOrNull { item ->
                    item.id == selectedChild.id
                }
                // Set before the observer is attached. Once the lifecycle owner is active,
                // LiveData hands this latest value to the new observer, so the icon and course
                // list reflect the starting selection.
                selectedState.setValue(matchedChild != null)

                // actionType 0 makes the listener toggle this view's selectedState.
                setOnClickListener(
                        SelectionClickListener(
                this@ChildItemView,
                                0
                        )
                )
                binding.selectIcon.isEnabled = true
                // matchedChild carries the earlier chosen entry so the handler can pass on its
                // first program.
                val observer = Observer<Boolean>(ChildSelectionHandler(this@ChildItemView, selectedChild, matchedChild))
                selectionObserver = observer
                // Observation ends when the owner is destroyed, or sooner on the next setData
                // call.
                selectedStateOwner.observe(
                        lifecycleOwnerContext as LifecycleOwner,
                        observer
                )
            } else {
                // The state for no eligible program lists the child's own unmet data first, then
                // each program's data in program order.
                val reqs: MutableList<String> = ArrayList()
                selectedChild?.programEligibility?.data?.forEach { e: ProgramRequirementData ->
                    e.descriptions?.forEach { s ->
                        reqs.add(s)
                    }
                }
                selectedChild?.programs?.forEach { course: Course ->
                    course.programEligibility?.data?.forEach { e: ProgramRequirementData ->
                        e.descriptions?.forEach { s ->
                            reqs.add(s)
                        }
                    }
                }
                binding.requirementsLayout.visibility = View.VISIBLE
                binding.requirementsText.text = reqs.joinToString("\n")
                binding.requirementsText.setTextColor(ContextCompat.getColor(context, R.color.requirement_unmet_red))
                binding.statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_requirement_unmet
                    )
                )
                binding.thumbnail.alpha = 0.5f
                binding.nameText.alpha = 0.5f
                binding.ageText.alpha = 0.5f
                // Forced to false so the card reads as unselected; the observer was already
                // removed at the top, so no handler reports this change.
                selectedState.setValue(false)
                // An empty listener replaces the toggle, so taps on a dimmed card do nothing.
                setOnClickListener { }
                binding.selectIcon.isEnabled = false
            }
        } else {
            // The same dimmed state as above, for a null child or one without an explicit true
            // status. With a null child the text is empty but the panel is still shown.
            val reqs: MutableList<String> = ArrayList()
            selectedChild?.programEligibility?.data?.forEach { e: ProgramRequirementData ->
                e.descriptions?.forEach { s ->
                    reqs.add(s)
                }
            }
            selectedChild?.programs?.forEach { course: Course ->
                course.programEligibility?.data?.forEach { e: ProgramRequirementData ->
                    e.descriptions?.forEach { s ->
                        reqs.add(s)
                    }
                }
            }
            binding.requirementsLayout.visibility = View.VISIBLE
            binding.requirementsText.text = reqs.joinToString("\n")
            binding.requirementsText.setTextColor(ContextCompat.getColor(context, R.color.requirement_unmet_red))
            binding.statusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_requirement_unmet
                )
            )
            binding.thumbnail.alpha = 0.5f
            binding.nameText.alpha = 0.5f
            binding.ageText.alpha = 0.5f
            selectedState.setValue(false)
            setOnClickListener { }
            binding.selectIcon.isEnabled = false
        }
    }

    /**
     * Equivalent to assigning checkListener; a later call replaces the earlier block.
     */
    fun setChecked(block: (MinistryAssignmentUserFamilyChild, Boolean) -> Unit) {
        checkListener = block
    }

    companion object {
        /** The tap on the card's empty area: consumed, so it does not reach the row beneath. */
        @JvmStatic
        fun onEmptyClick(view: View?) = Unit
    }
}
