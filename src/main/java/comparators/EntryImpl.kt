/*
 * An open subclass of EntryBase with no members of its own, so it behaves exactly as EntryBase.
 */
package comparators

open class EntryImpl() : EntryBase()
