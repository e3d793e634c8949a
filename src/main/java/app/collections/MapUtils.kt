/*
 * Open subclass of PairMaps that adds no members of its own.
 */
package app.collections

open class MapUtils : PairMaps()
