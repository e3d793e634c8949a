/*
 * Checks the signed-in home tab against the stub server: its feature tiles, the More sheet, the
 * audio player for the latest resources, the news banner, the search bar, the avatar and the
 * verified-phone rule. Most tests sign in, wait for a text or state showing the data has loaded,
 * and tap a view. They then read the next started intent through next() to see which activity it
 * targets. The audio tests share songOneTappedAmongTheLatestResources, which leaves "Song 1"
 * playing in the fragment's player.
 */
package home

import app.prayer.ui.PrayerPraiseType
import app.ui.events.HomeFragment
import id_.norrilor.android.feature.counseling.CounselingActivity
import id_.norrilor.android.feature.course.CourseActivity
import id_.norrilor.android.feature.app.MainActivity
import id_.norrilor.android.feature.devotion.DevotionActivity
import id_.norrilor.android.feature.discover.DiscoverActivity
import id_.norrilor.android.feature.event.EventActivity
import id_.norrilor.android.feature.inbox.InboxActivity
import id_.norrilor.android.feature.prayerpraise.PrayerPraiseActivity
import id_.norrilor.android.feature.news.NewsActivity
import id_.norrilor.android.feature.profile.detail.ProfileDetailActivity
import id_.norrilor.android.feature.search.SearchActivity
import id_.norrilor.android.feature.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.ministry.dialogTexts
import app.ministry.settle
import start.next
import start.tap
import start.texts
import start.press

