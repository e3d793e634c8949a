/*
 * Shows one devotion's detail. onCreate reads the reference id that DevotionActivity puts in the
 * intent, keeps it as text in subtitle and asks the view model to load that devotion. The devotion
 * data and the loading state are observed through handler objects built with this activity, and
 * the checkbox's changes go to a DevotionCheckedListener.
 */
package id_.norrilor.android.feature.devotion

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.InformationBinding
import app.devotion.DevotionCheckedListener
import app.devotion.DevotionDetailActivityBase
import app.devotion.DevotionViewModel
import appointment.UiStateObserver
import io.noties.markwon.Markwon
import app.ui.events.ScreenStateHandler
import screens.ScreenCallbacks

class DevotionDetailActivity : DevotionDetailActivityBase(), ScreenCallbacks {

    val viewModel: DevotionViewModel by viewModels()
    /** The devotion's id (the intent's reference id), the reference its bookmark is stored and removed by. */
    var subtitle = ""
    lateinit var binding: InformationBinding
    lateinit var presenter: Markwon

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarLayout = binding.toolbarLayout
        setupToolbar(toolbarLayout.toolbar, toolbarLayout, viewModel.devotionRepository.getHomeDevotionText())

        // -1 is the fallback when the extra is missing, and it is still passed to loadDevotions
        // and stored in subtitle as "-1".
        val position = intent.getIntExtra("intent_reference_id", -1)
        subtitle = position.toString()
        viewModel.loadDevotions(position)
        viewModel.devotions.observe(this, UiStateObserver(this, 3))

        viewModel.loading.observe(
            this,
            ScreenStateHandler(this, 4)
        )

        binding.checkBox.setOnCheckedChangeListener(
            DevotionCheckedListener(this, 0)
        )
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
