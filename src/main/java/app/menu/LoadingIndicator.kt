package app.menu

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import app.checkin.ui.LoadingDialogFragment
import i.h_2
import id_.norrilor.android.feature.common.EmptyPageCompoundView
import id_.norrilor.android.feature.common.LoadingDots

object LoadingIndicator {

    /**
     * A single dialog instance is shared by every caller for the life of the process.
     */
    val dialogLazy : Lazy<LoadingDialogFragment> = lazy { LoadingDialogFragment() }

    /**
     * Entries stay until removeLoadingDots runs for the same base view.
     */
    private val hiddenVisibilities = HashMap<ViewGroup, HashMap<View, Int>>()
    fun getProgressDialog() = dialogLazy.value

    /**
     * Remove the LoadingDots instance from activity content view.
     * Show the other views that is hidden by [.addLoadingDots] back.
     */
    fun removeLoadingDots(baseView: ViewGroup) {
        // A child with no recorded visibility is made VISIBLE.
        val hiddenViews = hiddenVisibilities[baseView].orEmpty()
        // Views are collected first and removed after the loop, so the children are not changed
        // while being iterated.
        val loadingDotsList = mutableListOf<View>()
        baseView.forEach { view ->
            when (view) {
                is LoadingDots -> {
                    loadingDotsList.add(view)
                    view.visibility = View.GONE
                }
                is EmptyPageCompoundView -> loadingDotsList.add(view)
                else -> view.visibility = hiddenViews[view] ?: View.VISIBLE
            }
        }
        loadingDotsList.forEach { baseView.removeView(it) }
        baseView.requestFocus()
        hiddenVisibilities.remove(baseView)
    }

    fun dismissDialog(){
        try {
            // Exceptions are only printed, so callers never see a failed dismiss.
            getProgressDialog().S0(false, false)
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    fun isDialogShowing(): Boolean {
        return getProgressDialog().D0 != null && getProgressDialog().D0!!.isShowing && !getProgressDialog().D
    }

    fun addLoadingDots(baseView: ViewGroup) {
        // A second call would record GONE as the saved visibility and lose the real values, so it
        // returns early.
        val alreadyAttachedView = baseView.children.any { it is LoadingDots }
        if (alreadyAttachedView) {
            return
        }

        val loadingDots = LoadingDots(baseView.context)
        // Only ConstraintLayout, FrameLayout and LinearLayout parents are supported; any other
        // type throws NotImplementedError.
        val layoutParams: ViewGroup.MarginLayoutParams = when (baseView) {
            is ConstraintLayout -> {
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    t = ConstraintLayout.LayoutParams.PARENT_ID
                    v = ConstraintLayout.LayoutParams.PARENT_ID
                    i = ConstraintLayout.LayoutParams.PARENT_ID
                    l = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            is FrameLayout -> {
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
            }
            is LinearLayout -> {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
            }
            else -> throw NotImplementedError()
        }
        loadingDots.layoutParams = layoutParams

        val hideViews = HashMap<View, Int>()
        // Visibilities are saved before the dots are added, so the dots are never recorded or
        // hidden.
        baseView.children.forEach {
            hideViews[it] = it.visibility
            it.visibility = View.GONE
        }
        hiddenVisibilities[baseView] = hideViews

        baseView.addView(loadingDots)
    }

    fun showDialogForFragment(fragment: Fragment) {
        if (!fragment.i0())
            return
        // Showing only when not already showing avoids adding the shared dialog twice.
        if (!isDialogShowing())
            getProgressDialog().Y0(fragment.Z(), "")
        // The message is reset on every call, even when the dialog was already showing.
        getProgressDialog().message.k("")

    }

    fun showDialogForActivity(activity: h_2) {
        if (!isDialogShowing())
            getProgressDialog().Y0(activity.E(), "")
        getProgressDialog().message.k("")

    }
}
