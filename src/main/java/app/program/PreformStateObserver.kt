/*
 * Reacts to each state of the preform load. Loading adds the loading dots on clPreform, and Error
 * removes them and passes the throwable to the fragment's handleError. Success stores the
 * questions on the view model, refills the adapter and keeps the server time. It then posts a
 * DeferredRunnable, built from a calendar set to that time, on a new Handler. Finally it either
 * launches the address fetch, when some question asks to choose a child, or removes the dots.
 */
package app.program

import android.os.Handler
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.coroutines.DeferredRunnable
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.response.ProgramPreFormResponse
import app.text.StringUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PreformStateObserver(private val fragment: CompanionRegisterFragment) : Function1<Resource2<*>, Unit> {
    override fun invoke(data: Resource2<*>) {
        if (data is Resource2.Loading<*>) {
            LoadingIndicator.addLoadingDots(fragment.binding.clPreform)
        } else if (data is Resource2.Success<*>) {
            val viewModel = fragment.viewModel
            // Null data or a null question list becomes an empty list, so questions is never set
            // to null here.
            val list = (data.data as ProgramPreFormResponse?)?.programPreFormQuestions ?: ArrayList()
            viewModel.questions = list

            val adapter = fragment.preformAdapter
            val items = (viewModel.questions ?: ArrayList())
            // The adapter's own list is cleared and refilled in place rather than replaced.
            adapter.questions.clear()
            adapter.questions.addAll(items)
            adapter.notifyDataSetChanged()

            // Questions that ask the user to choose a child
            val filteredForUser = viewModel.questions?.filter {
                // A question with no programQuestion or no name fails the match, because null ==
                // true is false.
                it.programQuestion?.name?.let { name -> StringUtils.contains(name, "choosechild") } == true
            }
            viewModel.date = (data.data as ProgramPreFormResponse?)?.serverTime

            val calendar = Calendar.getInstance()
            // With no server time in the response, the calendar falls back to the current device
            // time.
            calendar.time = viewModel.date ?: Date()
            fragment.analyticsHandler = Handler()
            fragment.analyticsRunnable = DeferredRunnable(calendar, fragment)
            fragment.analyticsHandler?.post(fragment.analyticsRunnable!!)

            // The dots are removed in this branch only when no choose-child question was found.
            if (!filteredForUser.isNullOrEmpty()) {
                CoroutineBuilders.launch(viewModel.viewModelScope) { viewModel.repo.fetchData("address") }
            } else {
                LoadingIndicator.removeLoadingDots(fragment.binding.clPreform)
            }
        } else if (data is Resource2.Error<*>) {
            LoadingIndicator.removeLoadingDots(fragment.binding.clPreform)
            fragment.handleError(data.throwable, fragment.binding.clPreform, null)
        }
    }
}
