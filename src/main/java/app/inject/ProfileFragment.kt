/*
 * Shows a member profile page. The fragment inflates its layout and keeps the binding while the
 * view exists, asks the view model to fetch data for the "id" argument, and passes each update of
 * ministries to a kind-0 StateHandler, which builds the page through addSection. The binding is
 * null before onCreateView and after onDestroyView, so addSection must only run in between.
 */
package app.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.MemberProfileBinding2
import id_.norrilor.android.feature.common.ui.CollapsibleCardView
import app.smallgroup.ui.HiltProfileFragment
import id_.norrilor.android.R

class ProfileFragment : HiltProfileFragment() {

    var binding: MemberProfileBinding2? = null
    val viewModel by viewModels<MinistryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar("View Profile")
        // A missing "id" key makes getInt return 0, and absent arguments make ministryId null.
        viewModel.ministryId = arguments?.getInt("id")
        viewModel.fetchMinistries()

        viewModel.ministries.observe(viewLifecycleOwner, StateHandler(this, 0)::invoke)
    }

    fun addSection(listSettings: Int, title: String, items: ArrayList<Pair<String, String?>>) {
        CollapsibleCardView(requireContext()).apply {
            setHeader(title)

            this@ProfileFragment.binding!!.contentLayout.addView(this)

            // An empty list gets a single status row instead of detail rows; a null value in a
            // pair is shown as "-".
            if (items.isEmpty()) {
                addStatusRow(false, false)
            } else {
                items.forEach { (label, value) ->
                    addDetailRow(label, value ?: "-", listSettings, null)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView = inflater.inflate(R.layout.member_profile_binding2, container, false)

        val rootViewBinding =
            MemberProfileBinding2.bind(rootView).also {
                binding = it
            }

        return rootViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any late addSection call would throw on its binding!! access.
        binding = null
    }
}
