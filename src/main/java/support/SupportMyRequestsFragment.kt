/*
 * Shows the user's support requests as a paged list with status label filters, pull-to-refresh and
 * endless scrolling, and drives the flow for creating a request. onCreateView builds the binding
 * by hand. onViewCreated starts the status load, clears the label and categories, and wires three
 * view-model streams to their handlers. Picking a category from the dialogs leads to a sub-type
 * dialog, a WhatsApp chat or the support form, depending on what the category offers. A label
 * picked through selectLabel and a pull-to-refresh both reload page 1.
 */
package support

import app.databinding.SupportBinding
import app.ministry6.MinistryStateHandler
import app.ministry6.PagedStateObserver
import app.player.LiveDataUtils
import app.profile.ActionClickListener
import app.profile.ChurchStateHandler
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.FrameLayout
import android.widget.LinearLayout
import id_.norrilor.android.R
import id_.norrilor.android.data.model.Support
import id_.norrilor.android.data.model.SupportCategory
import id_.norrilor.android.feature.common.ScreenNavigator
import kotlinx.coroutines.launch
import app.menu.LabeledToggleView
import app.menu.toResource

class SupportMyRequestsFragment : Hilt_SupportMyRequestsFragment(), SupportCreateCategoryDialog.Listener, SupportCreateCategoryTypeDialog.Listener {
    val viewModel: SupportViewModel2 by viewModels()

