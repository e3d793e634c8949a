/*
 * Small mappers: a data source's networkState, and a position's name or an empty string.
 */
package inbox

import id_.norrilor.android.data.model.MinistryMemberPosition

fun InboxDataSource.toNetworkState() = networkState

fun MinistryMemberPosition.toTitle(): String = ministryPosition?.name.orEmpty()
