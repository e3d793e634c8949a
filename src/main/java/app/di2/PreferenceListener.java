/*
 * Copies the boolean preference notification_inbox into owner.loadingStatus whenever it changes,
 * ignores other keys, and reads a missing value as false.
 */
package app.di2;

import android.content.SharedPreferences;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  public final FeatureViewModel owner;

  public PreferenceListener(FeatureViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    if ("notification_inbox".equals(key)) {
      owner.loadingStatus.setValue(prefs.getBoolean(key, false));
    }
  }
}
