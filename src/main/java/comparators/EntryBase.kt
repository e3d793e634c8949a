/*
 * An open subclass of AbstractEntry that adds nothing, so all of its behaviour comes from
 * AbstractEntry.
 */
package comparators

open class EntryBase() : AbstractEntry()
