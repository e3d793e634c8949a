/*
 * Lets the user edit their personal profile, starting from a Data snapshot passed in the fragment
 * arguments under "data" and stored in the view model as uiState. onCreate starts loading church
 * age groups, and onViewCreated fills the form from uiState and observes the view model's results.
 * Church age group, church age and grade form a cascade: picking a group rebuilds the age options,
 * and picking an age rebuilds the grade options. The view model's name, birthPlace and phone
 * fields hold the initially selected group, age and grade names that this cascade tries to keep.
 * Saving copies the field values back into uiState before calling submit, and a successful submit
 * navigates back.
 */
package app.dashboard

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding.EditPersonalInfoBinding
import app.form.getTrimmedText
import id_.norrilor.android.data.model.ChurchAge
import id_.norrilor.android.data.model.ChurchAgeGrade
import id_.norrilor.android.data.model.ChurchAgeGroup
import id_.norrilor.android.feature.common.form.DropdownFormField
import kotlinx.coroutines.launch
import kotlinx.parcelize.parcelableCreator
import java.util.Calendar
import java.util.Date

class EditPersonalInfoFragment : EditPersonalInfoBaseFragment() {
    private var _binding: EditPersonalInfoBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, because _binding is null then.
     */
    val binding get() = _binding!!
    /**
     * Renames the generated getter on the JVM; otherwise it would clash with the explicit
     * getViewModel() below.
     */
    @get:JvmName("viewModelProperty")
    val viewModel by viewModels<ProfileViewModel>()

    /**
     * Kept so the previous observer can be removed before a new one is added; without this, each
     * group pick would stack another observer holding an older age list.
     */
    private var ageObserver: Observer<String?>? = null

    /** The view model as the dashboard handlers call for it. */
    fun getViewModel(): ProfileViewModel = viewModel

    /** Hands each value the province sheet selects to its handler (ProvinceSelectHandler). */
    class ObserverAdapter(private val handler: (String) -> Unit) : Observer<String?> {
        /**
         * A null selection reaches the handler as an empty string.
         */
        override fun onChanged(value: String?) = handler(value ?: "")
    }

    data class Data(
        val churchId: Int,
        val userId: Int,
        val userGender: String,
        val userBirthday: Date,
        val userBirthplace: String,
        val userAddress: String,
        val userProvince: String,
        val userCity: String,
        val userPostalCode: String,
        val userStatus: String?,
        val churchAge: ChurchAge?,
        val churchAgeGrade: ChurchAgeGrade?,
        val bloodType: String?,
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them, and any mismatch corrupts
         * every later field. The non-null strings use !!, so a null in the parcel throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcelableCreator<ChurchAge>().createFromParcel(parcel),
            if(parcel.readInt() == 0) null else parcelableCreator<ChurchAgeGrade>().createFromParcel(parcel),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(churchId)
            parcel.writeInt(userId)
            parcel.writeString(userGender)
            parcel.writeSerializable(userBirthday)
            parcel.writeString(userBirthplace)
            parcel.writeString(userAddress)
            parcel.writeString(userProvince)
            parcel.writeString(userCity)
            parcel.writeString(userPostalCode)
            parcel.writeString(userStatus)
            // A 0 flag marks an absent object; a 1 flag is followed by the object itself, and the
            // reading constructor checks the same flag before calling the creator.
            if(churchAge == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                churchAge.writeToParcel(parcel, flags)
            }
            if(churchAgeGrade == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                churchAgeGrade.writeToParcel(parcel, flags)
            }
            parcel.writeString(bloodType)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the creator through this CREATOR name.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): EditPersonalInfoFragment.Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<EditPersonalInfoFragment.Data?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "data" argument, uiState, pageId and userId all end up null.
        viewModel.uiState = arguments?.getParcelable("data")
        viewModel.pageId = viewModel.uiState?.churchId
        viewModel.userId = viewModel.uiState?.userId

