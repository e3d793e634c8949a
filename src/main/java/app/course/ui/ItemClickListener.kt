/*
 * Handles clicks for three different lists through one listener, branching on type. Type 0 treats
 * item as a Course coming from CourseAdapter, type 1 treats it as an InboxItem coming from
 * InboxItemAdapter2, and any other value treats it as a ResourceAudioType coming from
 * AudioTypeAdapter. The item and data arguments are cast without checks, so a type that does not
 * match what was passed throws ClassCastException at click time.
 */
package app.course.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import app.artist.AudioTypeAdapter
import app.resources.audio.ResourceAudioListFragment
import app.ui.events.PopBackStackAction

import id_.norrilor.android.data.model.Course
import id_.norrilor.android.data.model.Feature
import id_.norrilor.android.data.model.FeatureGroup
import id_.norrilor.android.data.model.InboxItem
import id_.norrilor.android.data.model.ResourceAudioType
import id_.norrilor.android.feature.common.ScreenNavigator
import id_.norrilor.android.feature.course.CourseActivity

import inbox.InboxItemAdapter2

class ItemClickListener(
    val type: Int,
    val item: Parcelable,
    val data: Any
) :
    View.OnClickListener
{
    override fun onClick(view: View)
    {
        when (type)
        {
            0 ->
            {
                val adapter = data as CourseAdapter

                //  Features
                val homeFragment = adapter.fragment
                val course = item as Course
                // A null menu, a missing "home" group or a missing "class" feature all lead to
                // classMenu being null, and null is then passed on as the phone-verification flag.
                val menu: List<FeatureGroup>? = homeFragment.viewModel.featureGroups.value
                val features: List<Feature> =
                    menu?.find { group -> group.title == "home" }?.features
                        ?: ArrayList()
                val classMenu: Feature? =
                    features.find { feature -> feature.title == "class" }

                //  Phone verification requirement met
                if (homeFragment.isAllowedToParticipate(classMenu?.isVerifPhone))
                {
                    //  Open class
                    homeFragment.startActivity(
                        CourseActivity.createIntent(
                            homeFragment.requireActivity(),
                            course.id,
                            null,
                            true
                        )
                    )
                }
                else
                {
                    // When the requirement is not met, the course is not opened; the user gets a
                    // confirmation dialog instead.
                    homeFragment.showConfirmationDialog(
                        "Phone Number Verification",
                        "To participate in classes, you are required to verify your mobile phone number for contact tracing purposes.\nWould you like to do it now?",
                        onConfirmed = PopBackStackAction(homeFragment, 0)
                    )
                }
            }
            1 ->
            {
                // The inbox adapter's host opens the item, so this branch holds no logic of its
                // own.
                val adapter = data as InboxItemAdapter2
                adapter.host.openInboxItem(item as InboxItem)
            }
            else ->
            {
                val adapter = data as AudioTypeAdapter
                val resourceFragment = adapter.host

                //  Bundle
                val audioType = item as ResourceAudioType
                // The artist is read from the host fragment's view model at click time, not when
                // the listener was created.
                val artist = resourceFragment.viewModel.artist
                val args = Bundle().apply {
                    putParcelable("audio_type", audioType)
                    putParcelable("artist", artist)
                    // "name" and "from_search" are put in as explicit nulls, so the keys exist in
                    // the bundle but hold no value.
                    putSerializable("name", null)
                    putSerializable("from_search", null)
                }

                //  Launch
                val fragment = ResourceAudioListFragment()
                fragment.arguments = args
                // The audio list replaces the current screen through the host's navigation
                // controller, using the arguments built above.
                ScreenNavigator.replaceScreen(resourceFragment.navigationController, fragment, false)
            }
        }
    }
}
