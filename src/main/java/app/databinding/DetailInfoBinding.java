/*
 * Wraps views of the detail_info layout that were already found, rather than inflating or
 * searching for them itself, so a caller must look up the twelve constructor views and pass them
 * in order. The root is never stored: getRoot and the price lookup both use the current parent of
 * expandableContent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.R;

/**
 * Holder for layout/detail_info.xml, built by EventInfoView from the views it looked up (expandable
 * content first, then its text rows in id order). The price row is not among the constructor's
 * arguments, so it is found under the content's parent.
 */
public final class DetailInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout expandableContent;

    @NonNull
    public final AppCompatTextView toggleLabel;

    @NonNull
    public final AppCompatTextView dateTextView;

    @NonNull
    public final AppCompatTextView textCampus;

    @NonNull
    public final AppCompatTextView textRoom;

    @NonNull
    public final AppCompatTextView textLocationName;

    @NonNull
    public final AppCompatTextView startLabelSelectableTextView;

    @NonNull
    public final AppCompatTextView iconLocation;

    @NonNull
    public final AppCompatTextView iconVenue;

    @NonNull
    public final AppCompatTextView textType;

    @NonNull
    public final AppCompatTextView textParticipants;

    @NonNull
    public final AppCompatTextView textQuota;

    @NonNull
    public final AppCompatTextView textPrice;

    /**
     * Public because the caller supplies the views; nothing is checked, so a view passed in the
     * wrong slot is stored as given.
     */
    public DetailInfoBinding(@NonNull LinearLayout expandableContent, @NonNull AppCompatTextView toggleLabel, @NonNull AppCompatTextView dateTextView, @NonNull AppCompatTextView textCampus, @NonNull AppCompatTextView textRoom, @NonNull AppCompatTextView textLocationName, @NonNull AppCompatTextView startLabelSelectableTextView, @NonNull AppCompatTextView iconLocation, @NonNull AppCompatTextView iconVenue, @NonNull AppCompatTextView textType, @NonNull AppCompatTextView textParticipants, @NonNull AppCompatTextView textQuota) {
        this.expandableContent = expandableContent;
        this.toggleLabel = toggleLabel;
        this.dateTextView = dateTextView;
        this.textCampus = textCampus;
        this.textRoom = textRoom;
        this.textLocationName = textLocationName;
        this.startLabelSelectableTextView = startLabelSelectableTextView;
        this.iconLocation = iconLocation;
        this.iconVenue = iconVenue;
        this.textType = textType;
        this.textParticipants = textParticipants;
        this.textQuota = textQuota;
        // expandableContent must already have a parent when this runs, or the null parent causes a
        // NullPointerException; findViewById searches that parent and all its descendants, so a
        // text_price view anywhere under it is found.
        this.textPrice = ((View) expandableContent.getParent()).findViewById(R.id.text_price);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Read anew on each call, so if expandableContent is moved to another parent, the root
        // moves with it.
        return (View) expandableContent.getParent();
    }
}
