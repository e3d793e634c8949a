/*
 * Shows one church's title and its Markdown info in a bottom sheet, reading both from the
 * "church_info" argument. The dialog built here gets a show listener that expands and sizes the
 * sheet. The injected Markwon instance renders the info text. The view binding exists only between
 * view creation and view destruction.
 */
package app.family

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ChurchInfo
import app.databinding.ChurchInfoBinding
import io.noties.markwon.Markwon
import javax.inject.Inject

@AndroidEntryPoint
class ChurchInfoDialogFragment : HiltBottomSheetFragment() {
    @Inject
    lateinit var markwon: Markwon

    private var binding: ChurchInfoBinding? = null

    override fun getTheme(): Int {
        return R.style.NorrilorTheme_BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass returns a BottomSheetDialog and throws otherwise. The
        // show listener needs that dialog to find the sheet container.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
            it.setOnShowListener(
                BottomSheetShowListener(it, this)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChurchInfoBinding.inflate(inflater, container, false)
        // The `!!` accesses in this class are valid only from here until onDestroyView clears the
        // binding.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the argument is missing, the title is set to null and an empty string is rendered as
        // the info.
        val churchInfo = arguments?.getParcelable<ChurchInfo>("church_info")
        binding!!.title.text = churchInfo?.title
        markwon.setMarkdown(binding!!.info, churchInfo?.info ?: "")
        binding!!.button.setOnClickListener(
            ChurchInfoClickListener(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the fragment keeps no reference to views after they are
        // destroyed.
        binding = null
    }
}
