/*
 * Sends a record update to local.updateUserProfile through CoroutineRunner.runSuspending.
 */
package app.remote

import app.util3.formatIsoDate
import app.menu.CoroutineRunner
import java.util.Date

/**
 * Only visitDate is changed, turned into text by formatIsoDate, and the nullable Int values are
 * passed on as they are.
 */
suspend fun RemoteApiService.recordSaveCoroutine(pageIndex: Int?, title: String, visitDate: Date, note: String, severity: Int?, durationDays: Int?, symptomType: String, categoryId: Int?, category: String, tags: String, colorTag: Int?) = CoroutineRunner.runSuspending { local.updateUserProfile(pageIndex, title, visitDate.formatIsoDate(), note, severity, durationDays, symptomType, categoryId, category, tags, colorTag) }
