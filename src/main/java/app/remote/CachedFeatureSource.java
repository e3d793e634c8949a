package app.remote;

import id_.norrilor.android.data.model.Feature;

/**
 * The prayer/praise repository's two plain, non-suspending getters (like getFeature and getToken):
 * the "home"/"prayer" feature and the "home"/"praise" feature's title. Declared in Java so the
 * screens may read them either as calls (getCachedFeature()) or as properties (cachedFeature).
 */
public interface CachedFeatureSource {
    Feature getCachedFeature();

    String getCachedToken();
}
