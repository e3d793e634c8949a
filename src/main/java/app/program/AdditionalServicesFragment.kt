/*
 * Builds the screen titled "Additional": two RecyclerView lists fed by MealAdapter and
 * MerchandiseAdapter2, a pull-to-refresh layout and a submit button, all backed by a
 * ProgramCartViewModel scoped to this fragment. newInstance packs the caller's values into the
 * arguments Bundle. onCreateView inflates the layout and builds the binding by hand, throwing on
 * the first required view it cannot find. onViewCreated then copies the arguments into the view
 * model, restores selections passed as JSON, and attaches adapters, listeners and four LiveData
 * observers tied to the view's lifecycle. submitSelection and addOrUpdateParticipant change the
 * selections stored in the view model, and the binding is usable only between onCreateView and
 * onDestroyView.
 */
package app.program

import id_.norrilor.android.R
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.menu.ItemSpacingDecoration
import app.databinding.AdditionalFormBinding
import app.player.RefreshListener
import app.program.ProgramCartViewModel.Additional as AdditionalSelection
import app.ticket.RegistrationType
import app.ui.events.ButtonClickListener
import app.ui.events.FormStateCallback
import app.ui.events.FormStateObserver
import app.ui.events.MultiStateObserver
import app.ui.events.ResultHandler2
import com.google.gson.Gson
import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.ProgramHybridType
import id_.norrilor.android.data.model.User2Couple

/**
 * State that must survive view recreation is kept in viewModel. The adapters and the binding are
 * rebuilt every time a new view is created.
 */
class AdditionalServicesFragment : ProgramFragmentBase() {

    /**
     * Assigned in onViewCreated and handed to binding.mealsList; reading it before that throws
     * UninitializedPropertyAccessException. Each new view gets a fresh instance.
     */
    lateinit var additionalMealsFormAdapter: MealAdapter
    /**
     * Same lifecycle as the meals adapter, but attached to binding.merchandiseList and built
     * without the view lifecycle owner.
     */
    lateinit var additionalMerchandiseFormAdapter: MerchandiseAdapter2

    /**
     * viewModels() scopes this to the fragment, so it is created on first access and survives
     * destruction and recreation of the view for as long as the fragment lives. It carries the
     * arguments, the selections and the save state between the methods below.
     */
    val viewModel by viewModels<ProgramCartViewModel>()

    /**
     * Assigned only at the end of onCreateView, once every required view has been found, and
     * cleared again in onDestroyView.
     */
    private var _binding: AdditionalFormBinding? = null
    /**
     * The !! throws NullPointerException when this is read before onCreateView finishes or after
     * onDestroyView, so it may only be used while the view exists.
     */
    val binding get() = _binding!!

