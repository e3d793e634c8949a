/*
 * Submits a NextGen entry through the repository on viewModelScope. It marks mutableNextGen as
 * loading first, then posts the converted result, which observers read through nextGenLiveData.
 */
package nextgen2

import androidx.lifecycle.viewModelScope
import app.player.LiveDataUtils
import app.menu.toResource
import kotlinx.coroutines.launch

fun NextGenViewModel.fetchNextGen(
    id: Int,
    name: String,
    content: String
) {
    viewModelScope.launch {
        val emitter = mutableNextGen
        LiveDataUtils.setLoading(null, emitter)
        val result = repository.submitNextGen(id, name, content)
        emitter.setValue(result.toResource())
    }
}
