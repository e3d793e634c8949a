/*
 * Loads users for a church and grade with the given profile filter, choosing the endpoint by
 * whether a church age id is set; both calls request the same field list and leave gender
 * unfiltered.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner

class SaveMemberAction(
    private val churchId: Int,
    private val gradeId: Int,
    private val holder: RemoteApiService,
    private val churchAgeId: Int?,
    private val filter: String
) {
    suspend operator fun invoke(): ApiResult<Any?> {
        // A null churchAgeId selects getUsersPage; for example churchAgeId = 3 instead calls
        // getUsersWithMember with ageRule = 3.
        return if (churchAgeId == null) {
            CoroutineRunner.instance.runSuspending {
                holder.local.getUsersPage(
                    churchId = churchId,
                    gradeId = gradeId,
                    profile = filter,
                    genderRule = null,
                    fields = "email,fullname,document_id,birthdate,phone,gender,maritalstatus_id,churchage_id,churchagegrade_id"
                )
            }
        } else {
            CoroutineRunner.instance.runSuspending {
                holder.local.getUsersWithMember(
                    churchId = churchId,
                    gradeId = gradeId,
                    profile = filter,
                    ageRule = churchAgeId,
                    genderRule = null,
                    fields = "email,fullname,document_id,birthdate,phone,gender,maritalstatus_id,churchage_id,churchagegrade_id"
                )
            }
        }
    }
}
