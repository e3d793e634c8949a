/*
 * Shows a next-gen invite screen by inflating and binding the layout by hand, wiring the accept
 * and decline buttons, and observing four view-model LiveData streams. Once the view exists, it
 * copies ids from the arguments into the view model and launches two independent loads in the view
 * model's scope. The binding lives from onCreateView to onDestroyView, so the `!!` in
 * onViewCreated relies on onCreateView having returned. onStart gives the host activity's header a
 * drawable background, and onResume then replaces it with a color parsed from the view model's
 * searchQuery.
 */
package app.feature.api

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import id_.norrilor.android.R
import app.audio.PlayerStateHandler
import app.databinding.NextGenInviteBinding
import app.menu.toResource
import app.player.LiveDataUtils
import app.profile2.NextGenStateObserver
import app.profile2.ProfileClickHandler
import app.profile2.ResultObserverHandler
import id_.norrilor.android.feature.nextgen.NextGenActivity
import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView
import kotlinx.coroutines.launch

class NextGenInviteFragment : HiltSupportFragmentBase() {

    val viewModel: NextGenViewModel by viewModels()

    /**
     * Non-null only between a successful onCreateView and onDestroyView; `!!` outside that window
     * throws.
     */
    var binding: NextGenInviteBinding? = null

    override fun onStart() {
        super.onStart()
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // NextGenActivity, here and in onResume.
        val activity = requireActivity() as NextGenActivity
        val d = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_next_gen
        )
        activity.binding.layoutHeader.viewBackground.background = d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("")
        binding!!.btnDecline.setOnClickListener(InvitationResponseClickListener(this, 0))
        binding!!.btnAccept.setOnClickListener(ProfileClickHandler(this, 2))
        // Each observer is tied to viewLifecycleOwner, so it detaches when the view is destroyed
        // and never touches a cleared binding.
        viewModel.nextGenResultLiveData.observe(
            viewLifecycleOwner,
            Observer(NextGenStateObserver(this, 2))
        )
        viewModel.userResultLiveData.observe(
            viewLifecycleOwner,
            Observer(PlayerStateHandler(this, 1))
        )
        viewModel.eventsLiveData.observe(
            viewLifecycleOwner,
            Observer(ProfileStateHandler(this, 0))
        )
        viewModel.actionResultLiveData.observe(
            viewLifecycleOwner,
            Observer(ResultObserverHandler(this, 2))
        )
        // Bundle.getInt returns 0 for a missing key, so these fields are null only when arguments
        // itself is null. For example, with no "next_gen_id" key, limit is 0 and fetchPage gets 0,
        // not -1.
        val bundle = arguments
        viewModel.endIndex = bundle?.getInt("user_inbox_id")
        viewModel.limit = bundle?.getInt("next_gen_id")
        viewModel.startIndex = bundle?.getInt("next_gen_invite_id")
        // Loading is set before the fetch so observers see it first. The two launches are not
        // ordered against each other, and because viewModelScope outlives the view, a late result
        // stays in the LiveData for the next observer.
        viewModel.viewModelScope.launch {
            LiveDataUtils.setLoading(null, viewModel.nextGenResult)
            viewModel.nextGenResult.setValue(
                viewModel.nextGenRepository.fetchPage(
                    viewModel.limit ?: -1
                ).toResource()
            )
        }
        viewModel.viewModelScope.launch {
            // Unlike the page fetch, this result is stored as returned, without toResource.
            viewModel.userResult.setValue(
                viewModel.userRepository.fetchUser(
                    null
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.next_gen_invite, container, false)
        // Each required child view is checked in turn; the first missing one is reported by its id.
        var i = R.id.btn_accept
        var button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_accept)
        if (button != null) {
            val i2 = R.id.btn_decline
            val button2 = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_decline)
            if (button2 != null) {
                val nextPage = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_actions)
                if (nextPage != null) {
                    val nextRatio = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_container)
                    if (nextRatio != null) {
                        val nextCell = ViewBindings.findChildViewById<NextGenProfileCompoundView>(view, R.id.profile_view)
                        if (nextCell != null) {
                            val nextCellSearchModel = ViewBindings.findChildViewById<LinearLayout>(view, R.id.section_content)
                            if (nextCellSearchModel != null) {
                                // Set before the lookup, so a missing scroll_view is the id that
                                // gets reported.
                                i = R.id.scroll_view
                                val nextCellSearchModelList = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll_view)
                                if (nextCellSearchModelList != null) {
                                    // Casts the root, so the layout's root must be a
                                    // ConstraintLayout or a ClassCastException is thrown.
                                    binding = NextGenInviteBinding(
                                        view as ConstraintLayout,
                                        button,
                                        button2,
                                        view,
                                        nextCell,
                                        nextCellSearchModel
                                    )
                                    return view
                                }
                            } else {
                                i = R.id.section_content
                            }
                        } else {
                            i = R.id.profile_view
                        }
                    } else {
                        i = R.id.cl_container
                    }
                } else {
                    i = R.id.cl_actions
                }
            } else {
                i = i2
            }
        }
        // Reached only when a lookup failed. The id becomes its full resource name, such as
        // "package:id/btn_decline", and the block always throws.
        return view.resources.getResourceName(i).let { name ->
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as NextGenActivity
        // With no searchQuery it uses "#DDDDDD". A string that Color.parseColor cannot read throws
        // IllegalArgumentException here.
        activity.binding.layoutHeader.viewBackground.setBackgroundColor(
            (viewModel.searchQuery ?: "#DDDDDD").let { color ->
                Color.parseColor(color)
            }
        )
    }

    /** An error of the invite's load, shown in place of the given container. */
    fun handleErrorInView(throwable: Throwable, container: ViewGroup, function: (() -> Any?)?) =
        handleError(throwable, container, function)
}
