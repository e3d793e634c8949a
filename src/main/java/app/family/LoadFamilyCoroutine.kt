/*
 * Publishes a loading state for families, then the repository's families converted by toResource.
 */
package app.family

import app.player.LiveDataUtils
import app.menu.toResource

suspend fun ProfileFormViewModel.loadFamily() {
    LiveDataUtils.setLoading(null, this.mutableFamilies)
    this.mutableFamilies.setValue(toResource(this.userRepository.getFamilies()))
}
