/*
 * Shows one course participant as a row whose selection lives in liveSelected, exposed read-only
 * as selectedLive and liveChecked. The constructor inflates the course_participants layout, builds
 * a CourseParticipantsBinding and resolves a LifecycleOwner from the context at once. In this file
 * only resetView writes the selection, always to false, and checkedListener is stored but not
 * invoked.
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import app.databinding.CourseParticipantsBinding
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper as ComponentContextWrapper
import id_.norrilor.android.data.model.UserFamilyMember
import id_.norrilor.android.feature.common.ui.ThumbnailComponent

class OnsiteMemberView : ConstraintLayout {
    @JvmField val binding: CourseParticipantsBinding
    /**
     * Resolved eagerly, so constructing the view with a context that is not a LifecycleOwner fails
     * immediately.
     */
    val lifecycleOwner: LifecycleOwner
    
    val liveSelected = MutableLiveData<Boolean>()
    val selectedLive: LiveData<Boolean> = liveSelected
    /** The selection as the participants screen observes it to tick the check icon. */
    val liveChecked: LiveData<Boolean> get() = selectedLive
    @JvmField var checkedListener: ((UserFamilyMember, Boolean) -> Unit)? = null
    
    constructor(context: Context) : super(context, null, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.course_participants, this, false)
        addView(view)

        // Every lookup must succeed, even for views not passed to the binding, or construction
        // throws NullPointerException naming the id.
        val ftvDuration = view.requiredView<AppCompatImageView>(R.id.ftvDuration)
        val flDurationWrapper = view.requiredView<ConstraintLayout>(R.id.flDurationWrapper)
        // Casts the inflated root, so the layout root must be a LinearLayout.
        val flAgeWrapper = view as LinearLayout
        val ivThumbnail = view.requiredView<AppCompatImageView>(R.id.ivThumbnail)
        val ivCategory = view.requiredView<ThumbnailComponent>(R.id.ivCategory)
        val tvDuration = view.requiredView<LinearLayout>(R.id.tvDuration)
        val tvType = view.requiredView<AppCompatTextView>(R.id.tvType)
        val tvName = view.requiredView<AppCompatTextView>(R.id.tvName)

        binding = CourseParticipantsBinding(
            ftvDuration,
            ivThumbnail,
            ivCategory,
            tvDuration,
            tvType,
            tvName
        )
        // A Hilt fragment context wrapper is unwrapped to its base context before the cast. Either
        // cast throws ClassCastException if the context is not a LifecycleOwner.
        lifecycleOwner = if (context is ComponentContextWrapper)
            context.baseContext as LifecycleOwner
        else
            context as LifecycleOwner
    }

    // Finds a required child view or fails with the name of the missing id
    private fun <T : View> View.requiredView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + this.resources.getResourceName(id))

    /**
     * Equivalent to assigning checkedListener directly.
     */
    fun setChecked(function: (UserFamilyMember, Boolean) -> Unit) {
        checkedListener = function
    }

    /**
     * resetView is called with the clicked view, which must be an OnsiteMemberView or the cast
     * throws.
     */
    companion object {
        /** A row's reset tap: clears the clicked row's selection. */
        @JvmStatic
        fun resetView(view: View) {
            (view as OnsiteMemberView).liveSelected.value = false
        }
    }
}
