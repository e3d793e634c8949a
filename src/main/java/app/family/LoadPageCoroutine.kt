package app.family

import app.menu.toResource
import app.player.LiveDataUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the family editor's "Delete Spouse Info" confirm (LoadSpouseFunction kind 0):
 * deletes the spouse's family record with this id; the outcome goes to the view model's delete
 * result, as a child's delete goes to its upload result.
 */
class LoadPageCoroutine(
    private val viewModel: ProfileFormViewModel, private val userFamilyId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LiveDataUtils.prepare(null, viewModel.mutableDelete)
        viewModel.mutableDelete.setValue(viewModel.familyRepository.deleteSpouse(userFamilyId).toResource())
    }
}
