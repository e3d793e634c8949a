package app.profile2

import app.audio.AudioResourceAdapter
import app.audio.ResourcesViewModel
import app.response.ResourceRecentlyPlayedResponse
import app.response.ResourceRecentlyPlayedResponseData
import id_.norrilor.android.data.model.ResourceContent
import id_.norrilor.android.feature.nextgen.NextGenViewModel

/*
 * The names the recently-played observer (CourseStateObserver) and the next-gen result observer
 * (ResultObserver2) read, each over the field or call that holds it.
 */

/** The recently played block of the response. */
val ResourceRecentlyPlayedResponse.data: ResourceRecentlyPlayedResponseData? get() = userRecentlyPlayed

/** The recently played contents. */
val ResourceRecentlyPlayedResponseData.contents: ArrayList<ResourceContent>? get() = data

/** The contents the horizontal row shows. */
val AudioResourceAdapter.items: ArrayList<ResourceContent> get() = contents

/** Reloads the audio list from [page]. */
fun ResourcesViewModel.reloadAudio(page: Int) = loadPage(page)

/** Loads the user's next-gen selections again (load runs LoadNextGenDetailsJob). */
fun NextGenViewModel.loadNextGenDetails() = load()
