/*
 * Shows loading state in two ways: inline, by hiding a container's children and adding a centered
 * LoadingDots, or as one shared LoadingDialogFragment over a fragment or activity. addLoadingDots
 * records each child's visibility in hiddenVisibilities so that removeLoadingDots can restore it,
 * so both calls should use the same container. The dialog path keeps its state in the lazy dialog
 * and in showPending, so repeated show calls do not queue a second show. Most of the short methods
 * near the end are aliases for these operations.
 */
package app.menu

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.WeakHashMap
import app.checkin.ui.LoadingDialogFragment
import id_.norrilor.android.feature.common.EmptyPageCompoundView
import id_.norrilor.android.feature.common.LoadingDots

object LoadingIndicator {

    /**
     * Created on first use and shared by every show, dismiss and isDialogShowing call, so the same
     * dialog fragment instance is reused.
     */
    val dialogLazy : Lazy<LoadingDialogFragment> = lazy { LoadingDialogFragment() }

    /**
     * Entries stay until removeLoadingDots runs for the same base view, or until the view is collected.
     */
    private val hiddenVisibilities = WeakHashMap<ViewGroup, WeakHashMap<View, Int>>()

    // True while a show transaction for the shared dialog is waiting to run.
    private var showPending = false
    @JvmStatic
    fun getProgressDialog() = dialogLazy.value


    /**
     * Remove the LoadingDots instance from activity content view.
     * Show the other views that is hidden by [.addLoadingDots] back.
     */
    @JvmStatic
    fun removeLoadingDots(baseView: ViewGroup) {
        // A container with no recorded entry, such as one never passed to addLoadingDots, gets an
        // empty map, so each ordinary child falls back to VISIBLE.
        val hiddenViews = hiddenVisibilities[baseView].orEmpty()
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
        // Removal waits until the loop ends, because removing children inside forEach would shift
        // the indices that are still being visited.
        loadingDotsList.forEach { baseView.removeView(it) }
        baseView.requestFocus()
        hiddenVisibilities.remove(baseView)
    }

    @JvmStatic
    fun dismissDialog(){
        try {
            // Exceptions thrown by dismiss are printed and not rethrown.
            getProgressDialog().dismiss()
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    @JvmStatic
    fun isDialogShowing(): Boolean {
        // Counts as showing only while the fragment has a visible dialog and is not being removed,
        // so a dismiss in progress reads as not showing.
        return getProgressDialog().dialog != null && getProgressDialog().dialog!!.isShowing && !getProgressDialog().isRemoving
    }

    @JvmStatic
    fun addLoadingDots(baseView: ViewGroup) {
        // A second add on the same container returns here, which keeps the visibilities recorded
        // first from being overwritten with GONE.
        val alreadyAttachedView = baseView.children.any { it is LoadingDots }
        if (alreadyAttachedView) {
            return
        }

        val loadingDots = LoadingDots(baseView.context)
        // Centered layout params are built for each container type; any other ViewGroup throws
        // NotImplementedError before any child is hidden.
        val layoutParams: ViewGroup.MarginLayoutParams = when (baseView) {
            is ConstraintLayout -> {
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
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

        // Each child's current visibility is saved before it is hidden, so a child that was
        // INVISIBLE comes back INVISIBLE, not VISIBLE, on removal. Weak keys let views that leave
        // the hierarchy be collected.
        val hideViews = WeakHashMap<View, Int>()
        baseView.children.forEach {
            hideViews[it] = it.visibility
            it.visibility = View.GONE
        }
        hiddenVisibilities[baseView] = hideViews

        // The dots are added after the snapshot, so they are not in the restore map.
        baseView.addView(loadingDots)
    }

    @JvmStatic
    fun showDialogForFragment(fragment: Fragment) {
        // A fragment that is not added shows nothing, since parentFragmentManager would throw for
        // it.
        if (!fragment.isAdded)
            return
        showOnce(fragment.parentFragmentManager)
        // The message is cleared even when showOnce skipped the show, so a dialog that is already
        // visible loses any earlier message.
        getProgressDialog().message.value = ""

    }

    /** Shows the shared dialog unless it shows already or a show transaction is still waiting to run. */
    private fun showOnce(manager: FragmentManager) {
        // showPending covers the gap between show() and the commit actually running, while
        // isDialogShowing still reads false; without it, two quick calls could add the dialog
        // twice. runOnCommit clears the flag once the transaction runs.
        if (!isDialogShowing() && !showPending) {
            getProgressDialog().show(manager.beginTransaction().runOnCommit { showPending = false }, "")
            showPending = true
        }
    }

    @JvmStatic
    fun showDialogForActivity(activity: AppCompatActivity) {
        showOnce(activity.supportFragmentManager)
        getProgressDialog().message.value = ""

    }

    // The same calls under the names their callers use.
    @JvmStatic
    fun addLoadingDots(baseView: View) = addLoadingDots(baseView as ViewGroup)
    /**
     * The View overloads cast to ViewGroup and throw ClassCastException for any other view; a
     * ViewGroup argument resolves to the more specific overloads above.
     */
    @JvmStatic
    fun removeLoadingDots(baseView: View) = removeLoadingDots(baseView as ViewGroup)
    @JvmStatic
    fun show(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun add(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun showLoading(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun showLoadingDots(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun showLoader(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun showViewLoading(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun showView(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun showIn(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun showDialogForContainer(baseView: ViewGroup) = addLoadingDots(baseView)
    @JvmStatic
    fun hide(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun remove(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun hideLoading(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun hideLoadingDots(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun hideLoader(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun hideViewLoading(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun showViewLoading(baseView: View) = addLoadingDots(baseView as ViewGroup)
    @JvmStatic
    fun hideViewLoading(baseView: View) = removeLoadingDots(baseView as ViewGroup)
    @JvmStatic
    fun hideView(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun hideIn(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun hideFileTypeLoadingAnimation(baseView: ViewGroup) = removeLoadingDots(baseView)
    @JvmStatic
    fun show(fragment: Fragment) = showDialogForFragment(fragment)
    @JvmStatic
    fun showDialog(fragment: Fragment) = showDialogForFragment(fragment)
    @JvmStatic
    fun showDialog(activity: AppCompatActivity) = showDialogForActivity(activity)
    @JvmStatic
    fun showLoadingDialog(fragment: Fragment) = showDialogForFragment(fragment)
    @JvmStatic
    fun showDialogLoading(fragment: Fragment) = showDialogForFragment(fragment)
    @JvmStatic
    fun addDialogForFragment(fragment: Fragment) = showDialogForFragment(fragment)
    @JvmStatic
    fun hide() = dismissDialog()
    @JvmStatic
    fun dismiss() = dismissDialog()
    @JvmStatic
    fun dismissLoadingDialog() = dismissDialog()
    @JvmStatic
    fun hideDialogLoading() = dismissDialog()
    /**
     * These member extensions can be called only with LoadingIndicator in scope, unlike the
     * top-level ones below.
     */
    @JvmStatic
    fun ViewGroup.addLoading() = addLoadingDots(this)
    @JvmStatic
    fun ViewGroup.removeLoading() = removeLoadingDots(this)

    // Reads of the object itself, under the names its callers give it.
    val dialog: LoadingIndicator
        get() = this
    val logger: LoadingIndicator
        get() = this
}

/**
 * Top-level forms that can be called on any ViewGroup without naming the object.
 */
fun ViewGroup.addLoadingDots() = LoadingIndicator.addLoadingDots(this)

fun ViewGroup.removeLoadingDots() = LoadingIndicator.removeLoadingDots(this)
