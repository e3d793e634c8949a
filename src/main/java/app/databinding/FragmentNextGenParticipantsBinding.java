/*
 * Binds the next-gen participants layout: a title, a message and a confirm button under a
 * LinearLayout root. bind checks the three in that order and reports the first absent id. Unlike
 * the other bindings here, the constructor is public, so code can also build an instance from
 * views it found itself and skip those checks. getText returns the confirm button.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentNextGenParticipantsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final Button btnConfirm;

    public FragmentNextGenParticipantsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvMessage, @NonNull Button btnConfirm) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNextGenParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNextGenParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout parameters; attachToParent set
        // to true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_next_gen_participants, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNextGenParticipantsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being tried, so a missing next_gen_participants_message is reported
        // by name after the title has already been found.
        missingId: {
            id = R.id.next_gen_participants_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.next_gen_participants_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.next_gen_participants_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentNextGenParticipantsBinding((LinearLayout) rootView, tvTitle, tvMessage, btnConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The countdown popup's timer text is its confirm button (it ends on the same confirm label). */
    public Button getText() {
        return btnConfirm;
    }
}
