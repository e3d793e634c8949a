/*
 * Binds the open_group layout, whose root is a ConstraintLayout, to typed fields for five text
 * views, one LinearLayout container and three buttons. Both inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the children in declaration order and stops at the
 * first one that is absent, throwing a NullPointerException with the resource name of the missing
 * id. Because of that, a partially filled binding is never returned. A caller holding an inflated
 * view from elsewhere can call bind directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/**
 * The private constructor leaves bind as the single way to create an instance, which keeps every
 * field non-null.
 */
public final class OpenGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final AppCompatTextView programCodeText;

    /**
     * The one LinearLayout among the bound children; its own children are not bound by this class.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView moreText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatButton thirdButton;

    private OpenGroupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView typeText, @NonNull AppCompatTextView programCodeText, @NonNull LinearLayout container, @NonNull AppCompatTextView moreText, @NonNull AppCompatTextView dateText, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.typeText = typeText;
        this.programCodeText = programCodeText;
        this.container = container;
        this.moreText = moreText;
        this.dateText = dateText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Returns the same root view that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and no attach.
     */
    @NonNull
    public static OpenGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling this with attachToParent true and a null parent fails at parent.addView with a
     * NullPointerException.
     */
    @NonNull
    public static OpenGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed here even when attaching, so the inflater uses parent only for layout
        // params. The view is then added exactly once, by addView.
        View root = inflater.inflate(R.layout.open_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenGroupBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; after a break it holds the id that failed.
        int id;
        // Leaving this labelled block early skips the constructor call and reaches the throw
        // below.
        missingId: {
            id = R.id.label_text;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.type_text;
            AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.program_code_text;
            AppCompatTextView programCodeText = ViewBindings.findChildViewById(rootView, id);
            if (programCodeText == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.more_text;
            AppCompatTextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.first_button;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.second_button;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.third_button;
            AppCompatButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new OpenGroupBinding((ConstraintLayout) rootView, labelText, typeText, programCodeText, container, moreText, dateText, firstButton, secondButton, thirdButton);
        }
        // For example, if second_button is absent, id is R.id.second_button here and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
