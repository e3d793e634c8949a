/*
 * Open subclass of MapUtils that adds no members of its own.
 */
package app.collections

open class MapsHelper : MapUtils()
