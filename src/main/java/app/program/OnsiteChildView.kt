/*
 * Shows one onsite child as a selectable row: bind loads the photo, name and age text, then styles
 * the row by eligibility. An eligible member gets its requirement messages, full opacity, a toggle
 * click listener and an observer that forwards each value of liveSelected to checkedListener. An
 * ineligible or null member is dimmed, shows its unmet requirements, is forced unselected and
 * ignores taps. Selection lives in liveSelected, which toggleChild flips, and observers are tied
 * to the lifecycle owner taken from the view's context.
 */
package app.program

import id_.norrilor.android.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.databinding.ChildOnsiteBinding
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as ComponentContextWrapper
import app.resources.player.ToggleClickListener
import app.util3.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import id_.norrilor.android.data.model.UserFamilyChildOnsite
import id_.norrilor.android.feature.common.ui.ThumbnailComponent

class OnsiteChildView : ConstraintLayout {
    @JvmField val binding: ChildOnsiteBinding
    // Context that is used as the LifecycleOwner when observing the selection
    val lifecycleContext = lazy {
        val viewContext = context
        // Unwraps a Hilt fragment context wrapper to its base context. bind later casts this value
        // to LifecycleOwner, and that cast throws if the context is not one.
        if (viewContext is ComponentContextWrapper) viewContext.baseContext else viewContext
    }
    val liveSelected = MutableLiveData<Boolean>()
    /**
     * Both names refer to the same object, and selectedLive is the read-only view of it.
     */
    val selectedLive: LiveData<Boolean> = liveSelected
    @JvmField var checkedListener: ((UserFamilyChildOnsite, Boolean) -> Unit)? = null
    /**
     * Kept so a later eligible bind can detach the previous observer before registering a new one.
     */
    private var selectionObserver: Observer<Boolean>? = null
    
    constructor(context: Context) : super(context, null, 0) {
        // The layout is inflated without attaching and then added, so its root becomes this view's
        // child.
        val view = LayoutInflater.from(context).inflate(R.layout.child_onsite, this, false)
        addView(view)
        
        val ftvDuration = view.requiredView<AppCompatImageView>(R.id.ftvDuration)
        val flDurationWrapper = view.requiredView<ConstraintLayout>(R.id.flDurationWrapper)
        val flAgeWrapper = view as LinearLayout
        val ivThumbnail = view.requiredView<AppCompatImageView>(R.id.ivThumbnail)
        val ivCategory = view.requiredView<ThumbnailComponent>(R.id.ivCategory)
        val tvDuration = view.requiredView<LinearLayout>(R.id.tvDuration)
        val tvType = view.requiredView<AppCompatTextView>(R.id.tvType)
        val tvAge = view.requiredView<AppCompatTextView>(R.id.tvAge)
        val tvName = view.requiredView<AppCompatTextView>(R.id.tvName)
        
        binding = ChildOnsiteBinding(
            ftvDuration,
            ivThumbnail,
            ivCategory,
            tvDuration,
            tvType,
            tvAge,
            tvName
        )
    }
    private val lifecycleOwnerContext: Context
        get() = lifecycleContext.value

    // Finds a required child view or fails with the name of the missing id
    private fun <T : View> View.requiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))
    
    fun bind(member: UserFamilyChildOnsite?, checkedMembers: ArrayList<UserFamilyChildOnsite>?) {
        // The profile photo takes precedence over the member's own photo, and with neither the url
        // passed is null.
        Glide.with(this).load(member?.profile?.photo?.url ?: member?.photo?.url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(10.dpToPx())).placeholder(R.drawable.ic_photo))
            .into(binding.thumbnail)
        
        binding.thumbnail.setImageUrl(member?.profile?.photo?.url ?: member?.photo?.url)

        val name = member?.profile?.name ?: member?.name ?: "-"
        // Tries the profile grade, then the member grade, then the member's churchAge, and shows
        // "-" when all are null.
        val gender = member?.profile?.grade?.churchAge?.name ?: member?.grade?.churchAge?.name ?: member?.churchAge?.name ?: "-"

        binding.nameText.text = name
        binding.ageText.text = gender
        
        // This is false when the member or its eligibility is null, so those cases take the
        // ineligible branch.
        val requirementSucceed = member?.eligibility?.eligible == true
        val flAgeWrapper = binding.checkView
        val ivCategory = binding.statusIcon
        val tvDuration = binding.requirementLayout
        val tvType = binding.requirementText
        
        if (member != null && requirementSucceed) {
            val warnings = member.eligibility?.requirements
            val list = ArrayList<String>()
            // Flattens every requirement's messages into one list and skips null message lists.
            // For example, messages [a, b] and null give the text a and b on two lines.
            warnings?.forEach {
                list.addAll(it.messages ?: emptyList())
            }
            
            // For eligible members the requirement layout appears only when at least one message
            // exists.
            tvDuration.isVisible = list.isNotEmpty()
            
            tvType.text = list.joinToString("\n")
            tvType.setTextColor(ContextCompat.getColor(context, R.color.colorText))
            
            ivCategory.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle))
            binding.thumbnail.setAlpha(1f)
            binding.nameText.setAlpha(1f)
            binding.ageText.setAlpha(1f)
            
            // Matches by id, so a different instance of the same member still counts as checked.
            val isChecked = checkedMembers?.firstOrNull { it.id == member.id } != null
            // The old observer is removed before the new value is set, so it does not fire for
            // this member.
            selectionObserver?.let { selectedLive.removeObserver(it) }
            liveSelected.value = isChecked
            setOnClickListener(ToggleClickListener(this, 1))
            
            flAgeWrapper.isEnabled = true
            
            // The observer lives until the next eligible bind or the end of the owner's lifecycle.
            // It reads checkedListener at call time, so a listener set after bind still receives changes.
            val observer = Observer<Boolean> { isSelected ->
                checkedListener?.invoke(member, isSelected)
            }
            selectionObserver = observer
            // If the owner is at least started, LiveData delivers the current value to the new
            // observer at once, so checkedListener also hears the initial state.
            selectedLive.observe(lifecycleOwnerContext as LifecycleOwner, observer)
        } else {
            val warnings = member?.eligibility?.unmetRequirements
            val list = ArrayList<String>()
            warnings?.forEach {
                list.addAll(it.messages ?: emptyList())
            }
            
            // Always shown for ineligible members, even when no unmet requirement has messages.
            tvDuration.isVisible = true
            tvType.text = list.joinToString("\n")
            
            tvType.setTextColor(ContextCompat.getColor(context, R.color.colorWarning))
            
            binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_warning))
            binding.thumbnail.setAlpha(0.5f)
            binding.nameText.setAlpha(0.5f)
            binding.ageText.setAlpha(0.5f)
            
            // Forces the row unselected regardless of checkedMembers.
            liveSelected.value = false
            
            flAgeWrapper.isEnabled = false
            
            // An empty listener replaces the toggle, so taps on an ineligible row do nothing.
            this.setOnClickListener { }
        }
    }

    fun setChecked(function: (UserFamilyChildOnsite, Boolean) -> Unit) {
        // Equivalent to assigning checkedListener directly.
        checkedListener = function
    }

    companion object {
        /** An eligible row's tap: flips the clicked row's selection (null counts as unselected). */
        @JvmStatic
        fun toggleChild(view: View) {
            val row = view as OnsiteChildView
            // Setting liveSelected notifies the observer registered by the last eligible bind.
            row.liveSelected.value = row.selectedLive.value != true
        }
    }
}
