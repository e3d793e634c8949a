/*
 * Binds card_journey_request to its ConstraintLayout root and the single required tvLabel. bind is
 * the only route to the private constructor: it finds tvLabel under the root, or throws a
 * NullPointerException carrying the full name of R.id.card_journey_request_tv_label.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of layout card_journey_request. */
public final class CardJourneyRequestBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvLabel;

    private CardJourneyRequestBinding(ConstraintLayout rootView, AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardJourneyRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardJourneyRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root for bind; attachToParent true then adds it
        // to parent, which must be non-null.
        View root = inflater.inflate(R.layout.card_journey_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardJourneyRequestBinding bind(View rootView) {
        // Initialised to 0, but the lookup assigns it before the break, so the failure message
        // always names the real ID.
        int id = 0;
        missingId: {
            id = R.id.card_journey_request_tv_label;
            AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) break missingId;
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new CardJourneyRequestBinding((ConstraintLayout) rootView, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
