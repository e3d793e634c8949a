/*
 * Shows a single text form for a NextGen entry, passed in as the next_gen argument, and submits it
 * from the button. onCreateView builds the binding and onViewCreated wires the button.
 * onActivityCreated, which runs after onViewCreated, sets the toolbar title, settles the entry in
 * the ViewModel, renders its description as markdown into the input and observes the submission
 * result. The ViewModel is scoped to this fragment's own store through the provider classes at the
 * bottom.
 */
package nextgen2

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.applicants.ActionClickListener
import app.databinding.ButtonTextFormBinding
import app.profile2.ProfileStateObserver
import id_.norrilor.android.R
import id_.norrilor.android.data.model.NextGen
import id_.norrilor.android.feature.common.form.TextFormField
import io.noties.markwon.Markwon as MarkdownRenderer
import app.resources.audio.NoInjectionHiltFragment

class NextGenFragment : NoInjectionHiltFragment() {

    private val fragmentProvider = NextGenFragmentProvider(this)
    private val storeOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, NextGenStoreOwnerProvider(fragmentProvider))
    /**
     * The getter is renamed to avoid a JVM clash with the explicit getViewModel() below; both
     * return the same lazily created instance.
     */
    @get:JvmName("viewModel")
    val viewModel: NextGenViewModel by ViewModelLazy(
        NextGenViewModel::class,
        NextGenStoreProvider(storeOwner),
        {
            (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        NextGenFactoryProvider(storeOwner),
    )

    fun getViewModel(): NextGenViewModel = viewModel

    /**
     * Must be assigned before onActivityCreated renders the description, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var markwon: MarkdownRenderer

    /**
     * Reassigned by each onCreateView and must be set before onViewCreated reads it.
     */
    lateinit var binding: ButtonTextFormBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener(ActionClickListener(this, 1))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val loadFeatureName = getViewModel().repository.loadFeatureName()
        // The feature name from the repository fills the placeholder of the next_gen_title string.
        setupToolbar(getString(R.string.next_gen_title,loadFeatureName))

        val nextGen: NextGen? = arguments?.getParcelable("next_gen")

        // A missing argument leaves the ViewModel's current value in place, and that value
        // survives recreation. If no value was ever set, the read below throws
        // UninitializedPropertyAccessException.
        nextGen?.let { getViewModel().initialNextGen = it }

        val initialNextGen = getViewModel().initialNextGen

        // A null description renders as empty text.
        markwon.setMarkdown(binding.inputField.bodyEditText, initialNextGen.description ?: "")

        getViewModel().nextGenLiveData.observe(viewLifecycleOwner, Observer(ProfileStateObserver(this, 3)))
    }

    /**
     * Checks the submit button, then the input field, and throws NullPointerException with the
     * resource name of the first one missing. The root is cast first, so a root that isn't a
     * ConstraintLayout throws ClassCastException before either lookup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.button_text_form, container,false);

        val rootTR = v as ConstraintLayout;
        val submitButtonTR = ViewBindings.findChildViewById<AppCompatButton>(v, R.id.submit_button);
        if( submitButtonTR !=  null ) {
            val inputFieldTR = ViewBindings.findChildViewById<TextFormField>(v, R.id.input_field);
            if( inputFieldTR !=  null ) {
                binding = ButtonTextFormBinding(rootTR, submitButtonTR, inputFieldTR);
                return rootTR;
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(v.getResources().getResourceName(R.id.input_field)));
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(v.getResources().getResourceName(R.id.submit_button)));
        }
    }

    class NextGenStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return owner.value.viewModelStore
        }
    }

    class NextGenStoreOwnerProvider(private val provider: NextGenFragmentProvider) : Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return provider() as ViewModelStoreOwner
        }
    }

    /**
     * Falls back to CreationExtras.Empty when the owner supplies no default factory.
     */
    class NextGenFactoryProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            val storeOwner = owner.value
            val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
            return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    class NextGenFragmentProvider(private val fragment: NextGenFragment) : Function0<NextGenFragment> {
        override fun invoke(): NextGenFragment {
            return fragment
        }
    }
}
