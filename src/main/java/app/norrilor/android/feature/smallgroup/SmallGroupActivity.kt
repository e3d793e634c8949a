/*
 * Opens the small group feature at the screen named by the redirect_to extra. When that extra is
 * absent or empty, it asks the view model to reload the group and lets the loaded result pick the
 * first screen. After that choice, loading and result LiveData are observed through
 * CallbackObserver; loading only adds dots, and the result goes to UiStateHandler. selectViewType
 * later steps back through the fragment stack, and nothing is written to the saved instance state.
 */
package app.norrilor.android.feature.smallgroup

import android.content.Intent
import android.content.Context
import app.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.family.UiStateHandler
import app.menu.LoadingIndicator
import androidx.activity.viewModels
import appointment.AppointmentFragment
import app.ui.BaseFragment
import app.player.BundleFactory
import checkin.CameraCheckInViewModel
import app.databinding.FrameRowBinding
import app.smallgroup5.SmallGroupFragment
import groupui.ActivityComponent
import app.smallgroup2.SmallGroupInviteFragment
import app.smallgroup2.SmallGroupViewModel
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.ScreenNavigator
import android.text.TextUtils
import app.smallgroup.ui.SmallGroupTransitionFragment

class SmallGroupActivity : ActivityComponent(), CameraCheckInViewModel {

    /**
     * Set in onCreate before anything reads it; onLoadStateChanged uses binding.frame, so touching
     * it earlier throws.
     */
    lateinit var binding: FrameRowBinding
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: SmallGroupViewModel by viewModels()

    // Id of the fragment container view
    override fun getContainerId(): Int {
        return R.id.frame
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and setupToolbar, both of which need binding.root and
        // binding.content.
        binding = FrameRowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This is the first access to viewModel, so the view model is created here.
        setupToolbar(binding.content.toolbar, binding.content, viewModel.repository.getToolbarTitle())
        // Tracked on every onCreate, including recreation after a configuration change.
        AnalyticsTracker().track("page_smallgroup_android")

        val redirectTo: String? = intent.getStringExtra("redirect_to")
        // A missing id extra becomes -1 and is passed on as -1 to whichever screen is chosen
        // below.
        val userInboxId: Int = intent.getIntExtra("user_inbox_id", -1)
        val groupId: Int = intent.getIntExtra("small_group_id", -1)
        val groupMemberId: Int = intent.getIntExtra("small_group_member_id", -1)
        val inviteId: Int = intent.getIntExtra("small_group_invite_id", -1)
        // With no target, only refreshSmallGroup runs, and the screen appears later through
        // resultState.
        if (redirectTo == null || TextUtils.isEmpty(redirectTo)) {
            viewModel.refreshSmallGroup()
        } else {
            // For example, redirect_to "appointment" with small_group_id 5 and member id 9 gives
            // an AppointmentFragment whose arguments are intent_small_group_id 5 and
            // intent_small_group_member_id 9. Any unknown value falls through to the transition
            // screen.
            val fragment: BaseFragment = when (redirectTo) {
                "detail" -> SmallGroupInviteFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("small_group_id", groupId)
                        // The detail screen is always opened with the Partner role, whatever the
                        // caller sent.
                        putSerializable("intent_role", SmallGroupRole.Partner)
                        putSerializable("user_inbox_id", userInboxId)
                        putSerializable("small_group_invite_id", inviteId)
                    }
                }
                "appointment" -> AppointmentFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("intent_small_group_id", groupId)
                        putSerializable("intent_small_group_member_id", groupMemberId)
                    }
                }
                "edit" -> SmallGroupFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("small_group_id", groupId)
                    }
                }
                else -> SmallGroupTransitionFragment().apply {
                    // Gets the same two ids and key names that the appointment branch writes by
                    // hand.
                    arguments = BundleFactory.create(
                        groupId,
                        groupMemberId,
                        "intent_small_group_id",
                        "intent_small_group_member_id"
                    )
                }
            }
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so the chosen screen
            // starts from an empty stack.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            replaceScreen(fragment, false)
        }

        // Registered in both branches and bound to this activity's lifecycle, so values arrive
        // only while it is at least started.
        viewModel.loadingState.observe(this, CallbackObserver { isLoading -> onLoadStateChanged(isLoading) })
        viewModel.resultState.observe(this, CallbackObserver { result -> onResultChanged(result) })
    }

    /** Loading dots over the container while the group loads; the result handler removes them. */
    private fun onLoadStateChanged(isLoading: Any?) {
        // Only a Boolean true adds dots; false, null or any other value leaves the container
        // unchanged.
        if (isLoading == true) {
            LoadingIndicator.addLoadingDots(binding.frame)
        }
    }

    /** The group's state picks the first screen (dashboard, requests, join or search). */
    private fun onResultChanged(result: Any?) {
        // A new handler is built for each emitted result.
        UiStateHandler(this, 2).invoke(result)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Does not save any instance state.
    }

    /**
     * Shows the group's screen of [viewType]: VIEW_MEMBERS returns to the members list, under the
     * member's detail and the screen that changed the member (two screens popped).
     */
    fun selectViewType(viewType: Int) {
        // Any other view type does nothing. If the stack holds fewer than two entries, the extra
        // pop has nothing to remove.
        if (viewType == VIEW_MEMBERS) {
            supportFragmentManager.popBackStack()
            supportFragmentManager.popBackStack()
        }
    }

    companion object {
        /**
         * The only view type selectViewType acts on.
         */
        const val VIEW_MEMBERS = 1

        /** Opens the small groups, from the search screen with its [query], or at [redirectTo]. */
        fun createIntent(context: Context, fromSearch: Boolean, redirectTo: String?, query: String?): Intent =
            Intent(context, SmallGroupActivity::class.java)
                .putExtra("from_search", fromSearch)
                .putExtra("redirect_to", redirectTo)
                .putExtra("query", query)
    }
}
