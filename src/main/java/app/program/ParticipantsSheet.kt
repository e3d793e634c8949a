/*
 * Shows a bottom sheet where saved participants appear as chips, and tapping a chip fills the name
 * and e-mail form. onCreateView builds the binding by hand. onViewCreated copies the arguments
 * into the view model, builds the chips and observes the result. onDestroyView drops the binding,
 * so code that uses binding!! must run between those two calls.
 */
package app.program

import id_.norrilor.android.R
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import id_.norrilor.android.feature.common.MessageDialog
import id_.norrilor.android.feature.common.form.TextFormField
import app.databinding.ParticipantsSheetBinding
import app.ministry2.BaseBottomSheet
import app.onboarding.OnboardingClickListener
import app.smallgroup5.ResultHandler
import app.util3.dpToPx
import androidx.viewbinding.ViewBindings

class ParticipantsSheet : BaseBottomSheet(2) {
    override fun getTheme(): Int {
        return R.style.ModalBottomSheetDialog
    }

    /**
     * Set only between onCreateView and onDestroyView; the click listeners read it with !!, so
     * they throw if they fire outside that window.
     */
    var binding: ParticipantsSheetBinding? = null

    val viewModel: ParticipantSelectViewModel by viewModels()
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener gets both the dialog and this sheet, and it is attached before the
        // dialog is returned so it is in place for the first show.
        d.setOnShowListener(
            BottomSheetShowListener(
                d,
                this@ParticipantsSheet
            )
        )
        return d
    }


    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If arguments exist but lack the "id" key, getInt yields 0 rather than null; only a
        // missing arguments bundle leaves selectedId null.
        viewModel.selectedId = arguments?.getInt("id")
        viewModel.selectedParticipants =
            arguments?.getParcelableArrayList("selected_participants")
        viewModel.participants =
            arguments?.getParcelableArrayList("participants")

        // A null list and an empty list both add no chips, but the cancel button and the result
        // observer are still wired below.
        val participants = viewModel.participants
        if (participants != null) {
            for (participant in participants) {
                val chip = Chip(requireContext(), null)


                // Name and e-mail fall back independently: an extra user with a full name but no
                // e-mail yields that full name together with the participant's own userEmail, and
                // either may still be null.
                val participantName = participant.extraUser?.fullName ?: participant.userName
                val participantEmail = participant.extraUser?.email ?: participant.userEmail

                chip.text = participantName
                chip.setChipBackgroundColorResource(android.R.color.transparent)
                chip.setChipCornerRadiusResource(R.dimen.chip_corner_radius)
                chip.setChipStrokeColorResource(R.color.colorAccent)
                chip.setChipStrokeWidthResource(R.dimen.chip_stroke_width)

                // The listener keeps the sheet and the resolved strings rather than the
                // participant object.
                chip.setOnClickListener(
                    ParticipantClickListener(
                        this, participantName, participantEmail
                    )
                )
                binding!!.chipGroup.setChipSpacing(dpToPx(8))
                binding!!.chipGroup.addView(chip)
            }
        }

        binding!!.cancel.setOnClickListener(OnboardingClickListener(this, 1))



        // Tied to the view's lifecycle, so results stop arriving once the view is destroyed,
        // before binding is cleared.
        viewModel.resultData.observe(
            this@ParticipantsSheet.viewLifecycleOwner,
            ResultHandler(1, this)
        )


    }


    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.participants_sheet, container, false)
        // Each lookup runs only if the one before it succeeded, and id always holds the view being
        // looked up, so the exception reports the first required view that is missing.
        var id = R.id.cancel
        val cancel = ViewBindings.findChildViewById<View>(root, R.id.cancel) as AppCompatButton?
        if (cancel != null) {
            id = R.id.chipGroup
            val chipGroup = ViewBindings.findChildViewById<View>(root, R.id.chipGroup) as ChipGroup?
            if (chipGroup != null) {
                id = R.id.email
                val email = ViewBindings.findChildViewById<View>(root, R.id.email) as TextFormField?
                if (email != null) {
                    id = R.id.firstname
                    val firstname = ViewBindings.findChildViewById<View>(root, R.id.firstname) as TextFormField?
                    if (firstname != null) {
                        id = R.id.header
                        val header = ViewBindings.findChildViewById<View>(root, R.id.header) as AppCompatImageView?
                        if (header != null) {
                            id = R.id.title
                            val title = ViewBindings.findChildViewById<View>(root, R.id.title) as AppCompatTextView?
                            if (title != null) {
                                id = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
                                if (toolbar != null) {
                                    // header and title must exist for the layout to be accepted,
                                    // but only the other views go into the binding.
                                    this.binding = ParticipantsSheetBinding(
                                        root as ConstraintLayout,
                                        cancel,
                                        chipGroup,
                                        email,
                                        firstname,
                                        toolbar
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, a layout without the e-mail field
        // names R.id.email in the message.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    // The add-participant button's check shows its message through this sheet.
    fun showMessage(message: String) = showMessage(this, message)

    companion object {
        @JvmStatic
        fun showMessage(sheet: ParticipantsSheet, message: String) {
            // The dialog cannot be cancelled and has a single OK button, so the user must press it
            // to dismiss the message; requireContext needs the sheet to be attached.
            val builder = MessageDialog.Builder(sheet.requireContext())

            builder.cancelable = false
            builder.message = message
            builder.positiveText = "OK"

            builder.positiveListener = DialogCallbackClickListener(null)
            builder.show()

        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards each activity result to every child fragment, so results for requests that
        // children started still reach them.
        for (fragment in this.childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed views be collected while the fragment instance
        // lives on.
        binding = null
    }

}
