package app.course

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import app.menu.Resource2
import app.response.CourseFacilitatorTasksDetailResponse
import id_.norrilor.android.data.model.ProgramTicketContent

/** Hands the tickets of a successful tickets load on; a load without tickets hands an empty list. */
class TicketListObserver(
    private val onTickets: (ArrayList<ProgramTicketContent>) -> Unit
) : Observer<Resource2<CourseFacilitatorTasksDetailResponse>> {
    override fun onChanged(value: Resource2<CourseFacilitatorTasksDetailResponse>) {
        if (value is Resource2.Success) onTickets(value.data?.programTicketContents ?: arrayListOf())
    }
}

/** Runs one block per state of a load: loading, a result, a result without data, a failure. */
class LoadStateObserver<T>(
    private val onLoading: () -> Unit,
    private val onSuccess: (T) -> Unit,
    private val onEmpty: () -> Unit,
    private val onFailure: (Throwable) -> Unit,
) : Observer<Resource2<T>> {
    override fun onChanged(value: Resource2<T>) {
        when (value) {
            is Resource2.Loading -> onLoading()
            is Resource2.Success -> value.data?.let(onSuccess) ?: onEmpty()
            is Resource2.Error -> onFailure(value.throwable)
        }
    }
}

/** Shows a failure's message as a long toast. */
class FailureToast(private val context: Context) {
    fun showMessage(throwable: Throwable) {
        Toast.makeText(context, throwable.message ?: throwable.toString(), Toast.LENGTH_LONG).show()
    }
}

/** A repository answer as a screen state, written as Resource2.toResource(result). */
fun <T> Resource2.Companion.toResource(result: app.menu.ApiResult<T>): Resource2<T> = app.menu.toResource(result)
