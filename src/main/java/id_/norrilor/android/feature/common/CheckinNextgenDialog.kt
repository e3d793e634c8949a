/*
 * Shows a bottom sheet for checking in one child. onCreateView binds the sheet layout's views into
 * an OtpResendClickListener holder. onViewCreated then reads the fragment arguments and fills in
 * the photo, name, gender and birth date, the program and the small group. It lists either the
 * companions or the child's parents in a wrapping Flexbox grid. Arguments must be set before the
 * sheet is shown, and the target fragment must implement OnClickListener, as onAttach requires.
 * The binding exists only between onCreateView and onDestroyView, and the adapter is rebuilt each
 * time the view is created.
 */
package id_.norrilor.android.feature.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.checkin.ui.ActionButtonClickListener
import app.checkin.ui.BottomSheetShowListener
import app.checkin.ui.ImageLoader
import app.checkin.ui.ParticipantClickListener
import app.checkin.ui.PickUpAdapter
import databinding.OtpResendClickListener
import app.util3.dpToPx
import app.util3.formatLongDate
import app.util3.parseIsoDate

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramTicketPickUp
import id_.norrilor.android.data.model.UserFamilyChildOnsite
import id_.norrilor.android.data.model.UserFamilyPickup

/**
 * Apart from the listener, its state fields are filled from the fragment arguments in
 * onViewCreated, not passed in, so they are null until the view has been created.
 */