/** The home tab of a signed-in member, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    @get:Rule val stub = testing.StubServerRule()

    @Test
    fun homeShowsTheChurchsFeaturesAndEachOpensItsScreen() {
        // "Support" is waited for as the sign that the features are in.
        val main = signedIn(stub, MainActivity::class.java) { "Support" in texts(it.homeFragment.requireView()) }
        val home = main.homeFragment.requireView()
        assertTrue(texts(home).toString(), texts(home).containsAll(listOf("Events", "Devotion", "Prayer", "Inbox", "Support", "Classes", "Praise")))
        // Each pair is a tile's shown text and the activity its tap must start, and the tile's
        // text is the assertion's message.
        for ((tile, screen) in listOf("Events" to EventActivity::class.java, "Devotion" to DevotionActivity::class.java,
                "Prayer" to PrayerPraiseActivity::class.java, "Inbox" to InboxActivity::class.java, "Support" to SupportActivity::class.java,
                "Classes" to CourseActivity::class.java, "Praise" to PrayerPraiseActivity::class.java)) {
            tap(home, tile)
            // next() takes the next started intent, so each tap's intent is checked before the
            // following tap.
            val opened = next()!!
            assertEquals(tile, screen.name, opened.component!!.className)
            // Prayer and Praise open the same PrayerPraiseActivity and differ only in the "type"
            // extra: PRAISE_REPORT for Praise, PRAYER_REQUEST for Prayer.
            if (tile == "Prayer" || tile == "Praise") {
                assertEquals(if (tile == "Praise") PrayerPraiseType.PRAISE_REPORT else PrayerPraiseType.PRAYER_REQUEST, opened.getSerializableExtra("type"))
            }
        }
    }

    @Test
    fun moreOpensTheSheetOfTheFeaturesPastTheSeventhAndEachOpensItsScreen() {
        val main = signedIn(stub, MainActivity::class.java) { "More" in texts(it.homeFragment.requireView()) }
        val home = main.homeFragment.requireView()
        for ((feature, screen) in listOf("News" to NewsActivity::class.java, "Counseling" to CounselingActivity::class.java,
                "Discover" to DiscoverActivity::class.java)) {
            // The feature must not be a home tile; it can only be reached through More.
            assertTrue(texts(home).toString(), feature !in texts(home))
            tap(home, "More")
            // The sheet is a dialog, so its texts are awaited through dialogTexts and tapped in
            // the latest dialog's window.
            settle { feature in dialogTexts() }
            tap(ShadowDialog.getLatestDialog().window!!.decorView, feature)
            assertEquals(feature, screen.name, next()!!.component!!.className)
        }
    }

    /** Signs in, scrolls the home screen's latest resources to "Song 1" and taps it. */
    private fun songOneTappedAmongTheLatestResources(): HomeFragment {
        // More than six items means position 6 exists to scroll to.
        val main = signedIn(stub, MainActivity::class.java) { ((it.homeFragment as HomeFragment).binding!!.resourceList.adapter?.itemCount ?: 0) > 6 }
        val home = main.homeFragment as HomeFragment
        // Scrolling to position 6 brings "Song 1" into the laid-out rows, where tap can find its
        // text.
        home.binding!!.resourceList.scrollToPosition(6)
        settle { "Song 1" in texts(home.binding!!.resourceList) }
        tap(home.binding!!.resourceList, "Song 1")
        return home
    }

    @Test
    fun aSongAmongTheLatestResourcesPlaysAndPausesInTheHomePlayer() {
        val home = songOneTappedAmongTheLatestResources()
        // Together the three checks mean the view model took the song, the player was told to play
        // and the pause button is showing.
        settle { home.viewModel.currentAudio?.name == "Song 1" && home.audioPlayer?.playWhenReady == true && home.binding!!.buttonPause.isShown }
        assertEquals("Song 1", home.viewModel.currentAudio?.name)
        assertTrue(home.audioPlayer!!.playWhenReady)
        home.binding!!.buttonPause.press()
        // The pause takes effect at once, so no settle is needed before this check.
        assertFalse(home.audioPlayer!!.playWhenReady)
    }

    @Test
    fun theHomePlayerSheetsRepeatButtonCyclesTheRepeatMode() {
        val home = songOneTappedAmongTheLatestResources()
        settle { home.viewModel.currentAudio?.name == "Song 1" && home.audioPlayer?.playWhenReady == true && home.binding!!.miniPlayer.isShown }
        // The mini player opens the player sheet, held as audioState, and its binding exists once
        // the sheet's view is made.
        home.binding!!.miniPlayer.press()
        settle { home.audioState?.binding != null }
        home.audioState!!.binding!!.imageFavorite.press()
        // The imageFavorite button acts as the sheet's repeat control here: the first press sets
        // repeat to 1, the second to 2.
        assertEquals(1, home.viewModel.repeat.value)
        home.audioState!!.binding!!.imageFavorite.press()
        assertEquals(2, home.viewModel.repeat.value)
    }

    @Test
    fun theHomePlayerSheetShowsThePlayedSongsLength() {
        val home = songOneTappedAmongTheLatestResources()
        // STATE_READY is awaited because the player knows the song's length only once it has
        // prepared it.
        settle { home.audioPlayer?.playbackState == com.google.android.exoplayer2.Player.STATE_READY && home.binding!!.miniPlayer.isShown }
        home.binding!!.miniPlayer.press()
        settle { home.audioState?.binding != null }
        // Song 1 lasts the stand-in's 600 seconds.
        assertEquals("10:00", home.audioState!!.binding!!.labelText2.text.toString())
    }

    @Test
    fun aNewsBannerOpensTheNewsScreenOnIt() {
        // Waits until the adapter has a first banner with a name, which is the text the pager
        // shows for it.
        val main = signedIn(stub, MainActivity::class.java) { (it.homeFragment as HomeFragment).informationAdapter.banners?.firstOrNull()?.name != null }
        val home = main.homeFragment as HomeFragment
        val banner = home.informationAdapter.banners!!.first()
        settle { banner.name in texts(home.binding!!.bannerPager) }
        tap(home.binding!!.bannerPager, banner.name!!)
        val opened = next()!!
        assertEquals(NewsActivity::class.java.name, opened.component!!.className)
        // The news screen gets the banner's position as "intent_id"; -1 would mean the extra was
        // missing.
        assertEquals(banner.position, opened.getIntExtra("intent_id", -1))
    }

    @Test
    fun theSearchBarOpensTheSearch() {
        val main = signedIn(stub, MainActivity::class.java) { "Support" in texts(it.homeFragment.requireView()) }
        (main.homeFragment as HomeFragment).binding!!.searchBar.press()
        assertEquals(SearchActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun theAvatarOpensTheProfile() {
        val main = signedIn(stub, MainActivity::class.java) { "Support" in texts(it.homeFragment.requireView()) }
        (main.homeFragment as HomeFragment).binding!!.avatar.press()
        assertEquals(ProfileDetailActivity::class.java.name, next()!!.component!!.className)
    }

    /** HomeFragment.openFeature's rule: a feature that needs a verified phone asks for it and opens nothing. */
    @Test
    fun aFeatureNeedingAVerifiedPhoneAsksForItFirst() {
        // Setting isverifphone on the church entry of feature "class", shown as "Classes", makes
        // that tile require a verified phone.
        homeFeature(stub.server, "class")["isverifphone"] = true
        val main = signedIn(stub, MainActivity::class.java) { "Classes" in texts(it.homeFragment.requireView()) }
        tap(main.homeFragment.requireView(), "Classes")
        // No activity was started; the tap shows the message below instead.
        assertEquals(null, shadowOf(start.app).nextStartedActivity)
        assertTrue(texts(main.homeFragment.requireView()).toString(),
            "To use this feature, please verify your mobile phone number first." in texts(main.homeFragment.requireView()))
    }
}
