/*
 * Hosts the request detail screen. The arguments name the transition and the list it came from, a
 * fragment-scoped TransitionViewModel loads its detail and the signed-in user, and consumer
 * objects render the LiveData results. The fragment owns one GroupInfoFragment for contact sheets
 * and hands it and the view model out through accessor methods that ShowContactDialog uses. The
 * nested provider classes wrap, as function objects, the lookup of a ViewModelStoreOwner, its
 * store and its default creation extras. ObserverAdapter turns a function into a LiveData
 * Observer.
 */
package app.nextgen4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dashboard.DashboardStateConsumer
import app.dashboard.TransitionDetailConsumer
import app.menu.ApiResult
import app.smallgroup2.GroupInfoFragment
import app.ui.BaseFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

class TransitionDetailFragment : app.hilt.InjectableScreenFragment() {
    /**
     * Which transition list a row or detail comes from: transfers made, or requests to accept.
     */
    enum class TransitionType { TRANSFER, ACCEPT }

    /**
     * Non-null only while the view exists; cleared in onDestroyView.
     */
    var binding: FragmentNextGenTransitionDetailBinding? = null
    /**
     * Scoped to this fragment rather than to the activity.
     */
    val viewModel: TransitionViewModel by viewModels()

    /** The contact sheet the profile's contact action fills and shows. */
    private val contactDialog by lazy { GroupInfoFragment() }

    fun transitionViewModel(): TransitionViewModel = viewModel

    /**
     * Returns the same lazily created sheet on every call, so labels and show state carry over
     * between contact actions.
     */
    fun groupInfoFragment(): GroupInfoFragment = contactDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentNextGenTransitionDetailBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Reads the transition and its list type from the arguments, then loads the request's detail
     * (shown by TransitionDetailConsumer) and the signed-in user (the contact mail's sender). The
     * accept/approve result is shown by DashboardStateConsumer.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Request Detail")
        // A missing argument yields null rather than an error, because the cast is to the nullable
        // type.
        viewModel.uiState = arguments?.getSerializable(ARG_TRANSITION_TYPE) as TransitionType?
        viewModel.nextGenTransition = arguments?.getParcelable(ARG_TRANSITION)
        // Null when no transition was passed; ShowContactDialog puts this ID into the mail body.
        viewModel.transitionId = viewModel.nextGenTransition?.id?.toString()
        viewModel.transitions.observe(viewLifecycleOwner, Observer(TransitionDetailConsumer(this, 3)))
        viewModel.result.observe(viewLifecycleOwner, Observer(DashboardStateConsumer(this, 3)))
        // Only a success is stored, so an error leaves any earlier user in place.
        viewModel.userResult.observe(viewLifecycleOwner) { result ->
            if (result is ApiResult.Success) viewModel.user = result.data
        }
        // The two fetches run as separate coroutines with no ordering between them.
        viewModel.fetchNextGen()
        viewModel.fetchUser()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val ARG_TRANSITION = "next_gen_transition"
        const val ARG_TRANSITION_TYPE = "next_gen_transition_type"
    }

    /**
     * Supplies this fragment as the ViewModelStoreOwner.
     */
    private class OwnerProvider(private val fragment: TransitionDetailFragment) : () -> androidx.lifecycle.ViewModelStoreOwner {
        override fun invoke(): androidx.lifecycle.ViewModelStoreOwner = fragment
    }

    private class StoreOwnerProvider(private val ownerProvider: OwnerProvider) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProvider()
        }
    }

    /**
     * Resolves the lazy owner on each call and returns its store.
     */
    private class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke() = ownerLazy.value.viewModelStore
    }

    private class CreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val owner = ownerLazy.value
            // Owners without a default factory get empty extras.
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }

    private class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                // Two adapters are equal when they wrap the same function, which matches hashCode
                // below.
                return functionDelegate == (other as FunctionAdapter).functionDelegate
            }

            return false
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