class CheckinNextgenDialog : BottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView, which
     * is why code that touches views goes through binding?.
     */
    var binding: OtpResendClickListener? = null
    var adapter: PickUpAdapter? = null
    var title: String? = null
    var programName: String? = null
    /**
     * Read from the "companions" argument; when non-empty, this list is shown instead of the
     * parents.
     */
    var companions: ArrayList<ProgramTicketPickUp>? = null
    var child: UserFamilyChildOnsite? = null
    /**
     * Read from "ticket_attendance_id"; Bundle.getInt yields 0 when the key is absent, so this is
     * null only when the fragment has no arguments at all.
     */
    @JvmField
    var ticketAttendanceId: Int? = null
    /**
     * Exposed as a plain Java field and assigned in onAttach from the target fragment.
     */
    @JvmField
    var listener: OnClickListener? = null

    /**
     * Callback contract the target fragment must implement, or attaching fails.
     */
    interface OnClickListener {
        fun onClose()
        fun onAttendanceClick(ticketAttendanceId: Int?)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener is given the dialog itself, so it can act on the sheet once it is
        // displayed.
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown with a message naming the context, so the dialog cannot attach
        // without a target fragment implementing OnClickListener.
        listener = try {
            targetFragment as OnClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${context}must implement Listener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.checkin_nextgen_sheet, container, false)
        // Look up every child view; the id of the first missing one is reported below
        var id = R.id.checkin_participant_button
        // Each lookup first stores its id in id, and any missing view leaves the block through
        // return@bind. If checkin_photo is absent, for example, id still holds R.id.checkin_photo
        // and the exception below names that view. The three layout lookups keep no result but
        // still make those views required.
        run bind@{
            val participantButton = ViewBindings.findChildViewById<AppCompatButton>(root, id) ?: return@bind
            id = R.id.checkin_action_button
            val actionButton = ViewBindings.findChildViewById<AppCompatButton>(root, id) ?: return@bind
            id = R.id.checkin_card_layout
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = R.id.checkin_info_layout
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = R.id.checkin_buttons_layout
            ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = R.id.checkin_companions_container
            val companionsContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@bind
            id = R.id.checkin_photo
            val photo = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@bind
            id = R.id.checkin_companions_list
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id) ?: return@bind
            id = R.id.checkin_program_name_text
            val programNameText = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@bind
            id = R.id.checkin_small_group_text
            val smallGroupText = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@bind
            id = R.id.checkin_info_text
            val infoText = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@bind
            id = R.id.checkin_name_text
            val nameText = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@bind
            id = R.id.checkin_title_text
            val titleText = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@bind
            id = R.id.checkin_section_title
            val sectionTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?: return@bind
            id = R.id.checkin_divider
            val divider = ViewBindings.findChildViewById<View>(root, id) ?: return@bind
            id = R.id.checkin_companions_divider
            val companionsDivider = ViewBindings.findChildViewById<View>(root, id) ?: return@bind
            id = R.id.checkin_end_divider
            val endDivider = ViewBindings.findChildViewById<View>(root, id) ?: return@bind
            // The root is cast to ConstraintLayout, so the sheet layout's root view must be one.
            binding = OtpResendClickListener(
                root as ConstraintLayout, participantButton, actionButton, companionsContainer,
                photo, recyclerView, programNameText, smallGroupText, infoText,
                nameText, titleText, sectionTitle, divider, companionsDivider,
                endDivider
            )
            // Returns from onCreateView itself, so the throw below is reached only when a lookup
            // failed.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are read here, so the fields are refreshed from the bundle each time the view
        // is built.
        title = arguments?.getString("title")
        programName = arguments?.getString("program_name")
        companions = arguments?.getParcelableArrayList("companions")
        child = arguments?.getParcelable("child")
        ticketAttendanceId = arguments?.getInt("ticket_attendance_id")
        // When the child has a linked user, every displayed value (photo, name, gender, birth
        // date) comes from that user; otherwise it comes from the child record itself.
        val documentUrl = if (child?.user != null)
            child?.user?.document?.documentUrl
        else
            child?.document?.documentUrl
        val fullName = if (child?.user != null) {
            child?.user?.fullName
        } else {
            child?.name
        }
        // Builds "gender | date" with "-" for any missing part; for example, a child with no user,
        // gender "Male" and no birthday gives "Male | -".
        val address = buildString {
            append(
                if (child?.user != null)
                    child?.user?.gender ?: "-"
                else
                    child?.gender ?: "-"
            )
            append(" | ")
            // The user's dob is formatted as it is, while the child's birthday is first parsed as
            // an ISO string and then formatted.
            val date = if (child?.user != null)
                child?.user?.dob?.formatLongDate()
            else
                child?.birthday?.parseIsoDate()?.formatLongDate()

            append(date ?: "-")
        }

        binding?.apply {
            // Set the title
            titleText.text = title

            val context = requireContext()

            // Customize the image with a rounded corner and center crop
            val requestOptions = RequestOptions().apply {
                // The corner radius is 10 dp converted to pixels for the current screen density.
                transform(CenterCrop(), RoundedCorners(10.dpToPx()))
                placeholder(R.drawable.img_placeholder) // Placeholder image
            }

            // Load the image using Glide with the configured options
            ImageLoader.load(context, context, documentUrl)
                .apply(requestOptions)
                .into(photo)
            nameText.text = fullName
            infoText.text = address
            programNameText.text = programName
            // Only the first small-group membership's name is shown, and the text is hidden when
            // the child has no memberships.
            val nextgenSmallGroupMember = child?.nextgenSmallGroupMembers
            if (nextgenSmallGroupMember.isNullOrEmpty()) {
                smallGroupText.visibility = GONE
            } else {
                smallGroupText.visibility = VISIBLE
                smallGroupText.text = buildString {
                    append("Smallgroup: ")
                    append(child?.nextgenSmallGroupMembers?.get(0)?.nextGen?.name)
                }
            }
            // Inisialisasi Adapter and RecyclerView
            adapter = PickUpAdapter(requireActivity())

            recyclerView.apply {
                setHasFixedSize(true)
                // Rows wrap and centre their items, so a few cards sit centred and further ones
                // flow onto new lines.
                val layoutManager = FlexboxLayoutManager(this.context).apply {
                    justifyContent = JustifyContent.CENTER
                    alignItems = AlignItems.CENTER
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
                setLayoutManager(layoutManager)
                // Inside apply, a bare adapter would name the RecyclerView's own property; the
                // qualifier reads the fragment's field and hands it to the list.
                adapter = this@CheckinNextgenDialog.adapter
            }

            // Button click listeners
            actionButton.setOnClickListener(
                ActionButtonClickListener(this@CheckinNextgenDialog)
            )
            participantButton.setOnClickListener(
                ParticipantClickListener(0, this@CheckinNextgenDialog)
            )
            // The section shows when there are companions or a family record, and companions win
            // over parents when both exist.
            if (!companions.isNullOrEmpty() || child?.userFamily != null) {
                companionsDivider.visibility = VISIBLE
                companionsContainer.visibility = VISIBLE

                if (!companions.isNullOrEmpty()) {
                    sectionTitle.text = "Companions"
                    adapter?.apply {
                        // Clearing before adding leaves the list holding only this section's rows.
                        items.clear()
                        items.addAll(companions ?: arrayListOf())
                        notifyDataSetChanged()
                    }
                } else {
                    sectionTitle.text = "Parents"
                    val parents = arrayListOf<ProgramTicketPickUp>()

                    // Each spouse that is present becomes its own pickup row with viewType 11; if
                    // both are null, the section is still shown with an empty list.
                    if (child?.userFamily?.maleSpouse != null) {
                        val parentMale = UserFamilyPickup(maleSpouse = child?.userFamily?.maleSpouse)

                        val male = ProgramTicketPickUp(parentMale, viewType = 11) // Untuk ayah
                        parents.add(male)
                    }

                    if (child?.userFamily?.femaleSpouse != null) {
                        val parentFemale = UserFamilyPickup(femaleSpouse = child?.userFamily?.femaleSpouse)

                        val female = ProgramTicketPickUp(parentFemale, viewType = 11) // Untuk ibu
                        parents.add(female)
                    }

                    adapter?.apply {
                        items.clear()
                        items.addAll(parents)
                        notifyDataSetChanged()
                    }
                }
            } else {
                companionsDivider.visibility = GONE
                companionsContainer.visibility = GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view, does not keep
        // destroyed views.
        binding = null
    }
}
