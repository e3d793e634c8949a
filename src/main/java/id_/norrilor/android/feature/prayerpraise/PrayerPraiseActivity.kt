/*
 * Shows a prayer or praise list: onCreate reads the PrayerPraiseType from the "type" extra, copies
 * it into a new PrayerPraiseListFragment's arguments and adds that fragment to
 * container_prayer_praise.
 */
package id_.norrilor.android.feature.prayerpraise

import android.os.Bundle
import androidx.fragment.app.commit
import app.databinding.MemberListItemBinding
import id_.norrilor.android.R
import app.prayer.ui.PrayerPraiseBaseActivity
import app.prayer.ui.PrayerPraiseListFragment
import app.prayer.ui.PrayerPraiseType

class PrayerPraiseActivity : PrayerPraiseBaseActivity() {
    private lateinit var binding: MemberListItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemberListItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(binding.memberView.toolbar, binding.memberView)

        // The cast throws if the extra is missing or is not a PrayerPraiseType, so every caller
        // has to put "type".
        val type = intent.getSerializableExtra("type")
                as PrayerPraiseType
        val fragment = PrayerPraiseListFragment().apply {
            arguments = Bundle().apply { putSerializable("type", type) }
        }
        supportFragmentManager.commit {
            add(R.id.container_prayer_praise, fragment)
        }
    }
}
