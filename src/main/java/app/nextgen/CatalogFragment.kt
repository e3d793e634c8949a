package app.nextgen

import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

class CatalogFragment : app.resources.audio.NoInjectionHiltFragment() {

	/** The next-gen detail screen's views: header, leader cards, refresh and content frames. */
	var binding: FragmentNextGenCatalogBinding? = null

	val viewModel by viewModels<MemberRoleListViewModel>()

	/** What the last role load asked for (read by the status action of the role screens). */
	enum class ActionType { LOAD_MEMBER_ROLES, LOAD_ROLE_GRADES }

	override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View =
		FragmentNextGenCatalogBinding.inflate(inflater, container, false).also { binding = it }.root

	/**
	 * Opened by AssignRoleFragment with the chosen group (next_gen_id, whose detail loadLevel reads
	 * through memberId), the member, the chosen role and the manage mode; the choose button asks
	 * to confirm, then adds (ADD) or changes (CHANGE) the member's role.
	 */
	override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.memberId = arguments?.getInt("next_gen_id")
		viewModel.gradeId = arguments?.getInt("intent_member_id")
		viewModel.levelId = arguments?.getInt("intent_selected_role_id")
		viewModel.manageRoleType = arguments?.getSerializable("intent_manage_role_type") as NextGenMemberAssignRoleDetailFragment.ManageRoleType?
		viewModel.actionType = if (viewModel.manageRoleType == ManageRole.ManageRoleType.CHANGE) ActionType.LOAD_MEMBER_ROLES else ActionType.LOAD_ROLE_GRADES
		viewModel.levelState.observe(viewLifecycleOwner, app.pin.ViewStateObserver(app.pin.ViewStateObserver.KIND_LEADERS_STATE, this))
		viewModel.userState.observe(viewLifecycleOwner, app.pin.ResultHandler2(4, this))
		viewModel.gradeState.observe(viewLifecycleOwner, inbox.ResourceObserver(4, this))
		viewModel.roleState.observe(viewLifecycleOwner, app.pin.EventObserver(this, 2))
		binding!!.swipeRefresh.setOnRefreshListener { viewModel.loadLevel() }
		binding!!.chooseButton.setOnClickListener(app.family.ClickHandler(this, 3))
		viewModel.loadLevel()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	/** The role-management modes under the name the role edit screens pass them. */
	object NextGenClickListenerHolder {
		val ADD = ManageRole.ManageRoleType.ADD
		val CHANGE = ManageRole.ManageRoleType.CHANGE
	}

		class OwnerLambda(private val fragment: CatalogFragment) {
		operator fun invoke(): CatalogFragment {
			return this.fragment
		}
	}

	/**
	 * The owner is resolved on each invoke, not at construction.
	 */
	class ViewModelStoreLambda(private val ownerProducer: OwnerLambda) {
		operator fun invoke(): ViewModelStoreOwner {
			return ownerProducer() as ViewModelStoreOwner
		}
	}


	/**
	 * An owner that lacks a default factory yields CreationExtras.Empty.
	 */
	class CreationExtrasLambda(private val ownerLazy: Lazy<*>) {
		operator fun invoke(): CreationExtras {
			val storeOwner = ownerLazy.value as ViewModelStoreOwner
			val owner = storeOwner as? HasDefaultViewModelProviderFactory
			return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
		}
	}

	/**
	 * The Lazy is forced only when the store is requested.
	 */
	class ViewModelFactoryLambda(private val ownerLazy: Lazy<*>) {
		operator fun invoke(): ViewModelStore {
			return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
		}
	}

/**
 * This uses the same function-based equality as MemberRoleFragment.LiveDataObserver, but over a
 * plain (Any?) -> Unit.
 */
class LiveDataObserver(u:(Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
	private val function:(Any?) -> Unit = u
	override fun onChanged(value: Any?) {
		function(value)
	}

	override fun getFunctionDelegate(): Function<*> {
		return function
	}

	override fun equals(other: Any?): Boolean {
		return other is Observer<*> &&
				other is FunctionAdapter &&
				getFunctionDelegate() == other.getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}
}
}
