/*
 * Holds the views of one companion row: a CardView root with an icon, a thumbnail, a name and a
 * divider. It has no inflate or bind of its own; the caller finds the views and passes them to the
 * public constructor. getRoot() returns whatever CardView it was given.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;

/** Holder for layout/companion_item.xml, built by FamilyCompanionAdapter from the views it looked up. */
public final class CompanionItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ThumbnailComponent thumbnail;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final View divider;

    public CompanionItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icon, @NonNull ThumbnailComponent thumbnail, @NonNull AppCompatTextView name, @NonNull View divider) {
        this.rootView = rootView;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.name = name;
        this.divider = divider;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
