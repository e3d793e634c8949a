package app.audio

import androidx.lifecycle.Observer
import app.feature.api.NextGenInviteFragment
import app.menu.ApiResult
import app.program.UserConfirmationFragment
import app.response.UserResponse
import app.ui.BaseFragment

/**
 * Result handler shared by two screens, picked by kind: 1 is the next-gen invite screen's
 * signed-in user (the user is kept on its view model); any other kind is the registration
 * confirmation screen's program load (its pull-to-refresh stops when the load ends, the provinces
 * fill the province field, a failure is shown on the screen).
 */
class PlayerStateHandler(private val target: BaseFragment, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val result = value as ApiResult<*>?
                if (result is ApiResult.Success<*>) {
                    (target as NextGenInviteFragment).viewModel.user = (result.data as UserResponse?)?.user
                }
            }

            else -> {
                val fragment = target as UserConfirmationFragment
                val state = value as app.menu.Resource2<*>?
                if (state is app.menu.Resource2.Success<*> || state is app.menu.Resource2.Error<*>) {
                    fragment.binding?.swipeRefresh?.isRefreshing = false
                }
                if (state is app.menu.Resource2.Success<*>) {
                    // The provinces are the province field's options; choosing one narrows the
                    // regency field to its regencies (ProvinceSelectedCallback; a cleared province is no choice).
                    val provinces = (state.data as app.response.RegencyProvinceResponse?)?.regencyProvinces ?: arrayListOf()
                    val chosen = app.program.ProvinceSelectedCallback(provinces, fragment)
                    fragment.binding?.let {
                        id_.norrilor.android.feature.common.form.DropdownFormField.setOptions(it.province, provinces.map { p -> p.name }) { name ->
                            if (name != null) chosen(name)
                        }
                    }
                }
                if (state is app.menu.Resource2.Error<*>) {
                    fragment.handleErrorWithDialog(state.throwable)
                }
            }
        }
    }
}
