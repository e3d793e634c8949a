/*
 * Logs the user out, then deletes the default Firebase app's instance ID.
 */
package app.account.edit

import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId

class ClearInstanceIdJob(private val viewModel: DeleteAccountViewModel) {

    fun run() {
        viewModel.repo.logout()

        // This call blocks, and sendResult runs this job on Dispatchers.IO.
        FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).deleteInstanceId()
    }
}
