/*
 * Open subclass of SetBuilders that adds no members of its own.
 */
package app.collections

open class SetUtils : SetBuilders()
