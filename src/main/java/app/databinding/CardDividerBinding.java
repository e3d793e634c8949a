/*
 * Inflates and binds the card_divider layout. bind looks up thirteen required child views in a
 * fixed order and throws NullPointerException naming the first one absent. Once all are present it
 * builds the binding and fills twelve attendance views; these are optional and stay null when the
 * layout lacks them. Both inflate overloads end in bind, so a binding they return has passed every
 * required check, but the optional fields still need null checks before use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardDividerBinding {
    /**
     * The inner ConstraintLayout found under the id root; the inflated top view, a CardView, is a
     * different view.
     */
    public final ConstraintLayout root;
    public final View divider;

    // The attendance dialog's views (AttendanceDialogClickListener), found when the layout has them.
    public AppCompatButton onlineButton;
    public TextView joinButton;
    public TextView tvRoomName;
    public TextView tvClassType;
    public TextView tvClassName;
    public TextView tvClassDate;
    public TextView interclassRoom;
    public TextView seatText;
    public TextView seatLabel;
    public TextView locationText;
    public ImageView locationIcon;
    public ImageView roomIcon;

    /**
     * Keeps cardFlat as root and rootView as divider; bind passes the divider view in this last
     * position, so despite its name rootView here is not the layout's top view.
     */
    public CardDividerBinding(CardView cardText, ConstraintLayout cardFlat, AppCompatImageView button, AppCompatImageView text, AppCompatTextView image, AppCompatTextView subtitle, AppCompatTextView caption, AppCompatTextView title, AppCompatTextView stripe, AppCompatTextView onlineText, AppCompatTextView onlineStripe, AppCompatTextView offlineText, AppCompatTextView offlineStripe, View rootView) {
        this.root = cardFlat;
        this.divider = rootView;
    }

    @NonNull
    public static CardDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params, then adds the
        // view by hand when asked; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.card_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardDividerBinding bind(@NonNull View rootView) {
        // id always holds the resource looked up last, so when a lookup fails and the labeled
        // block is left, the message names exactly that view; for example a missing online_text
        // leaves id at R.id.online_text.
        int id;
        missingId: {
            id = R.id.root;
            // findChildViewById searches only the descendants of rootView, so this finds an inner
            // layout with id root, never rootView itself.
            ConstraintLayout root_ = ViewBindings.findChildViewById(rootView, id);
            if (root_ == null) {
                break missingId;
            }

            id = R.id.button;
            AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatImageView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatTextView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.caption;
            AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.stripe;
            AppCompatTextView stripe = ViewBindings.findChildViewById(rootView, id);
            if (stripe == null) {
                break missingId;
            }

            id = R.id.online_text;
            AppCompatTextView onlineText = ViewBindings.findChildViewById(rootView, id);
            if (onlineText == null) {
                break missingId;
            }

            id = R.id.online_stripe;
            AppCompatTextView onlineStripe = ViewBindings.findChildViewById(rootView, id);
            if (onlineStripe == null) {
                break missingId;
            }

            id = R.id.offline_text;
            AppCompatTextView offlineText = ViewBindings.findChildViewById(rootView, id);
            if (offlineText == null) {
                break missingId;
            }

            id = R.id.offline_stripe;
            AppCompatTextView offlineStripe = ViewBindings.findChildViewById(rootView, id);
            if (offlineStripe == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the inflated top view to be a CardView; any other top view throws
            // ClassCastException here, after all lookups have succeeded.
            CardDividerBinding binding = new CardDividerBinding((CardView) rootView, root_, button, text, image, subtitle, caption, title, stripe, onlineText, onlineStripe, offlineText, offlineStripe, divider);
            // Unlike the lookups above, these have no null check: a layout without the attendance
            // views still binds, and those fields are then null.
            binding.onlineButton = ViewBindings.findChildViewById(rootView, R.id.attendance_online_button);
            binding.joinButton = ViewBindings.findChildViewById(rootView, R.id.attendance_join_button);
            binding.tvRoomName = ViewBindings.findChildViewById(rootView, R.id.attendance_tv_room_name);
            binding.tvClassType = ViewBindings.findChildViewById(rootView, R.id.attendance_tv_class_type);
            binding.tvClassName = ViewBindings.findChildViewById(rootView, R.id.attendance_tv_class_name);
            binding.tvClassDate = ViewBindings.findChildViewById(rootView, R.id.attendance_tv_class_date);
            binding.interclassRoom = ViewBindings.findChildViewById(rootView, R.id.attendance_interclass_room);
            binding.seatText = ViewBindings.findChildViewById(rootView, R.id.attendance_seat_text);
            binding.seatLabel = ViewBindings.findChildViewById(rootView, R.id.attendance_seat_label);
            binding.locationText = ViewBindings.findChildViewById(rootView, R.id.attendance_location_text);
            binding.locationIcon = ViewBindings.findChildViewById(rootView, R.id.attendance_location_icon);
            binding.roomIcon = ViewBindings.findChildViewById(rootView, R.id.attendance_room_icon);
            return binding;
        }
        // Reached only by a break; getResourceName turns the numeric id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
