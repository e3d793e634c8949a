/*
 * A single selectable course row that shows the course name, a status subtitle and a check state,
 * and decides on each bind whether a tap may toggle that state. setData runs on every bind: it
 * detaches the previous bind's observer, restyles the subtitle, then either installs the toggle
 * listener and a new observer on checked, or installs a no-op click listener. The check state
 * lives in checkedSource, which FormClickListener flips on tap, and each observer is built with
 * the course of its own bind. The observer's lifecycle owner comes from lifecycleContextLazy, so
 * that value must be a LifecycleOwner.
 */
package app.ministry.assignment2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.SectionBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Course

class CourseItemView2(
    context: Context
) : LinearLayout(context, null, 0) {

    @JvmField val binding = SectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Computed on first access and then cached, so the provider runs at most once per view.
     */
    protected val lifecycleContextLazy = lazy(BaseContextProvider2(context))

    val checkedSource = MutableLiveData<Boolean>()
    val checked: LiveData<Boolean> = checkedSource
    @JvmField var onCheckedChange: ((Course, Boolean) -> Unit)? = null

    /**
     * Holds the observer added by the latest eligible bind, so the next setData can detach it
     * before adding another.
     */
    private var checkObserver: Observer<in Boolean>? = null

    private fun getLifecycleOwnerContext(): Context? {
        return lifecycleContextLazy.value as Context?
    }

    fun setData(course: Course?, showButton: Boolean?, showSuccessVolunteering: Boolean?, isPeopleSelection: Boolean?, selectedCourse: Course?) {
        // Without this, each rebind of a reused row would add another observer, and the old one
        // would keep firing for the previous course.
        checkObserver?.let { checked.removeObserver(it) }
        with(binding) {
            this.titleView.text = course?.name
            // Any registration flag shows the subtitle; otherwise it keeps its space (INVISIBLE)
            // when a button, volunteering success or people selection is shown, and collapses
            // (GONE) otherwise. For example, an unregistered course with showButton true gets an
            // invisible, empty subtitle.
            this.subtitleView.visibility = if ((course?.isRegistered == true) || (course?.isVolunteering == true) || (course?.isVolunteerArea == true)) View.VISIBLE else if (showButton == true || showSuccessVolunteering == true || isPeopleSelection == true) View.INVISIBLE else View.GONE
            this.subtitleView.text = if (course?.isRegistered == true) {
                "Registered"
            } else if (course?.isVolunteering == true) {
                "Volunteering"
            } else if (course?.isVolunteerArea == true){
                "Volunteer Area"
            } else {
                ""
            }
            // Only "Registered" is green; "Volunteering", "Volunteer Area" and the empty text all
            // use grey_light.
            this.subtitleView.setTextColor(
                if (course?.isRegistered == true) {
                    ContextCompat.getColor(this.subtitleView.context, R.color.green)
                } else {
                    ContextCompat.getColor(this.subtitleView.context, R.color.grey_light)
                }
            )

            // Only an eligible course that is not being volunteered for gets the toggle listener
            // and an observer. Every other branch sets a no-op click listener, which replaces any
            // toggle listener an earlier bind left on this reused view.
            if (course?.eligibility?.status == true) {
                if (course?.isVolunteering != true) {
                    this.root.isEnabled = true

                    // The state is cleared only when it is currently true, so an unselected row
                    // that is already false or unset dispatches no extra value.
                    if (course == selectedCourse) {
                        this@CourseItemView2.checkedSource.value = true
                    } else if (this@CourseItemView2.checkedSource.value == true) {
                        this@CourseItemView2.checkedSource.value = false
                    }

                    this@CourseItemView2.setOnClickListener(FormClickListener(this@CourseItemView2, 0))

                    // The cast throws if the lazy value is null or is not a LifecycleOwner.
                    val owner = this@CourseItemView2.getLifecycleOwnerContext() as LifecycleOwner

                    val observer = Observer(CourseCheckListener2(this@CourseItemView2, course))
                    checkObserver = observer
                    // The value is set before observing, so LiveData hands the current state to
                    // this new observer once the owner is active.
                    this@CourseItemView2.checked.observe(owner, observer)
                } else {
                    // A registered course stays enabled and is marked selected but still ignores
                    // taps; an unregistered one is disabled.
                    if (course?.isRegistered == true) {
                        this.root.isEnabled = true
                        this.root.isSelected = true
                        this@CourseItemView2.setOnClickListener { }
                    } else {
                        this.root.isEnabled = false
                        this@CourseItemView2.setOnClickListener { }
                    }
                }
            } else {
                if (course?.isRegistered == true) {
                    this.root.isEnabled = true
                    this.root.isSelected = true
                    this@CourseItemView2.setOnClickListener { }
                } else {
                    this.root.isEnabled = false
                    this@CourseItemView2.setOnClickListener { }
                }
            }
        }

        
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setChecked(listener: (Course, Boolean) -> Unit) {
        onCheckedChange = listener
    }
    companion object {
        /** The tap on the card's empty area: consumed, so it does not reach the row beneath. */
        @JvmStatic
        fun onEmptyClick(view: View?) = Unit

        /** The same for the secondary empty area. */
        @JvmStatic
        fun onEmptySecondaryClick(view: View?) = Unit
    }
}
