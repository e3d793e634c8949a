/*
 * Empty open base class with no members, available for subclassing.
 */
package app.collections

open class CollectionsBase
