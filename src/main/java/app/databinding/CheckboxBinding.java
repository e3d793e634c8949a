package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class CheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final LinearLayout registerSelfLayout;

  @NonNull
  public final TextView extraParticipantsTitle;

  @NonNull
  public final View extraParticipantsDivider;

  @NonNull
  public final LinearLayout extraNoteLayout;

  @NonNull
  public final LinearLayout extraParticipantsLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private CheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo, @NonNull TextView name, @NonNull TextView position, @NonNull LinearLayout registerSelfLayout, @NonNull TextView extraParticipantsTitle, @NonNull View extraParticipantsDivider, @NonNull LinearLayout extraNoteLayout, @NonNull LinearLayout extraParticipantsLayout, @NonNull Button nextButton, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.photo = photo;
    this.name = name;
    this.position = position;
    this.registerSelfLayout = registerSelfLayout;
    this.extraParticipantsTitle = extraParticipantsTitle;
    this.extraParticipantsDivider = extraParticipantsDivider;
    this.extraNoteLayout = extraNoteLayout;
    this.extraParticipantsLayout = extraParticipantsLayout;
    this.nextButton = nextButton;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.register_self_layout;
      LinearLayout registerSelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerSelfLayout == null) {
        break missingId;
      }

      id = R.id.extra_participants_title;
      TextView extraParticipantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraParticipantsTitle == null) {
        break missingId;
      }

      id = R.id.extra_participants_divider;
      View extraParticipantsDivider = ViewBindings.findChildViewById(rootView, id);
      if (extraParticipantsDivider == null) {
        break missingId;
      }

      id = R.id.extra_note_layout;
      LinearLayout extraNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraNoteLayout == null) {
        break missingId;
      }

      id = R.id.extra_participants_layout;
      LinearLayout extraParticipantsLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraParticipantsLayout == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new CheckboxBinding((LinearLayout) rootView, photo, name, position, registerSelfLayout, extraParticipantsTitle, extraParticipantsDivider, extraNoteLayout, extraParticipantsLayout, nextButton, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** extraNoteText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getExtraNoteText() {
        return getRoot().findViewById(R.id.extra_note_text);
    }

    /** childrenLabel: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getChildrenLabel() {
        return getRoot().findViewById(R.id.children_label);
    }

    /** childrenContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.LinearLayout getChildrenContainer() {
        return getRoot().findViewById(R.id.children_container);
    }

    /** membersDivider: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getMembersDivider() {
        return getRoot().findViewById(R.id.members_divider);
    }

    /** membersCard: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.cardview.widget.CardView getMembersCard() {
        return getRoot().findViewById(R.id.members_card);
    }

    /** membersContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.LinearLayout getMembersContainer() {
        return getRoot().findViewById(R.id.members_container);
    }

    /** loadingContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getLoadingContainer() {
        return getRoot().findViewById(R.id.loading_container);
    }


    /** container: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getContainer() {
        return getRoot().findViewById(R.id.container);
    }

    /** selectToggle: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getSelectToggle() {
        return getRoot().findViewById(R.id.select_toggle);
    }

  /** checkbox: the "register myself" toggle (selected when ticked), as the participants' submit reads it. */
  public android.view.View getCheckbox() {
    return registerSelfLayout;
  }
}
