/*
 * Second sign-up screen. It reads the user details passed in its arguments into SignUpViewModel2,
 * starts loading church age group data, and connects two observers and the register button. The
 * binding exists only between onCreateView and onDestroyView, and everything set up in
 * onViewCreated depends on it being present.
 */
package app.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.ChurchAgeBinding
import app.menu.Resource2 as Resource
import app.menu.toResource
import app.ministry2.MinistryFlowObserver
import app.ministry2.MinistryGroupObserver
import java.util.Date
import kotlinx.coroutines.launch

class SignUpFragment2 : InjectableFragment() {

    private var _binding: ChurchAgeBinding? = null

    val binding: ChurchAgeBinding get() = _binding!!
    val viewModel by viewModels<SignUpViewModel2>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("Sign Up")

        // getInt returns 0 for a missing key, so churchId and userId are null only when the
        // fragment has no arguments at all.
        viewModel.churchId = arguments?.getInt("church_id")
        viewModel.userId = arguments?.getInt("user_id")
        viewModel.fullName = arguments?.getString("fullname")
        viewModel.gender = arguments?.getString("gender")
        // The arguments must contain a birthdate Date, because this non-null cast throws
        // otherwise.
        viewModel.birthDate = arguments?.getSerializable("birthdate") as Date

        viewModel.apply {
            // Loading is set synchronously before the coroutine starts, so observers see it first;
            // the fetch result then replaces it through toResource.
            resultLiveData.value = Resource.Loading(null)
            viewModelScope.launch {
                resultLiveData.value = repo.fetchUser(churchId).toResource()
            }
        }

        viewModel.resultState.observe(
            viewLifecycleOwner,
            MinistryFlowObserver(this@SignUpFragment2, 1),
        )

        viewModel.searchText.observe(
            viewLifecycleOwner,
            MinistryGroupObserver(this@SignUpFragment2, 1),
        )

        // _binding is non-null here because onCreateView has already run.
        _binding!!.button.setOnClickListener(
            RegisterClickListener(this@SignUpFragment2, _binding!!),
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ChurchAgeBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view tree; any access to binding after
        // this throws.
        _binding = null
    }

}
