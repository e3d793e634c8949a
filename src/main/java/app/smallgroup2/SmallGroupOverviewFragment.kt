/*
 * Shows a group's overview screen. After the view is created it sets the toolbar, wires
 * pull-to-refresh and back handling, and subscribes to the view model's stateLiveData through a
 * ResultHandler that splits state, success and dialog handling, then starts loadGroup. loadGroup
 * posts Loading, runs RefreshPageAction on the IO dispatcher and posts the converted result back
 * for those observers. addGroupSection builds one coloured banner of member rows and appends it to
 * the layout's container, so repeated calls stack banners. The binding exists only between
 * onCreateView and onDestroyView, and every !! use relies on that window.
 */
package app.smallgroup2

import id_.norrilor.android.R
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.databinding.SmallGroupBinding
import app.login.StateHandler
import app.model.SmallGroupMember
import app.profile2.RefreshListener
import app.menu.Resource2
import app.menu.toResource
import app.ui.BaseFragment
import app.ui.ResultHandler
import app.util3.dayMonthYearSlash
import app.util3.dpToPx
import ministry.ui.DialogAction

class SmallGroupOverviewFragment : app.hilt.InjectableScreenFragment() {

    /**
     * Nullable so the view tree is not held after onDestroyView; it is read only while the view
     * exists.
     */
    var binding: SmallGroupBinding? = null
    val viewModel: SmallGroupViewModel2 by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SmallGroupBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            /* title */ "Overview"
        )

        binding!!.run {
            swipeRefresh.setOnRefreshListener(RefreshListener(this@SmallGroupOverviewFragment, 1))
            // Tied to viewLifecycleOwner, so the callback is dropped when this view is destroyed
            // and is not added twice after a return from the back stack.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressCallback(this@SmallGroupOverviewFragment))
            with (viewModel) {
                // Observed with viewLifecycleOwner, so updates stop with the view and a recreated
                // view receives the latest state again.
                stateLiveData.observe(
                    viewLifecycleOwner,
                    BaseFragment.ResultObserver(
                        ResultHandler(
                            StateHandler(this@SmallGroupOverviewFragment, 1),
                            OverviewObserver(this@SmallGroupOverviewFragment, 0),
                            DialogAction(2, this@SmallGroupOverviewFragment)
                        )
                    )
                )
            }
        }
        loadGroup()
    }

    fun addGroupSection(groupMember: ArrayList<SmallGroupMember>, parentGroup: Boolean, primaryColor: String, secondaryColor: String) {
        val banner = BannerView(requireContext())

        banner.clearBody()
        banner.setColors(primaryColor, secondaryColor)
        banner.setTextColor(ContextCompat.getColor(banner.context, R.color.white))
        banner.setTitle("Multiplication History")
        val subtitle = if (parentGroup) "Parent Group" else "Child Groups"
        banner.setSubtitle(subtitle)

        // Each member yields one row. A start-aligned column holds the user name, with two names
        // joined by " & " when a second user is set, above the group name. An end-aligned column
        // holds the group's founding date, or "-".
        groupMember.forEachIndexed { index, it ->
            val userNames = if (it.user2 != null) {
                "${it.user?.fullName} & ${it.user2?.fullName}"
            } else {
                it.user?.fullName ?: ""
            }

            val group = it.smallGroups
            val groupInformation = "${userNames}\n" + group?.name
            val date = group?.establishedAt

            val groupDate = date?.let { it2 -> dayMonthYearSlash.format(it2) } ?: "-"
            // Horizontal Container for each row
            val row = LinearLayout(banner.context).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(0, 8.dpToPx(), 0, 8.dpToPx())
            }

            // user name & group
            val result = AppCompatTextView(banner.context).apply {
                // Both columns are MATCH_PARENT with weight 1, so the row's width is split evenly
                // between them.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTypeface(typeface, Typeface.BOLD)
                textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                text = groupInformation
            }

            // date
            val dateText = AppCompatTextView(banner.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTypeface(typeface, Typeface.BOLD)
                textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                text = groupDate
            }

            // Add text views to the row
            row.addView(result)
            row.addView(dateText)
            banner.setBody(row)
        }

        binding!!.run {
            container.addView(banner)
        }
    }

    private fun loadGroup() {
        viewModel.run {
            // getInt yields 0 for a missing key when arguments exist. Only absent arguments give
            // null, and then -1 is sent to the repository.
            groupId = arguments?.getInt(KEY)
            val id = groupId ?: -1
            // Loading is set on the caller's thread before the launch, so the screen shows
            // progress at once. The result is assigned back on the scope's dispatcher after
            // withContext returns.
            state.value = Resource2.Loading(null)
            viewModelScope.launch {
                state.value = withContext(Dispatchers.IO) {
                    RefreshPageAction(smallGroupRepository, id)(this)
                }.toResource()
            }
        }
    }

    companion object {
        const val KEY = "intent_small_group_id"
    }

}
