package app.resources.ui

import app.audio.ResourceDetailFragment
import app.community.CommunityFragment
import app.course.ProgramDetailFragment

// Getter-style reads of the screens' view models, as the resources state observer makes them.

fun ResourceDetailFragment.getViewModel() = viewModel

fun AlbumFragment.getViewModel() = viewModel

fun ProgramDetailFragment.getViewModel() = viewModel

fun CommunityFragment.getViewModel() = viewModel

/** The question an answer belongs to. */
val <T> app.program.ProgramFormViewModel.Answer<T>.answerId: Int? get() = id

/** Replaces the answer's value. */
fun <T> app.program.ProgramFormViewModel.Answer<T>.setAnswers(value: T?) {
    answers = value
}
