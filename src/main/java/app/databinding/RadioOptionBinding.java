/*
 * Inflates an option row and binds its radio group and title, after checking that a card view is
 * present; the card itself is not kept. The nested ifs work like a labeled block: each level sets
 * id before its lookup, so falling out of them reports the first missing view.
 */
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
import id_.norrilor.android.R;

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
        // Not attached by the inflater, so view is the row's LinearLayout; addView attaches it
        // when asked.
        View view = layoutInflater.inflate(R.layout.radio_option, viewGroup, false);
        if(attachToParent) {
            viewGroup.addView(view);
        }

        // Id of the child being looked up, reported if it is missing.
        int id = R.id.radio_option_view;
        // The card is only checked for presence. If it is missing, the radio group and title are
        // never looked up.
        if((CardView)ViewBindings.findChildViewById(view, R.id.radio_option_view) != null) {
            id = R.id.radio_option_radio_group;
            RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, R.id.radio_option_radio_group);
            if(radioGroup != null) {
                id = R.id.radio_option_title_text;
                AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.radio_option_title_text);
                if(titleText != null) {
                    return new RadioOptionBinding(((LinearLayout)view), radioGroup, titleText);
                }
            }
        }

        // For example, if the card and radio group are found and the title is absent, id is
        // R.id.radio_option_title_text here.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
