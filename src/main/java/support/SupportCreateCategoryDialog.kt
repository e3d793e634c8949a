/*
 * Bottom sheet dialog that shows Markdown info text above a four-column grid of support
 * categories, both read from its arguments. onCreateView inflates the binding, onViewCreated fills
 * it, and onDestroyView drops it, so the binding is only usable between those calls. onAttach
 * takes the target fragment as the Listener, and the show listener opens the sheet fully expanded.
 */
package support

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ministry2.HiltBottomSheetBase
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogSupportCreateCategoryBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SupportCategory
import javax.inject.Inject
import io.noties.markwon.Markwon

@AndroidEntryPoint
class SupportCreateCategoryDialog : HiltBottomSheetBase(1) {
    interface Listener {
        fun onCategoryCreated(category: SupportCategory)
    }

    @Inject
    lateinit var markwon: Markwon

    private var binding: DialogSupportCreateCategoryBinding? = null

    private var info: String? = null

    private var categories: ArrayList<SupportCategory>? = null

    /**
     * Created once with the dialog and kept across view recreations. setCategories refills it each
     * time the view is created.
     */
    private val adapter = CategoryAdapter(this)

    // Notified by the category adapter when a category is picked.
    lateinit var listener: Listener

    override fun getTheme(): Int = R.style.AppTheme_FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        info = arguments?.getString("info")
        categories = arguments?.getParcelableArrayList("categories")

        // The non-null assertion relies on onCreateView having run. A missing "info" argument
        // renders empty text, and missing categories give an empty grid.
        with(binding!!) {
            markwon.setMarkdown(widgetText, info ?: "")

            with(list) {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, 4)
                adapter = this@SupportCreateCategoryDialog.adapter
            }

            adapter.setCategories(categories ?: ArrayList())
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(CreateCategoryShowListener(dialog))
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A target fragment that does not implement Listener makes attaching fail with a
            // ClassCastException.
            listener = targetFragment as Listener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement Listener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSupportCreateCategoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep the destroyed view hierarchy alive.
        binding = null
    }
}
