/*
 * Builds the cancel-request screen. onCreateView inflates the layout, checks that four child views
 * exist and stores them in a nullable binding, which onDestroyView clears, so binding is non-null
 * only between those two callbacks. onViewCreated attaches a click listener to logger and a
 * ReasonGroupListener to latch, then copies the two ids from the arguments into the view model. It
 * then starts the reasons fetch and observes reasons and submitResult with viewLifecycleOwner, so
 * the observers stop when the view is destroyed.
 */
package cancelrequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.databinding.CancelRequestReasonBinding as AnalyticsExceptionLatch
import app.family.ActionClickListener4
import app.pin.ContentStateObserver
import app.pin.StateConsumer
import app.ui.setupToolbar
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.TextFormField
import app.ui.BaseFragment

class CancelRequestFragment : app.hilt.InjectableScreenFragment() {

    val viewModel: CancelRequestViewModel by viewModels()

    /**
     * Renaming the JVM getter keeps the property's generated getBinding() from clashing with the
     * explicit getBinding() function below, which has the same JVM signature.
     */
    @get:JvmName("bindingOrNull")
    var binding: AnalyticsExceptionLatch? = null

    /** The binding while the view lives (the reasons observer reads it). */
    fun getBinding(): AnalyticsExceptionLatch = binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(fragment = this, title = "Cancel Request")

        binding!!.logger.setOnClickListener(ActionClickListener4(this,2))

        binding!!.latch.setOnCheckedChangeListener(ReasonGroupListener(this))

        // This is null only when there is no arguments bundle; if the bundle exists but lacks the
        // key, Bundle.getInt returns 0, so the view model's -1 fallback is not used.
        viewModel.nextGenRequestId = arguments?.getInt("next_gen_request_id")

        viewModel.nextGenId = arguments?.getInt("next_gen_id")

        // This runs on every view creation, so recreating the view fetches the reasons again even
        // though the view model survives.
        viewModel.fetchReasons()

        // LiveData replays its current value to a new observer, so a recreated view receives the
        // last reasons or submit state at once.
        viewModel.reasons.observe(viewLifecycleOwner, StateConsumer(this,4)::invoke)

        viewModel.submitResult.observe(viewLifecycleOwner, ContentStateObserver(this,4)::invoke)
    }
    override fun onCreateView(
        inflater: LayoutInflater,

        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(
            R.layout.analytics_exception_latch,
            container,
            false
        )
        val sendButton = ViewBindings.findChildViewById<AppCompatButton>(
            rootView,
            R.id.logger
        )
        // Failing here with the resource name makes a layout without this id fail at inflation
        // instead of at a later binding access.
        if (sendButton == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.logger)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val rootLayout = rootView as ConstraintLayout
        val others = ViewBindings.findChildViewById<TextFormField>(
            rootView,
            R.id.other
        )
        if (others == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.other)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val reasonOther = ViewBindings.findChildViewById<RadioButton>(
            rootView,
            R.id.reason_other
        )
        if (reasonOther == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.reason_other)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val reasonsResult = ViewBindings.findChildViewById<RadioGroup>(
            rootView,
            R.id.result
        )
        if (reasonsResult == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.result)
            throw NullPointerException(
                "Missing required view with ID: $missingId"
            )
        }
        binding = AnalyticsExceptionLatch(
            rootLayout,
            sendButton,
            rootLayout,
            others,
            reasonsResult
        )
        return rootLayout
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding!! access in the listeners throws, so they must only run while
        // the view exists.
        binding = null
    }
}
