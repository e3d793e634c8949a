/*
 * Holds the repository ScanLoadJob calls, the current check-in and the live scan result observed
 * by screens.
 */
package app.checkin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.response.ScanQrResponse
import app.scan.ScanRepository
import app.menu.Resource2
import id_.norrilor.android.data.model.ProgramCheckIn

class ScanViewModel(val scanRepository: ScanRepository) : ViewModel() {

    var checkIn: ProgramCheckIn? = null

    /**
     * ScanLoadJob writes here, and result exposes this same instance as read-only LiveData.
     */
    val mutableResult: MutableLiveData<Resource2<ScanQrResponse>> = MutableLiveData()
    val result : LiveData<Resource2<ScanQrResponse>> = mutableResult
}
