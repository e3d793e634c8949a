/*
 * Holds views of a small group profile layout handed in ready-made by its caller, unlike the
 * inflate-and-bind classes beside it, so it does no lookup and no null check of its own.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** Views of layout view_small_group_profile, looked up by SmallGroupProfileCompoundView itself. */
class ViewSmallGroupProfileBinding(
    val headerView: View,
    val headerSeparatorView: View,
    val maritalStatuses: ViewGroup,
    val occupationTypes: ViewGroup,
    val image: AppCompatImageView,
    private val rootView: LinearLayout,
    val address: AppCompatTextView,
    val ageRange: AppCompatTextView,
    val campus: AppCompatTextView,
    val category: AppCompatTextView,
    val appointmentDay: AppCompatTextView,
    val established: TextView,
    val meetingFrequency: AppCompatTextView,
    val meetingPreference: AppCompatTextView,
    val name: AppCompatTextView,
    val appointmentTime: AppCompatTextView
) : ViewBinding {
    /**
     * Returns the LinearLayout given as rootView, which is kept private so callers reach it only
     * through this ViewBinding method.
     */
    override fun getRoot(): LinearLayout = rootView
}
