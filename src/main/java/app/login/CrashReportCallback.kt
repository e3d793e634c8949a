/*
 * One class serves two unrelated task callbacks, and the method that is called decides how report
 * is read. onComplete treats report as a LoginFragment and saves the task's string result, or the
 * failure message, as the token. then treats report as a report sender and logs whether a session
 * report was enqueued, deleting its file on success. Each cast on report is checked only inside
 * the method that is called.
 */
package app.login

import android.util.Log
import app.data.dao.AppPreferences
import com.google.firebase.crashlytics.internal.Logger as CrashlyticsLogger
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender as ReportSender
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId as SessionReport
import com.google.android.gms.tasks.OnCompleteListener as ResultCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation as TaskContinuation

class CrashReportCallback(val report: Any) : ResultCallback<Any>,
    TaskContinuation<Any, Boolean> {
    override fun onComplete(task: Task<Any>) {
        val str: String?
        if (task.isSuccessful) {
            str = task.result as String?
        } else {
            val exception = task.exception
            // A failed task with no exception, or one whose message is null, stores the literal
            // string "null".
            str = if (exception != null) {
                exception.message ?: "null"
            } else {
                "null"
            }
        }

        val preferences = (report as LoginFragment).preferences.value as AppPreferences
        preferences.saveToken(str!!)
    }

    override fun then(task: Task<Any>): Boolean {
        report as ReportSender
        val success: Boolean
        if (task.isSuccessful) {
            val sessionReport = task.result as SessionReport
            val logger = CrashlyticsLogger.getLogger()

            val string = "Crashlytics report successfully enqueued to DataTransport: " + sessionReport.sessionId
            logger.d(string)
            val crashlyticsReportPersistence = sessionReport.reportFile
            // Both branches return true: the result tells whether the enqueue succeeded, not
            // whether the file was deleted.
            if (crashlyticsReportPersistence.delete()) {
                logger.d("Deleted report file: " + crashlyticsReportPersistence.path)
                success = true
            } else {
                logger.w("Crashlytics could not delete report file: " + crashlyticsReportPersistence.path, null)
                success = true
            }

            return success
        }
        // This is the only path that returns false, reached when the enqueue task itself failed.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
        return false
    }

}
