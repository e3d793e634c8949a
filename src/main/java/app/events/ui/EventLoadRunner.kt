package app.events.ui

import app.menu.CoroutineRunner
import ob.Attribute
import ob.Multipart

class EventLoadRunner(
    private val repository: PageRepository,
    private val firstAttribute: Attribute,
    private val secondAttribute: Attribute,
    private val thirdAttribute: Attribute,
    private val fourthAttribute: Attribute,
    private val callback: Multipart.ChurchCallback
) {
    /**
     * Forwards the four attributes in constructor order, plus the callback, to the API call, run
     * through the shared CoroutineRunner instance.
     */
    suspend operator fun invoke() = CoroutineRunner.instance.runSuspending {
        repository.api.updateUserFamilyGuardian(
            firstAttribute,
            secondAttribute,
            thirdAttribute,
            fourthAttribute,
            callback,
        )
    }

}
