/*
 * Holds the app_set_id Feature at version 1 and a one-element array of it.
 */
package app.appset;

import com.google.android.gms.common.Feature;

public final class AppSetIdConstants {
	public static final Feature appSetIdKey = new Feature("app_set_id", 1L);
	public static final Feature[] allKeys = {appSetIdKey};
}
