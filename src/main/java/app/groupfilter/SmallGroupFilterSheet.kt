/*
 * Shows a tall bottom-sheet dialog of filter grids and keeps each grid's adapter in step with a
 * LiveData stream. Every stream is a MutableLiveData field paired with a read-only LiveData view
 * of the same object, and onViewCreated attaches exactly one observer to each of the seventeen
 * views. Observers such as DistrictObserver, AreaListObserver and CategoryObserver copy an emitted
 * list into one adapter and call notifyDataSetChanged. Calls run onCreateDialog, onCreateView,
 * onViewCreated, then onDestroyView, and binding is set only between the second and the last.
 */
package app.groupfilter

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.course.ArgumentForwarder
import app.databinding.SmallGroupFilterBinding
import app.family.PageStateHandler
import app.family.ResultStateHandler
import app.ministry4.CourseTransferObserver
import app.ministry4.FragmentClickListener
import app.ministry4.ResourceUiObserver
import app.pin.ResultHandler
import app.pin.ResultHandler2
import app.pin.ViewStateObserver
import app.smallgroup2.SmallGroupFilterHost
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupFilterData
import inbox.FragmentObserver
import inbox.ReasonSelectionCallback
import inbox.ResourceObserver

class SmallGroupFilterSheet : BottomSheetDialogFragment() {

    @JvmField
    var viewModel: SmallGroupFilterHost? = null
    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! in onViewCreated relies
     * on onCreateView having set it first.
     */
    var binding: SmallGroupFilterBinding? = null
    /**
     * Each stream is declared twice: the MutableLiveData that writers set, and a LiveData view of
     * that same object that onViewCreated observes, so a value set on one is what the other emits.
     */
    val mutableMessage: MutableLiveData<String> =
        MutableLiveData()
    val message: LiveData<String> = mutableMessage
    val districtsData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    val districts: LiveData<ArrayList<SmallGroupFilterData>?> = districtsData
    val areasData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    @JvmField
    val areas: LiveData<ArrayList<SmallGroupFilterData>?> = areasData
    val zonesData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    val zones: LiveData<ArrayList<SmallGroupFilterData>?> = zonesData
    val groupsData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    @JvmField
    val groups: LiveData<ArrayList<SmallGroupFilterData>?> = groupsData
    val subGroupsData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    val subGroups: LiveData<ArrayList<SmallGroupFilterData>?> = subGroupsData
    val tagsData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    @JvmField
    val tags: LiveData<ArrayList<SmallGroupFilterData>?> = tagsData
    val categoriesData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    val categories: LiveData<ArrayList<SmallGroupFilterData>?> = categoriesData
    val levelsData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    @JvmField
    val levels: LiveData<ArrayList<SmallGroupFilterData>?> = levelsData
    val ageGroupsData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    val ageGroups: LiveData<ArrayList<SmallGroupFilterData>?> = ageGroupsData

    val genderData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    @JvmField
    val genders: LiveData<ArrayList<SmallGroupFilterData>?> = genderData
    val statusData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    val statuses: LiveData<ArrayList<SmallGroupFilterData>?> = statusData
    val leadersData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    @JvmField
    val leaders: LiveData<ArrayList<SmallGroupFilterData>?> = leadersData
    val membersData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    val members: LiveData<ArrayList<SmallGroupFilterData>?> = membersData
    val eventsData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    @JvmField
    val events: LiveData<ArrayList<SmallGroupFilterData>?> = eventsData
    val schedulesData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    val schedules: LiveData<ArrayList<SmallGroupFilterData>?> = schedulesData

    /** The location chips toggled on in the district grid: the areas stream the apply sends as the selected locations. */
    val timesData get() = areasData

    /** The campus chips toggled on (ProgramClickListener): the selected stream the apply sends as the selected campuses. */
    val selectedFilters get() = selectedData

    val selectedData: MutableLiveData<ArrayList<SmallGroupFilterData>?> = MutableLiveData()
    @JvmField
    val selected: LiveData<ArrayList<SmallGroupFilterData>?> = selectedData

    /**
     * The adapters are fields of the fragment, not of its view, so they and their selections
     * outlive onDestroyView and are attached to the new grids when the view is rebuilt.
     */
    val districtAdapter = TimeGroupFilterAdapter(this)
    val areaAdapter = ZoneGroupFilterAdapter(this)
    val zoneAdapter = GroupFilterAdapter(this)

    val levelAdapter = ChipFilterAdapter(this)
    val tagAdapter = FilterChipAdapterTwo(this)
    val genderAdapter = FilterChipAdapter(this)
    val statusAdapter = FilterChipAdapterThree(this)

    val categoryAdapter = SeatGroupFilterAdapter(this)

    /** The level grid's adapter under the name the levels observer fills it by. */
    val chipAdapter get() = levelAdapter