    /** The view model under the name the categories observer uses. */
    val supportViewModel: SupportViewModel2
        get() = viewModel
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads below hold only while the
     * view exists.
     */
    var binding: SupportBinding? = null
    /**
     * Built with the fragment, so the same adapter is reattached to each new RecyclerView.
     */
    val adapter = SupportAdapter(this)
    @JvmField
    var typeDialog: SupportCreateCategoryDialog? = null
    /**
     * The last sub-type dialog created, checked so that a second one isn't shown while it is still
     * added.
     */
    @JvmField
    var createTypeDialog: SupportCreateCategoryTypeDialog? = null

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar("Support")
        val optionsModel = viewModel
        // Runs in the view model's scope on the main thread, so the request outlives a destroyed
        // view and its result can be set with setValue.
        optionsModel.viewModelScope.launch {
            LiveDataUtils.assign(null, optionsModel.optionsLiveData)
            val response = optionsModel.repo.getSupportStatuses()
            optionsModel.optionsLiveData.setValue(toResource(response))
        }
        val resetModel = viewModel
        // Each new view starts with no label filter and no categories, so the previous view's
        // choice doesn't carry over.
        resetModel.selectedLabel = null
        resetModel.categoriesLiveData.setValue(null)
        val categories = viewModel.categories
        val categoriesOwner = getViewLifecycleOwner()
        // All three observers use the view's lifecycle owner, so they stop with the view and don't
        // stack up when it is recreated.
        categories.observe(categoriesOwner, Observer(MinistryStateHandler(this, 3)))
        val options = viewModel.options
        val optionsOwner = getViewLifecycleOwner()
        options.observe(optionsOwner, Observer(ChurchStateHandler(this, 1)))
        val items = viewModel.items
        val itemsOwner = getViewLifecycleOwner()
        items.observe(itemsOwner, Observer(PagedStateObserver(this, 1)))
        val currentBinding = binding!!
        val scrollListener = InfiniteScrollListener(this)
        val recyclerView = currentBinding.recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        // The list's own size doesn't change with its content, so adapter changes skip a full
        // layout pass.
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.getContext())
        // Kind 1 reloads page 1 through the view model.
        binding!!.swipeRefresh.setOnRefreshListener(RefreshListener(this, 1))
        binding!!.button.setOnClickListener(ActionClickListener(this, 2))
    }

    override fun onCategorySelected(category: SupportCategory) {
        openWhatsApp(category.inquiryWhatsapp)
    }

    override fun onCategoryTypeChanged(category: SupportCategory, category1: SupportCategory?) {
        openCategoryFragment(category, category1)
    }

    /** The paging state of the list (loading, page, empty), kept by the view model. */
    fun detectSupportBranchFragment(): SupportViewModel2 = viewModel

    /**
     * Marks only the toggle whose label equals [label]; with labels "Open" and "Closed",
     * selectLabel("Closed") leaves just the second selected. Every child of the container must be
     * a LabeledToggleView or the cast throws. The view model then loads page 1 with the new label.
     */
    fun selectLabel(label: String) {
        val currentBinding = binding!!
        val labelContainer: ViewGroup = currentBinding.labelContainer
        for (child in labelContainer.children) {
            val toggle = child as LabeledToggleView
            toggle.setSelected(toggle.label == label)
        }
        viewModel.selectedLabel = label
        viewModel.loadPage(1)
    }

    /**
     * The form gets three arguments: the category, the sub-category (null when none was picked)
     * and the view model's upper leader name.
     */
    fun openCategoryFragment(category: SupportCategory, category1: SupportCategory?) {
        val leaderName = viewModel.upperLeaderName
        val bundle = Bundle()
        bundle.putParcelable("category", category)
        bundle.putParcelable("category_child", category1)
        bundle.putString("upper_leader_name", leaderName)
        val formFragment = SupportFormFragment()
        formFragment.setArguments(bundle)
        ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, formFragment, false, 14)
    }

    /** A tapped request opens its detail screen (SupportFragment reads "support_id"). */
    fun onSupportItemClick(support: Support) {
        val detailFragment = SupportFragment()
        detailFragment.setArguments(Bundle().apply { putSerializable("support_id", support.id) })
        ScreenNavigator.NavigatorDefaults.replaceScreen(navigationController, detailFragment, false, 14)
    }

    /**
     * The number goes into the URL as given, so a null phone becomes the text "null". The VIEW
     * intent lets the system pick the app that opens the link.
     */
    fun openWhatsApp(phone: String?) {
        val url = "https://api.whatsapp.com/send?phone=${phone}&text="
        val intent = Intent("android.intent.action.VIEW")
        intent.setData(Uri.parse(url))
        startActivity(intent)
    }

    /**
     * The checks run in this order. A category with children opens the sub-type dialog. Otherwise
     * a non-blank WhatsApp number opens a chat. Otherwise a non-blank email opens the form. With
     * neither, nothing happens. Example: no children, a blank WhatsApp number and an email set
     * lead to openCategoryFragment(category, null).
     */
    override fun onCategoryCreated(category: SupportCategory) {
        val collection = category.categoryChild
        if (collection != null && !collection.isEmpty()) {
            val fragment = createTypeDialog
            // A new dialog is shown only when none exists or the last one is no longer added.
            if (fragment == null || !fragment.isAdded()) {
                val bundle = Bundle()
                bundle.putParcelable("category", category)
                val dialog = SupportCreateCategoryTypeDialog()
                dialog.setArguments(bundle)
                createTypeDialog = dialog
                // This fragment becomes the dialog's target under request code 102.
                dialog.setTargetFragment(this, 102)
                val shownDialog = createTypeDialog
                if (shownDialog != null) {
                    shownDialog.show(parentFragmentManager, "support_create_type")
                }
            }
        } else {
            val whatsapp = category.inquiryWhatsapp
            if (whatsapp == null || whatsapp.isBlank()) {
                val email = category.inquiryEmail
                if (email != null && !email.isBlank()) {
                    openCategoryFragment(category, null)
                }
            } else {
                openWhatsApp(category.inquiryWhatsapp)
            }
        }
    }

    /**
     * Looks up each required view in order and keeps its id in [id], so the first missing view is
     * named in the exception. The binding is stored only when every view is found.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.support, group, false)
        var id = R.id.button
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.button)
        if (button != null) {
            id = R.id.container
            val container = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container)
            if (container != null) {
                id = R.id.container_filters
                // container_filters and container_tab are only checked for presence and are not
                // kept in the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_filters) != null) {
                    id = R.id.container_list
                    val containerList = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_list)
                    if (containerList != null) {
                        id = R.id.container_tab
                        if (ViewBindings.findChildViewById<HorizontalScrollView>(view, R.id.container_tab) != null) {
                            id = R.id.labelContainer
                            val labelContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.labelContainer)
                            if (labelContainer != null) {
                                id = R.id.recyclerView
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                                if (recyclerView != null) {
                                    // The loading dots go on the root frame; the list sits in the swipe-refresh view.
                                    val root = view as FrameLayout
                                    // swipeRefresh is found by a plain findViewById with !!, so if
                                    // it is absent the exception doesn't carry the resource name.
                                    val swipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
                                    id = R.id.tvNotEligible
                                    val notEligible = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tvNotEligible)
                                    if (notEligible != null) {
                                        binding = SupportBinding(root, button, container, containerList, labelContainer, recyclerView, swipeRefresh, notEligible)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
