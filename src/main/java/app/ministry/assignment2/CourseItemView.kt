/*
 * Renders one course row with a title, a status label and a selection state, and reports selection
 * changes through onCheckedChange, which callers set with setChecked. setData must run on every
 * bind. It detaches the previous selection observer, fills the title and the status text, colour
 * and visibility, then either disables the row or enables it. An enabled row is preselected when
 * its course equals selectedCourse, gets a toggle click handler and observes selectedLive. That
 * observation uses the constructor context as the LifecycleOwner, so enabled rows need a
 * LifecycleOwner context.
 */
package app.ministry.assignment2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import id_.norrilor.android.R
import app.databinding.SectionBinding
import app.ui.events.ClickHandler2
import id_.norrilor.android.data.model.Course

class CourseItemView(context: Context) : LinearLayout(context, null, 0) {
    companion object {
        /** The tap on the card's empty area, under the name ApproveClickListener forwards to. */
        @JvmStatic
        fun onEmptyClick(view: View?) = ignoreClick(view)

        private fun setDataLambda4(unused: View?) {
        }

        /**
         * Does nothing, because setDataLambda4 has an empty body.
         */
        @JvmStatic
        fun ignoreClick(unused: View?) {
            setDataLambda4(unused)
        }
    }

    @JvmField val binding = SectionBinding.bind(LayoutInflater.from(context), this)
    /**
     * Returns the constructor context; setData casts it to LifecycleOwner when observing.
     */
    private val lifecycleOwnerContext: Context by lazy { context }
    @JvmField var onCheckedChange: ((Course?, Boolean?) -> Unit)? = null
    val selectedState = MutableLiveData<Boolean>()
    /**
     * Alias of selectedState; both names refer to the same LiveData.
     */
    val selectedLive = selectedState
    private var selectionObserver: Observer<Boolean>? = null

    fun setChecked(listener: (Course?, Boolean?) -> Unit) {
        onCheckedChange = listener
    }

    fun setData(
        course: Course?,
        isMemberVolunteering: Boolean?,
        isMemberVolunteerArea: Boolean?,
        isMemberRegistered: Boolean?,
        selectedCourse: Course?
    ) {
        // Dropping the old observer first keeps a rebound view from stacking observers that would
        // report for an earlier course.
        selectionObserver?.let { selectedLive.removeObserver(it) }
        selectionObserver = null
        binding.titleView.text = course?.title
        val statusView: AppCompatTextView = binding.subtitleView
        // Values are View constants: 0 VISIBLE when the course has any status, else 4 INVISIBLE
        // (keeps its space) if the member has one elsewhere, else 8 GONE.
        statusView.visibility = if (!(
                    course?.registered == true ||
                    course?.volunteering == true ||
                    course?.volunteerArea == true
                )) {
            if (isMemberRegistered == true ||
                isMemberVolunteering == true ||
                isMemberVolunteerArea == true)
                4
            else
                8
        } else
            0
        // Registered beats volunteering, which beats volunteer area; with registered and
        // volunteering both true the label reads Registered.
        statusView.text = when {
            course?.registered == true -> {
                "Registered"
            } course?.volunteering == true -> {
                "Volunteering"
            } course?.volunteerArea == true -> {
                "Volunteer Area"
            } else -> {
                ""
            }
        }
        statusView.setTextColor(
            if (course?.registered == true)
                ContextCompat.getColor(statusView.context, R.color.blue)
            else
                ContextCompat.getColor(statusView.context, R.color.grey)
        )
        val canSelect = course?.programEligibility?.status == true
        val root = binding.root
        // Ineligible or already-volunteering rows are disabled, get ApproveClickListener and no
        // observer.
        if (course == null || !canSelect || course.volunteering == true) {
            root.setEnabled(false)
            setOnClickListener(ApproveClickListener())
            return
        }
        root.setEnabled(true)
        // Only an equal selectedCourse preselects; a reused view that was checked is reset.
        if (course == selectedCourse) {
            selectedState.value = true
        } else if (selectedState.value == true) {
            selectedState.value = false
        }
        setOnClickListener(ClickHandler2(this, 1))
        // Throws ClassCastException if the constructor context is not a LifecycleOwner.
        val owner = lifecycleOwnerContext as LifecycleOwner
        val callback: ((Boolean?) -> Unit) =  CourseCheckListener(this, course)
        val observer = Observer<Boolean> { value ->
            callback(value)
        }
        selectionObserver = observer
        // Once the owner is active, LiveData delivers an already-set value to the new observer, so
        // a preselected row reports true to CourseCheckListener.
        selectedLive.observe(owner, observer)
    }
}
