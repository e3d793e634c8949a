/*
 * Gives the program filter screen typed access to its category, level and type spinners, the apply
 * button and the message text. The inflate overloads build the program_filter layout and hand its
 * root to bind. bind looks each view up once by id and throws, naming the first one absent. After
 * that the instance only returns the stored references. Three getters at the end give two of the
 * spinners under other names and fetch one more text view from the root when called.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import id_.norrilor.android.R;

/** Generated view-binding style holder for layout/program_filter.xml (only the views the code binds). */
public final class ProgramFilterBinding implements ViewBinding {
    /**
     * Returned by getRoot and used by getSelectedTypeText as the base of its lookup. The cast in
     * bind requires the inflated root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatSpinner categorySpinner;

    @NonNull
    public final AppCompatSpinner levelSpinner;

    @NonNull
    public final AppCompatSpinner typeSpinner;

    /**
     * Holds the same object as levelSpinner, so an adapter, selection or listener set through
     * either field is what the other field sees.
     */
    @NonNull
    public final AppCompatSpinner optionSpinner;

    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Private, so each instance comes from bind after all required views were found.
     */
    private ProgramFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatSpinner categorySpinner, @NonNull AppCompatSpinner levelSpinner, @NonNull AppCompatSpinner typeSpinner, @NonNull AppCompatSpinner optionSpinner, @NonNull MaterialButton applyButton, @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.categorySpinner = categorySpinner;
        this.levelSpinner = levelSpinner;
        this.typeSpinner = typeSpinner;
        this.optionSpinner = optionSpinner;
        this.applyButton = applyButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgramFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params for, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgramFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params; attaching
        // is done separately below. When attachToParent is true the parent must not be null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.program_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgramFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id at the first view not found.
        // Checks run top to bottom: with both category_spinner and type_spinner absent,
        // category_spinner is the one named.
        missingId: {
            id = R.id.category_spinner;
            AppCompatSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinner == null) {
                break missingId;
            }

            id = R.id.level_spinner;
            AppCompatSpinner levelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (levelSpinner == null) {
                break missingId;
            }

            id = R.id.type_spinner;
            AppCompatSpinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (typeSpinner == null) {
                break missingId;
            }

            id = R.id.apply_button;
            MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The level spinner is the one the code also names option (its listener looks the pick up among the levels).
            return new ProgramFilterBinding((ConstraintLayout) rootView, categorySpinner, levelSpinner, typeSpinner, levelSpinner, applyButton, messageText);
        }
        // getResourceName turns the int id back into its package:type/entry form, so the exception
        // message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** filterTypeDropdown: the category spinner, as the category options' observer names it. */
  public android.widget.Spinner getFilterTypeDropdown() {
    return categorySpinner;
  }

  /** filterVenueDropdown: the level spinner, as the level options' observer names it. */
  public android.widget.Spinner getFilterVenueDropdown() {
    return levelSpinner;
  }

  /** selectedTypeText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getSelectedTypeText() {
    // Found through findViewById from the root on each call and not checked in bind, so binding
    // succeeds whether or not this view is in the layout.
    return getRoot().findViewById(id_.norrilor.android.R.id.selectedTypeText);
  }
}