    /**
     * Runs after onCreateView has set _binding, which the binding reads below depend on. Order
     * matters here: the arguments are copied into the view model and loadMeals is started before
     * adapters and observers are attached, and the save state is reset before its observers are
     * registered.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(
            title = "Additional"
        )
        // Bundle.getBoolean returns false when the key is absent or holds null, so this becomes
        // null only when the fragment has no arguments at all.
        viewModel.isEnabled = arguments?.getBoolean("from_ticket_summary")

        // The raw JSON string is kept in courseTitle and is also parsed just below; a null value
        // skips the parse entirely.
        viewModel.courseTitle = arguments?.getString("from_ticket_summary_data")

        // Gson maps the JSON onto ProgramCartViewModel.Additional. Its meals become
        // additionalItems, and its merchandises become selectedVariants, which is the list that
        // addOrUpdateParticipant later edits in place. Any exception, such as malformed JSON,
        // abandons the rest of this block.
        try {
            viewModel.courseTitle?.let {
                val obj = Gson().fromJson(it, AdditionalSelection::class.java)
                viewModel.additionalItems.value = (obj.meals)
                viewModel.selectedVariants.value = (obj.merchandises)
            }
        } catch (e: Exception) {
            // unreadable summary data leaves the selections as they are
        }
        // These keys must match the ones written by newInstance, so edit both places together.
        // Several values land in view-model fields with different names: for example,
        // user_2_relation goes to userName, family goes to userEmail and preform goes to
        // courseName.
        viewModel.course = arguments?.getParcelable("event_info")
        // getInt returns 0 when the key is missing or holds null, so a null user_2_id passed to
        // newInstance arrives here as 0, not as null.
        viewModel.courseId = arguments?.getInt("user_2_id")
        viewModel.user = arguments?.getParcelable("user_2_data")
        viewModel.userName = arguments?.getString("user_2_relation")
        viewModel.userEmail = arguments?.getString("family")
        viewModel.additionalMerchandises = arguments?.getParcelableArrayList("extra_participants")
        viewModel.courseName = arguments?.getString("preform")
        viewModel.selectedCode = arguments?.getString("selected_seats")
        // from_scanqr, from_external and waiting_list follow the same getBoolean rule as
        // from_ticket_summary: an absent or null value reads as false.
        viewModel.isCourseLoaded = arguments?.getBoolean("from_scanqr")
        viewModel.isBusy = arguments?.getBoolean("from_external")
        viewModel.hybridType = arguments?.getParcelable("hybrid_type")
        viewModel.isSaved = arguments?.getBoolean("waiting_list")
        // The cast targets a nullable type, so a missing or null program_type yields null. A
        // stored value of any other type would throw ClassCastException.
        viewModel.programType =
            arguments?.getSerializable("program_type") as RegistrationType.ChildRegistrationType?

        viewModel.loadMeals()
        // A fresh adapter is built for each view. Only the meals adapter also receives
        // viewLifecycleOwner, not the fragment's own lifecycle.
        additionalMealsFormAdapter = MealAdapter(this, viewLifecycleOwner)
        additionalMerchandiseFormAdapter = MerchandiseAdapter2(this)
        // Both lists get identical setup. setHasFixedSize(true) tells RecyclerView that adapter
        // changes do not alter the list's own size, so it can avoid a full relayout. Each list
        // also gets an ItemSpacingDecoration built from its own context.
        binding.mealsList.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(ItemSpacingDecoration(context = it.context))
            it.adapter = additionalMealsFormAdapter
        }
        binding.merchandiseList.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(requireContext())
            it.addItemDecoration(ItemSpacingDecoration(context = it.context))
            it.adapter = additionalMerchandiseFormAdapter
        }
        // Refresh and submit are handled by separate listener objects that receive this fragment,
        // so their behaviour lives in those classes rather than here.
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this, 2))
        binding.submitButton.setOnClickListener(ButtonClickListener(2, this))
        // Both save fields are cleared each time a view is created. Because the view model
        // outlives the view, a value set while an earlier view was shown would otherwise still be
        // held here when the observers below attach.
        viewModel.saveResult.value = null
        viewModel.saveStatus.value = null
        // All four observers are tied to viewLifecycleOwner, so LiveData drops them when the view
        // is destroyed. A recreated view registers fresh observers instead of stacking duplicates
        // on the old ones.
        viewModel.meals.observe(
            viewLifecycleOwner,
            FormStateCallback(2, this)
        )
        viewModel.variants.observe(
            viewLifecycleOwner,
            FormStateObserver(2, this)
        )
        // The derived saveStatusView and saveResultView are observed here, not the saveStatus and
        // saveResult fields that were reset above.
        viewModel.saveStatusView.observe(
            viewLifecycleOwner,
            MultiStateObserver(5, this)
        )
        viewModel.saveResultView.observe(
            viewLifecycleOwner,
            ResultHandler2(3, this)
        )
    }

    /**
     * Forwards one meal choice to the view model without touching any list directly. The
     * parameters are renamed on the way: mealUrl becomes image, mealName becomes name and forName
     * becomes description. Because mealName comes before mealUrl, callers using positional
     * arguments must keep that order or the name and image get swapped.
     */
    fun submitSelection(
        itemId: Int?,
        quantity: Int?,
        mealName: String?,
        mealUrl: String?,
        forName: String?
    ) {
        viewModel.addAdditionalItem(
            itemId = itemId,
            quantity = quantity,
            image = mealUrl,
            name = mealName,
            description = forName
        )
    }

