/*
 * Loads users of one church age group through getUsersByFamily, optionally limited to unmarried
 * marital statuses, with no gender filter.
 */
package app.remote

import app.menu.ApiResult
import app.menu.CoroutineRunner

class SaveMemberMaritalAction(
    private val holder: RemoteApiService,
    private val churchId: Int,
    private val ageId: Int,
    private val filter: String,
    private val noMaritalFilter: Boolean
) {
    suspend operator fun invoke(): ApiResult<Any?> = CoroutineRunner.instance.runSuspending {
        // When noMaritalFilter is true, maritalStatus is null; when it is false, the
        // comma-separated list of four statuses is sent.
        val maritalStatus = if (noMaritalFilter)
            null
        else
            "Single,Widowed,Divorced,Single Parent"

        // Page and size are both sent as 0.
        holder.local.getUsersByFamily(
            churchId = churchId,
            churchAgeId = ageId,
            profile = filter,
            genderRule = null,
            fields = "email,fullname,document_id,birthdate,phone,gender,maritalstatus_id,churchage_id,churchagegrade_id",
            page = 0,
            size = 0,
            maritalStatus = maritalStatus
        )
    }
}
