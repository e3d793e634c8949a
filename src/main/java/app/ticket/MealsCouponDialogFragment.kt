/*
 * A bottom-sheet dialog that pages horizontally through meal coupons, one item per snap. The
 * caller sets meals before the view is created, and onViewCreated hands them to the MealAdapter.
 * While the list scrolls, PageIndicatorScrollListener2 reads the public binding to update the page
 * text and arrows.
 */
package app.ticket

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.databinding.MealsCouponBinding
import app.ui.events.ProfileClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ProgramTicketMeal

class MealsCouponDialogFragment : BottomSheetDialogFragment() {

    private val adapter = MealAdapter()
    /**
     * Public so the scroll listener can reach the page indicator and buttons. It is non-null only
     * between onCreateView and onDestroyView.
     */
    var binding : MealsCouponBinding? = null

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        binding!!.titleText.text = "Meals Coupon"

        with(binding!!.recyclerView) {
            addOnScrollListener(PageIndicatorScrollListener2(this, this@MealsCouponDialogFragment))
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@MealsCouponDialogFragment.adapter
            // With the horizontal layout manager, the snap helper settles the list on one item at
            // a time, so the last visible position is the page on screen.
            PagerSnapHelper().attachToRecyclerView(this)
        }
        // A null meals list shows an empty pager.
        adapter.setData(meals ?: ArrayList())
        binding!!.closeButton.setOnClickListener(ProfileClickListener(3, this))
    }

    override fun getTheme() : Int {
        return R.style.BottomSheetStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog : BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ExpandBottomSheetOnShowListener(dialog))
        return dialog
    }

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) =
        MealsCouponBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    var meals : ArrayList<ProgramTicketMeal>? = null
}
