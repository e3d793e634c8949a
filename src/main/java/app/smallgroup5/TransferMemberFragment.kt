/*
 * Screen with a search field and a button, backed by TransferViewModel. onCreateView builds the
 * binding by hand. onViewCreated copies the group and member ids from the arguments into the view
 * model and observes its loading flag and its result. The button hands the fragment to
 * TransferClickListener, and TransferStateObserver shows each result.
 */
package app.smallgroup5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.databinding.MaintenanceBinding
import app.ui.events.TransferClickListener
import id_.norrilor.android.R
import id_.norrilor.android.feature.common.form.TextFormField

class TransferMemberFragment : SmallGroupBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and onViewCreated relies on it with
     * `!!`.
     */
    var binding: MaintenanceBinding ? = null

    val viewModel: TransferViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            "Transfer Member"
        )

        arguments?.let {
            // getInt returns 0 for a missing key, so whenever arguments exist these overwrite the
            // view model's -1 defaults.
            viewModel.groupId = it.getInt("group_id")
            viewModel.memberId = it.getInt("member_id")
        }
        // The observers are tied to the view lifecycle, so they stop together with the views the
        // binding points to.
        viewModel.isLoading.observe(
            viewLifecycleOwner, LoadingStateObserver(
                this
            )
        )
        viewModel.members.observe(viewLifecycleOwner, TransferStateObserver(this))

        binding!!.button.setOnClickListener(
            TransferClickListener(
                3,
                this
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.transfer_member, container, false)
        var i = R.id.button
        val buttonView = ViewBindings.findChildViewById<AppCompatButton>(view, i)

        if (buttonView != null) {
            i = R.id.search
            // As in the other fragment, `i` holds the last id tried, so the exception names the
            // missing view.
            val searchView = ViewBindings.findChildViewById<TextFormField>(view, i)

            if (searchView != null) {
                val root = view as ConstraintLayout
                val binding = app.databinding.MaintenanceBinding(root, buttonView, searchView)
                this.binding = binding
                return view
            }
        }
        val idName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: " + idName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
