/*
 * Binds the update_note_item layout: a LinearLayout root with three TextViews. inflate creates the
 * tree, and bind finds the three children by the update_note_version, update_note_date and
 * update_note_changes ids, storing them as versionText, dateText and changesText. If any of them
 * is absent, bind throws a NullPointerException naming the first missing id.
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

/** View binding of update_note_item.xml. */
public final class UpdateNoteItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView changesText;

    private UpdateNoteItemBinding(@NonNull LinearLayout rootView, @NonNull TextView versionText, @NonNull TextView dateText, @NonNull TextView changesText) {
        this.rootView = rootView;
        this.versionText = versionText;
        this.dateText = dateText;
        this.changesText = changesText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateNoteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only consulted for layout parameters; with attachToParent true it receives the
        // root through addView and so cannot be null.
        View root = inflater.inflate(R.layout.update_note_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateNoteItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The field names differ from the ids, so a missing-view message shows update_note_*
            // names, e.g. update_note_date when the date text is absent.
            id = R.id.update_note_version;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }
            id = R.id.update_note_date;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.update_note_changes;
            TextView changesText = ViewBindings.findChildViewById(rootView, id);
            if (changesText == null) {
                break missingId;
            }
            // Only reached with all three views found; the cast throws ClassCastException unless
            // the root is a LinearLayout.
            return new UpdateNoteItemBinding((LinearLayout) rootView, versionText, dateText, changesText);
        }
        // The id left over from the failed step is turned into package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
