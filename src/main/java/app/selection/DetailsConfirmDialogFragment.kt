/*
 * Shows a confirmation bottom sheet with a markdown title, message and warning, a list of titled
 * detail rows, and positive and negative buttons. onViewCreated reads everything from the
 * arguments and moves the message up when the title is blank. It then renders the texts with the
 * injected Markwon, hides empty sections and rebuilds the rows. Each button dismisses the sheet
 * and then calls its callback. Detail is the Parcelable row type carried in the arguments.
 */
package app.selection

import id_.norrilor.android.R
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DetailDialogBinding
import app.family.HiltBottomSheetFragment
import io.noties.markwon.Markwon
import app.menu.TitleMessageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class DetailsConfirmDialogFragment : HiltBottomSheetFragment(2) {

	private var title: String? = null
	private var message: String? = null
	private var details: ArrayList<Detail>? = null
	private var warning: String? = null
	private var positive: String? = null
	private var negative: String? = null
	/**
	 * The callbacks are plain fields, not arguments, so a fragment the system recreates has them
	 * null and its buttons only dismiss.
	 */
	var onPositive: (() -> Any?)? = null
	var onNegative: (() -> Any?)? = null
	private var binding: DetailDialogBinding? = null

	@Inject
	lateinit var markwon: Markwon

	override fun getTheme(): Int {
		return R.style.BottomSheetStyle
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)

		(dialog as BottomSheetDialog?)?.setOnShowListener(
			DetailDialogShowListener(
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
		binding = DetailDialogBinding.inflate(inflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		title = arguments?.getString("title")
		message = arguments?.getString("message")
		details = arguments?.getParcelableArrayList("details")
		warning = arguments?.getString("warning")
		positive = arguments?.getString("positive")
		negative = arguments?.getString("negative")

		// For example, a null title with message "Delete?" shows "Delete?" as the title and hides
		// the message view, since the message becomes empty.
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
			warning?.let {
				markwon.setMarkdown(warningText, it)
			}
			positive?.let {
				positiveButton.text = it
			}
			negative?.let {
				negativeButton.text = it
			}

			titleView.visibility =
				if (title == null || title.isNullOrBlank()) View.GONE else View.VISIBLE
			messageView.visibility =
				if (message == null || message.isNullOrBlank()) View.GONE else View.VISIBLE

			detailsView.visibility =
				if (details == null || details.isNullOrEmpty()) View.GONE else View.VISIBLE

			detailsContainer.run {
				// Clearing first keeps rows from stacking up if the view is built again.
				removeAllViews()
				details?.forEach { d ->
					val view = TitleMessageView(requireContext())
					view.setTitleAndMessage(d.title, d.message)
					addView(view)
				}
			}

			warningContainer.visibility =
				if (warning == null || warning.isNullOrBlank()) View.GONE else View.VISIBLE

			negativeButton.setOnClickListener {
				dismiss()
				onNegative?.invoke()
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

	/**
	 * Fields are written title first, then message, and read back in the same order.
	 * createFromParcel throws on a null string, which non-null fields never write.
	 */
	data class Detail(
		val title: String,
		val message: String
	) : Parcelable {

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(title)
			dest.writeString(message)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR : Parcelable.Creator<Detail> {
			override fun createFromParcel(parcel: Parcel): Detail {
				return Detail(parcel.readString()!!, parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<Detail?> {
				return arrayOfNulls(size)
			}
		}
	}
}
