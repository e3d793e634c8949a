/*
 * Holds the program screen's current ids, name, page, section and state, all null until callers
 * set them.
 */
package id_.norrilor.android.feature.program

import androidx.lifecycle.ViewModel

class ProgramViewModel : ViewModel() {
    var programId: Int? = null
    var programName: String? = null
    var pageNumber: Int? = null
    var programSection: String? = null
    var sessionId: Int? = null
    var programActivityState: ProgramActivity.ActivityState? = null
}
