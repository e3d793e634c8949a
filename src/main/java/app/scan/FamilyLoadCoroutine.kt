/*
 * Fetches the user stored under the key "family" through userRepository and posts it to
 * familyLiveData, after setLoading has been handed that LiveData.
 */
package app.scan

import app.menu.toResource

import app.player.LiveDataUtils

class FamilyLoadCoroutine(private val viewModel: ScanViewModel) {
    suspend operator fun invoke(){
        val familyLiveData = viewModel.familyLiveData
        LiveDataUtils.setLoading(null, familyLiveData)
        val family = viewModel.userRepository.getUser("family")
        familyLiveData.value = family.toResource()
    }

}
