/*
 * Holds the feedback layout's root and three of its views, which the caller passes in through the
 * public constructor. With no inflate or bind, nothing here looks views up or checks them.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The feedback dialog (layout feedback): close action, feedback text and send button.
 * FeedbackFragment binds it by hand.
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sendButton;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final AppCompatTextView feedbackText;

  public FeedbackBinding(@NonNull View sendButton, @NonNull AppCompatTextView actionButton, @NonNull AppCompatTextView feedbackText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.actionButton = actionButton;
    this.feedbackText = feedbackText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
