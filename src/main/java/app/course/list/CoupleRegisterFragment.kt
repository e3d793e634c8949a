/*
 * Collects a partner's name, phone, gender, email and birth date. Submitting passes control to
 * RegisterClickListener, which reads this fragment's public binding and view model, so the binding
 * must be set while the view exists.
 */
package app.course.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.CoupleRegisterBinding
import app.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class CoupleRegisterFragment : BaseFragment() {

    var binding: CoupleRegisterBinding? = null
    val viewModel by viewModels<ProfileLoadViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val coupleRegisterBinding = CoupleRegisterBinding.inflate(inflater, container, false)
        binding = coupleRegisterBinding
        return coupleRegisterBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RegisterClickListener compares these labels with the profile's gender, ignoring case.
        val genderList = arrayListOf("Male", "Female")
        binding!!.fieldGender.setItems(genderList)
        // Only the upper year is capped, so no future birth year can be picked.
        binding!!.fieldDateOfBirth.datePickerBottomDialog.setYearRange(maxYear = Calendar.getInstance().get(Calendar.YEAR))

        binding!!.buttonSubmit.setOnClickListener(RegisterClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
