/*
 * Placeholder row whose LOADING type makes HomeAdapter choose view type 0.
 */
package app.home

class LoadingItem : ContentTypeItem() {
    override val position: Int = -1
    override val type: HomeContentType
        get() = HomeContentType.LOADING
}
