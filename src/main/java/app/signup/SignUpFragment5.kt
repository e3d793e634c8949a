/*
 * Runs a sign-up form with a name field, a code field, a country dropdown and a next button.
 * onCreateView inflates the layout and binds its views by hand. onViewCreated wires view-model
 * observers, field limits, submit callbacks and focus listeners. Leaving a field starts a check in
 * the view model's scope, which posts Loading and then the final Resource to a LiveData that the
 * fragment observes. The binding is read with !!, so any call that touches it must come between
 * onCreateView and onDestroyView.
 */
package app.signup

import id_.norrilor.android.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.signup.FormHandler as ActionListener
import app.databinding.FragmentSignUpBinding
import app.form.getTrimmedText
import app.login.ResultEventHandler
import app.ministry3.IndexedCallback
import app.ministry3.MinistryPositionResultHandler
import app.ministry3.ResultHandler
import app.ministry3.ViewStateResultHandler
import app.menu.Resource2 as Resource
import app.menu.toResource
import id_.norrilor.android.feature.common.form.DropdownFormField
import id_.norrilor.android.feature.common.form.TextFormField
import kotlinx.coroutines.launch

class SignUpFragment5 : Hilt_SignUpFragment5() {

    /**
     * Non-null only while the view exists; the focus listeners also read it through this public
     * property.
     */
    var binding: FragmentSignUpBinding? = null

    /**
     * The owner is the fragment itself, so the view model lives in this fragment's store.
     */
    private val storeOwner = lazy { this }

    /**
     * Created on first read. Because the owner is this fragment, the factory and extras are the
     * fragment's own defaults, and the fallback branches are not taken.
     */
    @get:JvmName("viewModel")
    val viewModel by ViewModelLazy(
            MainViewModel::class,
            storeProducer = { storeOwner.value.viewModelStore },
            factoryProducer = {
                when (val value = storeOwner.value) {
                    is HasDefaultViewModelProviderFactory -> value.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
                    else -> defaultViewModelProviderFactory
                }
            },
            extrasProducer = {
                storeOwner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                        ?: CreationExtras.Empty }
            }
    )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupToolbar("Sign Up")

        // A missing Bundle leaves total null, while a Bundle without the key gives 0.
        getViewModel().total = arguments?.getInt("church_id")
        getViewModel().resetState()

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not doubled when the view is recreated.
        getViewModel().userData.observe(viewLifecycleOwner, Observer(ActionListener(this, 0)))
        getViewModel().pagedData.observe(viewLifecycleOwner, Observer(ResultEventHandler(this, 1)))
        getViewModel().listData.observe(viewLifecycleOwner, Observer(ResultHandler(this, 2)))
        getViewModel().detailData.observe(viewLifecycleOwner, Observer(MinistryPositionResultHandler(this, 1)))
        getViewModel().viewStateData.observe(
                viewLifecycleOwner,
                Observer(ViewStateResultHandler(this, 1))
        )

        binding!!.nameField.setMaxLength(100)
        binding!!.nameField.setOnSubmit(ActionRunner(this, 0))
        // Leaving the name field calls submitEmailAddress; leaving the code field calls
        // submitPhoneNumber.
        binding!!.nameField.onFocusChangeListener = FirstFieldFocusListener(this)

        binding!!.codeField.setMaxLength(100)
        binding!!.codeField.setOnSubmit(IndexedCallback(this, 1))
        binding!!.codeField.onFocusChangeListener = SecondFieldFocusListener(this)
        binding!!.submitButton.setOnClickListener(EmailValidationClickListener(this))
    }

    fun getViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_sign_up, container, false)
        // Yields the ID of the first required view that is missing from the layout
        val id = run {
            val submitButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_next)
                ?: return@run R.id.btn_next
            val layout = view as ConstraintLayout
            val codeField = ViewBindings.findChildViewById<TextFormField>(view, R.id.field_code)
                ?: return@run R.id.field_code
            val codeIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_code)
                ?: return@run R.id.icon_code
            val countryCodeField = ViewBindings.findChildViewById<DropdownFormField>(view, R.id.field_country_code)
                ?: return@run R.id.field_country_code
            val nameField = ViewBindings.findChildViewById<TextFormField>(view, R.id.field_name)
                ?: return@run R.id.field_name
            val nameIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon_name)
                ?: return@run R.id.icon_name
            val codeStatusText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_code_status)
                ?: return@run R.id.tv_code_status
            val codeHintText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_code_hint)
                ?: return@run R.id.tv_code_hint
            val infoText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_info)
                ?: return@run R.id.tv_info
            val nameStatusText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_name_status)
                ?: return@run R.id.tv_name_status
            // tv_title must be present but is not kept in the binding.
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                ?: return@run R.id.tv_title
            val nameHintText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_name_hint)
                ?: return@run R.id.tv_name_hint
            // The root layout is passed twice: once as the root and once as a layout field.
            binding = FragmentSignUpBinding(layout, submitButton, layout, codeField, codeIcon, countryCodeField,
                    nameField, nameIcon, codeStatusText, codeHintText, infoText, nameStatusText, nameHintText)
            // This returns from onCreateView, so the throw below runs only when the block yields a
            // missing view ID.
            return layout
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! read after this throws NullPointerException.
        binding = null
    }

    /**
     * Stores the trimmed code in the view model. If the code is non-blank, it posts Loading to
     * detailResult, then checks the code and posts the converted result. Blank input skips the
     * check.
     */
    fun submitPhoneNumber() {
        getViewModel().code = binding!!.codeField.getTrimmedText()
        if (!getViewModel().code.isNullOrBlank()) {
            getViewModel().let {
                // The code is copied before launch, so a later change to the view-model field does
                // not alter what gets sent.
                val code = getViewModel().code ?: ""
                it.detailResult.setValue(Resource.Loading(null))
                // viewModelScope runs on the main thread, so setValue stays legal. The job is
                // cancelled when the view model is cleared, not when the view goes away.
                it.viewModelScope.launch {
                    val call = it.repository.checkCode(code)
                    it.detailResult.setValue(call.toResource())
                }
            }
        }
        binding!!.submitButton.visibility = View.VISIBLE
    }

    fun submitEmailAddress() {
        // A null dropdown value becomes empty text.
        val countryName = (binding!!.countryCodeField.value.value as String?).orEmpty()
        // Picks the first item whose name equals the selection exactly; with no match, pageNumber
        // becomes null.
        getViewModel().pageNumber = getViewModel().items.firstOrNull { it.name == countryName }?.id
        getViewModel().name = binding!!.nameField.getTrimmedText()
        if (!getViewModel().name.isNullOrBlank()) {
            getViewModel().let {
                // A null pageNumber is sent as -1, for example when the chosen country is absent
                // from items.
                val pageNumber = getViewModel().pageNumber ?: -1
                val name = getViewModel().name ?: ""
                it.listResult.setValue(Resource.Loading(null))
                it.viewModelScope.launch {
                    val call = it.repository.checkName(pageNumber, name)
                    it.listResult.setValue(call.toResource())
                }
            }
        }
        // The next button is shown even when the name is blank and no check ran.
        binding!!.submitButton.visibility = View.VISIBLE
    }

}