    /**
     * Supplies the style that the dialog built in onCreateDialog uses.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetStyle
    }

    /**
     * The cast holds because the BottomSheetDialogFragment super call builds a BottomSheetDialog.
     * The show listener is attached before the dialog is returned, so it is in place for the first
     * show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener(BottomSheetShowListener(dialog, this))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.small_group_filter, container, false)
        binding = SmallGroupFilterBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setHasFixedSize tells each RecyclerView that its own size does not depend on its
        // adapter's contents. The district, level, gender, status and category grids use 2
        // columns, while area, zone and tag use 3, so seven area chips, for example, fill rows of
        // 3, 3 and 1.
        binding!!.districtList.setHasFixedSize(true)
        binding!!.districtList.layoutManager = GridLayoutManager(
            binding!!.districtList.context,
            2
        )
        binding!!.districtList.adapter = districtAdapter

        binding!!.areaList.setHasFixedSize(true)
        binding!!.areaList.layoutManager = GridLayoutManager(
            binding!!.areaList.context,
            3
        )

        binding!!.areaList.adapter = areaAdapter
        binding!!.zoneList.setHasFixedSize(true)
        binding!!.zoneList.layoutManager = GridLayoutManager(
            binding!!.zoneList.context,
            3
        )
        binding!!.zoneList.adapter = zoneAdapter
        binding!!.levelList.setHasFixedSize(true)
        binding!!.levelList.layoutManager = GridLayoutManager(
            binding!!.levelList.context,
            2
        )
        binding!!.levelList.adapter = levelAdapter
        binding!!.tagList.setHasFixedSize(true)
        binding!!.tagList.layoutManager = GridLayoutManager(
            binding!!.tagList.context,
            3
        )
        binding!!.tagList.adapter = tagAdapter
        binding!!.genderList.setHasFixedSize(true)
        binding!!.genderList.layoutManager = GridLayoutManager(
            binding!!.genderList.context,
            2
        )
        binding!!.genderList.adapter = genderAdapter
        binding!!.statusList.setHasFixedSize(true)
        binding!!.statusList.layoutManager = GridLayoutManager(
            binding!!.statusList.context,
            2
        )
        binding!!.statusList.adapter = statusAdapter
        binding!!.categoryList.setHasFixedSize(true)
        binding!!.categoryList.layoutManager = GridLayoutManager(
            binding!!.categoryList.context,
            2
        )
        binding!!.categoryList.adapter = categoryAdapter
        binding!!.applyButton.setOnClickListener(FragmentClickListener(2, this))

        // Observing with the view's lifecycle owner removes these observers when the view is
        // destroyed. A rebuilt view then registers a fresh set instead of stacking duplicates, and
        // LiveData redelivers each stream's latest value to the new observers.
        val viewLifecycleOwner = this.viewLifecycleOwner

        message.observe(
            viewLifecycleOwner,
            Observer(CourseTransferObserver(2, this))
        )

        // The districts stream replaces districtAdapter's items, which are the grid's contents,
        // whereas the pairings below fill an adapter's selectedItems.
        districts.observe(
            viewLifecycleOwner,
            Observer(DistrictObserver(0, this))
        )

        zones.observe(
            viewLifecycleOwner,
            Observer(ReasonSelectionCallback(3, this))
        )

        subGroups.observe(
            viewLifecycleOwner,
            Observer(PageStateHandler(4, this))
        )

        categories.observe(
            viewLifecycleOwner,
            Observer(ResultStateHandler(4, this))
        )

        ageGroups.observe(
            viewLifecycleOwner,
            Observer(ResourceUiObserver(3, this))
        )

        statuses.observe(
            viewLifecycleOwner,
            Observer(FragmentObserver(3, this))
        )

        members.observe(
            viewLifecycleOwner,
            Observer(ResultHandler2(3, this))
        )

        schedules.observe(
            viewLifecycleOwner,
            Observer(ViewStateObserver(ViewStateObserver.KIND_GROUPS, this))
        )

        areas.observe(
            viewLifecycleOwner,
            Observer(ResourceObserver(3, this))
        )

        // Five observers here each replace one adapter's whole selection and redraw that grid.
        // Groups fills areaAdapter, genders fills tagAdapter, leaders fills genderAdapter, events
        // fills statusAdapter and selected fills categoryAdapter.
        groups.observe(
            viewLifecycleOwner,
            Observer(AreaListObserver(this))
        )

        tags.observe(
            viewLifecycleOwner,
            Observer(ArgumentForwarder(this, 1))
        )

        levels.observe(
            viewLifecycleOwner,
            Observer(ResultHandler(1, this))
        )

        genders.observe(
            viewLifecycleOwner,
            Observer(TagListObserver(this))
        )

        leaders.observe(
            viewLifecycleOwner,
            Observer(GenderListObserver(this))
        )

        events.observe(
            viewLifecycleOwner,
            Observer(StatusObserver(0, this))
        )

        selected.observe(
            viewLifecycleOwner,
            Observer(CategoryObserver(0, this))
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be garbage-collected while the
        // fragment instance lives on. Any binding!! after this point throws until onCreateView
        // runs again.
        binding = null
    }

}
