/*
 * Wraps the scroll_three_text layout, a ScrollView with three required text views checked in the
 * order error_text, message_text, title_text; bind throws naming the first missing id. Three more
 * getters reach tv_portfolio, tv_portfolio_header and tv_skill by searching the root on each call,
 * so bind does not require those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollThreeTextBinding {
    @NonNull
    private final ScrollView rootView;



    @NonNull
    public final AppCompatTextView errorText;


    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    public ScrollThreeTextBinding(ScrollView rootView, AppCompatTextView errorText, AppCompatTextView messageText, AppCompatTextView titleText) {
        this.rootView = rootView;


        this.errorText = errorText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static ScrollThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The view is added below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.scroll_three_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollThreeTextBinding bind(@NonNull View rootView) {
        int id;
        // For example, if error_text and message_text are found but title_text is not, the break
        // leaves id = R.id.title_text for the message.
        missingId: {
            id = R.id.error_text;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a ScrollView for this cast.
            return new ScrollThreeTextBinding((ScrollView) rootView, errorText, messageText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /** tvPortfolio: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvPortfolio() {
        // Nothing is cached, so repeated calls repeat the tree search each time.
        return getRoot().findViewById(R.id.tv_portfolio);
    }

    /** tvPortfolioHeader: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvPortfolioHeader() {
        return getRoot().findViewById(R.id.tv_portfolio_header);
    }

    /** tvSkill: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getTvSkill() {
        return getRoot().findViewById(R.id.tv_skill);
    }
}
