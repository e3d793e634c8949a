/*
 * Shows the occupation form and prefills it from the "data" argument, taking the mode from
 * "navigation". Loading the options and sending a request both go through OccupationViewModel.
 * Each request moves through Loading, which shows a loading dialog, then Success or Error, each of
 * which dismisses it first. Saving is wired to ActionClickListener kind 0, which reads back the
 * same binding and view model. The nested classes below supply an observer adapter and the owner,
 * store and creation-extras lookups that a view model provider can use.
 */
package occupation.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.OccupationFormBinding
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.profile2.ProfileStateObserver
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

/**
 * The user's occupation (from the profile dashboard's occupation card): field, type and company,
 * added (FormMode.ADD) or changed (FormMode.UPDATE); the fields and types to pick from are loaded
 * when the screen opens.
 */
class OccupationFormFragment : HiltOccupationFormFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; each binding!! below depends on that
     * window.
     */
    var binding: OccupationFormBinding? = null
    val viewModel: OccupationViewModel by viewModels()

    enum class FormMode { ADD, UPDATE }

    /** The occupation the screen opens with ("data"); -1 and blanks for a new one. */
    @Parcelize
    data class FormModeData(
        val id: Int?,
        val occupationId: Int?,
        val occupationType: String?,
        val occupationName: String?,
        val companyName: String?
    ) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OccupationFormBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Occupation")

        // A missing argument casts to null rather than failing, and ActionClickListener then
        // treats the form as an edit.
        viewModel.mode = arguments?.getSerializable("navigation") as FormMode?
        val data = arguments?.getParcelable<FormModeData>("data")
        // Replaces the view model's default of -1, so with no "data" the id becomes null, which
        // editOccupation sends as -1.
        viewModel.selectedFieldId = data?.occupationId

        // Prefills by name, the same key ActionClickListener matches against the loaded lists when
        // saving.
        binding!!.typeDropdown.setValue(data?.occupationType)
        binding!!.fieldDropdown.setValue(data?.occupationName)
        binding!!.location.setText(data?.companyName)

        viewModel.fieldsLiveData.observe(viewLifecycleOwner, ProfileStateObserver(this, 1))
        viewModel.requestLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource2.Loading -> LoadingIndicator.showDialogForFragment(this)
                is Resource2.Success -> {
                    LoadingIndicator.dismissDialog()
                    // The pop runs in the dialog's callback, so the form stays open until that
                    // callback fires.
                    showSuccessDialog(result.message, null) {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }
                is Resource2.Error -> {
                    LoadingIndicator.dismissDialog()
                    handleErrorWithDialog(result.throwable, null)
                }
            }
        }
        // Runs in viewModelScope, so the fetch is not cancelled with the view, and each
        // onViewCreated starts a new one.
        viewModel.viewModelScope.launch { LoadOccupationFieldsCoroutine(viewModel) }

        binding!!.saveButton.setOnClickListener(ActionClickListener(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment lives on.
        binding = null
    }


    /**
     * Equality and hashCode use the wrapped function, so two adapters around the same function
     * count as the same observer.
     */
    class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }

    class OwnerFragmentLambda(private val fragment: OccupationFormFragment) : () -> Any {
        override fun invoke(): Any {
            return fragment
        }
    }

    class StoreOwnerLambda(private val ownerLambda: OwnerFragmentLambda) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            // A Fragment implements ViewModelStoreOwner, so the cast succeeds for the fragment
            // that OwnerFragmentLambda returns.
            return ownerLambda() as ViewModelStoreOwner
        }
    }

    class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // Reads the owner only when invoked, so the Lazy owner is resolved on first use.
            return owner.value.viewModelStore
        }
    }

    class DefaultFactoryLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> Any {
        override fun invoke(): Any {
            // An owner without a default factory gets CreationExtras.Empty.
            val hasDefaultFactory = owner.value as? HasDefaultViewModelProviderFactory
            return hasDefaultFactory?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