    /**
     * Adds or updates one entry in selectedVariants, keyed by the pair of id and forGuest.
     * Example: a list holds itemId 5, spouse false, quantity 1. A call with id 5, quantity 3 and
     * forGuest true finds no match and appends a second entry. The same call with forGuest false
     * instead sets the existing entry's quantity to 3 and leaves the list size at 1. A quantity of
     * 0 is stored like any other value; nothing is ever removed here.
     */
    fun addOrUpdateParticipant(
        id: Int?,
        quantity: Int?,
        name: String?,
        itemUrl: String?,
        itemName: String?,
        forGuest: Boolean?
    ) {
        // When selectedVariants holds null, a new empty list is used, so the first call starts the
        // list. Otherwise the list already held by the LiveData is mutated in place.
        val oldList =
            viewModel.selectedVariants.getValue() ?: arrayListOf<AdditionalRawItem>()
        // find returns only the first match, so when two entries share the same itemId and spouse
        // flag, only the earlier one is updated. Nulls compare equal here, so a null id matches an
        // entry whose itemId is null.
        val index = oldList.find { it.itemId == id && it.spouse == forGuest }
        if (index == null) {
            // A new entry maps name to seatName, itemUrl to seatUrl, itemName to seatInfo and
            // forGuest to spouse. For an existing entry, only the quantity is ever rewritten.
            oldList.add(
                AdditionalRawItem(
                    itemId = id,
                    quantity = quantity,
                    seatName = name,
                    seatUrl = itemUrl,
                    seatInfo = itemName,
                    spouse = forGuest
                )
            )
        } else {
            index.quantity = quantity
        }

        // Setting the value again makes LiveData dispatch to its observers even when it is the
        // same list instance. Without this line, the in-place change above would go unannounced,
        // and on the null path the new list would never be stored at all.
        viewModel.selectedVariants.value = (oldList)
    }

