/*
 * Shows the cancel-request form: a radio group of reasons, a free-text reason field, a submit
 * button and two observed results. onCreateView builds the binding by hand. onViewCreated then
 * stores the group_id argument in the ViewModel, starts loading the reasons, and wires the
 * listeners and observers. onDestroyView drops the binding. The ViewModel is scoped to this
 * fragment's own ViewModelStore through the provider classes at the bottom, which all resolve
 * lazily to the fragment itself. Every binding access uses !!, so the binding is usable only
 * between onCreateView and onDestroyView.
 */
package app.smallgroup3

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.FragmentCancelRequestBinding
import app.signup.FormHandler
import app.smallgroup2.OverviewObserver
import id_.norrilor.android.R
import id_.norrilor.android.data.model.SmallGroupRole
import id_.norrilor.android.feature.common.form.TextFormField
import occupation.ui.ActionClickListener

open class CancelRequestFragment : app.hilt.InjectableScreenFragment() {

    /**
     * These providers form a chain: this one returns the fragment, storeOwner casts it to
     * ViewModelStoreOwner on first use, and the store and extras providers both read from that
     * same owner.
     */
    private val fragmentProvider = CancelFragmentProvider(this)
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must not race across threads.
     */
    private val storeOwner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, CancelStoreOwnerProvider(fragmentProvider))
    /**
     * The getter is renamed because its default JVM name, getViewModel, would clash with the
     * explicit getViewModel() below. ViewModelLazy creates or fetches the instance on first read.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: CancelRequestViewModel by ViewModelLazy(
        CancelRequestViewModel::class,
        CancelStoreProvider(storeOwner),
        {
            (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        CancelFactoryProvider(storeOwner),
    )

    fun getViewModel(): CancelRequestViewModel = viewModel

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    var binding: FragmentCancelRequestBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Cancel Request")

        getViewModel()

        val role = arguments?.getSerializable("role") as SmallGroupRole?

        getViewModel().groupId = arguments?.getInt("group_id") ?: -1

        // This order works because LiveData hands its latest value to an observer when it attaches
        // and its lifecycle owner is active, so values set before the observe calls below still
        // arrive.
        getViewModel().loadRequest()

        // The binding is non-null here because onCreateView runs before onViewCreated.
        binding!!.submitButton.setOnClickListener(ActionClickListener(this, 2))

        binding!!.optionGroup.setOnCheckedChangeListener(ReasonRadioListener(this))

        getViewModel().resultsView.observe(viewLifecycleOwner, Observer(FormHandler(this, 1)))

        getViewModel().groupResultsView.observe(viewLifecycleOwner, Observer(OverviewObserver(this, 1)))
    }

    /**
     * Looks up each required child in turn and throws NullPointerException naming the first
     * missing ID. The binding is assigned only once all four views are found, and a root that
     * isn't a ConstraintLayout throws ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_cancel_request, container, false);

        val submitButtonTR = ViewBindings.findChildViewById<AppCompatButton>(v, R.id.cancel_button);
        if( submitButtonTR != null ) {
            val rootTR = v as ConstraintLayout;
            val nameFieldTR = ViewBindings.findChildViewById<TextFormField>(v, R.id.reason_field);
            if( nameFieldTR != null ) {
                // The "other" option is only required to exist, it is not kept in the binding
                if( (ViewBindings.findChildViewById<RadioButton>(v, R.id.rb_other)) != null ) {
                    val optionGroupTR = ViewBindings.findChildViewById<RadioGroup>(v, R.id.reason_group);
                    if( optionGroupTR != null ) {
                        // rootTR fills two slots of FragmentCancelRequestBinding.
                        binding = FragmentCancelRequestBinding(rootTR, submitButtonTR, rootTR, nameFieldTR, optionGroupTR);
                        return rootTR;
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(v.getResources().getResourceName(R.id.reason_group)));
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(v.getResources().getResourceName(R.id.rb_other)));
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(v.getResources().getResourceName(R.id.reason_field)));
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(v.getResources().getResourceName(R.id.cancel_button)));
        }
    }

    /**
     * Cancels the request with the reason picked: the typed text when "other" (or nothing) is
     * checked, else the checked option's label.
     */
    fun onCancelPressed() {
        val b = binding!!
        // With nothing checked, checkedRadioButtonId is -1, so findViewById returns null and the
        // typed text is used.
        val checked = requireView().findViewById<RadioButton>(b.optionGroup.checkedRadioButtonId)
        // Example: checking a button labelled Schedule conflict gives that label, while checking
        // rb_other with an empty field gives an empty string.
        val reason = if (checked == null || checked.id == R.id.rb_other) b.nameField.value.orEmpty() else checked.text.toString()
        getViewModel().submitCancel(reason)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not held by the fragment; the
        // next onCreateView builds a new binding.
        binding = null
    }

    /**
     * Reading storeOwner inside invoke defers the cast to the moment ViewModelLazy first needs the
     * store.
     */
    class CancelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return owner.value.viewModelStore
        }
    }

    class CancelStoreOwnerProvider(private val provider: CancelFragmentProvider) : Function0<ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner {
            return provider() as ViewModelStoreOwner
        }
    }

    /**
     * Uses the owner's default creation extras when it provides a default factory, and
     * CreationExtras.Empty otherwise.
     */
    class CancelFactoryProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            val storeOwner = owner.value
            val factoryOwner = if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner else null
            return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

    class CancelFragmentProvider(private val fragment: CancelRequestFragment) : Function0<CancelRequestFragment> {
        override fun invoke(): CancelRequestFragment {
            return fragment
        }
    }
}
