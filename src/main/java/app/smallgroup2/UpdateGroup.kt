package app.smallgroup2

import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.feature.api.SmallGroupRepository
import kotlinx.coroutines.CoroutineScope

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
) : suspend (CoroutineScope) -> ApiResult<Any> {

    /**
     * The filter view model's form: the same fourteen values in the same order (group id, name,
     * category, description, address, phone, age range, gender, level, image, status, tag, note)
     * under the names its caller gives them; a missing text is sent empty.
     */
    constructor(
        smallGroupRepository: FeatureRepository,
        regionId: Int?,
        searchTag: String?,
        pageNumber: Int?,
        groupName: String?,
        sortType: String?,
        organizationType: String?,
        membershipTypes: Int?,
        averageAge: Int?,
        createdAt: String?,
        searchRadius: Int?,
        searchQuery: String?,
        leaderAge: Int?,
        countryId: String?,
        postId: String?
    ) : this(
        SmallGroupRepository(smallGroupRepository.api, smallGroupRepository.featureSource),
        regionId, searchTag, pageNumber, groupName.orEmpty(), sortType.orEmpty(), organizationType.orEmpty(),
        membershipTypes, averageAge, createdAt.orEmpty(), searchRadius, searchQuery.orEmpty(), leaderAge,
        countryId.orEmpty(), postId.orEmpty()
    )

    override suspend fun invoke(scope: CoroutineScope) = updateGroup()
    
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
