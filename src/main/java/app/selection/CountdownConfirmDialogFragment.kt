/*
 * Shows a bottom sheet with a markdown message and one confirm button that can stay locked for
 * some seconds. onViewCreated reads the arguments, puts in a fixed header text and renders the
 * texts with the injected Markwon. A positive countdown hands the binding to ButtonCountdownTimer,
 * which counts down on the button and enables it at the end; otherwise the button is usable at
 * once. onCreateDialog adds a listener that opens the sheet expanded.
 */
package app.selection

import id_.norrilor.android.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CountdownConfirmSheetBinding
import io.noties.markwon.Markwon
import app.ticket.HiltBottomSheetBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class CountdownConfirmDialogFragment : HiltBottomSheetBase(1) {

	private var countdown: Int? = null
	private var title: String? = null
	private var message: String? = null
	private var positive: String? = null
	private var binding: CountdownConfirmSheetBinding? = null

	@Inject
	lateinit var markwon: Markwon

	override fun getTheme(): Int {
		return R.style.BottomSheetStyle
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)

		(dialog as BottomSheetDialog?)?.setOnShowListener(
			CountdownDialogShowListener(
				dialog
			)
		)

		return dialog
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding =
			CountdownConfirmSheetBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Bundle.getInt gives 0 when the key is missing, so only a null arguments bundle leaves
		// countdown null; both cases mean no lock.
		countdown = arguments?.getInt("countdown")
		title = arguments?.getString("title")
		message = arguments?.getString("message")
		positive = arguments?.getString("positive")
		// The title from the arguments is always replaced by a fixed one
		title = "Perhatian"

		// The header text goes into the body view and the message into the title view, and each
		// view is hidden when its text is blank.
		binding!!.run {
			this@CountdownConfirmDialogFragment.title?.let {
				markwon.setMarkdown(body, it)
			}
			message?.let {
				markwon.setMarkdown(title, it)
			}
			positive?.let {
				okButton.text = it
			}

			body.visibility =
				if (this@CountdownConfirmDialogFragment.title.isNullOrBlank()) View.GONE else View.VISIBLE
			this.title.visibility =
				if (message == null || message.isNullOrBlank()) View.GONE else View.VISIBLE

			// For example, countdown 5 starts a 5000 ms timer that relabels the button about once
			// a second before enabling it.
			if ((countdown ?: 0) > 0) {
				val buttonCountdownTimer =
					ButtonCountdownTimer(
						binding!!,
						this@CountdownConfirmDialogFragment,
						((countdown ?: 0) * 1000).toLong()
					)
				buttonCountdownTimer.start()
			} else {
				okButton.text = "OK, saya paham"
				okButton.isEnabled = true

				okButton.setOnClickListener {
					dismiss()
				}
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
}
