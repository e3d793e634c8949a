/*
 * Hosts the family editing screen: on view creation it asks the view model to fetch family data,
 * wires the refresh gesture and two text clicks to listener objects tagged with integers, and
 * observes six view model streams through handler objects built with this fragment. The binding
 * exists only between onCreateView and onDestroyView, so getLayoutBinding and the !! reads depend
 * on that window. The toolbar menu offers a church info sheet when the view model holds a church.
 * The nested FamilyData carries a family snapshot as a Parcelable.
 */
package app.family

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.CourseBinding
import app.pin.ActionClickListener as ClickActionListener
import app.pin.ContentStateObserver
import app.pin.StateConsumer
import app.pin.StateObserver
import app.profile2.ResultDispatcher
import app.profile2.StateHandler
import id_.norrilor.android.R
import id_.norrilor.android.data.model.ChurchInfo
import id_.norrilor.android.data.model.UserFamilyChild
import id_.norrilor.android.data.model.UserFamilyInvite
import id_.norrilor.android.data.model.UserFamilySpouse
import id_.norrilor.android.feature.common.MessageDialog
import app.family.FamilyRefreshListener as RefreshListener
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import io.noties.markwon.Markwon as MarkdownRenderer

class EditFamilyFragment : HiltFragment() {

    /**
     * Renaming the generated getter keeps it from clashing on the JVM with the explicit
     * getViewModel() below.
     */
    @get:JvmName("viewModelProperty")
    val viewModel: ProfileFormViewModel by viewModels()

    /** The view model and the binding as the family handlers call for them. */
    fun getViewModel(): ProfileFormViewModel = viewModel

    /**
     * Same renaming as for viewModel, so the nullable property's getter does not clash with the
     * non-null getLayoutBinding().
     */
    @get:JvmName("layoutBindingOrNull")
    var layoutBinding: CourseBinding? = null

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView has cleared
     * layoutBinding.
     */
    fun getLayoutBinding(): CourseBinding = layoutBinding!!

    /**
     * Remembers the last sheet shown, so showFamilyInfo opens no second one while that sheet is
     * still added.
     */
    var familyInfoSheet: ChurchInfoDialogFragment? = null

    /**
     * Reading markwon while this is still null throws NullPointerException.
     */
    @JvmField var formState: MarkdownRenderer? = null

    /** The Markwon the church's lock message is rendered with (formState, as injected). */
    val markwon: MarkdownRenderer get() = formState!!

    fun showFamilyInfo(church: ChurchInfo?) {
        if (church != null) {
            val fragment = this.familyInfoSheet
            // A null church does nothing; a new sheet is built only when none was made yet or the
            // previous one is no longer added, for example after it was dismissed.
            if (fragment == null || !fragment.isAdded()) {
                val bundle = Bundle()
                // The church reaches the dialog as a Parcelable argument under the "church_info"
                // key.
                bundle.putParcelable("church_info", church)
                val familyInfoDialog = ChurchInfoDialogFragment()
                familyInfoDialog.setArguments(bundle)
                this.familyInfoSheet = familyInfoDialog
                familyInfoDialog.show(getParentFragmentManager(), "family_info")
            }
        }
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_family, menu)
        val findItem = menu.findItem(R.id.menu_family_info)
        // Visibility is decided when the menu is built, so a church that arrives later shows the
        // item only once the menu is created again.
        findItem.setVisible(viewModel.church != null)
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes only the info item; every other item falls through to the superclass.
        if (item.getItemId() == R.id.menu_family_info) {
            showFamilyInfo(viewModel.church)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a two-button message dialog: Yes gets a listener wrapping onConfirm, and Cancel gets
     * a listener given no action.
     */
    fun showConfirmDialog(title: String?, message: String?, onConfirm: () -> Unit) {
        val builder = MessageDialog.Builder(requireContext())
        builder.title = title
        builder.message = message
        val dismissActionListener = DismissActionListener(onConfirm)
        builder.primaryText = "Yes"
        builder.primaryListener = dismissActionListener
        val dismissClickListener = DismissClickListener()
        builder.secondaryText = "Cancel"
        builder.secondaryListener = dismissClickListener
        builder.show()
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        val binding = CourseBinding.inflate(inflater, container, false)
        this.layoutBinding = binding
        val root = binding.root
        return root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Edit Family Information")
        viewModel.fetchFamilyData()
        this.layoutBinding!!.btnSubmit.setVisibility(View.GONE)
        this.layoutBinding!!.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this, 1))
        this.layoutBinding!!.textView.setOnClickListener(ClickActionListener(this, 1))
        this.layoutBinding!!.textView2.setOnClickListener(ActionClickListener4(this, 0))
        // Clear the previous action results before observing again
        val formViewModel = viewModel
        // LiveData hands its last value to each new observer, so clearing these four results first
        // keeps an earlier update, save, delete or upload from being handled again when the view
        // is recreated.
        formViewModel.mutableUpdate.setValue(null)
        formViewModel.mutableSave.setValue(null)
        formViewModel.mutableDelete.setValue(null)
        formViewModel.mutableUpload.setValue(null)
        val families = viewModel.families
        // Bound to viewLifecycleOwner, each observer is removed when the view is destroyed and
        // added afresh in the next onViewCreated, matching the binding's lifetime.
        families.observe(viewLifecycleOwner, StateObserver(this, 1))
        val update = viewModel.update
        update.observe(viewLifecycleOwner, StateConsumer(this, 2))
        val save = viewModel.save
        save.observe(viewLifecycleOwner, ContentStateObserver(this, 2))
        val delete = viewModel.delete
        delete.observe(viewLifecycleOwner, StateHandler(this, 1))
        val upload = viewModel.upload
        upload.observe(viewLifecycleOwner, ResultDispatcher(this, 1))
        val userPicture = viewModel.userPicture
        userPicture.observe(viewLifecycleOwner, ResponseStateObserver(this, 0))
    }

    /** Leaves the family editor once a removal is confirmed (the profile it came from reloads the family). */
    fun navigateBackWithSelectedFamilies() {
        // Pops the activity's fragment back stack, not a child stack of this fragment.
        requireActivity().supportFragmentManager.popBackStack()
    }

    public override fun onDestroyView() {
        // Cleared before the superclass call so no reference to the destroyed view outlives it;
        // later getLayoutBinding calls then fail at once.
        this.layoutBinding = null
        super.onDestroyView()
    }

    /**
     * Parcelize writes only the constructor properties; on restore the primary constructor runs
     * again, so familyId is set anew from userFamilyId, e.g. userFamilyId 42 gives familyId 42 and
     * null gives null.
     */
    @Parcelize
    data class FamilyData(@JvmField val churchId: Int, @JvmField val userId: Int, @JvmField val userFamilyId: Int?, val userSpouse: UserFamilySpouse?, val userSpouseInvite: UserFamilyInvite?, val userChilds: ArrayList<UserFamilyChild>?, val userChildsInvite: ArrayList<UserFamilyInvite>?) : Parcelable {
        /** The family id under the name the add-child action reads it by. */
        @IgnoredOnParcel
        @JvmField
        val familyId: Int? = userFamilyId
    }
}
