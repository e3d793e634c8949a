/*
 * Inflates the list_header layout, requiring a RecyclerView and a text view under a
 * ConstraintLayout root. The root is cast before any lookup and stored twice, as root and
 * rootParent. The three-argument inflate attaches only after binding succeeds, and one accessor
 * looks a further view up in the root on each call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ListHeaderBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout rootParent;

  public final RecyclerView list;

  public final AppCompatTextView text1;

  /**
   * The arguments come text first, then the root twice, then the list. root and rootParent are the
   * same view in bindings made by inflate.
   */
  public ListHeaderBinding(AppCompatTextView text1, ConstraintLayout root,
      ConstraintLayout rootParent, RecyclerView list) {
    this.root = root;
    this.rootParent = rootParent;
    this.list = list;
    this.text1 = text1;
  }

  public static ListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.list_header, parent, false);
    // A root that is not a ConstraintLayout throws ClassCastException here, before any child
    // lookup.
    ConstraintLayout root = (ConstraintLayout) rootView;
    ConstraintLayout rootParent = root;

    int id;
    missingId: {
      id = R.id.list_header_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_header_text1;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ListHeaderBinding(text1, root, rootParent, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** The attendee lists name the header text header. */
    public AppCompatTextView getHeader() {
        return text1;
    }

  /** clParticipantAdd: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClParticipantAdd() {
    // The result type is inferred from the return type, so a view of another class under that id
    // throws ClassCastException, and an absent id gives null.
    return root.findViewById(id_.norrilor.android.R.id.clParticipantAdd);
  }

  /** The generated three-argument form: inflates, then adds the root to parent when asked. */
  public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    ListHeaderBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.root);
    }
    return binding;
  }
}
