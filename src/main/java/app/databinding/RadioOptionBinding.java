package app.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class RadioOptionBinding {
    @NonNull
    private final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final RadioGroup radioGroup;

    public final AppCompatTextView titleText;

    public RadioOptionBinding(LinearLayout rootView, RadioGroup radioGroup, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.radioGroup = radioGroup;
        this.titleText = titleText;
    }

    public static RadioOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated unattached; attachToParent alone decides whether viewGroup receives it.
        View view = layoutInflater.inflate(2131559003, viewGroup, false);
        if(attachToParent) {
            viewGroup.addView(view);
        }

        // Id of the child being looked up, reported if it is missing.
        int id = 2131363009;
        // The card must exist but is not kept; its lookup only guards the binding.
        if((CardView)ViewBindings.findChildViewById(view, 2131363009) != null) {
            // Updated before each lookup so the error names the child that was missing.
            id = 2131364643;
            RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, 2131364643);
            if(radioGroup != null) {
                id = 2131365696;
                AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131365696);
                if(titleText != null) {
                    // The cast requires the layout root to be a LinearLayout.
                    return new RadioOptionBinding(((LinearLayout)view), radioGroup, titleText);
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
