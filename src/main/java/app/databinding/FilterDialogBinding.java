/*
 * Collects the filter_dialog views into one holder: a filter button, two spinners, two labels, a
 * SwipeRefreshLayout and a loading container, under a ConstraintLayout root. inflate creates the
 * layout and bind resolves the seven fields by id, checked once, throwing on the first absent one.
 * getFilterSpinner works differently. It looks the spinner up again on each call and is not
 * checked by bind, so a layout without that id still binds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/filter_dialog.xml (only the views the code binds). */
public final class FilterDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton filterButton;

    @NonNull
    public final AppCompatSpinner eventSpinner;

    @NonNull
    public final AppCompatSpinner locationSpinner;

    @NonNull
    public final AppCompatTextView locationLabel;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ConstraintLayout loadingContainer;

    /**
     * Only bind calls this, after all seven lookups have returned views; each argument is stored
     * unchanged in the field of the same name.
     */
    private FilterDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton filterButton, @NonNull AppCompatSpinner eventSpinner, @NonNull AppCompatSpinner locationSpinner, @NonNull AppCompatTextView locationLabel, @NonNull AppCompatTextView titleText, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout loadingContainer) {
        this.rootView = rootView;
        this.filterButton = filterButton;
        this.eventSpinner = eventSpinner;
        this.locationSpinner = locationSpinner;
        this.locationLabel = locationLabel;
        this.titleText = titleText;
        this.swipeRefresh = swipeRefresh;
        this.loadingContainer = loadingContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate's result as the dialog layout's own root, which bind casts;
        // with true, inflate would return the parent.
        View root = inflater.inflate(R.layout.filter_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups follow field order, so a layout missing both filter_button and
            // loading_container reports filter_button.
            id = R.id.filter_button;
            MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = R.id.event_spinner;
            AppCompatSpinner eventSpinner = ViewBindings.findChildViewById(rootView, id);
            if (eventSpinner == null) {
                break missingId;
            }

            id = R.id.location_spinner;
            AppCompatSpinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
            if (locationSpinner == null) {
                break missingId;
            }

            id = R.id.location_label;
            AppCompatTextView locationLabel = ViewBindings.findChildViewById(rootView, id);
            if (locationLabel == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.loading_container;
            ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FilterDialogBinding((ConstraintLayout) rootView, filterButton, eventSpinner, locationSpinner, locationLabel, titleText, swipeRefresh, loadingContainer);
        }
        // The exception names the last id tried, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** filterSpinner: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.Spinner getFilterSpinner() {
    // This search runs on every call and also checks the root itself, while the bind lookups check
    // only its descendants. View.findViewById returns null when nothing matches, so callers must
    // handle null. The result is cast to Spinner, so a view of another type with this id throws
    // ClassCastException at the caller.
    return getRoot().findViewById(id_.norrilor.android.R.id.filterSpinner);
  }
}
