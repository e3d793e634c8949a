/*
 * Shows a list of SmallGroupInfo entries as swipeable pages inside a rounded bottom sheet that
 * opens fully expanded. onCreateDialog attaches ExpandSheetOnShowListener, and onCreateView
 * inflates the pager layout and builds the binding by hand. onViewCreated then reads the list from
 * the "small_group_info" argument and fills the pager. The binding exists only from onCreateView
 * until onDestroyView, and each !! access outside that span throws. markwon must be assigned
 * before the view is created, because the adapter is built with it.
 */
package app.smallgroup2

import id_.norrilor.android.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerIndicatorBinding
import app.ministry2.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import id_.norrilor.android.data.model.SmallGroupInfo
import me.relex.circleindicator.CircleIndicator3
import io.noties.markwon.Markwon

class SmallGroupInfoFragment : BaseBottomSheet(1) {

    private var binding: PagerIndicatorBinding? = null
    private lateinit var smallGroupInfoPagerAdapter: ChildSelectAdapter
    lateinit var markwon: Markwon

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument or missing key gives an empty list: the pager has no pages, and the
        // indicator is hidden because the size is not above 1.
        val childrenList = arguments?.getParcelableArrayList<SmallGroupInfo>("small_group_info") ?: arrayListOf()

        // Initialize and set up the adapter
        smallGroupInfoPagerAdapter = ChildSelectAdapter(childrenList, markwon)
        binding!!.pager.adapter = smallGroupInfoPagerAdapter

        // Attach CircleIndicator3 to ViewPager2
        binding!!.indicator.setViewPager(binding!!.pager)

        // Show or hide indicator based on list size
        if (childrenList.size > 1) binding!!.indicator.visibility = View.VISIBLE else binding!!.indicator.visibility = View.GONE

        // Set up title click listener for the dialog
        binding!!.title.setOnClickListener { dismiss() }
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ExpandSheetOnShowListener(dialog)) // Expand sheet
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout and bind views to binding
        val view = inflater.inflate(R.layout.pager_indicator, container, false)
        // missingId always holds the id being looked up. When a lookup returns null, the error
        // names that exact view; for example, a layout without the title reports the title's
        // resource name.
        var missingId = R.id.indicator
        val indicator: CircleIndicator3? = view.findViewById(missingId)
        if (indicator != null) {
            missingId = R.id.title
            val title: AppCompatTextView? = view.findViewById(missingId)
            if (title != null) {
                missingId = R.id.pager
                val pager: ViewPager2? = view.findViewById(missingId)
                if (pager != null) {
                    // The root view is cast to ConstraintLayout, so a layout with any other root
                    // type throws ClassCastException here.
                    binding = PagerIndicatorBinding(view as ConstraintLayout, indicator, title, pager) // Assign to binding
                    return view
                }
            }
        }
        // Reached only when one of the three views is absent. The message uses the id that failed,
        // because later lookups never ran.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the inflated views be released, since the fragment can outlive
        // its view.
        binding = null  // Clear binding reference
    }


}
