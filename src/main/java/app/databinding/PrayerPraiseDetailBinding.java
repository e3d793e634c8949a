/*
 * Binds the prayer_praise_detail layout: a LinearLayout root holding an included toolbar, an image
 * and five text views for title, category, campus, date and description. inflate builds the tree
 * and hands the root to bind. bind resolves each ID in turn and wraps the toolbar include in its
 * own ToolbarBinding. It returns one object giving typed access to all of them, or throws naming
 * the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout prayer_praise_detail. */
public final class PrayerPraiseDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Nested binding for the included toolbar layout, so its views are reached through this
     * field's own fields.
     */
    public final ToolbarBinding toolbar;
    public final ImageView image;
    public final TextView title;
    public final TextView category;
    public final TextView campus;
    public final TextView date;
    public final TextView description;

    private PrayerPraiseDetailBinding(LinearLayout rootView, ToolbarBinding toolbar, ImageView image, TextView title, TextView category, TextView campus, TextView date, TextView description) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
        this.category = category;
        this.campus = campus;
        this.date = date;
        this.description = description;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PrayerPraiseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind receives the layout root, then attaches only on request. A null
     * parent with attachToParent true throws in addView.
     */
    public static PrayerPraiseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prayer_praise_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrayerPraiseDetailBinding bind(View rootView) {
        int id = 0;
        missingId: {
            id = R.id.prayer_praise_detail_toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missingId;
            // ToolbarBinding.bind runs as soon as the include is found, before the image and text
            // lookups below take place.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.prayer_praise_detail_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) break missingId;
            id = R.id.prayer_praise_detail_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;
            id = R.id.prayer_praise_detail_category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) break missingId;
            id = R.id.prayer_praise_detail_campus;
            TextView campus = ViewBindings.findChildViewById(rootView, id);
            if (campus == null) break missingId;
            id = R.id.prayer_praise_detail_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) break missingId;
            id = R.id.prayer_praise_detail_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;
            // The cast requires a LinearLayout root; another root type throws ClassCastException.
            return new PrayerPraiseDetailBinding((LinearLayout) rootView, toolbar, image, title, category, campus, date, description);
        }
        // id still holds the lookup that returned null, for example prayer_praise_detail_date if
        // only the date view is absent, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
