package app.remote

import app.menu.ApiResult
import app.response.ChurchAgeGroupResponse
import app.response.MaritalStatusDataResponse
import app.response.RegencyProvinceResponse
import app.response.SearchHistoryResponse
import app.response.SmallGroupUserResponse
import app.response.UserResponse
import id_.norrilor.android.data.model.User
import java.io.File
import java.util.Date
import app.response.NewOccupationsResponse

/**
 * Almost every call returns Any, so callers must cast or inspect the result themselves;
 * loadProfile is the only one with a typed ApiResult<User>.
 */
interface RemoteApi {

    suspend fun createBookmark(type: String, entityId: String): Any?

    suspend fun loadSubmissions(id: Int, status: String): Any?

    suspend fun loadProgramEntries(featureId: Int, page: Int, limit: Int, query: String): Any?

    suspend fun loadEntryPage(id: Int, page: Int, limit: Int): Any?

    suspend fun saveEntry(id: Int, categoryId: Int, note: String, published: Boolean): Any?

    suspend fun getLists(featureId: Int): Any?

    suspend fun getMyProfile(): Any?

    suspend fun getCountries(): Any?

    suspend fun loadCategories(featureId: Int): Any?

    suspend fun fetchListItem(featureId: Int, itemId: Int, occupations: String): Any?

    suspend fun getSection(featureId: String): Any?

    /**
     * id must be non-null here, while uploadExpenseImage accepts a null id; both require a
     * non-null photo File and take amount as a String.
     */
    suspend fun updateExpense(
        id: Int,
        recordedBy: String,
        amount: String,
        note: String,
        categoryId: Int?,
        churchId: Int?,
        photo: File
    ): Any?

    suspend fun uploadExpenseImage(
        id: Int?,
        recordedBy: String,
        amount: String,
        note: String,
        categoryId: Int?,
        churchId: Int?,
        photo: File
    ): Any?

    suspend fun loadProgramData(featureId: Int, name: String): Any?

    suspend fun getCurrentUser(): Any?

    suspend fun getProgramTypes(): Any?

    suspend fun getBookmarks(userId: String): Any?

    suspend fun loadProfile(userId: String?): ApiResult<User?>

    suspend fun getPrayerPage(page: Int, limit: Int): Any?

    suspend fun uploadPhoto(userId: Int, type: String, photo: File): Any?

    suspend fun loadRegions(regencyId: Int?): Any?

    suspend fun getActivePrograms(): Any?

    /**
     * id, churchId, cityId, statusId and categoryId may be null; the text fields and date may not.
     */
    suspend fun submitRegistration(
        id: Int?,
        name: String,
        date: Date,
        place: String,
        churchId: Int?,
        cityId: Int?,
        address: String,
        statusId: Int?,
        phone: String,
        email: String,
        categoryId: Int?
    ): Any?

    suspend fun verifyPassword(password: String): Any?

    suspend fun getSchemas(): Any?

    suspend fun loadProfiles(): Any?

    suspend fun updateEntry(id: Int, title: String, content: String): Any?

    suspend fun loadUsersWithCounts(): Any?

    suspend fun requestAppointment(id: Int, title: String, note: String, date: Date): Any?

    suspend fun createEntry(featureId: Int, title: String, content: String, categoryId: Int, status: String): Any?

    suspend fun loadEducationsByLevel(id: Int, levelId: Int): Any?

    /**
     * Same keyword and nullable cityId as search, plus featureId and page.
     */
    suspend fun searchEntries(featureId: Int, page: Int, keyword: String, cityId: Int?): Any?

    suspend fun loadEducations(userId: Int): Any?

    suspend fun loadFeature(featureId: Int): Any?

    suspend fun getCampuses(): Any?

    suspend fun loadEntry(id: Int): Any?

    suspend fun loadUserPage(userId: Int, page: Int): Any?

    suspend fun getCategories(): Any?

    suspend fun loadOccupationFields(id: Int): Any?

    suspend fun search(keyword: String, cityId: Int?): Any?

    suspend fun loadPhone(userId: Int): Any?

    suspend fun loadReferences(): Any?

