package app.results;

/**
 * CallbackRegistry's listener until a real one is set: it takes no action, since RefreshHandler
 * queues each result in pendingCallbacks while this listener is in place.
 */
public final class DefaultResultListener implements ResultListener {
    @Override
    public void onResult(ResultEvent result) {
    }
}
