/*
 * Fetches the group's files by groupId; being a suspend function type, an instance can stand in
 * for a suspend lambda.
 */
package app.feature.api

import app.api.ApiResponse
import app.response.NewSmallGroupFilesResponse
import retrofit2.Response

class GroupCountCall(private val repo: SmallGroupRepository, private val groupId: Int) : suspend () -> Response<ApiResponse<NewSmallGroupFilesResponse>> {
    override suspend fun invoke() = repo.api.getNextGenSmallGroupFiles(groupId)
}
