/*
 * Inflates the card_form layout and resolves twelve child views under its root ConstraintLayout: a
 * button, an inner ConstraintLayout, a CardView and nine text views, eight of which are kept.
 * inflate tests each lookup in a deep chain of null checks; only when all succeed does it reach
 * the constructor, and the first null falls out of the chain to the shared error path. viewId is
 * assigned inside each lookup call, so at the error path it holds the id that failed. The root is
 * exposed through the public field root, and the view is never added to parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class CardFormBinding
{
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView discountText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView quantityText;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView totalText;

    public CardFormBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton button,
        @NonNull ConstraintLayout layout,
        @NonNull CardView card,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText,
        @NonNull AppCompatTextView priceText,
        @NonNull AppCompatTextView discountText,
        @NonNull AppCompatTextView quantityText,
        @NonNull AppCompatTextView totalText,
        @NonNull AppCompatTextView noteText,
        @NonNull AppCompatTextView statusText)
    {
        // The constructor's rootView argument is stored in the public field root; the class has no
        // getRoot method.
        this.root = rootView;
        this.button = button;
        this.layout = layout;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.statusText = statusText;
    }

    @NonNull
    public static CardFormBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent)
    {
        // parent only lets LayoutInflater build layout params suited to it; with attachToRoot
        // false the returned view is the card_form root, which nothing here adds to parent.
        View rootView = inflater.inflate(R.layout.card_form, parent, false);

        // viewId is assigned inside each findChildViewById argument list, which also satisfies
        // definite assignment for the error path below.
        int viewId;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_button);
        if (button != null) {
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_layout);
            if (layout != null) {
                CardView card = (CardView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_card);
                if (card != null) {
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_title_text);
                    if (titleText != null) {
                        // subtitleText, discountText and statusText come from ids that do not
                        // follow the card_form_ naming of the others; the field a view lands in is
                        // set by the variable here, not by the id name.
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.tv_appointment_type);
                        if (subtitleText != null) {
                            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_price_text);
                            if (priceText != null) {
                                AppCompatTextView discountText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.tv_appointment_name);
                                if (discountText != null) {
                                    AppCompatTextView quantityText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_quantity_text);
                                    if (quantityText != null) {
                                        AppCompatTextView totalText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_total_text);
                                        if (totalText != null) {
                                            // this text must be present but is not kept
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_view) != null) {
                                                AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.card_form_note_text);
                                                if (noteText != null) {
                                                    AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId = R.id.tv_appointment_date);
                                                    if (statusText != null) {
                                                        // The argument order here (layout before card, note
                                                        // before status) differs from the field declaration
                                                        // order; match it to the constructor's parameter
                                                        // list when editing.
                                                        return new CardFormBinding(
                                                            (ConstraintLayout) rootView, button, layout, card, titleText, subtitleText, priceText, discountText, quantityText, totalText, noteText, statusText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup. If card_form_card is absent, button and layout are
        // found, viewId was last set to card_form_card, and the message names it.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
