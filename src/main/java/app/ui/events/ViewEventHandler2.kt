/*
 * Function-typed callback whose kind picks both the fragment that target is cast to and the type
 * of value it expects. Kind 0 reports the result of a home action with a toast and inverts the
 * view model's flag on success. Kind 1 stores the loaded user on the course detail view model,
 * then starts loading the course status. Kind 2 hands a paged list to the filter screen, and any
 * other kind reloads the account form.
 */
package app.ui.events

import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import app.course.detail.CourseDetailFragment
import app.course.detail.LoadCourseStatusCoroutine
import app.files.vm.FilterFragment
import app.menu.LoadingIndicator
import app.menu.Resource2
import app.account.AccountFormFragment
import androidx.paging.PagedList
import id_.norrilor.android.data.model.NextGen
import app.ui.BaseFragment
import app.toast.ToastHelper
import id_.norrilor.android.data.model.User
import kotlinx.coroutines.launch

class ViewEventHandler2(
    private val target: BaseFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val _this = target as HomeFragment
                when (val result = p1 as Resource2<*>) {
                    is Resource2.Success -> {
                        LoadingIndicator.dismissDialog()
                        val msg = result.message
                        Toast.makeText(_this.requireContext(), msg, Toast.LENGTH_LONG).show()
                        // The flag is inverted with null read as false, so every success emits a
                        // new value and the first one makes it true.
                        _this.viewModel._flag.value = (_this.viewModel.flag.value != true)

                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        ToastHelper.showToast(
                            result.throwable,
                            _this.requireContext(),
                            Toast.LENGTH_LONG
                        )
                    }

                    is Resource2.Loading -> {
                        LoadingIndicator.showDialogForFragment(_this)
                    }
                }
            }

            1 -> {
                val _this = target as CourseDetailFragment
                when (val result = p1 as Resource2<*>) {
                    is Resource2.Success -> {
                        // The loading dialog stays open on Success here; the user is stored before
                        // LoadCourseStatusCoroutine starts, so that coroutine can read it.
                        _this.viewModel.user =
                            (result.data as User?)
                        // The coroutine runs in the view model's scope, so it outlives the
                        // fragment's view.
                        _this.viewModel.viewModelScope.launch(
                            block = { LoadCourseStatusCoroutine(
                                _this.viewModel
                            )(this) }
                        )
                    }

                    is Resource2.Error -> {
                        LoadingIndicator.dismissDialog()
                        _this.handleErrorWithDialog(result.throwable, null)
                    }

                    is Resource2.Loading -> {
                        LoadingIndicator.showDialogForFragment(_this)
                    }
                }
            }

            2 -> {
                val result = p1 as PagedList<NextGen>
                val _this = target as FilterFragment

                _this.adapter.submitList(result)
                // Focus goes back to the search view after each submitted list while shouldFocus
                // is true.
                if (_this.shouldFocus) {
                    (_this.binding.searchView as SearchView).apply {
                        requestFocus()
                    }
                }
            }

            else -> {
                // The value is only cast, so a non-Int value throws; the account is reloaded
                // whatever number arrives.
                val result = p1 as Int?
                val _this = target as AccountFormFragment
                _this.reloadAccount()
            }
        }
    }
}
