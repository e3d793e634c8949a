// Generated view-binding style holder for res/layout/message_card.xml (the next-gen selection
// card, app.feature.api.MessageCardView): title, subtitle, body and the warning mark.
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds five views of message_card under a CardView root. The constructor is private, so instances
 * come only from bind or inflate, which check every view before building one.
 */
public final class MessageCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so a view of any class with the message_card_bar id satisfies the lookup.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warning;

  private MessageCardBinding(@NonNull CardView rootView, @NonNull View bar, @NonNull TextView body,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ImageView warning) {
    this.rootView = rootView;
    this.bar = bar;
    this.body = body;
    this.subtitle = subtitle;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching waits for the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up bar, body, subtitle, title and warning in that order and reports only the first
   * absent one. For example, with title and warning both gone, the message names
   * message_card_title.
   */
  @NonNull
  public static MessageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_card_bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.message_card_body;
      // A view with this id that is not a TextView fails with ClassCastException here rather than
      // with the missing-view message.
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.message_card_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.message_card_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message_card_warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new MessageCardBinding((CardView) rootView, bar, body, subtitle, title, warning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