        // The load runs in the view model's scope, so it outlives the fragment, and every onCreate
        // starts another load.
        viewModel.viewModelScope.launch {
            viewModel.loadChurchAgeGroups()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = EditPersonalInfoBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Finds the group by name and stores its ages as regencies. The current age is cleared only
     * when neither it nor the remembered birthPlace is among the new options. Example: the options
     * are ["A","B"], the current value is "C" and birthPlace is "C", so the value is cleared. A
     * null current value compares as the string "null".
     */
    private fun onAgeGroupSelected(text: String?, realData: ArrayList<ChurchAgeGroup>) {
        val selectedAgeGroup = realData.find { it.name == text }
        val regencies = selectedAgeGroup?.churchAges ?: arrayListOf()
        viewModel.regencies = regencies

        // Ages without a name become empty-string options.
        val adapterData = regencies.map { (it.name ?: "") }
        if(
            binding.churchAge.getValue().value.toString() !in adapterData &&
            viewModel.birthPlace !in adapterData
        ) {
            binding.churchAge.setValue(null)
        }

        DropdownFormField.setOptions(binding.churchAge, adapterData)

        // Grades are rebuilt from the remembered initial age, not from the age currently shown.
        onAgeSelected(viewModel.birthPlace, regencies)

        // refresh the grades whenever another church age is picked
        ageObserver?.let { binding.churchAge.singleDialog.selectedValue.removeObserver(it) }
        // Tied to viewLifecycleOwner, so it stops firing once the view is destroyed.
        ageObserver = Observer<String?> { onAgeSelected(it, regencies) }.also {
            binding.churchAge.singleDialog.selectedValue.observe(viewLifecycleOwner, it)
        }
    }

    /**
     * Finds the age by name and stores its grades as districts. The grade field is shown only when
     * the age has at least one grade.
     */
    private fun onAgeSelected(text: String?, realData: ArrayList<ChurchAge>) {
        val selectedProvince = realData.find { it.name == text }
        val districts = selectedProvince?.churchAgeGrades ?: arrayListOf()
        viewModel.districts = districts

        if(districts.isNotEmpty()) {
            binding.churchAgeGrade.visibility = View.VISIBLE

            val districtAdapterData = districts.map { (it.name ?: "") }
            // Same keep rule as for ages: the value survives if it or the remembered phone value
            // is among the grade names.
            if(
                binding.churchAgeGrade.getValue().value.toString() !in districtAdapterData &&
                viewModel.phone !in districtAdapterData
            ) {
                binding.churchAgeGrade.setValue(null)
            }
            DropdownFormField.setOptions(binding.churchAgeGrade, districtAdapterData)
        } else {
            binding.churchAgeGrade.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Edit Personal Info")

        // Disables the button while saving, so a second save cannot start mid-request.
        viewModel.savingStateView.observe(viewLifecycleOwner) { isSaving ->
            binding.button.isEnabled = !isSaving
        }
        viewModel.addressResultView.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Each group result rebuilds the group options and wires picks to onAgeGroupSelected. The
        // call after it uses the remembered group name, so ages and grades appear on first load
        // without a user pick.
        viewModel.profileResultView.observe(viewLifecycleOwner) { result ->
            val realData = result.data ?: arrayListOf()
            val adapterData = realData.map { (it.name ?: "") }

            DropdownFormField.setOptions(binding.churchAgeGroup, adapterData) {
                onAgeGroupSelected(it, realData)
            }

            onAgeGroupSelected(viewModel.name, realData)
        }
        viewModel.userResultView.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        viewModel.submitResultView.observe(viewLifecycleOwner) { isSuccess ->
            if(isSuccess) requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The birthday picker allows years up to the current one.
        binding.userBirthday.datePickerBottomDialog.setup(endYear = Calendar.getInstance().get(
            Calendar.YEAR
        ))
        binding.userGender.setValue(viewModel.uiState?.userGender)
        binding.userBirthday.date = viewModel.uiState?.userBirthday
        binding.userBirthplace.setText(viewModel.uiState?.userBirthplace)
        val churchAgeGrade = viewModel.uiState?.churchAgeGrade
        // With a grade, the group and age names come from the grade's parent chain; otherwise they
        // come from churchAge. In that case phone is left unchanged, so a grade name set earlier
        // stays remembered.
        if(churchAgeGrade != null) {
            viewModel.name = viewModel.uiState?.churchAgeGrade?.churchAge?.churchAgeGroup?.name
            viewModel.birthPlace = viewModel.uiState?.churchAgeGrade?.churchAge?.name
            viewModel.phone = viewModel.uiState?.churchAgeGrade?.name

            binding.churchAgeGrade.visibility = View.VISIBLE
        } else {
            viewModel.name = viewModel.uiState?.churchAge?.churchAgeGroup?.name
            viewModel.birthPlace = viewModel.uiState?.churchAge?.name

            binding.churchAgeGrade.visibility = View.GONE
        }
        binding.churchAgeGroup.setValue(viewModel.name)
        binding.churchAge.setValue(viewModel.birthPlace)
        binding.churchAgeGrade.setValue(viewModel.phone)
        binding.userStatus.setValue(viewModel.uiState?.userStatus)

        binding.userAddress.setText(viewModel.uiState?.userAddress)
        binding.userProvince.setValue(viewModel.uiState?.userProvince)
        binding.userCity.setValue(viewModel.uiState?.userCity)
        binding.userPostalCode.setText(viewModel.uiState?.userPostalCode)

        binding.bloodType.setValue(viewModel.uiState?.bloodType)

        // Clicking save writes the form values into uiState and then submits.
        binding.button.setOnClickListener {
            // The save sends uiState: what the fields hold now replaces what the form opened with.
            viewModel.uiState = viewModel.uiState?.let { data ->
                val churchAge = viewModel.regencies?.filterIsInstance<ChurchAge>()
                    ?.find { it.name == binding.churchAge.getValue().value }
                val churchAgeGrade = viewModel.districts?.filterIsInstance<ChurchAgeGrade>()
                    ?.find { it.name == binding.churchAgeGrade.getValue().value }
                // Dropdown fields fall back to the original value when nothing is selected. Text
                // fields always take the trimmed text, even when it is empty.
                data.copy(
                    userGender = binding.userGender.getValue().value ?: data.userGender,
                    userBirthday = binding.userBirthday.date ?: data.userBirthday,
                    userBirthplace = binding.userBirthplace.getTrimmedText(),
                    userAddress = binding.userAddress.getTrimmedText(),
                    userProvince = binding.userProvince.getValue().value ?: data.userProvince,
                    userCity = binding.userCity.getValue().value ?: data.userCity,
                    userPostalCode = binding.userPostalCode.getTrimmedText(),
                    userStatus = binding.userStatus.getValue().value ?: data.userStatus,
                    churchAge = churchAge ?: data.churchAge,
                    churchAgeGrade = if (churchAge == null) data.churchAgeGrade else churchAgeGrade,
                    bloodType = binding.bloodType.getValue().value ?: data.bloodType,
                )
            }
            // Runs after uiState is reassigned, so submit sees the edited copy.
            viewModel.submit()
        }

        //setup the gender adapter
        val genderAdapterData = listOf("Male", "Female")
        // Gender options are a fixed list, set after the saved value was applied above.
        DropdownFormField.setOptions(binding.userGender, genderAdapterData)

        //setup the bloodType adapter
        val bloodTypeAdapterData = listOf("A", "B", "AB", "O")
        // Blood type options are likewise a fixed list of four.
        DropdownFormField.setOptions(binding.bloodType, bloodTypeAdapterData)
    }
}
