/*
 * Gives app.tutorial's DrawerHost a name in the showcase package.
 */
package showcase

typealias DrawerHost = app.tutorial.DrawerHost
