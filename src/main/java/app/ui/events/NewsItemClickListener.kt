/*
 * Handles a tap on one news banner. It logs an analytics event named from the banner's position
 * and name, then opens NewsActivity when the banner has no URL, or opens the URL otherwise.
 */
package app.ui.events

import android.content.Intent
import android.view.View
import app.analytics.AnalyticsTracker
import id_.norrilor.android.feature.news.NewsActivity

class NewsItemClickListener(
    private val fragment: HomeFragment,
    private val newsHolder: HomeFragment.BannerPagerAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val banner = newsHolder.banners?.get(position)
        val position1 = banner?.position
        val name = banner?.name
        // E.g. position 2 and name Promo give newsfeed_android_2_Promo_android.
        val str = "newsfeed_android_${position1}_${name}_android"
        val an = AnalyticsTracker()
        an.trackNewsfeed("$str")
        val url = newsHolder.banners?.get(position)?.url
        if (url.isNullOrBlank()) {
            val intent = Intent(fragment.requireActivity(), NewsActivity::class.java)
            // Falls back to -1 when the banner or its position is null.
            intent.putExtra("intent_id", newsHolder.banners?.get(position)?.position ?: -1)
            fragment.startActivity(intent)
        } else {
            // The check is case-sensitive, so a link ending in .PDF opens directly, while .pdf
            // links are wrapped in the Google Docs viewer.
            if (url.endsWith(".pdf")) {
                HomeFragment.openUrl(
                    fragment,
                    "https://docs.google.com/viewer?embedded=true&url=${url}"
                )
            } else {
                HomeFragment.openUrl(fragment, url)
            }
        }
    }
}
