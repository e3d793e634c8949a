/*
 * Receives the profile compound view once, during ProfileCompoundViewBase's two-argument
 * construction.
 */
package app.feature.api;

import id_.norrilor.android.feature.nextgen.NextGenProfileCompoundView;

public interface ProfileCompoundCallback {
    void onProfileBound(NextGenProfileCompoundView nextGenProfileCompoundView);
}
