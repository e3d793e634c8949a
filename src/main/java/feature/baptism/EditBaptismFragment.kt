/*
 * Shows a form for editing a user's baptism church, city and date, prefilled from a parcelable
 * Data argument stored under the "data" key. The view binding exists only between onCreateView and
 * onDestroyView. onViewCreated wires the save button to EditBaptismViewModel.saveBaptism and
 * observes the view model's result through ViewStateLambda. The view model keeps the user id taken
 * from the arguments.
 */
package feature.baptism

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.EditBaptismBinding
import app.form.getTrimmedText
import app.ui.BaseFragment
import app.ui.events.ViewStateLambda
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class EditBaptismFragment :app.hilt.InjectableScreenFragment() {

    /**
     * Carries the prefill values; the Parcel constructor must read the fields in the same order
     * writeToParcel writes them: the int id, church, city, then the date as a Serializable.
     */
    data class Data(val userId: Int, val church: String, val city: String, val date: Date?) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,

            ) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(userId)
            dest.writeString(church)
            dest.writeString(city)
            dest.writeSerializable(date)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Null outside the view lifecycle; the binding!! in onViewCreated relies on onCreateView
     * having already inflated it.
     */
    private var binding: EditBaptismBinding? = null

    private val viewModel: EditBaptismViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("Edit Baptism Information")
        val args = arguments?.getParcelable<Data>("data")

        // Missing arguments leave userId null, and the view model then sends -1.
        viewModel.userId = args?.userId

        with(binding!!){

            churchField.setText(args?.church)
            cityField.setText(args?.city)
            dateField.date = args?.date

            val conductKotlin= ViewStateLambda(this@EditBaptismFragment, 1)
            viewModel.result.observe(viewLifecycleOwner, Observer(conductKotlin))

            val calendar= Calendar.getInstance()
            val calYear= calendar.get(Calendar.YEAR)
            // Caps the picker at the current calendar year, so future years can't be chosen.
            dateField.datePickerBottomDialog.setYearRange(maxYear = calYear)

            saveButton.setOnClickListener {
                val churchName = churchField.getTrimmedText()
                val cityName = cityField.getTrimmedText()
                val baptismDate = dateField.date
                viewModel.saveBaptism(churchName, cityName, baptismDate)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditBaptismBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
