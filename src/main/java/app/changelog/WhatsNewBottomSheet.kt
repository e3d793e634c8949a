/*
 * Shows a bottom sheet dialog with a paged carousel of update notes read from the fragment
 * arguments. ExpandOnShowListener makes the dialog open expanded. The view binding is created in
 * onCreateView, wired to a ViewPager2 adapter and page indicator in onViewCreated, and cleared in
 * onDestroyView.
 */
package app.changelog

import androidx.viewpager2.widget.ViewPager2
import me.relex.circleindicator.CircleIndicator3
import id_.norrilor.android.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.databinding.CarouselBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.data.model.ApplicationChanges

class WhatsNewBottomSheet : BottomSheetDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and onViewCreated relies on it being
     * set there.
     */
    private var binding: CarouselBinding? = null
    private lateinit var updateNotesPagerAdapter: UpdateNotesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing "update_notes" list fall back to an empty list, which
        // gives a carousel with no pages.
        val changes = arguments?.getParcelableArrayList<ApplicationChanges>("update_notes") ?: arrayListOf()
        updateNotesPagerAdapter = UpdateNotesAdapter(changes)
        binding!!.run {
            (contentView as ViewPager2).adapter = updateNotesPagerAdapter
            (container as CircleIndicator3).setViewPager(contentView as ViewPager2)
            // The indicator shows only with two or more pages, so a single note hides it.
            container.isVisible = changes.size > 1
            // Tapping the title closes the sheet.
            titleText.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getTheme() = R.style.Theme_UpdateNotesBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener(ExpandOnShowListener(bottomSheetDialog))
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val carouselBinding = CarouselBinding.inflate(inflater, container, false)
        binding = carouselBinding
        return carouselBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
