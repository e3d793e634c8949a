package app.course.detail

import kotlinx.coroutines.CoroutineScope

/** The registration's launched block (the detail's register confirmation): loads the signed-in user, whose handler then loads the pre-form. */
class AssignedCompanionAdapter(
    private val viewModel: FeatureViewModel,
    private val continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadUser()
}
