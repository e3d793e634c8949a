package app.appset;

import app.features.FeatureKey;

public final class AppSetIdConstants {
	public static final FeatureKey appSetIdKey = new FeatureKey("app_set_id", 1L);
	/**
	 * This array holds appSetIdKey as its only entry. Keys added above belong here too.
	 */
	public static final FeatureKey[] allKeys = {appSetIdKey};
}
