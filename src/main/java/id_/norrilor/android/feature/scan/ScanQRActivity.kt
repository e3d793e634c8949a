package id_.norrilor.android.feature.scan

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityScanQrBinding
import app.course3.EventDetailFragment
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.ScanQrFragment
import id_.norrilor.android.feature.common.ScreenNavigator
import scanner.BaseScanActivity

class ScanQRActivity : BaseScanActivity() {

    private lateinit var binding: ActivityScanQrBinding

    // Id of the fragment container view
    override fun getContainerId(): Int {
        return R.id.scan_container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout)
        AnalyticsTracker().track("page_scan_android")

        // Added without a back-stack entry, so the scanner is the first screen here.
        ScreenNavigator.replaceScreen(this, ScanQrFragment(), addToBackStack = false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to whichever fragment is current; when no fragment is shown the result is
        // dropped.
        val baseFragment = getCurrentFragment()
        baseFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * After a registration started from a scanned event: the event's detail again (freshly
     * loaded), beneath the ticket screen the caller opens next. isEditable is not needed here.
     */
    fun onRegistered(eventId: Int?, isEditable: Boolean?) = showEventFragment(eventId, true)

    fun showEventFragment(eventId: Int?, isQrScan: Boolean?) {
        val bundle = Bundle().apply {
            // Stored as Serializable so the nullable boxed values can be put into the bundle even
            // when null.
            putSerializable("event_id", eventId)
            putSerializable("from_external", isQrScan)
        }
        val eventFragment = EventDetailFragment().apply { arguments = bundle }
        // Cleared first so the event screen is the only fragment left on the stack.
        getFragmentStack().clearFragments()
        ScreenNavigator.replaceScreen(this, eventFragment, addToBackStack = false)
    }

    /** The screens stacked in this activity. */
    private fun getFragmentStack() = supportFragmentManager

    /** Drops every stacked screen. */
    private fun androidx.fragment.app.FragmentManager.clearFragments() =
        popBackStack(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

