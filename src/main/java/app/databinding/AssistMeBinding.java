/*
 * Wraps the assist_me layout, whose root is a LinearLayout, and exposes nine of its descendants:
 * three RecyclerViews, several TextView buttons, an empty-state text and a group container.
 * inflate produces the root view and passes it to bind. bind resolves the children in a fixed
 * order and either returns a holder or throws on the first absent id. Callers keep the returned
 * object and read its final fields; the view tree it points at is the one passed to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class AssistMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout clAssistMeGroup;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvMinistry;

  @NonNull
  public final TextView saveButton;

  /**
   * The parameters follow the field order, which is not the order bind looks the views up in. The
   * arguments must therefore be matched by name, not by position in the lookup sequence.
   */
  private AssistMeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnNext, @NonNull LinearLayout clAssistMeGroup, @NonNull TextView emptyView, @NonNull RecyclerView groupList, @NonNull TextView nextButton, @NonNull RecyclerView recycler, @NonNull RecyclerView rvMinistry, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clAssistMeGroup = clAssistMeGroup;
    this.emptyView = emptyView;
    this.groupList = groupList;
    this.nextButton = nextButton;
    this.recycler = recycler;
    this.rvMinistry = rvMinistry;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed on, so the inflater returns the assist_me root itself; passing
    // true there would hand the parent to bind instead.
    View root = inflater.inflate(R.layout.assist_me, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which id an error names. If both empty_view and save_button were
    // absent, the message would name empty_view, because it is checked earlier.
    missingId: {
      id = R.id.cl_assist_me_group;
      LinearLayout clAssistMeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clAssistMeGroup == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_ministry;
      RecyclerView rvMinistry = ViewBindings.findChildViewById(rootView, id);
      if (rvMinistry == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.next_button;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Every lookup in the block has passed before this line, so none of the arguments is null.
      // The cast requires the root to be a LinearLayout.
      return new AssistMeBinding((LinearLayout) rootView, btnBack, btnNext, clAssistMeGroup, emptyView, groupList, nextButton, recycler, rvMinistry, saveButton);
    }
    // Only reached through a break. id then holds the last id tried, and getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
