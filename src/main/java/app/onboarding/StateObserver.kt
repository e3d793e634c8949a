/*
 * Routes values from observed state streams to one of three screens, chosen by the kind given at
 * construction. Kind 0 treats the value as a Resource2 for the start-up activity, kind 1 treats it
 * as a Throwable for the signup fragment, and any other number treats it as a Resource2 of search
 * results. Each branch casts target without checking, so target must be the matching screen type
 * or a ClassCastException is thrown. On a search Success, every list and count from the response
 * is written into the fragment's viewModel first; the eight result sections then read those fields
 * back to set visibility, titles, adapter contents and click listeners.
 */
package app.onboarding

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.coroutines.CoroutineBuilders
import app.data.dao.AppPreferences
import app.ministry.ButtonClickHandler
import app.ministry.ClickHandler
import app.ministry.ClickHandler2
import app.ministry.ClickRouter
import app.ministry.OptionClickListener
import app.ministry.assignment.ActionClickListener2
import app.ministry7.MinistryTeamClickListener
import app.prayer.ui.PrayerPraiseType
import app.profile.ui.LoadCoursesLambda
import app.profile.ui.LoadDevotionsLambda
import app.profile.ui.LoadEventTitleLambda
import app.profile.ui.LoadNextGenLambda
import app.profile.ui.LoadSmallGroupsLambda
import app.profile.ui.ProfileTabClickListener
import app.profile.ui.SearchFragment
import app.profile.ui.SmallGroupClickListener
import app.resources.player.ActionClickListener
import app.resources.player.ResourceClickListener
import app.response.LoginDataResponse
import app.response.SearchResponse
import app.signup2.SignupFragment
import app.ui.events.CalendarFragment
import app.ui.events.TransferClickListener
import id_.norrilor.android.feature.maintenance.MaintenanceActivity
import id_.norrilor.android.feature.onboarding.StartingUpActivity
import id_.norrilor.android.util.ServerFailedException
import app.menu.LoadingIndicator
import app.menu.Resource2

/**
 * Implements a one-argument function so an instance can be passed wherever an (Any?) -> Unit
 * observer is expected. Both fields are fixed at construction, so one instance only ever runs the
 * single branch its kind selects, and the same target receives every emission.
 */
