/*
 * Bottom sheet dialog that lists the child categories of the category passed in its arguments, as
 * a vertical list. It uses CategoryAdapter2, which is given this dialog. The binding lives from
 * onCreateView to onDestroyView. onAttach takes the target fragment as the Listener, and a show
 * listener opens the sheet expanded.
 */
package support

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.DialogSupportCreateCategoryTypeBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SupportCategory

class SupportCreateCategoryTypeDialog : BottomSheetDialogFragment() {
    interface Listener {
        fun onCategorySelected(category: SupportCategory)
        fun onCategoryTypeChanged(oldCategory: SupportCategory, newCategory: SupportCategory?)
    }

    private var binding: DialogSupportCreateCategoryTypeBinding? = null

    /**
     * Public, but reset from the arguments on every view creation. A value set from outside before
     * then is overwritten, and becomes null if the argument is absent.
     */
    var category: SupportCategory? = null

    private val adapter = CategoryAdapter2(this)

    // Notified when a category is picked in the adapter.
    lateinit var listener: Listener

    override fun getTheme(): Int = R.style.AppTheme_FullScreenDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        category = arguments?.getParcelable("category")

        with(binding!!) {
            with(list) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = this@SupportCreateCategoryTypeDialog.adapter
            }

            // A missing category, or one without children, leaves the list empty.
            adapter.setItems(category?.categoryChild ?: ArrayList())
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
        binding = DialogSupportCreateCategoryTypeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog does not keep the destroyed view hierarchy alive.
        binding = null
    }
}
