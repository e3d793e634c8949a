/*
 * Inflates or wraps the information_item_view layout and exposes its title and message text views.
 * bind looks up the title first and then the message, and returns a holder only when both exist.
 * Otherwise it throws a NullPointerException naming the ID that was not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout/information_item_view.xml (app.menu.InformationItemView). */
public final class InformationItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Only bind calls this; both text views share a type, so titleText and messageText must keep
     * this order in the call.
     */
    private InformationItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InformationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InformationItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false lets parent supply layout params without adding the view; addView
        // then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.information_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InformationItemViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure message reports the view that was missing, e.g.
        // information_item_message_text when only the title was found.
        int id;
        missingId: {
            id = R.id.information_item_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.information_item_message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new InformationItemViewBinding((LinearLayout) rootView, titleText, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
