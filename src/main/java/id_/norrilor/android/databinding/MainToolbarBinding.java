/*
 * Binds the toolbar's settings button and title. The main activity's binding gets it by calling
 * bind on the view it found as main_toolbar. There is no inflate method here, so it only wraps a
 * toolbar that is already in a layout.
 */
package id_.norrilor.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id_.norrilor.android.R;

/** View binding of main_toolbar.xml, the main screen's toolbar (title and settings button). */
public final class MainToolbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;

    private MainToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView settings, @NonNull TextView title) {
        this.rootView = rootView;
        this.settings = settings;
        this.title = title;
        // toolbar and getRoot return the same Toolbar, the root passed to bind.
        this.toolbar = rootView;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static MainToolbarBinding bind(@NonNull View rootView) {
        // settings is checked first, then main_title; whichever is missing first is the ID named
        // in the thrown message.
        int id = R.id.settings;
        missingId:
        {
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }
            id = R.id.main_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The cast requires the view passed in to be a Toolbar; any other type throws
            // ClassCastException.
            return new MainToolbarBinding((Toolbar) rootView, settings, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
