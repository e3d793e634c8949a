/*
 * Sign-up contact check screen. It copies the church and user ids from the arguments into
 * SignUpViewModel3 and starts two loads in the view model's scope. It then wires the check button
 * and four LiveData observers. onCreateView must run first: it inflates sign_up_contact_check,
 * checks that header, scrollView and title exist, and builds the binding that onViewCreated reads.
 * Each load posts null to its result LiveData before setting the converted result.
 */
package app.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.signup.SignUpContactCheckBinding as CardInfoBinding
import app.menu.toResource
import app.player.LiveDataUtils
import id_.norrilor.android.R
import id_.norrilor.android.util.customcomponent.CardInformationView
import kotlinx.coroutines.launch

class SignUpContactCheckFragment : InjectableContactSignUpFragment() {

    val viewModel: SignUpViewModel3 by viewModels()
    lateinit var binding: CardInfoBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(title = "Sign Up")
        // getInt gives 0 for a missing key, so the id is null only when the fragment has no
        // arguments at all.
        viewModel.churchId = arguments?.getInt("church_id")
        viewModel.userId = arguments?.getInt("user_id")
        viewModel.viewModelScope.launch {
            // Posting null clears any earlier result before the new request completes.
            LiveDataUtils.postValueLiveData(null, viewModel.typesResult)
            viewModel.typesResult.value = viewModel.loginRepo.execute().toResource()
        }
        // With no arguments userId is null, so markRead is called with -1.
        val targetId = viewModel.userId ?: -1
        viewModel.viewModelScope.launch {
            LiveDataUtils.postValueLiveData(null, viewModel.pagesResult)
            viewModel.pagesResult.value = viewModel.repo.markRead(targetId).toResource()
        }
        // onCreateView sets binding before this runs, so it holds this view's views.
        val b = binding!!
        b.header.setOnClickListener { viewModel.checkEmail() }
        // Both results are reset before the observers attach, so the observers below first receive
        // null rather than a value left from an earlier view.
        viewModel.emailResult.value = null
        viewModel.submitResult.value = null
        viewModel.pagesData.observe(viewLifecycleOwner, CheckStateHandler(this))
        viewModel.typesData.observe(viewLifecycleOwner, ResultBranchHandler(this, 0))
        viewModel.emailData.observe(viewLifecycleOwner, RegisterStateObserver(this, 0))
        viewModel.submitData.observe(viewLifecycleOwner, PhoneRegisterObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sign_up_contact_check, container, false)
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.header)
        if (button != null) {
            val root = view as ConstraintLayout
            // The information card is looked up under R.id.scrollView; title is only checked to
            // exist and is not kept in the binding.
            val cardInformation = ViewBindings.findChildViewById<CardInformationView>(view, R.id.scrollView)
            if (cardInformation != null) {
                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                if (title != null) {
                    // The root is passed twice, as the root and as the container, so
                    // clSignupChecking is the root layout itself.
                    binding = CardInfoBinding(root, button, root, cardInformation)
                    return root
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scrollView))
        }
        // The first missing required view aborts inflation with a NullPointerException naming its
        // resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.header))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
