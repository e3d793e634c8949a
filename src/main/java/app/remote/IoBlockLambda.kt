/*
 * When invoked, runs the service's church inquiry category request through
 * CoroutineRunner.runSuspending and returns its untyped result.
 */
package app.remote

import app.menu.CoroutineRunner

class IoBlockLambda(val repository: ServiceHolder) {
    suspend operator fun invoke(): Any? {
        return CoroutineRunner.instance.runSuspending {
            repository.service.getChurchInquiryCategories()
        }
    }
}
