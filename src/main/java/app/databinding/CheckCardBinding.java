package app.databinding;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckCardBinding {
    @NonNull
    private final CardView rootView;

  public final CardView card;
  public final CheckBox checkBox;
  public final AppCompatTextView title;
  public final AppCompatTextView subtitle;

  public CheckCardBinding(CardView card, CheckBox checkBox, AppCompatTextView title, AppCompatTextView subtitle) {
        this.rootView = card;
    this.card = card;
    this.checkBox = checkBox;
    this.title = title;
    this.subtitle = subtitle;
  }

  public static CheckCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return bind(inflater, parent);
  }

  public static CheckCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    CheckCardBinding binding = bind(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  /**
   * Inflates without attaching to parent, so the caller adds the view. Throws NullPointerException
   * naming the first missing view.
   */
  public static CheckCardBinding bind(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(2131559051, parent, false);
    int viewId;

    viewId = 2131362287;
    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, 2131362287);
    if (checkBox != null) {
      viewId = 2131362591;
      // This inner layout is required but not kept in the binding.
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362591);
      if (root != null) {
        // The inflated root must be a CardView, or this cast throws ClassCastException.
        CardView card = (CardView) view;
        viewId = 2131365900;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365900);
        if (title != null) {
          viewId = 2131365924;
          AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365924);
          if (subtitle != null) {
            return new CheckCardBinding(card, checkBox, title, subtitle);
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
  }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
