/*
 * Holds the views of the check-in sheet: a ConstraintLayout root, two buttons, a companions
 * container with its RecyclerView, a photo, six text views and three dividers. It has no inflate
 * or bind, so nothing here finds views or checks them. The creator passes every view to the public
 * constructor, and getRoot() returns the root it was given.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the next-gen check-in sheet (CheckinNextgenDialog looks its views up itself and
 * builds this holder): the child's card, the two buttons and the companions section.
 */
public final class OtpResendClickListener implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton participantButton;
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final ConstraintLayout companionsContainer;
  @NonNull
  public final AppCompatImageView photo;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatTextView programNameText;
  @NonNull
  public final AppCompatTextView smallGroupText;
  @NonNull
  public final AppCompatTextView infoText;
  @NonNull
  public final AppCompatTextView nameText;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView sectionTitle;
  @NonNull
  public final View divider;
  @NonNull
  public final View companionsDivider;
  @NonNull
  public final View endDivider;

  /**
   * Takes fifteen views in a fixed order, and several share a type: the two buttons, the six text
   * views, the three dividers and the two ConstraintLayouts. Swapping two arguments of one type
   * therefore still compiles but binds the wrong view.
   */
  public OtpResendClickListener(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton participantButton, @NonNull AppCompatButton actionButton,
      @NonNull ConstraintLayout companionsContainer, @NonNull AppCompatImageView photo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView programNameText,
      @NonNull AppCompatTextView smallGroupText, @NonNull AppCompatTextView infoText,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView sectionTitle, @NonNull View divider,
      @NonNull View companionsDivider, @NonNull View endDivider) {
    // Every field is final and set once here, so the holder refers to the same views for its whole
    // life.
    this.rootView = rootView;
    this.participantButton = participantButton;
    this.actionButton = actionButton;
    this.companionsContainer = companionsContainer;
    this.photo = photo;
    this.recyclerView = recyclerView;
    this.programNameText = programNameText;
    this.smallGroupText = smallGroupText;
    this.infoText = infoText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.sectionTitle = sectionTitle;
    this.divider = divider;
    this.companionsDivider = companionsDivider;
    this.endDivider = endDivider;
  }

  /**
   * Returns the root passed to the constructor, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
