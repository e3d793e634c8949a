/*
 * Shows a bottom sheet listing the Feature objects passed under the "menu" argument and hands a
 * tapped feature to the target fragment. onAttach first resolves listener from targetFragment,
 * onCreateView inflates the layout and builds binding by hand, then onViewCreated wires the
 * RecyclerView and refills the adapter. Taps reach listener through featureClickListener, and
 * dismissMenu closes the sheet.
 */
package app.ui.events

import id_.norrilor.android.R
import id_.norrilor.android.data.model.Feature
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogHomeMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HomeMenuDialog : BottomSheetDialogFragment() {

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    var binding: DialogHomeMenuBinding? = null

    /**
     * Created once per dialog instance, so its features list outlives view re-creation and is
     * refilled in onViewCreated.
     */
    val adapter = FeatureAdapter(this)

    override fun getTheme() = R.style.ShapeAppearanceOverlay_MaterialComponents_BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_home_menu, container, false)
        // The handle view is only checked for presence and is not kept. A missing handle or
        // recyclerView throws NullPointerException naming the resource, and the root must be a
        // ConstraintLayout or the cast fails.
        binding = view.run {
            // Required image view must be present in the layout
            findViewById<AppCompatImageView>(R.id.home_menu_handle) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.home_menu_handle)))
            DialogHomeMenuBinding(this as ConstraintLayout,findViewById(R.id.recyclerView) ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.recyclerView))))
        }

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A target fragment that does not implement Listener is rethrown as ClassCastException
        // with a message naming the context.
        listener = try {
            targetFragment as Listener
        } catch (e : ClassCastException) {
            throw ClassCastException("$context must implement Listener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Requires onCreateView to have set binding; otherwise binding!! throws.
        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HomeMenuDialog.adapter
        }

        // Mengembalikan data list object
        val result = arguments?.getParcelableArrayList<Feature>("menu") ?: arrayListOf()

        // Clearing before addAll keeps a re-created view from showing duplicates. A missing
        // argument leaves the list empty.
        adapter.features.clear()
        adapter.features.addAll(result)
        adapter.notifyDataSetChanged()
    }

    fun interface Listener {

        fun onFeatureSelected(feature: Feature)
    }

    /** The feature callback as the Java click listener (NextGenClickListener kind 0) reads it. */
    fun interface OnFeatureClickListener {
        fun onFeatureClick(feature: Feature)
    }

    /** Hands a tapped feature to [listener], the target fragment. */
    @JvmField
    val featureClickListener: OnFeatureClickListener? = OnFeatureClickListener { listener.onFeatureSelected(it) }

    /** Closes the sheet before a tapped feature is handed on. */
    fun dismissMenu() = dismiss()
}
