/*
 * Wraps one inbox_item view tree and exposes seventeen of its descendants as final fields: a card,
 * four linear layouts, two images, eight text views and two plain indicator views. Both inflate
 * overloads create the tree and pass it to bind, which looks the views up by ID in declaration
 * order and builds the holder only when every lookup succeeds. A single missing ID stops the
 * search at that point and is reported by name in a NullPointerException. A layout edit that drops
 * or renames one of these IDs therefore fails at bind time, not later when the field is used.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

/** View binding of inbox_item.xml. */
public final class InboxItemBinding implements ViewBinding {
    /**
     * Root row returned by getRoot; bind casts the given view to LinearLayout, so another root
     * type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView categoryImage;
    @NonNull
    public final ImageView documentImage;
    @NonNull
    public final TextView categoryText;
    /**
     * title and titleText come from two different IDs, inbox_item_title and inbox_item_title_text,
     * and are separate views; the same holds for date and dateText and for message and
     * messageText.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView readMore;
    /**
     * Typed as plain View, so a widget of any class under inbox_item_unread_indicator satisfies
     * the lookup; readIndicator works the same way.
     */
    @NonNull
    public final View unreadIndicator;
    @NonNull
    public final View readIndicator;
    /**
     * Bound from R.id.inbox_item_detail, an ID not spelled like the field name; buttonsContainer
     * likewise comes from R.id.inbox_item_buttons.
     */
    @NonNull
    public final LinearLayout detailView;
    @NonNull
    public final LinearLayout statusContainer;
    @NonNull
    public final LinearLayout buttonsContainer;

    private InboxItemBinding(@NonNull LinearLayout rootView, @NonNull CardView card, @NonNull LinearLayout background, @NonNull ImageView categoryImage, @NonNull ImageView documentImage, @NonNull TextView categoryText, @NonNull TextView title, @NonNull TextView titleText, @NonNull TextView date, @NonNull TextView dateText, @NonNull TextView message, @NonNull TextView messageText, @NonNull TextView readMore, @NonNull View unreadIndicator, @NonNull View readIndicator, @NonNull LinearLayout detailView, @NonNull LinearLayout statusContainer, @NonNull LinearLayout buttonsContainer) {
        this.rootView = rootView;
        this.card = card;
        this.background = background;
        this.categoryImage = categoryImage;
        this.documentImage = documentImage;
        this.categoryText = categoryText;
        this.title = title;
        this.titleText = titleText;
        this.date = date;
        this.dateText = dateText;
        this.message = message;
        this.messageText = messageText;
        this.readMore = readMore;
        this.unreadIndicator = unreadIndicator;
        this.readIndicator = readIndicator;
        this.detailView = detailView;
        this.statusContainer = statusContainer;
        this.buttonsContainer = buttonsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment, so no parent is available
     * to build the root's layout params.
     */
    @NonNull
    public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout params from the
        // parent without adding the view. The explicit addView below does the attaching and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.inbox_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InboxItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup returns null and the block is left, id
        // still names that view. For example, if inbox_item_date is absent, card through titleText
        // were found and the message names inbox_item_date.
        int id;
        missingId:
        {
            id = R.id.inbox_item_card;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view with this ID but of another class throws ClassCastException
            // instead of being reported as missing.
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.inbox_item_background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = R.id.inbox_item_category_image;
            ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }
            id = R.id.inbox_item_document_image;
            ImageView documentImage = ViewBindings.findChildViewById(rootView, id);
            if (documentImage == null) {
                break missingId;
            }
            id = R.id.inbox_item_category_text;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }
            id = R.id.inbox_item_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.inbox_item_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.inbox_item_date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }
            id = R.id.inbox_item_date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.inbox_item_message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.inbox_item_message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.inbox_item_read_more;
            TextView readMore = ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
                break missingId;
            }
            id = R.id.inbox_item_unread_indicator;
            View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
            if (unreadIndicator == null) {
                break missingId;
            }
            id = R.id.inbox_item_read_indicator;
            View readIndicator = ViewBindings.findChildViewById(rootView, id);
            if (readIndicator == null) {
                break missingId;
            }
            id = R.id.inbox_item_detail;
            LinearLayout detailView = ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }
            id = R.id.inbox_item_status_container;
            LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
            if (statusContainer == null) {
                break missingId;
            }
            id = R.id.inbox_item_buttons;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups found a view. The argument order must match
            // the constructor's parameter order, since many parameters share the TextView type and
            // a swap would still compile.
            return new InboxItemBinding((LinearLayout) rootView, card, background, categoryImage, documentImage, categoryText, title, titleText, date, dateText, message, messageText, readMore, unreadIndicator, readIndicator, detailView, statusContainer, buttonsContainer);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
