package util.dispatch

/** What DispatchRunnable's kind 0 notifies: a listener told once its target is bound. */
interface AlbumBindingListener {
    interface Listener {
        fun onBound()
    }
}
