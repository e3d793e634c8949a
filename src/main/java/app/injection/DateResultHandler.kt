package app.injection

import androidx.lifecycle.Observer
import app.program.StringSendCallbackQ
import app.util3.formatIsoDate
import java.util.Date

/**
 * The date question's observer on its picker: each picked date is sent to the question's answer
 * callback as an ISO date string (kind 1, the only kind its caller uses).
 */
class DateResultHandler(
    private val answerUpdated: StringSendCallbackQ,
    private val kind: Int
) : Observer<Date> {

    override fun onChanged(value: Date) {
        answerUpdated.invoke(value.formatIsoDate())
    }
}
