/*
 * Runs the repository's document-viewer count for a document id through CoroutineRunner.
 */
package app.smallgroup2

import app.menu.CoroutineRunner

suspend fun acceptInviteCoroutine(smallGroupRepository: FeatureRepository, documentId: Int?) = CoroutineRunner.instance.runSuspending {
    smallGroupRepository.api.countDocumentViewer(documentId)
}
