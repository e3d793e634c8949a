/*
 * Opens a PrayerPraiseFragment for one entry: onCreate collects the "type", "method" and "item"
 * extras from the intent and repacks them as the fragment's "type", "page_type" and "item"
 * arguments. ScreenNavigator.replaceScreen then puts the fragment on screen.
 */
package id_.norrilor.android.feature.prayerpraise.add

import android.os.Bundle
import app.databinding.ActivityAddPrayerPraiseBinding
import id_.norrilor.android.R
import id_.norrilor.android.data.model.PrayerPraise
import id_.norrilor.android.feature.common.ScreenNavigator
import app.ministry.ui.InjectableActivity
import app.ministry.ui.PrayerPraiseFragment
import app.prayer.ui.PrayerPraiseType

class AddPrayerPraiseActivity : InjectableActivity() {
    private lateinit var binding: ActivityAddPrayerPraiseBinding

    override fun getContainerId(): Int = R.id.add_prayer_praise_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPrayerPraiseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.state.toolbar, binding.state)

        // The cast throws when "type" is absent or holds another type.
        val type = intent.getSerializableExtra("type")
                as PrayerPraiseType
        // The "method" extra is passed on to the fragment as its page type
        val pageType = intent?.getIntExtra("method", 0) as Int
        // With no "item" extra, an empty PrayerPraise() is passed instead, so the fragment always
        // receives a non-null item.
        val entity = intent?.getParcelableExtra<PrayerPraise?>("item")
                ?: PrayerPraise()
        val args = Bundle().apply {
            putSerializable("type", type)
            putInt("page_type", pageType)
            putParcelable("item", entity)
        }
        val fragment = PrayerPraiseFragment().apply { arguments = args }
        ScreenNavigator.replaceScreen(this, fragment)
    }
}
