package app.course2

import id_.norrilor.android.R
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.FragmentNextGenMemberBinding
import id_.norrilor.android.feature.nextgen.NextGenActivity
import kotlin.jvm.internal.FunctionAdapter

class NextGenMemberFragment : BaseFragment<NextGenMemberViewModel, FragmentNextGenMemberBinding>() {

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)

  binding!!.toolbar.apply {
   startIconButton.apply {
    setBackClickListener(BranchAction(0, this@NextGenMemberFragment))
   }
  }

  // The handler is wrapped so that it can be registered as a LiveData Observer tied to the view
  // lifecycle.
  viewModel.response.observe(viewLifecycleOwner, FunctionObserver(MemberDetailStateHandler(this@NextGenMemberFragment)))
  // A group member's detail: its name, role and the actions the viewer's level allows (MemberUpdateHandler kind 3).
  viewModel.memberDetail.observe(viewLifecycleOwner, app.resources.player.MemberUpdateHandler(3, this@NextGenMemberFragment))
 }

 // Method to add a detail row dynamically
 fun addDetailRow(label: String, value: String?) {
  // attachToRoot is false so the row gets the container's layout params but is only added by
  // addView below.
  val detailRow = layoutInflater.inflate(R.layout.item_detail_row, binding!!.detailsContainer, false)

  detailRow.findViewById<TextView>(R.id.detailLabelText)!!.text = label
  detailRow.findViewById<TextView>(R.id.detailValueText)!!.text = value

  binding!!.detailsContainer.addView(detailRow)
 }

 // Method to add a complete section with heading and rows
 fun addSection(sectionTitle: String, rowsData: Map<String, String?>) {
  // Add section title
  val section = layoutInflater.inflate(R.layout.item_list_section, binding!!.detailsContainer, false)

  section.findViewById<TextView>(R.id.tvSectionTitle)!!.text = sectionTitle
  // The title is added before its rows so it appears above them.
  binding!!.detailsContainer.addView(section)
  // Add all rows
  rowsData.forEach { (label, value) ->
   addDetailRow(label, value)
  }
 }

 /** A titled section whose rows keep the order (and any repeated labels) given. */
 fun addInfoSection(title: String, rows: List<Pair<String, String?>>) {
  val section = layoutInflater.inflate(R.layout.item_list_section, binding!!.detailsContainer, false)
  section.findViewById<TextView>(R.id.tvSectionTitle)!!.text = title
  binding!!.detailsContainer.addView(section)
  rows.forEach { (label, value) -> addDetailRow(label, value) }
 }

 /**
  * A titled section of label/value rows; [index] is its place among the sections, and the callers
  * add them in that order, so it goes at the end.
  */
 fun addCollapsibleSection(index: Int = 0, category: String, data: List<Pair<String, String?>>) =
  addInfoSection(category, data)

 /** Back to the member list (after a removal's success dialog). */
 fun navigateBack() {
  parentFragmentManager.popBackStack()
 }

 companion object {
  /** The member screen with the arguments NextGenMemberViewModel reads (and the family ids and status of the row). */
  fun newInstance(
   nextGenId: Int?, userId: Int?, userFamilyChildId: Int?, userRoleId: Int?, userRoleLevel: Int?,
   memberId: Int?, familyMemberId: Int?, viewType: NextGenActivity.NextGenViewType?, status: InviteStatus
  ): NextGenMemberFragment = NextGenMemberFragment().apply {
   arguments = Bundle().apply {
    putSerializable("next_gen_id", nextGenId)
    putSerializable("intent_user_id", userId)
    putSerializable("intent_user_family_child_id", userFamilyChildId)
    putSerializable("intent_user_role_id", userRoleId)
    putSerializable("intent_user_role_level", userRoleLevel)
    putSerializable("intent_next_gen_member_id", memberId)
    putSerializable("intent_family_member_id", familyMemberId)
    putSerializable("intent_view_type", viewType)
    putSerializable("intent_invite_status", status)
   }
  }
 }

 /** A member row's status in the family and member lists. */
 enum class InviteStatus { INVITED, MEMBER }

 private class OwnerFragmentProvider(private val fragment : NextGenMemberFragment) : () -> Any?{
  override fun invoke(): Any? {
   return fragment
  }
 }

 /**
  * The cast throws if the provider returns something that is not a ViewModelStoreOwner.
  */
 private class ViewModelStoreOwnerProvider(private val ownerProvider: OwnerFragmentProvider) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
   return ownerProvider.invoke() as ViewModelStoreOwner
  }
 }
 /**
  * The owner is resolved only when the store is first requested.
  */
 private class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
   return owner.value.viewModelStore
  }
 }
 private class ViewModelFactoryProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

  override fun invoke(): CreationExtras {
   // Falls back to CreationExtras.Empty when the owner supplies no defaults.
   return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
  }
 }

 /**
  * equals and hashCode follow the wrapped function, so two wrappers of the same function match as
  * one observer.
  */
 private class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
  override fun onChanged(value: T) {
   this.function.invoke(value)
  }

  override fun equals(other: Any?): Boolean {
   return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int {
   return this.functionDelegate.hashCode()
  }
 }
}
