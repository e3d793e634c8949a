/*
 * Drives the question form's pre-form screen from a loading result. Loading shows dots over
 * clPreform. Success stores the questions and server time, starts a countdown ticker and renders
 * the questions. Error hands the throwable to the fragment's handler, and other result kinds
 * change nothing.
 */
package app.program

import app.menu.Resource2 as Resource
import app.menu.LoadingIndicator.addLoadingDots
import app.menu.LoadingIndicator.removeLoadingDots
import app.response.ProgramPreFormResponse
import android.os.Handler
import java.util.Calendar
import java.util.Date

class ResultObserver(val fragment: QuestionFormFragment) :
    (Resource<*>) -> Unit, androidx.lifecycle.Observer<Resource<*>> {
    /**
     * Lets LiveData deliver values into the same logic that runs when this object is called as a
     * function.
     */
    override fun onChanged(value: Resource<*>) {
        invoke(value)
    }

    override fun invoke(result: Resource<*>) {
        if (result is Resource.Loading) {
            addLoadingDots(fragment.binding!!.clPreform)

        } else if (result is Resource.Success) {
            removeLoadingDots(fragment.binding!!.clPreform)


            val response1 = (result as Resource.Success<ProgramPreFormResponse>).data
            // If the response or its question list is null, an empty list is stored instead.
            fragment.viewModel.questions = response1?.programPreFormQuestions ?: ArrayList()
            fragment.viewModel.submittedDate = response1?.serverTime


            val calendar2 = Calendar.getInstance()
            var submittedDate = fragment.viewModel.submittedDate
            // With no server time, the countdown starts from the device's current time.
            if (submittedDate == null) {
                submittedDate = Date()
            }
            calendar2.setTime(submittedDate)

            fragment.handler = Handler()
            fragment.refreshRunnable = CountdownTicker(calendar2, fragment)

            fragment.handler!!.post(fragment.refreshRunnable!!)


            fragment.renderQuestions()
        } else if (result is Resource.Error) {
            removeLoadingDots(fragment.binding!!.clPreform)


            val throwable = result.throwable
            fragment.handleError(throwable, fragment.binding!!.clPreform, null)
        }
    }
}
