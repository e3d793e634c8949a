/*
 * Open subclass of SetUtils that adds no members of its own.
 */
package app.collections

open class SetsHelper : SetUtils()
