/*
 * Shows the member passed in the fragment arguments as a profile header and a card of personal
 * details, then wires the add button and the view model's result stream. onCreateView inflates the
 * layout and builds the binding, onViewCreated fills it from the argument, and onDestroyView
 * clears it. The binding is therefore non-null only between onCreateView and onDestroyView. The
 * member read here is stored in the view model.
 */
package app.smallgroup.ui

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.databinding.AddMemberBinding
import app.member.ClickActionListener
import app.model.SmallGroupUser
import app.smallgroup2.SmallGroupEventObserver
import app.util3.formatLongDate
import id_.norrilor.android.feature.common.ui.CollapsibleCardView
import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView

/**
 * Displays the profile and personal details of a member to add to a small group.
 */
class AddMemberFragment : HiltAddMemberFragment() {

  val viewModel: AddMemberViewModel by viewModels<AddMemberViewModel>()
  /**
   * Set in onCreateView and cleared in onDestroyView; every binding!! read below assumes the view
   * exists.
   */
  var binding: AddMemberBinding? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar("Add a Member")

    // With no "intent_data" argument, the profile and details card stay empty, but the button and
    // observer are still wired.
    arguments?.getParcelable<SmallGroupUser>("intent_data")?.let { smallGroupUser ->
      viewModel.intentData = smallGroupUser

      binding!!.profileView.apply {
        setTitle(smallGroupUser.fullName)
        smallGroupUser.document.let {
          loadAvatar(it?.documentUrl ?: "")
        }
      }

      smallGroupUser.dob.let {
        // Rows appear in this order, and a null birthdate, phone, email, gender or status is shown
        // as "-" by the forEach below.
        val personalDetails = arrayListOf<Pair<String, String?>>(
          "Birthdate" to it?.formatLongDate(),
          "Phone Number" to smallGroupUser.phoneNumber,
          "Email" to smallGroupUser.email,
          "Gender" to smallGroupUser.gender,
          "Status" to smallGroupUser.maritalStatus?.label
        )

        binding!!.layout.addView(
          CollapsibleCardView(requireContext(), null, 6).apply {
            setHeader("Personal")
            if (personalDetails.isNullOrEmpty()) {
              addStatusRow(false, false)
            } else {
              personalDetails.forEach { (label, value) ->
                addDetailRow(label, value ?: "-", 0, null)
              }
            }
          }
        )
      }
    }

    binding!!.button.setOnClickListener(ClickActionListener(this, 1))

    viewModel.results.observe(
      viewLifecycleOwner,
      SmallGroupEventObserver(this, 1)
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val rootView = inflater.inflate(R.layout.add_member, container, false)

    // id always holds the view currently being looked up, so the exception names the first
    // required view missing from the layout.
    var id = R.id.button
    val button = ViewBindings.findChildViewById<AppCompatButton>(rootView, id)
    if (button != null) {
      id = R.id.profileView
      val memberProfileCompoundView =
        ViewBindings.findChildViewById<MemberProfileCompoundView>(rootView, id)
      if (memberProfileCompoundView != null) {
        id = R.id.layout
        val layout = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
        if (layout != null) {
          // The root of add_member must be a ConstraintLayout, or this cast throws
          // ClassCastException.
          val constraintLayout = rootView as ConstraintLayout
          binding =
            AddMemberBinding(
              constraintLayout,
              button,
              memberProfileCompoundView,
              layout
            )
          return constraintLayout
        }
      }
    }
    // Reached only when one of the three lookups returns null.
    throw NullPointerException(
      "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references once the view is destroyed; any binding!! read after this throws
    // NullPointerException.
    binding = null
  }
}
