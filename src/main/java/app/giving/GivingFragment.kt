/*
 * Shows the giving screen. Its button asks the activity-scoped GivingViewModel to fetch a giving
 * response with the device's Android ID, and the fragment reacts to the LiveData result the view
 * model publishes. The view binding exists only between onCreateView and onDestroyView. The ID is
 * stored on the view model in onViewCreated, before any click can start a fetch.
 */
package app.giving

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.FragmentGivingBinding
import app.analytics.AnalyticsTracker
import app.menu.Resource2
import app.signup.SignupStateObserver

class GivingFragment : GivingBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads assume a live view.
     */
    private var binding: FragmentGivingBinding? = null

    /**
     * Scoped to the host activity, so the fetched result outlives this fragment's view and is
     * shared with the activity's other fragments.
     */
    private val viewModel by activityViewModels<GivingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        taq.util.styleFragment(
            fragment = this@GivingFragment,
            title = "Giving",
            showLogo = false
        )
        AnalyticsTracker().track("page_giving_android")

        // Stored before the click listener is set, so a fetch started by a click sees the ID read
        // here.
        viewModel.androidId =  Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        binding!!.button.setOnClickListener {
            viewModel.fetchGiving()
        }

        // Tied to the view lifecycle so the observer is dropped with the view. A success opens the
        // payment page (SignupStateObserver's giving kind); with no activity attached the failure
        // popup is skipped.
        viewModel.result.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource2.Loading -> {
                }
                is Resource2.Success -> {
                    SignupStateObserver(this@GivingFragment, 1).invoke(result)
                }
                is Resource2.Error -> {
                    activity?.apply {
                        micro.AppNotifications.showPopup(
                            activity = this@apply,
                            message = result.throwable.toString(),
                            type = micro.AppNotifications.Type.Error
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGivingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // lives on.
        binding = null
    }


}
