/*
 * Builds and shows a popup when a schedule item is tapped, filling a card layout with either
 * online join controls or onsite seat and QR details. The adapter supplies the host fragment for
 * the context. Every display value is passed in already computed at construction, so the popup
 * shows the data as it was when the row was bound.
 */
package app.course.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import id_.norrilor.android.R
import app.checkin.ui.LoadingDialog
import app.checkin.ui.UrlClickListener
import app.databinding.CardDividerBinding
import app.menu.QrCodeGenerator
import app.ui.events.DispatchClickListener
import id_.norrilor.android.data.model.ProgramTicketAttendanceByUser

class AttendanceDialogClickListener(
    private val adapter: ProgramDateAdapter,
    private val attendance: ProgramTicketAttendanceByUser?,
    private val qrCodeData: String?,
    private val seatNumber: String?,
    private val isOnline: Boolean?,
    private val primaryText: String?,
    private val secondaryText: String?,
    private val tertiaryText: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {

        val context = adapter.host.requireContext()
        // Accessed only for its side effect; the value is not used
        adapter.host.viewModel
        val dialog = LoadingDialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        val binding = CardDividerBinding.inflate(dialog.layoutInflater)

        dialog.setContentView(binding.root)

        // Window changes run after setContentView. They give full width, a height that fits the
        // content, and a transparent background so only the card's own shape shows.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A null isOnline counts as false, so the onsite branch runs.
        if (isOnline == true) {
            // Handle online mode
            val url = attendance?.programBreakoutDate?.programBreakout?.onlineUrl
            binding.onlineButton.visibility = View.VISIBLE
            binding.tvRoomName.visibility = View.GONE
            binding.locationIcon.visibility = View.VISIBLE
            binding.roomIcon.visibility = View.GONE
            binding.seatText.visibility = View.GONE
            binding.seatLabel.visibility = View.GONE
            binding.locationText.visibility = View.GONE
            binding.tvClassType.text = "Online Class"
            // The pending drawable is used when there is no usable URL or when attendance is
            // flagged as not started. For example, a blank URL keeps the pending look even after
            // the session starts.
            binding.onlineButton.background = if (url.isNullOrBlank() || attendance?.notStarted == true) {
                ContextCompat.getDrawable(dialog.context, R.drawable.gradient_pending_button)
            } else {
                ContextCompat.getDrawable(dialog.context, R.drawable.gradient_active_button)
                }
            binding.joinButton.setOnClickListener(DispatchClickListener(binding, 2))
            binding.onlineButton.setOnClickListener(UrlClickListener(url,attendance,binding, dialog))

        } else {
            // Handle onsite mode
            binding.onlineButton.visibility = View.GONE
            binding.tvRoomName.visibility = View.VISIBLE
            binding.locationIcon.visibility = View.GONE
            binding.roomIcon.visibility = View.VISIBLE
            binding.seatText.visibility = View.VISIBLE
            binding.seatLabel.visibility = View.VISIBLE
            binding.locationText.visibility = View.GONE
            binding.tvClassType.text = "Onsite Class"
            binding.seatLabel.text = "Seat Number"
            binding.seatText.text = seatNumber
            // Without QR data, the room icon keeps whatever image the layout gives it.
            qrCodeData?.let { data ->
                binding.roomIcon.setImageBitmap(
                    QrCodeGenerator.generateQrBitmap(data)
                )
            }
        }
        // These texts are set in both modes, and null values leave the views empty.
        binding.interclassRoom.text = primaryText
        binding.tvClassName.text = secondaryText
        binding.tvClassDate.text = tertiaryText

        // Cancelable, so the back key can dismiss the popup.
        dialog.setCancelable(true)
        dialog.show()
    }
}
