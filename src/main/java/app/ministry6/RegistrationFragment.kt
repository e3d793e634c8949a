/*
 * In onCreate it copies the ministry id, request and inbox ids, registration state and reject
 * origin from the arguments into MinistryViewModel. onViewCreated then builds one of two screens,
 * depending on whether currentStep is set. The reject form observes reasons and reject results and
 * loads reasons. The detail observes ministry, request and accept results, loads the ministry and
 * reloads on swipe. Listeners and observers are separate classes, each given this fragment and an
 * integer selector. The nested function classes adapt a function to Observer and supply the
 * ViewModel store and creation extras.
 */
package app.ministry6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import app.databinding.MinistryRegistrationBinding
import app.family.StateConsumer
import app.inject.ReasonRadioListener
import app.ministry2.MinistryFlowObserver
import app.ministry2.MinistryGroupObserver
import app.ministry5.DispatchingClickListener
import io.noties.markwon.Markwon
import javax.inject.Inject
import ui.password.handlers.PasswordBindingUpdater
import ui.password.handlers.PasswordStateHandler
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Function
import kotlin.Lazy
import kotlin.jvm.internal.FunctionAdapter

/**
 * One ministry: its detail (eligibility, requested positions, join / cancel / accept / reject
 * actions), or, when opened with "reject_from", the form that rejects the ministry's invitation
 * with a reason.
 */
class RegistrationFragment : InjectedFragmentCompat() {

	/** Where the user stands with this ministry (the detail's buttons follow it). */
	enum class RegistrationState { REQUEST, INVITED }

	/** The screen the reject form was opened from; it decides how far back the form returns. */
	enum class RegistrationStep { DETAILMINISTRY }

	/** How far back each step returns after a rejection (3: the form and the detail under it). */
	object WhenMappings {
		/**
		 * A single entry, read at DETAILMINISTRY's ordinal 0.
		 */
		@JvmField
		val StepOrdinals = intArrayOf(3)
	}

	lateinit var binding: MinistryRegistrationBinding

	/**
	 * viewModels() ties the ViewModel to this fragment, so its fields outlive configuration
	 * changes, and onCreate rewrites them from the arguments each time.
	 */
	val viewModel: MinistryViewModel by viewModels()

	@Inject
	lateinit var markwon: Markwon

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let { args ->
			viewModel.ministryId = args.get("intent_ministry_id") as? Int
			// The intent_ key wins, and the other key is read only when the first is absent or
			// null; a value that is not an Int leaves the field null.
			viewModel.requestId = (args.get("intent_request_id") ?: args.get("request_id")) as? Int
			viewModel.userInboxId = (args.get("intent_inbox_id") ?: args.get("user_inbox_id")) as? Int
			// A missing key or a value of another type gives null instead of throwing.
			viewModel.pendingAction = args.getSerializable("intent_registration_state") as? RegistrationState
			viewModel.currentStep = args.getSerializable("reject_from") as? RegistrationStep
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = MinistryRegistrationBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Only currentStep picks the screen, so reject_from alone turns this into the reject form.
		if (viewModel.currentStep != null) {
			setupToolbar("Reject Invitation")
			binding.loadingContainer.visibility = View.GONE
			binding.joinButton.visibility = View.GONE
			binding.clMinistryInviteReject.visibility = View.VISIBLE
			binding.thirdView.setOnCheckedChangeListener(ReasonRadioListener(this))
			binding.rejectButton.setOnClickListener(DispatchingClickListener(this, 1))
			viewModel.reasonsResult.observe(viewLifecycleOwner, MinistryFlowObserver(this, 2))
			viewModel.rejectResult.observe(viewLifecycleOwner, MinistryGroupObserver(this, 2))
			// The detail observers and loadMinistry are skipped on this path.
			viewModel.loadReasons()
		} else {
			setupToolbar("Ministry")
			binding.swipeRefresh.setOnRefreshListener { viewModel.loadMinistry() }
			viewModel.ministryResult.observe(viewLifecycleOwner, StateConsumer(this, 1))
			viewModel.requestResult.observe(viewLifecycleOwner, PasswordStateHandler(this, 2))
			viewModel.acceptResult.observe(viewLifecycleOwner, PasswordBindingUpdater(this, 2))
			// Swipe-to-refresh runs the same loadMinistry as this first load.
			viewModel.loadMinistry()
		}
	}

	/**
	 * Sends each change to the wrapped function; equality and hash follow that function, so two
	 * adapters around one function count as the same observer.
	 */
	class ObserverAdapter(private val function: Function1<Any?,Unit>) : Observer<Any?>, FunctionAdapter {

		override fun getFunctionDelegate(): Function<*> = function

		override fun onChanged(p0: Any?) {
			function(p0)
		}

		override fun equals(other: Any?): Boolean =
			other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

		override fun hashCode(): Int = getFunctionDelegate().hashCode()
	}
	class ParentAccessor(private val registrationFragment: RegistrationFragment) : Function0<Any> {

		override fun invoke(): Any = registrationFragment
	}
	class StoreProducer(private val parent: ParentAccessor) : Function0<ViewModelStoreOwner> {

		/**
		 * Casts whatever ParentAccessor returns, this fragment, to the store owner.
		 */
		override fun invoke(): ViewModelStoreOwner = parent() as ViewModelStoreOwner
	}
	class StoreLambda(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

		/**
		 * Reading lazy.value here defers resolving the owner until a store is first needed.
		 */
		override fun invoke(): ViewModelStore = lazy.value.viewModelStore
	}
	class ExtrasProducer(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {

		override fun invoke(): CreationExtras {
			val storeOwner = lazy.value
			// Falls back to empty extras when the owner has no default factory.
			return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
		}
	}
}
