/*
 * Holds the API service and the user DAO that scan loads reach through
 * ScanViewModel.scanRepository.
 */
package app.scan

import androidx.lifecycle.MutableLiveData

import app.api.ApiService
import app.data.dao.UserDao

class ScanRepository(
    localStore: UserDao,
    remoteSource: ApiService) {

    val remoteSource: ApiService
    val localStore: UserDao
    private var isLoading = MutableLiveData<Boolean>()
    init {
        this.remoteSource = remoteSource
        this.localStore = localStore
    }

}
