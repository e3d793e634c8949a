/*
 * Shows a bottom sheet listing plain strings under a markdown title and message, with one positive
 * button that dismisses the sheet and then calls onPositive. onViewCreated reads the arguments,
 * moves the message into the title slot when the title is blank, hides empty parts and rebuilds
 * the list as TitleMessageView rows. onCreateDialog adds a listener that opens the sheet expanded.
 */
package app.selection

import id_.norrilor.android.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DetailsListBinding
import io.noties.markwon.Markwon
import app.menu.TitleMessageView
import app.resources.player.BaseInjectedBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class DetailsListDialogFragment : BaseInjectedBottomSheet(3) {

	private var title: String? = null
	private var message: String? = null
	private var details: ArrayList<String>? = null
	private var positive: String? = null
	/**
	 * The caller sets this field and it is not saved in the arguments, so it is null after the
	 * system recreates the fragment.
	 */
	var onPositive: (() -> Any?)? = null
	private var binding: DetailsListBinding? = null

	@Inject
	lateinit var markwon: Markwon

	override fun getTheme(): Int {
		return R.style.BottomSheetStyle
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)

		(dialog as BottomSheetDialog?)?.setOnShowListener(
			ListDialogShowListener(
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
		binding = DetailsListBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		title = arguments?.getString("title")
		message = arguments?.getString("message")
		details = arguments?.getStringArrayList("details")
		positive = arguments?.getString("positive")

		// With no title, the message becomes the title and the message is emptied, so only one
		// header line shows.
		if ((title == null) || title.isNullOrBlank()) {
			title = message
			message = ""
		}

		binding!!.run {
			title?.let {
				markwon.setMarkdown(titleView, it)
			}
			message?.let {
				markwon.setMarkdown(messageView, it)
			}
			positive?.let {
				positiveButton.text = it
			}

			titleView.visibility =
				if (title == null || title.isNullOrBlank()) View.GONE else View.VISIBLE
			messageView.visibility =
				if (message == null || message.isNullOrBlank()) View.GONE else View.VISIBLE

			detailsView.visibility =
				if (details == null || details.isNullOrEmpty()) View.GONE else View.VISIBLE

			detailsContainer.run {
				removeAllViews()
				details?.forEach { d ->
					val view = TitleMessageView(requireContext())
					// Each string fills the row's title and leaves the row without a message.
					view.setTitleAndMessage(d, null)
					addView(view)
				}
			}

			positiveButton.setOnClickListener {
				dismiss()
				onPositive?.invoke()
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}
}
