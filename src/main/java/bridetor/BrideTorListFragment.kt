/*
 * Shows a list of prayer requests loaded by BrideTorViewModel and lets the user pick one to hand
 * back to the fragment that opened it. The view binding is created in onCreateView, used in
 * onViewCreated and cleared in onDestroyView, so it is non-null only between those calls.
 * onViewCreated sets up the adapter, swipe refresh and result observer before asking the view
 * model for page 1. Clicking an item packs it into an Intent, passes it to the target fragment as
 * RESULT_OK and pops the back stack.
 */
package bridetor

import app.resources.audio.NoInjectionHiltFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PrayerListBinding
import id_.norrilor.android.data.model.PrayerPraise
import app.player.RefreshListener
import app.prayer.ui.PrayerPraiseAdapter
import app.prayer.ui.PrayerPraiseType

class BrideTorListFragment : NoInjectionHiltFragment(), PrayerPraiseAdapter.PraiseClickListener {

    /**
     * Null outside the view's lifetime, so the !! reads in onViewCreated depend on onCreateView
     * having set it first.
     */
    var binding: PrayerListBinding? = null
    val viewModel: BrideTorViewModel by viewModels<BrideTorViewModel>()
    lateinit var listAdapter: PrayerPraiseAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar("List of Requests")

        // Passing this routes item clicks to onPraiseClick.
        listAdapter = PrayerPraiseAdapter(PrayerPraiseType.PRAYER_REQUEST, this)
        val list = binding!!.prayerList
        list.setHasFixedSize(true)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = listAdapter

        //swipeRefreshLayout
        binding!!.swipeRefresh.setOnRefreshListener(RefreshListener(this, 1))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Every
        // state goes to FragmentLambda: loading indicators, the spinner, errors, the published
        // requests and the empty state.
        viewModel.result.observe(viewLifecycleOwner) { FragmentLambda(0, this)(it) }

        viewModel.getRequests(1)
    }

    override fun onPraiseClick(
        praise: PrayerPraise,
        prayerPraiseType: PrayerPraiseType
    ) {
        val result = Intent()
        result.putExtra("selected_prayer", praise)

        // hand the chosen prayer back to the fragment that opened this list
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, result)
        // With no target fragment the result is dropped, but the list still closes.
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrayerListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
