/*
 * Click listener that opens one Information item in a DevotionActivity by calling openInformation
 * with the activity and item fixed at construction.
 */
package app.devotion;

import android.view.View;

import id_.norrilor.android.data.model.Information;
import id_.norrilor.android.feature.devotion.DevotionActivity;

public final class InformationClickListener implements View.OnClickListener {
    public final DevotionActivity activity;
    public final Information information;

    public InformationClickListener(DevotionActivity activity, Information information) {
        this.activity = activity;
        this.information = information;
    }

    @Override
    public final void onClick(View view) {
        int flag = DevotionActivity.DEFAULT_FLAG;

        // Passes the same information object on every click. What opening means is decided
        // entirely by openInformation.
        this.activity.openInformation(this.information);
    }
}
