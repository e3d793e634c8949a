package app.remote

import app.api.ContentService
import app.menu.ApiResult
import app.menu.CoroutineRunner
import app.response.ResourceAlbumListResponse
import app.response.ResourceAlbumResponse
import app.response.ResourceArtistResponse
import app.response.ResourceArtistsPaginateResponse
import app.response.ResourceAudioResponse
import app.response.ResourceAudiosPaginateResponse
import app.response.ResourceFavouriteCategoryResponse
import app.response.ResourcePlaylistsResponse
import app.response.ResourceSeeAllPaginateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchGateway(val contentService: ContentService) {
    /**
     * Both methods switch to Dispatchers.IO before running their job, so callers need not pick a
     * dispatcher.
     */
    suspend fun fetchWithFlag (page: Int?, find: Boolean?): ApiResult<ResourceAudioResponse> = withContext(Dispatchers.IO) { with(SettingsUpdateJob(this@DispatchGateway, page, find)) { invoke() } }
    
    /**
     * All arguments are nullable and go to the job unchecked.
     */
    suspend fun fetchWithParams (id: Int?, planId: Int?, programId: Int?, group: Int?, academicYear: Int?, degree: String?, universityId: Int?, class_: String?, sclass: String?): ApiResult<ResourceAudiosPaginateResponse> = withContext(Dispatchers.IO) { with(RecordUpdateJob(this@DispatchGateway, id, planId, programId, group, academicYear, degree, universityId, class_, sclass)) { invoke() } }

    /** The favourites list: one audio type's favourite audios, a page at a time. */
    suspend fun fetchWithParams(page: Int?, limit: Int?, typeId: Int?, favorites: Int?): ApiResult<ResourceAudiosPaginateResponse> =
        fetchWithParams(page, limit, null, typeId, null, null, favorites, null, null)

    /** The audio list of one genre (all genres when genreId is null), a page at a time. */
    suspend fun fetchWithParams(page: Int?, perPage: Int?, genreId: Int?): ApiResult<ResourceAudiosPaginateResponse> =
        fetchWithParams(page, perPage, genreId, null, null, null, null, null, null)

    /** One artist's detail; fromSearch tells the server the artist was opened from a search. */
    suspend fun getArtist(artistId: Int?, fromSearch: Boolean?): ApiResult<ResourceArtistResponse> =
        withContext(Dispatchers.IO) { SetPageFlagJob(this@DispatchGateway, artistId, fromSearch).run() }

    /** The artists, a page at a time, filtered by name and genre, leaving one artist out. */
    suspend fun getArtists(page: Int, pageSize: Int, name: String?, genreId: Int?, excludedArtistId: Int?): ApiResult<ResourceArtistsPaginateResponse> =
        withContext(Dispatchers.IO) {
            CoroutineRunner.instance.runSuspending { contentService.getArtists(page, pageSize, name ?: "", genreId, excludedArtistId) }
        }

    /** One artist's albums, filtered by name. */
    suspend fun getArtistAlbums(artistId: Int?, name: String?): ApiResult<ResourceAlbumListResponse> =
        withContext(Dispatchers.IO) {
            CoroutineRunner.instance.runSuspending { contentService.getCatalogs(artistId, name ?: "") }
        }

    /** One album's detail with its audios. */
    suspend fun fetchAlbum(albumId: Int?): ApiResult<ResourceAlbumResponse> =
        withContext(Dispatchers.IO) {
            CoroutineRunner.instance.runSuspending { contentService.getCatalogDetail(albumId, 0) }
        }

    /** The contents of one church playlist ("see all"), a page at a time. */
    suspend fun getResourceSeeAllPaginate(page: Int, pageSize: Int, resourceId: Int?): ApiResult<ResourceSeeAllPaginateResponse> =
        withContext(Dispatchers.IO) {
            CoroutineRunner.instance.runSuspending { contentService.getChurchPlaylistContents(page, pageSize, resourceId) }
        }

    /** The audio types the user has favourites in. */
    suspend fun getFavouriteCategories(): ApiResult<ResourceFavouriteCategoryResponse> =
        withContext(Dispatchers.IO) {
            CoroutineRunner.instance.runSuspending { contentService.getFavouriteAudioTypes() }
        }

    /** One audio's detail, as the player asks for it (the same read as [fetchWithFlag]). */
    suspend fun getResources(audioId: Int?, fromSearch: Boolean?): ApiResult<ResourceAudioResponse> =
        fetchWithFlag(audioId, fromSearch)

    /** One podcast audio's detail (the same read as [fetchWithFlag]). */
    /** The home's selected audio resource, as getResources reads it. */
    suspend fun fetchResource(id: Int?): ApiResult<ResourceAudioResponse> = getResources(id, null)

    suspend fun fetchResources(podcastId: Int?, fromSearch: Boolean?): ApiResult<ResourceAudioResponse> =
        fetchWithFlag(podcastId, fromSearch)

    /** The church playlists of one audio type, a page at a time. */
    suspend fun fetch(page: Int, pageSize: Int, categoryId: Int?): ApiResult<ResourcePlaylistsResponse> =
        withContext(Dispatchers.IO) {
            CoroutineRunner.instance.runSuspending { contentService.getChurchPlaylists(page, pageSize, null, categoryId) }
        }

    /** The newest audios: the same list read as [fetchWithParams], sorted by the caller's field and direction. */
    suspend fun fetchRecent(page: Int?, pageSize: Int?, genreId: Int?, audioTypeId: Int?, artistId: Int?, name: String?, favouritesOnly: Int?, sortBy: String?, sortDir: String?): ApiResult<ResourceAudiosPaginateResponse> =
        fetchWithParams(page, pageSize, genreId, audioTypeId, artistId, name, favouritesOnly, sortBy, sortDir)
}
