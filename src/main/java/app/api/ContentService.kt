/*
 * Retrofit interface for the media catalogue: audio types, genres, artists, audios, albums (the
 * "catalog" endpoints), church playlists, favourites, recently played, search and search history.
 * Each call suspends and returns Response<ApiResponse<…>> with a response type for that endpoint;
 * writes use form-encoded POSTs. Null Int? or String? arguments are left out of the request by
 * Retrofit. Non-null String arguments are always sent, even when empty.
 */
package app.api

import app.response.ResourceAlbumListResponse
import app.response.ResourceAlbumResponse
import app.response.ResourceArtistResponse
import app.response.ResourceArtistsPaginateResponse
import app.response.ResourceAudioResponse
import app.response.ResourceAudioTypeResponse
import app.response.ResourceAudiosPaginateResponse
import app.response.ResourceFavouriteCategoryResponse
import app.response.ResourcePlaylistsResponse
import app.response.ResourceRecentlyPlayedResponse
import app.response.ResourceSearchCategoriesResponse
import app.response.ResourceSearchHistoryResponse
import app.response.ResourceSearchResponse
import app.response.ResourceSeeAllPaginateResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ContentService {
    @GET("audiotype/get")
    suspend fun getAudioTypes(): Response<ApiResponse<ResourceAudioTypeResponse>>

    /**
     * The name is non-null, so "name=" is always present; callers pass an empty string to mean no
     * name. Null page, paginate, genreId and excludedArtistId are omitted.
     */
    @GET("artist/get")
    suspend fun getArtists(
        @Query("page") page: Int?,
        @Query("paginate") paginate: Int?,
        @Query("name") name: String,
        @Query("genre_id") genreId: Int?,
        @Query("excluded_artist_id") excludedArtistId: Int?
    ): Response<ApiResponse<ResourceArtistsPaginateResponse>>

    /**
     * A single request combines paging, genre, audio type, artist and name filters. favouritesOnly
     * is an Int flag, not a Boolean. sortBy and sortDir are required, so every call must pick a
     * sort field and direction.
     */
    @GET("audio/get")
    suspend fun getAudios(
        @Query("page") page: Int?,
        @Query("paginate") paginate: Int?,
        @Query("genre_id") genreId: Int?,
        @Query("audiotype_id") audioTypeId: Int?,
        @Query("artist_id") artistId: Int?,
        @Query("name") name: String,
        @Query("favourites_only") favouritesOnly: Int?,
        @Query("sortBy") sortBy: String,
        @Query("sortDir") sortDir: String
    ): Response<ApiResponse<ResourceAudiosPaginateResponse>>

    /**
     * The server flips the favourite state; the client sends only the audio id, so it cannot
     * choose the resulting state, and the payload is ignored.
     */
    @FormUrlEncoded
    @POST("audio/toggle-favourite")
    suspend fun toggleFavourite(
        @Field("audio_id") audioId: Int?
    ): Response<ApiResponse<Any?>>

    @GET("audiotype/get-favourites")
    suspend fun getFavouriteAudioTypes(): Response<ApiResponse<ResourceFavouriteCategoryResponse>>

    @GET("genre/get")
    suspend fun getGenres(): Response<ApiResponse<ResourceSearchCategoriesResponse>>

    /**
     * The keyword is required and is sent as given, without any trimming.
     */
    @GET("revivo/search")
    suspend fun searchRevivo(
        @Query("keyword") keyword: String
    ): Response<ApiResponse<ResourceSearchResponse>>

    /**
     * Takes no page argument; paginate and an optional audio type limit the list.
     */
    @GET("userrecentlyplayed/get")
    suspend fun getRecentlyPlayed(
        @Query("paginate") paginate: Int?,
        @Query("audiotype_id") audioTypeId: Int?
    ): Response<ApiResponse<ResourceRecentlyPlayedResponse>>

    @GET("userresourcesearchhistory/get")
    suspend fun getSearchHistory(
        @Query("paginate") paginate: Int?
    ): Response<ApiResponse<ResourceSearchHistoryResponse>>

    /**
     * Removes one history entry by id.
     */
    @FormUrlEncoded
    @POST("userresourcesearchhistory/delete")
    suspend fun deleteSearchHistory(
        @Field("id") id: Int?
    ): Response<ApiResponse<Any?>>

    /**
     * Also posts an "id" field, but to the clear endpoint, so callers must not swap it with
     * deleteSearchHistory.
     */
    @FormUrlEncoded
    @POST("userresourcesearchhistory/clear")
    suspend fun clearSearchHistory(
        @Field("id") id: Int?
    ): Response<ApiResponse<Any?>>

    /**
     * isFromSearch is an Int passed unchanged as "isfromsearch", the same flag used by the artist
     * and catalog detail calls.
     */
    @GET("audio/detail")
    suspend fun getAudioDetail(
        @Query("id") id: Int?,
        @Query("isfromsearch") isFromSearch: Int?
    ): Response<ApiResponse<ResourceAudioResponse>>

    @GET("artist/detail")
    suspend fun getArtistDetail(
        @Query("id") id: Int?,
        @Query("isfromsearch") isFromSearch: Int?
    ): Response<ApiResponse<ResourceArtistResponse>>

    @GET("catalog/get")
    suspend fun getCatalogs(
        @Query("artist_id") artistId: Int?,
        @Query("name") name: String
    ): Response<ApiResponse<ResourceAlbumListResponse>>

    /**
     * The Kotlin parameter is named responseType, but it is sent as "isfromsearch" like the other
     * detail calls.
     */
    @GET("catalog/detail")
    suspend fun getCatalogDetail(
        @Query("id") id: Int?,
        @Query("isfromsearch") responseType: Int?
    ): Response<ApiResponse<ResourceAlbumResponse>>

    /**
     * Here name is nullable and omitted when null, unlike getArtists and getCatalogs, which always
     * send it.
     */
    @GET("churchplaylist/get")
    suspend fun getChurchPlaylists(
        @Query("page") page: Int?,
        @Query("paginate") paginate: Int?,
        @Query("name") name: String?,
        @Query("audiotype_id") audioTypeId: Int?
    ): Response<ApiResponse<ResourcePlaylistsResponse>>

    /**
     * Lists the audio items of one church playlist, paged by page and paginate.
     */
    @GET("churchplaylistcontent/get")
    suspend fun getChurchPlaylistContents(
        @Query("page") page: Int?,
        @Query("paginate") paginate: Int?,
        @Query("churchplaylist_id") playlistId: Int?
    ): Response<ApiResponse<ResourceSeeAllPaginateResponse>>
}
