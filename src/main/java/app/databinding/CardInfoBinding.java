/*
 * Holds views for three layout forms, chosen by the constructor that builds the binding. The first
 * is a LinearLayout header with a FrameLayout container and a toolbar, the second a
 * ConstraintLayout with toggle, body and CardInformationView, and the third a card row with three
 * texts and a picture. Every field outside the chosen form is set to null, and foregroundContainer
 * and toolbar copy container and content. inflate and bind produce only the card-row form, which
 * needs four child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.util.customcomponent.CardInformationView;

public final class CardInfoBinding implements ViewBinding {
  // Second names of the same views, as other callers read them.
  public final ViewGroup foregroundContainer;
  public final ToolbarBinding toolbar;

    /**
     * In the first form the header is also the root view; in the second it is the toggle button.
     */
    public final View header;
    public final ViewGroup container;
    /**
     * The toolbar of the first form; null in the second form, whose info view is in info.
     */
    public final ToolbarBinding content;

    public final CardInformationView info;

    /** The prayer/praise list row (layout card_info_praise_row); null in the other two forms. */
    private final View rootView;
    public final CardView cardview;
    public final TextView textviewValue;
    public final TextView textviewTitle;
    public final TextView textviewSubtitle;
    public final ImageView imageviewPicture;

    /**
     * First form: content and toolbar end up as the same ToolbarBinding, and getRoot returns the
     * LinearLayout.
     */
    public CardInfoBinding(LinearLayout linearLayout, FrameLayout frameLayout, ToolbarBinding binding) {
        this.header = linearLayout;
        this.container = frameLayout;
        this.content = binding;
        this.info = null;
        this.rootView = linearLayout;
        this.cardview = null;
        this.textviewValue = null;
        this.textviewTitle = null;
        this.textviewSubtitle = null;
        this.imageviewPicture = null;
        // The copies are taken after container and content are set, so both names refer to the
        // same objects.
        this.foregroundContainer = this.container;
    this.toolbar = this.content;
}

    /**
     * Second form: header is the toggle button, container is the body and info is the information
     * view; getRoot returns the outer ConstraintLayout.
     */
    public CardInfoBinding(ConstraintLayout rootView, AppCompatButton toggle, ConstraintLayout body, CardInformationView info) {
        this.header = toggle;
        this.container = body;
        this.content = null;
        this.info = info;
        this.rootView = rootView;
        this.cardview = null;
        this.textviewValue = null;
        this.textviewTitle = null;
        this.textviewSubtitle = null;
        this.imageviewPicture = null;
        this.foregroundContainer = this.container;
    this.toolbar = this.content;
}

    /** The prayer/praise list row: a card holding the category, text, date and picture. */
    public CardInfoBinding(CardView rootView, CardView cardview, TextView textviewValue, TextView textviewTitle,
        TextView textviewSubtitle, ImageView imageviewPicture) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.textviewValue = textviewValue;
        this.textviewTitle = textviewTitle;
        this.textviewSubtitle = textviewSubtitle;
        this.imageviewPicture = imageviewPicture;
        this.header = null;
        this.container = null;
        this.content = null;
        this.info = null;
        this.foregroundContainer = null;
        this.toolbar = null;
    }

    @Override
    public View getRoot() {
        // Returns whichever top view the constructor stored, so its type differs per form:
        // LinearLayout, ConstraintLayout or CardView.
        return rootView;
    }

    /**
     * These five getters return null unless the binding is in the card-row form.
     */
    public CardView getCardView() {
        return cardview;
    }

    public TextView getValueText() {
        return textviewValue;
    }

    public TextView getTitleText() {
        return textviewTitle;
    }

    public TextView getSubtitleText() {
        return textviewSubtitle;
    }

    public ImageView getIconImage() {
        return imageviewPicture;
    }

    public static CardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always the card-row layout, so the returned binding is in the card-row form; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.card_info_praise_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardInfoBinding bind(View rootView) {
        int id;
        missingId: {
            // The top view doubles as cardview; a layout whose top view is not a CardView throws
            // ClassCastException before any lookup.
            CardView cardview = (CardView) rootView;
            id = R.id.textview_value;
            // Lookups run in the order value, title, subtitle, picture, and the first one missing
            // decides which id the exception names; with only the title absent, the message names
            // R.id.textview_title.
            TextView textviewValue = ViewBindings.findChildViewById(rootView, id);
            if (textviewValue == null) {
                break missingId;
            }
            id = R.id.textview_title;
            TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewTitle == null) {
                break missingId;
            }
            id = R.id.textview_subtitle;
            TextView textviewSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewSubtitle == null) {
                break missingId;
            }
            id = R.id.imageview_picture;
            ImageView imageviewPicture = ViewBindings.findChildViewById(rootView, id);
            if (imageviewPicture == null) {
                break missingId;
            }
            return new CardInfoBinding((CardView) rootView, cardview, textviewValue, textviewTitle, textviewSubtitle,
                imageviewPicture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** clSignupChecking: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClSignupChecking() {
    // Searches the root and its descendants on each call; in a layout without the id it returns
    // null, and a match that is not a ViewGroup throws ClassCastException at the return.
    return getRoot().findViewById(id_.norrilor.android.R.id.clSignupChecking);
  }
}
