package app.smallgroup2

import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository

class UpdateGroup (
    private val repository: SmallGroupRepository,
    private val groupId: Int?,
    private val name: String?,
    private val categoryId: Int?,
    private val description:String,
    private val address:String,
    private val phone:String,
    private val minAge:Int?,
    private val maxAge:Int?,
    private val gender:String,
    private val level:Int?,
    private val imageUrl:String,
    private val status: Int?,
    private val tag: String,
    private val note: String,
) {
    
    suspend fun updateGroup() = CoroutineRunner.instance.runSuspending {
        // Arguments are positional and nullable ones pass through as given, so reordering them can
        // silently swap same-typed values such as minAge and maxAge.
        repository.api.updateSmallGroup(
            groupId,
            name,
            categoryId,
            description,
            address,
            phone,
            minAge,
            maxAge,
            gender,
            level,
            imageUrl,
            status,
            tag,
            note
        )
    }
    
}
