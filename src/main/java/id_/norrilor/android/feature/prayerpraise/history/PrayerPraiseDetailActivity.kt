/*
 * Shows one prayer or praise entry. The "item" extra supplies the entry, the "feature" extra
 * supplies the name used in the toolbar title and heading, and Glide loads the image of the
 * entry's type.
 */
package id_.norrilor.android.feature.prayerpraise.history

import android.os.Bundle
import com.bumptech.glide.Glide
import app.databinding.PrayerPraiseDetailBinding
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.PrayerPraise
import app.ui.BaseActivity
import util.DateFormats

class PrayerPraiseDetailActivity : BaseActivity() {
    private lateinit var binding: PrayerPraiseDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrayerPraiseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val prayer = intent?.getParcelableExtra<PrayerPraise?>("item")
        val feature = intent?.getParcelableExtra<Feature?>("feature")

        setupToolbar(binding.toolbar.toolbar, binding.toolbar,
            "${feature?.displayName} Detail")

        // If "item" is absent, nothing is bound and the views keep their layout contents; each
        // field is read through ?., so a missing date, category or campus sets that text to null.
        prayer?.let {
            Glide.with(this).load(it.type?.appImage?.url).into(binding.image)
            binding.title.text = feature?.displayName
            binding.date.text = it.updatedAt?.let { date -> DateFormats.dayMonthTime.format(date) }
            binding.category.text = it.category?.name
            binding.campus.text = it.campus?.name
            binding.description.text = it.description
        }
    }
}
