/*
 * Receives the below-profile compound view once, from HiltConstraintLayoutBase's construction-time
 * inject step.
 */
package app.feature.api;

import id_.norrilor.android.feature.nextgen.NextGenBelowProfileCompoundView;

public interface BelowProfileCallback {
    void onBelowProfileBound(NextGenBelowProfileCompoundView nextGenBelowProfileCompoundView);
}
