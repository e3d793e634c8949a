package id_.norrilor.android.feature.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.course.detail.CourseDetailFragment
import app.checkin.CameraScanFragment
import app.course.list.BaseInjectActivity
import app.course.list.CourseListFragment
import app.databinding.ActivityCourseBinding
import id_.norrilor.android.R

/**
 * Host of the class screens. A reference id opens that class's detail, a ticket-assignment id
 * opens the facilitator's program group, and with neither the user's classes are listed.
 */
class CourseActivity : BaseInjectActivity() {

    lateinit var binding: ActivityCourseBinding

    override fun getContainerId(): Int = R.id.course_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCourseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout)
        if (savedInstanceState == null) open(intent)
    }

    private fun open(intent: Intent) {
        val referenceId = intent.getSerializableExtra(EXTRA_REFERENCE_ID) as Int?
        val ticketAssignmentId = intent.getSerializableExtra(EXTRA_COURSE_TICKET_ASSIGNMENT_ID) as Int?
        val fromExternal = intent.getSerializableExtra(EXTRA_FROM_EXTERNAL) as Boolean?
        when {
            referenceId != null && referenceId != -1 -> {
                val fragment = CourseDetailFragment()
                fragment.arguments = Bundle().apply {
                    putInt("course_id", referenceId)
                    putBoolean("from_external", fromExternal == true)
                }
                show(fragment)
            }
            ticketAssignmentId != null && ticketAssignmentId != -1 -> {
                val fragment = app.course.CourseDetailFragment()
                fragment.arguments = Bundle().apply {
                    putInt("program_group_id", ticketAssignmentId)
                    putBoolean("is_history", false)
                }
                show(fragment)
            }
            else -> show(CourseListFragment())
        }
    }

    /** The first screen and the fallbacks replace the container's content without a back-stack entry. */
    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(getContainerId(), fragment).commit()
    }

    /**
     * After a check-in scan: the scanner is popped; when nothing is left below it the class list
     * is shown.
     */
    fun removeScannerFragmentAndCheckBackStack() {
        val manager = supportFragmentManager
        if (supportFragmentManager.findFragmentById(getContainerId()) is CameraScanFragment && manager.backStackEntryCount > 0) {
            manager.popBackStackImmediate()
        }
        if (manager.backStackEntryCount == 0 && supportFragmentManager.findFragmentById(getContainerId()).let { it !is CourseDetailFragment && it !is app.course.CourseDetailFragment }) {
            show(CourseListFragment())
        }
    }

    /**
     * After a registration: back to the screen that started it (the class detail), or the list.
     */
    fun onRegistered() {
        val manager = supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack()
        } else {
            show(CourseListFragment())
        }
    }

    companion object {
        const val EXTRA_REFERENCE_ID = "intent_reference_id"
        const val EXTRA_COURSE_TICKET_ASSIGNMENT_ID = "intent_course_ticket_assignment_id"
        const val EXTRA_FROM_EXTERNAL = "intent_from_external"

        @JvmStatic
        fun createIntent(context: Context, referenceId: Int?, ticketAssignmentId: Int?, fromExternal: Boolean?): Intent =
            Intent(context, CourseActivity::class.java).apply {
                putExtra(EXTRA_REFERENCE_ID, referenceId)
                putExtra(EXTRA_COURSE_TICKET_ASSIGNMENT_ID, ticketAssignmentId)
                putExtra(EXTRA_FROM_EXTERNAL, fromExternal)
            }
    }
}
