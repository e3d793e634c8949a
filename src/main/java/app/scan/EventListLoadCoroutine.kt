/*
 * Runs a CheckOutContinuation for one id through CoroutineRunner and posts the result to
 * resultLiveData, after that LiveData is first handed to LiveDataUtils.setLoading.
 */
package app.scan

import app.events.ui.CheckOutContinuation

import app.menu.CoroutineRunner
import app.menu.toResource

import app.player.LiveDataUtils

class EventListLoadCoroutine(
    private val viewModel: ScanViewModel,
    private val id : Int
) {
    suspend operator fun invoke(){
        val resultLiveData = viewModel.resultLiveData
        LiveDataUtils.setLoading(null, resultLiveData)
        val result = CoroutineRunner.instance.runSuspending(
            CheckOutContinuation(
                repository = viewModel.eventRepository,
                query =  id
            )
        )
        // LiveData's value must be set on the main thread, which is where viewModelScope.launch
        // starts this block.
        resultLiveData.value = result.toResource()
    }
}
