/*
 * Binds the challenge_free_text layout, a LinearLayout root with fifteen required child views:
 * text views for the question, answer, choice, review and explanation, an input field with its
 * character counter, three LinearLayout sections, a RadioGroup, a review input and an edit image.
 * inflate builds the tree and passes its root to bind, which looks the children up in constructor
 * order and passes them to the private constructor. The first missing child ends binding with a
 * NullPointerException naming its ID, so any instance holds all fifteen views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ChallengeFreeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * charsCounter is bound from the unprefixed ID R.id.chars_counter, while every other child uses
   * an ID starting with challenge_free_text_.
   */
  @NonNull
  public final AppCompatTextView charsCounter;

  @NonNull
  public final AppCompatEditText inputField;

  /**
   * ivIndicatorValue is an AppCompatTextView, not an image view; bind looks it up with that type.
   */
  @NonNull
  public final AppCompatTextView ivIndicatorValue;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final AppCompatTextView tvQuestionText;

  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvChoiceTitle;

  @NonNull
  public final AppCompatTextView tvReviewLabel;

  @NonNull
  public final AppCompatTextView tvExplanation;

  /**
   * The three LinearLayout fields are container sections, while the text and input fields above
   * are looked up separately under their own IDs.
   */
  @NonNull
  public final LinearLayout llChoice;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llExplanation;

  @NonNull
  public final RadioGroup rgDecision;

  @NonNull
  public final AppCompatEditText etReviewInput;

  @NonNull
  public final AppCompatImageView ivReviewEdit;

  /**
   * Private, so bind is the only source of instances; its argument order matches both the field
   * order and the lookup order in bind.
   */
  private ChallengeFreeTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView charsCounter, @NonNull AppCompatEditText inputField, @NonNull AppCompatTextView ivIndicatorValue, @NonNull AppCompatTextView tvQuestionTitle, @NonNull AppCompatTextView tvQuestionText, @NonNull AppCompatTextView tvAnswer, @NonNull AppCompatTextView tvChoiceTitle, @NonNull AppCompatTextView tvReviewLabel, @NonNull AppCompatTextView tvExplanation, @NonNull LinearLayout llChoice, @NonNull LinearLayout llReview, @NonNull LinearLayout llExplanation, @NonNull RadioGroup rgDecision, @NonNull AppCompatEditText etReviewInput, @NonNull AppCompatImageView ivReviewEdit) {
    this.rootView = rootView;
    this.charsCounter = charsCounter;
    this.inputField = inputField;
    this.ivIndicatorValue = ivIndicatorValue;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionText = tvQuestionText;
    this.tvAnswer = tvAnswer;
    this.tvChoiceTitle = tvChoiceTitle;
    this.tvReviewLabel = tvReviewLabel;
    this.tvExplanation = tvExplanation;
    this.llChoice = llChoice;
    this.llReview = llReview;
    this.llExplanation = llExplanation;
    this.rgDecision = rgDecision;
    this.etReviewInput = etReviewInput;
    this.ivReviewEdit = ivReviewEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeFreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned View is its own root for bind; a
    // non-null parent still supplies layout params, and when attachToParent is true parent must be
    // non-null because it is added by hand.
    View root = inflater.inflate(R.layout.challenge_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeFreeTextBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves the failing ID there
    // for the throw below; e.g. if all views up to tvAnswer are found but
    // R.id.challenge_free_text_tv_choice_title is missing, that ID is reported and the remaining
    // eight lookups never run.
    missingId: {
      id = R.id.chars_counter;
      AppCompatTextView charsCounter = ViewBindings.findChildViewById(rootView, id);
      if (charsCounter == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_input_field;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view matches.
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_iv_indicator_value;
      AppCompatTextView ivIndicatorValue = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicatorValue == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_tv_question_title;
      AppCompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_tv_question_text;
      AppCompatTextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_tv_answer;
      AppCompatTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_tv_choice_title;
      AppCompatTextView tvChoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceTitle == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_tv_review_label;
      AppCompatTextView tvReviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewLabel == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_tv_explanation;
      AppCompatTextView tvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvExplanation == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_ll_choice;
      LinearLayout llChoice = ViewBindings.findChildViewById(rootView, id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_ll_review;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_ll_explanation;
      LinearLayout llExplanation = ViewBindings.findChildViewById(rootView, id);
      if (llExplanation == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_rg_decision;
      // rgDecision must be a RadioGroup; a view of another class under this ID makes the
      // assignment fail with ClassCastException rather than the missing-view message.
      RadioGroup rgDecision = ViewBindings.findChildViewById(rootView, id);
      if (rgDecision == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_et_review_input;
      AppCompatEditText etReviewInput = ViewBindings.findChildViewById(rootView, id);
      if (etReviewInput == null) {
        break missingId;
      }

      id = R.id.challenge_free_text_iv_review_edit;
      AppCompatImageView ivReviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewEdit == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ChallengeFreeTextBinding((LinearLayout) rootView, charsCounter, inputField, ivIndicatorValue, tvQuestionTitle, tvQuestionText, tvAnswer, tvChoiceTitle, tvReviewLabel, tvExplanation, llChoice, llReview, llExplanation, rgDecision, etReviewInput, ivReviewEdit);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
