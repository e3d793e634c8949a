/*
 * Join-request form for one group. It takes the group id from its arguments, offers four tenure
 * options in the first field, labels that field from the user's church and wires the submit
 * button. The loading flag and result from SmallGroupViewModel drive the screen: a failed result
 * dismisses the loading dialog and shows an error whose retry reloads the hosting activity's
 * group. Every observer is bound to viewLifecycleOwner, so each one stops when the view is
 * destroyed.
 */
package app.enrollment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.events.ViewEventHandler as ViewAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.databinding.FormFieldsBinding
import app.menu.LoadingIndicator as LoadingDialog
import app.ui.events.ViewEventHandler
import id_.norrilor.android.R
import app.norrilor.android.feature.smallgroup.SmallGroupActivity
import kotlinx.coroutines.launch

class SmallGroupFormFragment : app.ui.BaseFragment() {
    var binding: FormFieldsBinding? = null
    val viewModel by viewModels<SmallGroupViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormFieldsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(requireContext().getString(R.string.title_create_group))

        arguments?.let {
            // Bundle.getInt gives 0 when the key is absent; with no arguments at all, groupId
            // keeps its initial -1.
            viewModel.groupId = it.getInt("group_id")
        }

        // The options run from the shortest to the longest time in the church.
        val options = listOf("< 3 months", "3 - 5 months", "6 months - 1 year", "> 1 year")
        binding!!.field1.setOptions(options)

        binding!!.button.setOnClickListener(app.ui.events.DispatchClickListener(this, 3))

        viewModel.churchLiveData.observe(
            viewLifecycleOwner,
            ChurchNameObserver(this)
        )

        observeLoading(
            viewModel.loading,
            AutoDismissObserver(this),
            ViewEventHandler(1)
        )

        observeResult(
            viewModel.result,
            { _, msg: String ->
                LoadingDialog.dismiss()
                // Retry assumes the host is SmallGroupActivity, and it raises that activity's
                // loading flag before starting the reload.
                showErrorMessage(msg, onRetry = {
                    // Reload the group held by the hosting activity
                    val activityViewModel = (activity as SmallGroupActivity).viewModel
                    activityViewModel.loading.value = true
                    activityViewModel.viewModelScope.launch { activityViewModel.loadSmallGroup() }
                })
            },
            ViewAction(2, this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // ChurchNameObserver reads binding!!, and its observer runs only while viewLifecycleOwner
        // is active, which ends before this reset.
        binding = null
    }

    /** Hands each value of the [loading] flag to [observer]; [onError] is the screen's error handler. */
    fun observeLoading(loading: LiveData<Boolean>, observer: Observer<in Boolean>, onError: (Any?) -> Unit) {
        loading.observe(viewLifecycleOwner, observer)
    }

    /** The error dialog with [message]; its button runs [onRetry]. */
    fun showErrorMessage(message: String, onRetry: (() -> Any?)? = null) =
        showErrorDetails(message = message, positive = "OK", onPositive = onRetry)

    /** The error dialog for [throwable]; its button runs [onRetry]. */
    fun showErrorMessage(throwable: Throwable, onRetry: (() -> Any?)?) = handleErrorWithDialog(throwable, onRetry)
}
