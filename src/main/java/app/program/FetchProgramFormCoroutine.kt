/*
 * Loads the pre-form for a program id and the current programType into programFormResult, after
 * flagging loading.
 */
package app.program

import app.menu.toResource
import app.player.setLoading

suspend fun ProgramFormViewModel.fetchProgramFormCoroutine(programId: Int) {
    setLoading(null, programFormResult)

    eventRepository.getProgramPreForm(
        programId,
        programType?.id,
        null
    ).run {
        programFormResult.value = toResource()
    }
}
