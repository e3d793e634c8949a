package app.ministry

import app.menu.CoroutineRunner

class SearchMinistries(private val repository: VolunteerRepo, private val text: String?, private val firstId: Int?
,private val secondId: Int?,private val thirdId: Int?,private val firstValue: String?,private val secondValue: String?)
{
    suspend operator fun invoke(
    ) =
        CoroutineRunner.seq { repository.apiService.searchMinistries("Request",text,firstId,secondId,thirdId,firstValue,secondValue) }
}
