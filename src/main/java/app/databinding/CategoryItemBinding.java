/*
 * Binds category_item, a LinearLayout root holding an image, a name, a description and an
 * indicator view. inflate builds the tree and passes its root to bind, which looks up the four
 * children in that order; the first missing one ends binding with a NullPointerException naming
 * its ID, so an instance only exists when all four are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of category_item.xml. */
public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView description;
    /**
     * Typed as plain View, so any view class under R.id.category_indicator is accepted.
     */
    @NonNull
    public final View indicator;

    private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView description, @NonNull View indicator) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.description = description;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value for bind; when attachToParent
        // is true, parent must be non-null because it is added manually.
        View root = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding that lookup's ID; e.g. if only
        // R.id.category_description is absent, the image and name are found, id equals that
        // description ID at the break, and the indicator lookup never runs.
        missingId:
        {
            id = R.id.category_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.category_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.category_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.category_indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }
            // Reached only after every lookup succeeds; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new CategoryItemBinding((LinearLayout) rootView, image, name, description, indicator);
        }
        // getResourceName converts the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
