/*
 * Starts a reload chosen by type. Type 0 refetches the NextGenFragment appointment by pendingCode
 * through FetchByIdOnlyLambda into mutableResult, the same steps NextGenFragment runs in
 * onViewCreated; SeatListHandler passes it to its success dialog. Any other type launches
 * FeatureLoadLambda on the NextGenActivity view model of a CancelRequestFragment.
 */
package app.appointment

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineBuilders
import app.feature.api.FeatureLoadLambda
import app.feature.api.FetchByIdOnlyLambda
import app.menu.CoroutineRunner
import app.menu.toResource
import app.player.LiveDataUtils
import app.ui.BaseFragment
import cancelrequest.CancelRequestFragment
import id_.norrilor.android.feature.nextgen.NextGenActivity

class LoadAction(
    private val owner: BaseFragment,
    private val type: Int
) : (() -> Any?) {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val fragment = owner as NextGenFragment
                val vm = fragment.viewModel
                CoroutineBuilders.launchWithContext(vm.viewModelScope) {
                    LiveDataUtils.postResult(null, vm.mutableResult)
                    val code = vm.pendingCode
                    val result = CoroutineRunner.safeCall(FetchByIdOnlyLambda(vm.repository, code))
                    vm.mutableResult.setValue(result.toResource())
                }
            }
            else -> {
                val fragment = owner as CancelRequestFragment
                // Throws if the fragment is detached, so that activity is null, or if it is hosted
                // by another activity type.
                val activity = fragment.activity as NextGenActivity
                val vm = activity.viewModel
                CoroutineBuilders.launchWithContext(vm.viewModelScope, FeatureLoadLambda(vm))
            }
        }
        return Unit
    }
}
