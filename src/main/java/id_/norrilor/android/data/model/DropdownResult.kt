/*
 * Marker interface with no members for implementers to provide.
 */
package id_.norrilor.android.data.model

interface DropdownResult