    suspend fun loadReferenceDetail(id: Int, type: String): Any?

    suspend fun loadProgramDetail(id: Int): Any?

    /** The profile screens' calls; each answers the server's envelope as an ApiResult. */
    suspend fun addOccupation(fieldId: Int, typeId: Int, companyName: String): ApiResult<Any>

    suspend fun updateOccupation(id: Int, fieldId: Int, typeId: Int, companyName: String): ApiResult<Any>

    suspend fun changeContact(type: String, value: String): ApiResult<Any>

    /** Sends the e-mail verification code again (the e-mail code screen's resend). */
    suspend fun loadCampuses(id: Int): ApiResult<Any>

    suspend fun fetchProfiles(page: Int, pageSize: Int): ApiResult<Any>

    suspend fun fetchUser(id: Int?): ApiResult<UserResponse>

    suspend fun getUser(token: String?): ApiResult<User>

    /** A member's profile by user id: the user of the profile-by-id read ([fetchUser]). */
    suspend fun getUser(id: Int): ApiResult<User> = when (val result = fetchUser(id)) {
        is ApiResult.Success -> ApiResult.Success(result.data.user, result.message)
        is ApiResult.Error -> result
    }

    suspend fun loadUser(phone: String?): ApiResult<User?>

    /**
     * The user-profile-by-type read (loadProfile) under the names the screens call it by: with a
     * type ("family": the user with their family) or, for the signed-in user, with no type (the
     * next-gen screens pass a null id there). A success may carry no user.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getProfile(type: String): ApiResult<User> = loadProfile(type) as ApiResult<User>

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchUser(type: String): ApiResult<User> = loadProfile(type) as ApiResult<User>

    @Suppress("UNCHECKED_CAST")
    suspend fun getCurrentUser(id: Int?): ApiResult<User> = loadProfile(null) as ApiResult<User>

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCurrentUser(id: Int?): ApiResult<User> = loadProfile(null) as ApiResult<User>

    suspend fun updateBaptism(userId: Int, churchName: String, city: String, date: Date?): ApiResult<Any>

    /** The account's new e-mail (user-email/update), under the name the e-mail form's view model calls. */
    suspend fun updatePhone(id: Int, phone: String): ApiResult<Any>

    suspend fun uploadFile(userId: Int, name: String, photo: File?): ApiResult<Any>

    /** Sends the phone verification code again. */
    suspend fun fetchAccountInfo(userId: Int): ApiResult<Any>

    suspend fun verifyPhoneOtp(phone: String, code: String): ApiResult<Any>

    /** The user's preferred church service: added when isNew, else their stored one ([userCampusServiceId]) changed. */
    suspend fun saveCampusService(campusServiceId: Int, isNew: Boolean, userCampusServiceId: Int?): ApiResult<Any>

    suspend fun resetPassword(userId: Int): ApiResult<Any>

    /** Bookmarks a devotion, and removes the bookmark. */
    suspend fun addReference(referenceId: String): ApiResult<Any>

    suspend fun removeReference(referenceId: String): ApiResult<Any>

    /** The account screens: send the e-mail / phone verification code. */
    suspend fun updateEmail(userId: Int): ApiResult<Any>

    suspend fun updatePhone(userId: Int): ApiResult<Any>

    /** Whether the account may be deleted now. */
    suspend fun getProfile(): ApiResult<Any>

    /** The account deletion's code, sent to the user's e-mail by the user's id (on opening and the resend link); the code then deactivates through [getSection]. */
    suspend fun getUserById(id: Int): ApiResult<Any>

    /** Deactivation by e-mail (LoadUserByEmailJob), which the delete-account screen no longer starts. */
    suspend fun getUserByEmail(email: String): ApiResult<Any>

    /** The signed-in user's search history. */
    suspend fun fetchUser(): ApiResult<SearchHistoryResponse>

    /** The personal-info steps' lists: the church's age groups, regencies, marital statuses. */
    suspend fun getChurchAgeGroups(churchId: Int?): ApiResult<ChurchAgeGroupResponse>

