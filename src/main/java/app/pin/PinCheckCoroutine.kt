/*
 * Sets the view model's result LiveData to loading, awaits repo.checkPin with both entries, then
 * stores the response converted by toResource.
 */
package app.pin

import app.player.LiveDataUtils
import app.menu.toResource

class PinCheckCoroutine(
    private val viewModel: PinViewModel,

    private val pin: String,
    private val confirmPin: String
) {

    suspend operator fun invoke() {
        val result = viewModel.resultLiveData
        LiveDataUtils.setLoading(null, result)
        val response = viewModel.repo.checkPin(pin, confirmPin)
        result.value = response.toResource()
    }
}
