/*
 * Shows one course as a row that may be checked: setData fills the title and a coloured status
 * line from the course flags, then decides whether the row is checkable. A checkable row gets a
 * click handler and a lifecycle-bound observer on its own confirmedState, so check changes reach
 * the listener through that observer. Since the view can be bound again to another course, setData
 * detaches the previous observer first.
 */
package app.ministry.assignment2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import id_.norrilor.android.R
import app.databinding.SectionBinding
import app.ministry2.ActionClickListener
import id_.norrilor.android.data.model.Course

class CourseView(context: Context) : LinearLayout(context) {

    var checked: ((Course?, Boolean?) -> Unit)? = null

    @JvmField val binding: SectionBinding = SectionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    val confirmedData = MutableLiveData<Boolean>()
    val confirmedState: LiveData<Boolean> = confirmedData

    /**
     * Kept so the next setData can detach it.
     */
    private var courseObserver: Observer<Boolean>? = null

    /**
     * For an eligible course, setData casts the resolved value to LifecycleOwner, so at that point
     * it must implement that interface.
     */
    val ownerContext = lazy(ContextOrFragmentProvider(context, 0))

    private val lifecycleOwnerContext: Context
        get() = ownerContext.value as Context

    /** setData under the name the child row's selection handler calls. */
    fun bindCourse(
        course: Course?,
        anyRegistered: Boolean?,
        anyVolunteering: Boolean?,
        anyVolunteerArea: Boolean?,
        preselected: Course?
    ) = setData(course, anyRegistered, anyVolunteering, anyVolunteerArea, preselected)

    /** Sets the listener told of each check change. */
    @JvmName("setCheckedListener")
    fun setChecked(listener: ((Course?, Boolean?) -> Unit)?) {
        checked = listener
    }

    fun setData(
        course: Course?,
        anyRegistered: Boolean?,
        anyVolunteering: Boolean?,
        anyVolunteerArea: Boolean?,
        preselected: Course?
    ) {
        val binding = binding

        binding.titleView.text = course?.name

        val showStatus = course?.registered == true ||
                course?.volunteering == true ||
                course?.volunteerArea == true

        // Without a status of its own, the line keeps its space while any of the flags is set
        binding.subtitleView.visibility = when {
            showStatus -> View.VISIBLE
            // The flags are unwrapped with !!, so they must be non-null whenever the course shows
            // no status of its own. Evaluation stops at the first true flag.
            anyRegistered!! || anyVolunteering!! || anyVolunteerArea!! -> View.INVISIBLE
            else -> View.GONE
        }

        // Registered wins over volunteering, which wins over volunteer area. A course that is both
        // registered and volunteering shows Registered, in green below.
        binding.subtitleView.text = when {
            course?.registered == true -> "Registered"
            course?.volunteering == true -> "Volunteering"
            course?.volunteerArea == true -> "Volunteer Area"
            else -> ""
        }

        binding.subtitleView.setTextColor(
            if (course?.registered == true) ContextCompat.getColor(binding.subtitleView.context, R.color.green)
            else ContextCompat.getColor(binding.subtitleView.context, R.color.colorPrimary_20)
        )

        val eligible = course != null &&
                course.eligibility?.status == true &&
                course.volunteering != true

        // Without this, each rebind adds another observer, and check changes would also reach the
        // listener built for an earlier course.
        courseObserver?.let { confirmedState.removeObserver(it) }
        courseObserver = null

        if (eligible) {
            binding.root.isEnabled = true

            // Equality follows Course.equals. A row left checked by an earlier binding is cleared,
            // so a reused view does not keep the old check.
            if (course == preselected) {
                confirmedData.value = true
            } else if (confirmedData.value == true) {
                confirmedData.value = false
            }

            setOnClickListener(ActionClickListener(this, 1))

            val observer: Observer<Boolean> = Observer(CourseViewCheckListener(this, course))
            // LiveData delivers the latest value to a new observer once the owner is at least
            // started, so the state set just above reaches the listener.
            confirmedState.observe(
                lifecycleOwnerContext as LifecycleOwner,
                observer
            )
            courseObserver = observer
        } else {
            binding.root.isEnabled = false
            setOnClickListener { }
        }
    }
    companion object {
        /** The tap on the card's empty area: consumed, so it does not reach the row beneath. */
        @JvmStatic
        fun onEmptyClick(view: View?) = Unit
    }
}
