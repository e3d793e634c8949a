/*
 * Wraps the card_item layout. inflate builds the view tree and hands it to bind. bind looks up the
 * required title_text and subtitle_text views under the root and throws if either is absent, so a
 * binding only exists when both were found. The root card is stored twice, as the private rootView
 * behind getRoot and as the public cardView field. The getCard, getImage and getTitle getters keep
 * nothing from bind; each searches the root again on every call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public final class CardItemBinding {
    @NonNull
    private final CardView rootView;



    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;


    /**
     * The same CardView fills both rootView and cardView, so getRoot() and cardView always refer
     * to one view.
     */
    public CardItemBinding(CardView cardView, AppCompatImageView titleText, AppCompatTextView subtitleText) {
        this.rootView = cardView;

        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // adding the view. The add happens below only when asked, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, and a break jumps past the return.
        // For example, title_text found but subtitle_text absent leaves id = R.id.subtitle_text,
        // and that name goes into the exception message.
        missingId: {
            id = R.id.title_text;
            AppCompatImageView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView; any other root throws
            // ClassCastException here.
            return new CardItemBinding((CardView) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /** card: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.cardview.widget.CardView getCard() {
        return getRoot().findViewById(R.id.card);
    }

  /** image: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.ImageView getImage() {
    return getRoot().findViewById(id_.norrilor.android.R.id.image);
  }

  /** title: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTitle() {
    return getRoot().findViewById(id_.norrilor.android.R.id.title);
  }
}
