package app.events.ui

import app.menu.CoroutineRunner
import ob.A_2
import ob.u_2

class ParallelLoadLambda(
    private val repository: PageRepository,
    private val firstSource: A_2,
    private val secondSource: A_2,
    private val thirdSource: A_2,
    private val fourthSource: A_2,
    private val loader: u_2.c_2
) {
    /**
     * The upload runs inside CoroutineRunner.runSuspending; the four sources keep their positional
     * order, loader last.
     */
    suspend operator fun invoke(): Any? =
        CoroutineRunner.instance.runSuspending {
            repository.api.uploadMultipartForm(
                firstSource,
                secondSource,
                thirdSource,
                fourthSource,
                loader
            )
        }
}
