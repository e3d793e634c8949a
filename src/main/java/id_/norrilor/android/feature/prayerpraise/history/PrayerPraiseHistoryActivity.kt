/*
 * Shows a refreshable list of earlier prayer or praise entries. onCreate takes the
 * PrayerPraiseType from the "intent_page_type" extra and stores it in the PrayerViewModel state.
 * The view model's text for that type builds both the toolbar title and the added delegate's
 * message. The adapter is attached to a vertical RecyclerView, and pull-to-refresh goes to a
 * PrayerRefreshListener.
 */
package id_.norrilor.android.feature.prayerpraise.history

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshPagerBinding
import id_.norrilor.android.R
import prayer.PrayerAdapter
import prayer.PrayerBaseActivity
import prayer.PrayerRefreshListener
import prayer.PrayerViewModel
import app.prayer.ui.PrayerPraiseItemDelegate
import app.prayer.ui.PrayerPraiseType
import app.pin.ScreenContract

class PrayerPraiseHistoryActivity : PrayerBaseActivity(), ScreenContract {
    private lateinit var binding: RefreshPagerBinding
    val viewModel: PrayerViewModel by viewModels()
    private val adapter = PrayerAdapter(PrayerAdapter.DIFF_CALLBACK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val type = intent?.getSerializableExtra("intent_page_type")
                as PrayerPraiseType
        // The state is set before getText() is called for the title; the delegate below passes
        // type to getText explicitly.
        viewModel.state.value = type
        setupToolbar(binding.memberView.toolbar,
            binding.memberView,
            getString(R.string.recent_type, viewModel.getText()))

        // The delegate's text is built from this screen's own page type label
        adapter.delegatesManager.addDelegate(1, PrayerPraiseItemDelegate(
            this,
            getString(R.string.no_earlier_type,
                viewModel.getText(type)))
        )
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PrayerPraiseHistoryActivity.adapter
        }
        binding.refreshLayout.setOnRefreshListener(PrayerRefreshListener())
    }
}