class StateObserver(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        // Kind 0 and kind 1 are matched exactly; every other integer, including negatives, falls
        // through to the search branch.
        when (kind) {
            0 -> {
                // A value that is not a Resource2 fails this cast with ClassCastException before
                // any state is touched.
                val state = o as Resource2<*>
                val activity = target as StartingUpActivity
                // Loading is left empty here, so the start-up screen shows no progress change
                // while the login data request is running.
                when (state) {
                    is Resource2.Loading -> {}
                    is Resource2.Success<*> -> {
                        // The response is stored on the viewModel before navigation so that
                        // whatever navigateNext does can read it; a Success carrying null data
                        // stores null.
                        activity.viewModel.result = state.data as LoginDataResponse?
                        AppPreferences.preferences!!.edit().putString("loading_message", activity.viewModel.result?.loadingMessage ?: "").apply()
                        // pinCreated is persisted only when the response carries it, so a missing
                        // flag leaves the previously stored value unchanged.
                        if (activity.viewModel.result?.pinCreated != null) {
                            // The double bang is reached only after the null check above, which
                            // reads the same viewModel property.
                            AppPreferences.setPinCreated(activity.viewModel.result!!.pinCreated!!)
                        }
                        // Called only after the preferences are updated, so the next screen sees
                        // the new loading message and PIN flag.
                        activity.navigateNext()
                    }
                    is Resource2.Error -> {
                        // 503 means the server is under maintenance
                        val error = state.throwable
                        // Only a ServerFailedException whose errorCode is exactly 503 leads to the
                        // maintenance screen; any other code or exception type takes the else
                        // path.
                        if (error is ServerFailedException && error.errorCode == 503) {
                            val intent = Intent(activity, MaintenanceActivity::class.java)
                            // The exception message travels to MaintenanceActivity under the
                            // "info" key and may be null.
                            intent.putExtra("info", error.message)
                            activity.startActivity(intent)
                            // Finishing removes the start-up activity from the back stack, so
                            // pressing back from maintenance does not return to it.
                            activity.finish()
                        } else {
                            // On any other error, start-up still proceeds. viewModel.result is not
                            // cleared here and keeps whatever value it held before, which may be
                            // null.
                            activity.navigateNext()
                        }
                    }
                }
                // Each branch returns explicitly, so nothing after the when runs.
                return
            }
            // Kind 1 expects the emitted value to be a Throwable; a Resource2 here would fail the
            // cast.
            1 -> {
                (target as SignupFragment).handleErrorWithDialog(o as Throwable, null)
                // The error goes to the signup fragment's dialog handler with null as the second
                // argument; no other state changes.
                return
            }
            else -> {
                // Search branch. Like kind 0, it requires a Resource2, but the target must be a
                // SearchFragment.
                val state = o as Resource2<*>
                // binding is dereferenced with double bang throughout this branch, so an emission
                // that arrives after the fragment's binding is cleared throws
                // NullPointerException.
                val fragment = target as SearchFragment
                // Loading adds dots to clSearch, and both Success and Error remove them, so every
                // request shows the dots once and clears them once it finishes.
                when (state) {
                    is Resource2.Loading -> {
                        // Added on every Loading emission; the add is not guarded against an
                        // earlier Loading that never finished.
                        LoadingIndicator.addLoadingDots(fragment.binding!!.clSearch)
                    }
                    is Resource2.Success<*> -> {
                        // The dots are removed before any section is rebuilt, so they are already
                        // gone even if a later step throws.
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.clSearch)
                        val viewModel = fragment.viewModel
                        // A null SearchResponse makes every viewModel field below null, which the
                        // section checks then treat as empty.
                        val searchResponse = state.data as SearchResponse?
                        viewModel.devotions = searchResponse?.devotions
                        viewModel.prayerRequests = searchResponse?.prayers
                        viewModel.prayerPraises = searchResponse?.praises
                        viewModel.courses = searchResponse?.events
                        viewModel.enrolledCourses = searchResponse?.classes
                        viewModel.ministries = searchResponse?.ministries
                        viewModel.events = searchResponse?.smallGroups
                        viewModel.nextGenMembers = searchResponse?.nextGenSmallGroups
                        // Each count is stored under the viewModel name shown and is later
                        // compared with a list size to decide whether a See all link appears. For
                        // example, pageNumber holds devotionsCount and is compared with the
                        // devotions list.
                        viewModel.pageNumber = searchResponse?.devotionsCount
                        viewModel.featureCount = searchResponse?.prayersCount
                        viewModel.courseCount = searchResponse?.praisesCount
                        viewModel.ministryCount = searchResponse?.eventsCount
                        viewModel.nextGenCount = searchResponse?.classesCount
                        viewModel.devotionCount = searchResponse?.ministriesCount
                        viewModel.eventCount = searchResponse?.smallGroupsCount
                        // All eight lists and eight counts are written before any section reads
                        // them back, so the sections below see one consistent response.
                        viewModel.smallGroupCount = searchResponse?.nextGenSmallGroupsCount
                        // The empty view is shown only when every result list is empty
                        val isEmpty: Boolean = listOf(
                            viewModel.devotions,
                            viewModel.prayerRequests,
                            viewModel.prayerPraises,
                            viewModel.courses,
                            viewModel.enrolledCourses,
                            viewModel.ministries,
                            viewModel.events,
                            viewModel.nextGenMembers
                        ).all { it?.isEmpty() ?: true }
                        // For example, a response whose eight lists are all empty or null shows
                        // tvEmpty and hides layoutResult. The per-section checks below still run,
                        // and each takes its else path and hides its chip and layout.
                        if (isEmpty) {
                            fragment.binding!!.tvEmpty.visibility = View.VISIBLE
                            fragment.binding!!.layoutResult.visibility = View.GONE
                        } else {
                            fragment.binding!!.tvEmpty.visibility = View.GONE
                            fragment.binding!!.layoutResult.visibility = View.VISIBLE
                            // Every chip in layoutChips is deselected before chipAll is selected,
                            // so exactly the All chip starts highlighted after each new result.
                            fragment.binding!!.layoutChips.let { grid: ViewGroup ->
                                val childCount: Int = grid.childCount
                                var i: Int = 0
                                // childCount is read once before the loop, so the loop assumes the
                                // number of children does not change while it runs.
                                while (i < childCount) {
                                    (grid.getChildAt(i) ?: throw IndexOutOfBoundsException()).isSelected = false
                                    i++
                                }
                            }
                            // The All chip gets a fresh listener on each non-empty result; the
                            // previous listener is replaced, not added to.
                            fragment.binding!!.chipAll.isSelected = true
                            fragment.binding!!.chipAll.setOnClickListener(
                                ActionClickListener(
                                    2, fragment
                                )
                            )
                        }
                        // Each of the eight sections below follows the same pattern: show its chip
                        // and layout only when its list has items, set the title, reload the
                        // adapter, and attach chip and See all listeners.
                        if (!fragment.viewModel.devotions.isNullOrEmpty()) {
                            fragment.binding!!.chipDevotions.visibility = View.VISIBLE
                            fragment.binding!!.layoutDevotions.visibility = View.VISIBLE
                            // See all is shown only when the stored count is greater than the
                            // number of items returned. For example, pageNumber 12 with 5
                            // devotions gives VISIBLE, while 5 and 5 gives GONE; a null count
                            // counts as 0, so the link stays hidden.
                            fragment.binding!!.tvDevotionsSeeAll.visibility =
                                if (((fragment.viewModel.pageNumber ?: 0) > (fragment.viewModel.devotions?.size
                                        ?: 0)
                                        )
                                ) View.VISIBLE else View.GONE
                            // The section title comes from running the lambda through
                            // CoroutineBuilders.runBlockingLoop on this thread. The result is cast
                            // to a non-null String, so a null or non-String result throws instead
                            // of showing blank text.
                            val orNull: String = CoroutineBuilders.runBlockingLoop(
                                LoadDevotionsLambda(
                                    fragment.viewModel,
                                    null
                                )
                            ) as String
                            // The same title is used for both the section header and its filter
                            // chip, so the two always match.
                            fragment.binding!!.tvDevotions.text = orNull
                            fragment.binding!!.chipDevotions.text = orNull
                            val eventsAdapter =
                                fragment.eventsAdapter
                            // The adapter is cleared and notified before the new items are added,
                            // so rows from an earlier search never mix with these results; nothing
                            // is reloaded if the fragment has no adapter yet.
                            if (eventsAdapter != null) {
                                eventsAdapter.items.clear()
                                eventsAdapter.notifyDataSetChanged()
                            }
                            // The adapter is read from the fragment again rather than reusing the
                            // earlier reference; both reads must return the same adapter for the
                            // clear and the add to hit the same list.
                            val eventsAdapter2 =
                                fragment.eventsAdapter
                            if (eventsAdapter2 != null) {
                                eventsAdapter2.items.addAll(
                                    fragment.viewModel.devotions ?: arrayListOf()
                                )
                                eventsAdapter2.notifyDataSetChanged()
                            }
                            // Listeners are set anew each time the section is shown and replace
                            // any earlier one on the same view.
                            fragment.binding!!.chipDevotions.setOnClickListener(
                                ActionClickListener2(
                                    fragment,
                                    2
                                )
                            )
                            fragment.binding!!.tvDevotionsSeeAll.setOnClickListener(
                                ClickHandler2(
                                    fragment,
                                    2
                                )
                            )
                        } else {
                            // Hiding both the chip and the layout keeps the filter row and the
                            // result list consistent for a section with no items.
                            fragment.binding!!.chipDevotions.visibility = View.GONE
                            fragment.binding!!.layoutDevotions.visibility = View.GONE
                        }
                        if (!fragment.viewModel.prayerRequests.isNullOrEmpty()) {
                            fragment.binding!!.chipPrayers.visibility = View.VISIBLE
                            fragment.binding!!.layoutPrayers.visibility = View.VISIBLE
                            // The prayers See all link compares featureCount, which holds
                            // prayersCount, with the prayerRequests size.
                            fragment.binding!!.tvPrayersSeeAll.visibility =
                                if (((fragment.viewModel.featureCount ?: 0) > (fragment.viewModel.prayerRequests?.size
                                        ?: 0)
                                        )
                                ) View.VISIBLE else View.GONE
                            // This title is nullable and is assigned as is, so a feature without a
                            // title leaves the header and chip empty instead of throwing.
                            val title: String? =
                                fragment.viewModel.getFeature(PrayerPraiseType.PRAYER_REQUEST).title
                            fragment.binding!!.tvPrayers.text = title
                            fragment.binding!!.chipPrayers.text = title
                            val brideTorAdapter =
                                fragment.brideTorAdapter
                            // Clearing praises directly requires a notify here; the refill below
                            // goes through addPraises, which is left to update the view itself.
                            if (brideTorAdapter != null) {
                                brideTorAdapter.praises.clear()
                                brideTorAdapter.notifyDataSetChanged()
                            }
                            val brideTorAdapter2 =
                                fragment.brideTorAdapter
                            if (brideTorAdapter2 != null) {
                                brideTorAdapter2.addPraises(
                                    fragment.viewModel.prayerRequests ?: arrayListOf()
                                )
                            }
                            fragment.binding!!.chipPrayers.setOnClickListener(
                                ClickRouter(
                                    fragment,
                                    2
                                )
                            )
                            fragment.binding!!.tvPrayersSeeAll.setOnClickListener(
                                app.ministry7.ActionClickListener(
                                    fragment,
                                    1
                                )
                            )
                        } else {
                            fragment.binding!!.chipPrayers.visibility = View.GONE
                            fragment.binding!!.layoutPrayers.visibility = View.GONE
                        }
                        // Praises use courseCount, which holds praisesCount, as the total for the
                        // See all check.
                        if (!fragment.viewModel.prayerPraises.isNullOrEmpty()) {
                            fragment.binding!!.chipPraises.visibility = View.VISIBLE
                            fragment.binding!!.layoutPraises.visibility = View.VISIBLE
                            fragment.binding!!.tvPraisesSeeAll.visibility =
                                if (((fragment.viewModel.courseCount ?: 0) > (fragment.viewModel.prayerPraises?.size
                                        ?: 0)
                                        )
                                ) View.VISIBLE else View.GONE
                            // Unlike the prayers title, the praise report title is forced
                            // non-null, so a missing title throws NullPointerException and stops
                            // the rest of this Success handling.
                            val title2: String = fragment.viewModel.getFeature(PrayerPraiseType.PRAISE_REPORT).title!!
                            fragment.binding!!.tvPraises.text = title2
                            fragment.binding!!.chipPraises.text = title2
                            val praiseReportAdapter =
                                fragment.praiseReportAdapter
                            if (praiseReportAdapter != null) {
                                praiseReportAdapter.praises.clear()
                                praiseReportAdapter.notifyDataSetChanged()
                            }
                            val praiseReportAdapter2 =
                                fragment.praiseReportAdapter
                            if (praiseReportAdapter2 != null) {
                                praiseReportAdapter2.addPraises(
                                    fragment.viewModel.prayerPraises ?: arrayListOf()
                                )
                            }
                            fragment.binding!!.chipPraises.setOnClickListener(
                                ButtonClickHandler(
                                    fragment,
                                    2
                                )
                            )
                            fragment.binding!!.tvPraisesSeeAll.setOnClickListener(
                                OptionClickListener(
                                    fragment,
                                    1
                                )
                            )
                        } else {
                            fragment.binding!!.chipPraises.visibility = View.GONE
                            fragment.binding!!.layoutPraises.visibility = View.GONE
                        }
                        // The events section is driven by viewModel.courses, which holds the
                        // response's events list; its See all total is ministryCount, which holds
                        // eventsCount.
                        if (!fragment.viewModel.courses.isNullOrEmpty()) {
                            fragment.binding!!.chipEvents.visibility = View.VISIBLE
                            fragment.binding!!.layoutEvents.visibility = View.VISIBLE
                            fragment.binding!!.tvEventsSeeAll.visibility =
                                if (((fragment.viewModel.ministryCount ?: 0) > (fragment.viewModel.courses?.size
                                        ?: 0)
                                        )
                                ) View.VISIBLE else View.GONE
                            // As with devotions, a null or non-String lambda result throws on this
                            // cast.
                            val orNull2: String = CoroutineBuilders.runBlockingLoop(
                                LoadEventTitleLambda(
                                    fragment.viewModel,
                                    null
                                )
                            ) as String
                            fragment.binding!!.tvEvents.text = orNull2
                            fragment.binding!!.chipEvents.text = orNull2
                            val ministryAdapter =
                                fragment.ministryAdapter
                            if (ministryAdapter != null) {
                                ministryAdapter.courses.clear()
                                ministryAdapter.notifyDataSetChanged()
                            }
                            val ministryAdapter2 =
                                fragment.ministryAdapter
                            if (ministryAdapter2 != null) {
                                ministryAdapter2.addCourses(
                                    fragment.viewModel.courses ?: arrayListOf()
                                )
                            }
                            fragment.binding!!.chipEvents.setOnClickListener(
                                ClickHandler(
                                    fragment,
                                    1
                                )
                            )
                            fragment.binding!!.tvEventsSeeAll.setOnClickListener(
                                app.ministry7.ActionClickListener2(
                                    fragment,
                                    1
                                )
                            )
                        } else {
                            fragment.binding!!.chipEvents.visibility = View.GONE
                            fragment.binding!!.layoutEvents.visibility = View.GONE
                        }
                        // The classes section reads enrolledCourses, which holds the response's
                        // classes, and compares it with nextGenCount, which holds classesCount.
                        if (!fragment.viewModel.enrolledCourses.isNullOrEmpty()) {
                            fragment.binding!!.chipClasses.visibility = View.VISIBLE
                            fragment.binding!!.layoutClasses.visibility = View.VISIBLE
                            fragment.binding!!.tvClassesSeeAll.visibility =
                                if (((fragment.viewModel.nextGenCount ?: 0) > (fragment.viewModel.enrolledCourses?.size
                                        ?: 0)
                                        )
                                ) View.VISIBLE else View.GONE
                            // The classes title comes from LoadCoursesLambda run through
                            // runBlockingLoop, and a non-String result throws on this cast.
                            val orNull3: String = CoroutineBuilders.runBlockingLoop(
                                LoadCoursesLambda(
                                    fragment.viewModel,
                                    null
                                )
                            ) as String
                            fragment.binding!!.tvClasses.text = orNull3
                            fragment.binding!!.chipClasses.text = orNull3
                            val courseAdapter =
                                fragment.courseAdapter
                            if (courseAdapter != null) {
                                courseAdapter.items.clear()
                                courseAdapter.notifyDataSetChanged()
                            }
                            val courseAdapter2 =
                                fragment.courseAdapter
                            if (courseAdapter2 != null) {
                                courseAdapter2.addCourses(
                                    fragment.viewModel.enrolledCourses ?: arrayListOf()
                                )
                            }
                            fragment.binding!!.chipClasses.setOnClickListener(
                                MinistryTeamClickListener(
                                    fragment,
                                    1
                                )
                            )
                            // A CalendarFragment instance is passed here as the See all click
                            // listener, constructed with 2 and the search fragment.
                            fragment.binding!!.tvClassesSeeAll.setOnClickListener(
                                CalendarFragment(
                                    2,
                                    fragment
                                )
                            )
                        } else {
                            fragment.binding!!.chipClasses.visibility = View.GONE
                            fragment.binding!!.layoutClasses.visibility = View.GONE
                        }
                        // The ministries total is devotionCount, which holds ministriesCount.
                        if (!fragment.viewModel.ministries.isNullOrEmpty()) {
                            fragment.binding!!.chipMinistries.visibility = View.VISIBLE
                            fragment.binding!!.layoutMinistries.visibility = View.VISIBLE
                            fragment.binding!!.tvMinistriesSeeAll.visibility =
                                if (((fragment.viewModel.devotionCount ?: 0) > (fragment.viewModel.ministries?.size
                                        ?: 0)
                                        )
                                ) View.VISIBLE else View.GONE
                            fragment.viewModel
                            // The ministries header and chip get a fixed literal instead of a
                            // title loaded from the viewModel, unlike the other sections.
                            fragment.binding!!.tvMinistries.text = "Ministry"
                            fragment.binding!!.chipMinistries.text = "Ministry"
                            val memberAdapter =
                                fragment.memberAdapter
                            // Here the list is cleared, refilled and notified once inside a single
                            // null check, so the view redraws only after it holds the new items.
                            if (memberAdapter != null) {
                                memberAdapter.ministries.clear()
                                memberAdapter.ministries
                                    .addAll(fragment.viewModel.ministries ?: arrayListOf())
                                memberAdapter.notifyDataSetChanged()
                            }
                            fragment.binding!!.chipMinistries.setOnClickListener(
                                TransferClickListener(
                                    2,
                                    fragment
                                )
                            )
                            fragment.binding!!.tvMinistriesSeeAll.setOnClickListener(
                                ResourceClickListener(
                                    fragment,
                                    1
                                )
                            )
                        } else {
                            fragment.binding!!.chipMinistries.visibility = View.GONE
                            fragment.binding!!.layoutMinistries.visibility = View.GONE
                        }
                        // viewModel.events holds the response's smallGroups list, and eventCount
                        // holds smallGroupsCount for the See all check.
                        if (!fragment.viewModel.events.isNullOrEmpty()) {
                            fragment.binding!!.chipSmallGroups.visibility = View.VISIBLE
                            fragment.binding!!.layoutSmallGroups.visibility = View.VISIBLE
                            fragment.binding!!.tvSmallGroupsSeeAll.visibility =
                                if (((fragment.viewModel.eventCount ?: 0) > (fragment.viewModel.events?.size
                                        ?: 0)
                                        )
                                ) View.VISIBLE else View.GONE
                            val orNull4: String = CoroutineBuilders.runBlockingLoop(
                                LoadSmallGroupsLambda(
                                    fragment.viewModel,
                                    null
                                )
                            ) as String
                            fragment.binding!!.tvSmallGroups.text = orNull4
                            fragment.binding!!.chipSmallGroups.text = orNull4
                            val nextGenAdapter =
                                fragment.nextGenAdapter
                            // nextGenAdapter is filled from viewModel.events here, which holds the
                            // small groups list, with one clear, refill and notify.
                            if (nextGenAdapter != null) {
                                nextGenAdapter.groups.clear()
                                nextGenAdapter.groups
                                    .addAll(fragment.viewModel.events ?: arrayListOf())
                                nextGenAdapter.notifyDataSetChanged()
                            }
                            // These two listeners take only the fragment, with no extra integer
                            // argument.
                            fragment.binding!!.chipSmallGroups.setOnClickListener(ProfileTabClickListener(fragment))
                            fragment.binding!!.tvSmallGroupsSeeAll.setOnClickListener(SmallGroupClickListener(fragment))
                        } else {
                            fragment.binding!!.chipSmallGroups.visibility = View.GONE
                            fragment.binding!!.layoutSmallGroups.visibility = View.GONE
                        }
                        // nextGenMembers holds nextGenSmallGroups, and its See all total is
                        // smallGroupCount, which holds nextGenSmallGroupsCount.
                        if (!fragment.viewModel.nextGenMembers.isNullOrEmpty()) {
                            fragment.binding!!.chipNextGen.visibility = View.VISIBLE
                            fragment.binding!!.layoutNextGen.visibility = View.VISIBLE
                            fragment.binding!!.tvNextGenSeeAll.visibility =
                                if (((fragment.viewModel.smallGroupCount
                                        ?: 0) > (fragment.viewModel.nextGenMembers?.size
                                        ?: 0)
                                        )
                                ) View.VISIBLE else View.GONE
                            // As with the other loaded titles, the result is cast to a non-null
                            // String.
                            val orNull5: String = CoroutineBuilders.runBlockingLoop(
                                LoadNextGenLambda(
                                    fragment.viewModel,
                                    null
                                )
                            ) as String
                            fragment.binding!!.tvNextGen.text = orNull5
                            fragment.binding!!.chipNextGen.text = orNull5
                            val userAdapter =
                                fragment.userAdapter
                            // userAdapter is refilled in place and notified once, like the
                            // ministries and small groups adapters.
                            if (userAdapter != null) {
                                userAdapter.items.clear()
                                userAdapter.items.addAll(
                                    fragment.viewModel.nextGenMembers ?: arrayListOf()
                                )
                                userAdapter.notifyDataSetChanged()
                            }
                            fragment.binding!!.chipNextGen.setOnClickListener(
                                app.ministry.assignment.ActionClickListener(
                                    fragment,
                                    2
                                )
                            )
                            fragment.binding!!.tvNextGenSeeAll.setOnClickListener(
                                app.ministry.assignment.ClickHandler(
                                    fragment,
                                    2
                                )
                            )
                        } else {
                            fragment.binding!!.chipNextGen.visibility = View.GONE
                            fragment.binding!!.layoutNextGen.visibility = View.GONE
                        }
                    }
                    is Resource2.Error -> {
                        // The dots are removed before the error is handled, so the search layout
                        // is not left in a loading state whatever handleError shows.
                        LoadingIndicator.removeLoadingDots(fragment.binding!!.clSearch)
                        // handleError receives the throwable, clSearch as its view and null as the
                        // last argument; the result sections keep whatever they showed before.
                        fragment.handleError(state.throwable, fragment.binding!!.clSearch, null)
                    }
                }
                // Returns after the search branch like the other two, so one emission triggers
                // exactly one branch.
                return
            }
        }
    }
}
