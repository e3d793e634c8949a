// Generated view-binding style holder for res/layout/card_information_view.xml (the sign-up
// contact card's row, id_.norrilor.android.util.customcomponent.CardInformationView).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the four child views of card_information_view under a LinearLayout root; only bind reaches
 * the private constructor, so each field is set once from a successful lookup and never null.
 */
public final class CardInformationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additional;

  @NonNull
  public final ImageView arrow;

  /**
   * indicator is typed as plain View, so bind accepts whatever view class carries that ID.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView value;

  private CardInformationViewBinding(@NonNull LinearLayout rootView, @NonNull TextView additional,
      @NonNull ImageView arrow, @NonNull View indicator, @NonNull TextView value) {
    this.rootView = rootView;
    this.additional = additional;
    this.arrow = arrow;
    this.indicator = indicator;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInformationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root, not the parent; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.card_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInformationViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup just tried, so breaking out of this block carries the
    // failing ID to the throw below; e.g. if additional and arrow are found but the indicator is
    // not, id equals R.id.card_information_indicator and value is never searched.
    missingId: {
      id = R.id.card_information_additional;
      TextView additional = ViewBindings.findChildViewById(rootView, id);
      if (additional == null) {
        break missingId;
      }

      id = R.id.card_information_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.card_information_indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.card_information_value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CardInformationViewBinding((LinearLayout) rootView, additional, arrow, indicator,
          value);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
