package app.results;

/** Receives the results CallbackRegistry hands on (RefreshHandler forwards each to its listener). */
public interface ResultListener {
    void onResult(ResultEvent result);
}
