/*
 * Base for list items, each giving its content type and position.
 */
package app.home

abstract class ContentTypeItem {
    abstract val type : HomeContentType
    abstract val position: Int
}