    /**
     * Inflates the layout without attaching it to container, because the fragment manager attaches
     * the returned view, and then builds AdditionalFormBinding by hand. Required views are looked
     * up one by one in a fixed order, each lookup nested inside the success of the previous one.
     * The first missing view ends the method with a NullPointerException naming its resource, so
     * _binding is assigned only when every lookup succeeds.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.additional_form,
            container,
            false
        )
        // findViewById searches the whole inflated tree, root included, and returns null rather
        // than throwing when the id is absent. The nullable type arguments keep that null
        // checkable here.
        val addAdditionalButtonId = R.id.add_additional_button
        val additionalButton = view.findViewById<AppCompatButton?>(addAdditionalButtonId)
        if (additionalButton != null) {
            // The root is cast to ConstraintLayout before any other check, so a layout whose root
            // is another type fails here with ClassCastException. This same root serves as the
            // binding's root and as the returned view.
            val scroll = view as ConstraintLayout
            val scrollContentId = R.id.scrollContent
            // scrollContent, selection_label_info, selection_label_content and meals_list_content
            // are only checked for presence and are never passed to the binding. Removing any of
            // them from the layout still makes this method throw.
            if (view.findViewById<ConstraintLayout?>(
                    scrollContentId
                ) != null
            ) {
                val selectionLabelInfoId = R.id.selection_label_info
                if (view.findViewById<ConstraintLayout?>(
                        selectionLabelInfoId
                    ) != null
                ) {
                    val selectionLabelWrapId = R.id.selection_label_wrap
                    val ConstraintLayout = view.findViewById<ConstraintLayout?>(
                        selectionLabelWrapId
                    )
                    if (ConstraintLayout != null) {
                        val selectionLabelContentId = R.id.selection_label_content
                        if (view.findViewById<ConstraintLayout?>(
                                selectionLabelContentId
                            ) != null
                        ) {
                            val mealsListContentId = R.id.meals_list_content
                            if (view.findViewById<ConstraintLayout?>(
                                    mealsListContentId
                                ) != null
                            ) {
                                val submitLabelInfoId = R.id.submit_label_info
                                val constraintLayout = view.findViewById<ConstraintLayout?>(
                                    submitLabelInfoId
                                )
                                if (constraintLayout != null) {
                                    val mealsLabelId = R.id.meals_label
                                    val cardView = view.findViewById<CardView?>(
                                        mealsLabelId
                                    )
                                    if (cardView != null) {
                                        val merchandiseLabelId =
                                            R.id.merchandise_label
                                        val cardView2 = view.findViewById<CardView?>(
                                            merchandiseLabelId
                                        )
                                        if (cardView2 != null) {
                                            val totalPriceIconId = R.id.total_price_icon
                                            // The four icon lookups that follow are presence
                                            // checks only; none of the views they find is kept.
                                            if (view.findViewById<AppCompatImageView?>(
                                                    totalPriceIconId
                                                ) != null
                                            ) {
                                                val applyDiscountIconId =
                                                    R.id.apply_discount_icon
                                                if (view.findViewById<AppCompatImageView?>(
                                                        applyDiscountIconId
                                                    ) != null
                                                ) {
                                                    val spaceIconId = R.id.space_icon
                                                    if (view.findViewById<AppCompatImageView?>(
                                                            spaceIconId
                                                        ) != null
                                                    ) {
                                                        val newInfoIconId = R.id.new_info_icon
                                                        if (view.findViewById<AppCompatImageView?>(
                                                                newInfoIconId
                                                            ) != null
                                                        ) {
                                                            val mealsListId = R.id.meals_list
                                                            val recyclerView = view.findViewById<RecyclerView?>(
                                                                mealsListId
                                                            )
                                                            if (recyclerView != null) {
                                                                val merchandiseListId = R.id.merchandise_list
                                                                val recyclerView2 = view.findViewById<RecyclerView?>(
                                                                    merchandiseListId
                                                                )
                                                                if (recyclerView2 != null) {
                                                                    val refreshLayoutId = R.id.refresh_layout
                                                                    val swipeRefreshLayout = view.findViewById<SwipeRefreshLayout?>(
                                                                        refreshLayoutId
                                                                    )
                                                                    if (swipeRefreshLayout != null) {
                                                                        val costLabelId = R.id.cost_label
                                                                        val appCompatTextView = view.findViewById<AppCompatTextView?>(
                                                                            costLabelId
                                                                        )
                                                                        if (appCompatTextView != null) {
                                                                            val totalsLabelDiscountId =
                                                                                R.id.totals_label_discount
                                                                            val appCompatTextView2 = view.findViewById<AppCompatTextView?>(
                                                                                totalsLabelDiscountId
                                                                            )
                                                                            if (appCompatTextView2 != null) {
                                                                                val totalsLabelFinalId =
                                                                                    R.id.totals_label_final
                                                                                val appCompatTextView3 = view.findViewById<AppCompatTextView?>(
                                                                                    totalsLabelFinalId
                                                                                )
                                                                                if (appCompatTextView3 != null) {
                                                                                    val pleaseNoteLabelId =
                                                                                        R.id.please_note_label
                                                                                    val appCompatTextView4 = view.findViewById<AppCompatTextView?>(
                                                                                        pleaseNoteLabelId
                                                                                    )
                                                                                    if (appCompatTextView4 != null) {
                                                                                        val submitDividerId =
                                                                                            R.id.SubmitDivider
                                                                                        val submitDivider = view.findViewById<View?>(
                                                                                            submitDividerId
                                                                                        )
                                                                                        if (submitDivider != null) {
                                                                                            // The arguments are positional, so their order must
                                                                                            // follow AdditionalFormBinding's constructor. The
                                                                                            // root is passed twice: once cast again from view,
                                                                                            // and once as scroll.
                                                                                            _binding = AdditionalFormBinding(
                                                                                                view as ConstraintLayout,
                                                                                                additionalButton,
                                                                                                scroll,
                                                                                                ConstraintLayout,
                                                                                                constraintLayout,
                                                                                                cardView,
                                                                                                cardView2,
                                                                                                recyclerView,
                                                                                                recyclerView2,
                                                                                                swipeRefreshLayout,
                                                                                                appCompatTextView,
                                                                                                appCompatTextView2,
                                                                                                appCompatTextView3,
                                                                                                appCompatTextView4,
                                                                                                submitDivider
                                                                                            )
                                                                                            // scroll is the inflated root itself, so the
                                                                                            // returned view is the whole layout.
                                                                                            return scroll
                                                                                        }
                                                                                        // Reached only when the divider is missing. Each
                                                                                        // throw below pairs with the check at the same
                                                                                        // nesting depth, so exactly one runs, and its
                                                                                        // message names the first view that was not found.
                                                                                        throw NullPointerException(
                                                                                            "Missing required view with ID: ${
                                                                                                view.resources.getResourceName(
                                                                                                    submitDividerId
                                                                                                )
                                                                                            }"
                                                                                        )
                                                                                    } else {
                                                                                        throw NullPointerException(
                                                                                            "Missing required view with ID: ${
                                                                                                view.resources.getResourceName(
                                                                                                    pleaseNoteLabelId
                                                                                                )
                                                                                            }"
                                                                                        )
                                                                                    }
                                                                                } else {
                                                                                    throw NullPointerException(
                                                                                        "Missing required view with ID: ${
                                                                                            view.resources.getResourceName(
                                                                                                totalsLabelFinalId
                                                                                            )
                                                                                        }"
                                                                                    )
                                                                                }
                                                                            } else {
                                                                                throw NullPointerException(
                                                                                    "Missing required view with ID: ${
                                                                                        view.resources.getResourceName(
                                                                                            totalsLabelDiscountId
                                                                                        )
                                                                                    }"
                                                                                )
                                                                            }
                                                                        } else {
                                                                            throw NullPointerException(
                                                                                "Missing required view with ID: ${
                                                                                    view.resources.getResourceName(
                                                                                        costLabelId
                                                                                    )
                                                                                }"
                                                                            )
                                                                        }
                                                                    } else {
                                                                        throw NullPointerException(
                                                                            "Missing required view with ID: ${
                                                                                view.resources.getResourceName(
                                                                                    refreshLayoutId
                                                                                )
                                                                            }"
                                                                        )
                                                                    }
                                                                } else {
                                                                    throw NullPointerException(
                                                                        "Missing required view with ID: ${
                                                                            view.resources.getResourceName(
                                                                                merchandiseListId
                                                                            )
                                                                        }"
                                                                    )
                                                                }
                                                            } else {
                                                                throw NullPointerException(
                                                                    "Missing required view with ID: ${
                                                                        view.resources.getResourceName(
                                                                            mealsListId
                                                                        )
                                                                    }"
                                                                )
                                                            }
                                                        } else {
                                                            throw NullPointerException(
                                                                "Missing required view with ID: ${
                                                                    view.resources.getResourceName(
                                                                        newInfoIconId
                                                                    )
                                                                }"
                                                            )
                                                        }
                                                    } else {
                                                        throw NullPointerException(
                                                            "Missing required view with ID: ${
                                                                view.resources.getResourceName(
                                                                    spaceIconId
                                                                )
                                                            }"
                                                        )
                                                    }
                                                } else {
                                                    throw NullPointerException(
                                                        "Missing required view with ID: ${
                                                            view.resources.getResourceName(
                                                                applyDiscountIconId
                                                            )
                                                        }"
                                                    )
                                                }
                                            } else {
                                                throw NullPointerException(
                                                    "Missing required view with ID: ${
                                                        view.resources.getResourceName(
                                                            totalPriceIconId
                                                        )
                                                    }"
                                                )
                                            }
                                        } else {
                                            throw NullPointerException(
                                                "Missing required view with ID: ${
                                                    view.resources.getResourceName(
                                                        merchandiseLabelId
                                                    )
                                                }"
                                            )
                                        }
                                    } else {
                                        throw NullPointerException(
                                            "Missing required view with ID: ${
                                                view.resources.getResourceName(
                                                    mealsLabelId
                                                )
                                            }"
                                        )
                                    }
                                } else {
                                    throw NullPointerException(
                                        "Missing required view with ID: ${
                                            view.resources.getResourceName(
                                                submitLabelInfoId
                                            )
                                        }"
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ${
                                        view.resources.getResourceName(
                                            mealsListContentId
                                        )
                                    }"
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ${
                                    view.resources.getResourceName(
                                        selectionLabelContentId
                                    )
                                }"
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ${
                                view.resources.getResourceName(
                                    selectionLabelWrapId
                                )
                            }"
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(
                                selectionLabelInfoId
                            )
                        }"
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            scrollContentId
                        )
                    }"
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        addAdditionalButtonId
                    )
                }"
            )
        }
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here to stop it holding the
     * destroyed view tree. Any later read of binding throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object Factory {

        /**
         * Packs every argument into the Bundle that onViewCreated reads, so each key here must
         * match a read there. Nullable Boolean and Int values go through putSerializable because
         * putBoolean and putInt take non-null primitives; a null stored this way reads back as
         * false or 0. The isWaitingList parameter is stored under the key waiting_list.
         */
        fun newInstance(
            from_ticket_summary:Boolean?,
            from_ticket_summary_data: String?,
            event_info: Course?,
            preform: String?,
            user_2_id: Int?,
            user_2_data: User2Couple?,
            user_2_relation: String?,
            family: String?,
            extra_participants: ArrayList<out Parcelable>?,
            selected_seats: String?,
            from_scanqr:Boolean?,
            from_external:Boolean?,
            hybrid_type: ProgramHybridType?,
            isWaitingList:Boolean?,
            program_type: RegistrationType.ChildRegistrationType?
        ): AdditionalServicesFragment {
            // The arguments are set before the fragment is attached, so the fragment manager keeps
            // them and hands them back when it recreates the fragment.
            return AdditionalServicesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("from_ticket_summary", from_ticket_summary)
                    putSerializable("from_ticket_summary_data", from_ticket_summary_data)
                    putParcelable("event_info", event_info)
                    putString("preform", preform)
                    // user_2_id is written as a Serializable Integer but read back with getInt.
                    // Bundle stores values untyped, so the boxed Integer comes back as its int
                    // value.
                    putSerializable("user_2_id", user_2_id)
                    putParcelable("user_2_data", user_2_data)
                    putSerializable("user_2_relation", user_2_relation)
                    putString("family", family)
                    putParcelableArrayList(
                        "extra_participants",
                        extra_participants
                    )
                    putSerializable("selected_seats", selected_seats)
                    putSerializable("from_scanqr", from_scanqr)
                    putSerializable("from_external", from_external)
                    putParcelable(
                        "hybrid_type",
                        hybrid_type
                    )
                    putSerializable("waiting_list", isWaitingList)
                    // program_type is read back through getSerializable with a cast to
                    // ChildRegistrationType, so the stored object must remain of that class.
                    putSerializable(
                        "program_type",
                        program_type
                    )
                }
            }
        }
    }
}