    suspend fun getRegencyProvinces(): ApiResult<RegencyProvinceResponse>

    /** The regencies and provinces under the name the program address step calls. */
    suspend fun fetchProgram(): ApiResult<RegencyProvinceResponse?> = getRegencyProvinces()

    /** The profile read by type ("address" for the confirmation screen's address): the same read as [loadProfile]. */
    suspend fun fetchData(kind: String): ApiResult<User?> = loadProfile(kind)

    /** Saves the confirmation screen's address: the user, phone, address, regency id and name (user-address/update). */
    suspend fun getProgramData(userId: Int, phone: String, address: String, regencyId: Int, name: String): ApiResult<Any>

    suspend fun getMaritalStatuses(): ApiResult<MaritalStatusDataResponse>

    /** The family screens' user search (by name, optionally within a church age). */
    suspend fun fetchPage(page: Int, pageSize: Int, search: String, churchAgeId: Int?): ApiResult<SmallGroupUserResponse>

    suspend fun searchUsers(page: Int, pageSize: Int, query: String, churchId: Int?): ApiResult<SmallGroupUserResponse>

    /** The signed-in user's profile (user-profile/get, the read getMyProfile makes). */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadStatus(): ApiResult<app.response.UserResponse> = getMyProfile() as ApiResult<app.response.UserResponse>

    /** The home search (mobile/search, as search() makes it) for [query], [pageSize] results per kind. */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchResults(query: String?, pageSize: Int): ApiResult<app.response.SearchResponse> =
        search(query ?: "", pageSize) as ApiResult<app.response.SearchResponse>

    /** Adds the picked registered user ([regTo], a user id) to the family [regFrom] (user-family-child-by-id/create). */
    suspend fun fetchCount(regFrom: Int, regTo: Int): ApiResult<Any>

    /** A page of the user search (users/search): page, page size, keyword and church id. */
    suspend fun fetchUsers(page: Int, pageSize: Int, query: String, churchId: Int?): ApiResult<SmallGroupUserResponse> =
        searchUsers(page, pageSize, query, churchId)

    /** A family child's detail (user-family-child-detail/get), the read loadFeature makes. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCategories(childId: Int): ApiResult<app.response.UserChildResponse> =
        loadFeature(childId) as ApiResult<app.response.UserChildResponse>

    /** One page of the users matching [query] (the companion search), within a category when given. */
    suspend fun getSmallGroupUsers(index: Int, pageSize: Int, query: String, categoryId: Int?): ApiResult<SmallGroupUserResponse> =
        searchUsers(index, pageSize, query, categoryId)

    suspend fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String): ApiResult<Any>

    /** Saves the personal-info form of [userId]; birthday goes as yyyy-MM-dd. */
    suspend fun submitPersonalInfo(userId: Int, gender: String, birthday: Date, birthplace: String, address: String, province: String, city: String, postalCode: String, maritalStatus: String?, churchAgeId: Int?, churchAgeGradeId: Int?, bloodType: String?): ApiResult<Any>

    /** The education levels and their educations, for the education form. */
    suspend fun loadEducationLevels(): ApiResult<app.response.NewEducationResponse>

    /** Saves the user's education (level and education). */
    suspend fun saveEducation(userId: Int, levelId: Int, educationId: Int): ApiResult<Any>

    /** Saves the profile form of [userId]; birthDate goes as yyyy-MM-dd. */
    suspend fun submitProfile(userId: Int, name: String?, birthDate: Date?, birthPlace: String?, religionId: Int?, maritalStatusValue: Int?, phone: String?, maritalStatusId: Int?, address: String?, postalCode: String?, districtId: Int?): ApiResult<Any>

    /** Sets the account's new e-mail address. */
    suspend fun updateEmail(userId: Int, email: String): ApiResult<Any>

    /** Asks for the verification of a new phone or e-mail (the same call as [changeContact]). */
    suspend fun requestVerification(type: String, value: String): ApiResult<Any> = changeContact(type, value)

    /** The occupation form's options: occupation types and fields. */
    suspend fun getNewOccupations(): ApiResult<NewOccupationsResponse>
}
