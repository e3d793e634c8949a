/*
 * Inflates the inflated_title layout and binds its title text view, using the LinearLayout top
 * view as both root and content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class InflatedTitleBinding {
    public final LinearLayout root;
    public final LinearLayout content;
    public final AppCompatTextView title;

    public static InflatedTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup only supplies layout params and the view is never attached to it here, so a
        // null viewGroup is accepted.
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.inflated_title, viewGroup, false);
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(linearLayout, R.id.inflated_title_title);
        if (appCompatTextView == null) {
            // A missing title fails at once with NullPointerException naming
            // R.id.inflated_title_title through getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(R.id.inflated_title_title)));
        }
        return new InflatedTitleBinding(linearLayout, linearLayout, appCompatTextView);
    }

    public InflatedTitleBinding(LinearLayout obj, LinearLayout obj2, AppCompatTextView obj3) {
        this.root = obj;
        this.content = obj2;
        this.title = obj3;
    }
}
