package app.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import app.databinding.SeatModeDialogBinding
import app.devotion.DatePickerOrSeparatedListener
import app.di2.ResultDispatcher
import app.ministry7.MultiActionClickListener
import app.ui.events.HiltBottomSheetFragment

/**
 * The seat choice for a waiting-list registration: seats side by side or apart. The choice goes
 * to the target fragment when it is a [SeatModeListener].
 */
class FilterDialog : HiltBottomSheetFragment(3) {

    /** No choice yet, seats side by side, or seats apart. */
    enum class SeatMode {
        NONE, ADJOIN, SEPARATED;

        companion object {
            /** The two choices under the names the option highlighting uses. */
            @JvmField val FREE_SEATING = ADJOIN
            @JvmField val RESERVATION = SEPARATED
        }
    }

    interface SeatModeListener {
        fun onSeatModeSelected(mode: SeatMode?)
    }

    lateinit var binding: SeatModeDialogBinding

    val seatModeLiveData = MutableLiveData<SeatMode>()

    /** The chosen mode under the names its option listeners use. */
    @JvmField
    val modeLiveData = seatModeLiveData

    @JvmField
    val selectedSeatMode = seatModeLiveData

    val getSeatModeListener: SeatModeListener?
        get() = targetFragment as? SeatModeListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SeatModeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = arguments?.getString("event_name")
        (arguments?.getSerializable("waiting_list") as SeatMode?)?.let { seatModeLiveData.value = it }
        binding.optionOne.setOnClickListener(AdjoinClickListener(this))
        binding.optionTwo.setOnClickListener(DatePickerOrSeparatedListener(this, 1))
        binding.applyButton.setOnClickListener(MultiActionClickListener(this, 4))
        seatModeLiveData.observe(viewLifecycleOwner) { ResultDispatcher(this, 3).invoke(it) }
    }
}
