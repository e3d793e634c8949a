/*
 * Gives the registration screen typed access to its form: text inputs, yes/no and choice radio
 * groups, custom email, note and date fields, a thumbnail, labels, the agree check box and the
 * register button. The inflate overloads build the register layout and pass it to bind, which
 * finds each of these views once by id and throws on the first one missing. A second group of
 * getters returns error labels and extra inputs by looking them up in the root on each call. A few
 * getters give stored fields or other getters under second names, so two names can reach one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.form.DateFormField;
import id_.norrilor.android.feature.common.form.TextFormField;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class RegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot and the base of each findViewById in the getters after bind. The cast in
   * bind requires the register layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also handed out by getSubmitButton, so both names reach this one button.
   */
  @NonNull
  public final AppCompatButton registerButton;
  /**
   * Also handed out by getInfoCheckBox, the same object under a second name.
   */
  @NonNull
  public final AppCompatCheckBox agreeCheckBox;
  @NonNull
  public final CardView coupleCard;
  @NonNull
  public final AppCompatEditText lastNameInput;
  @NonNull
  public final AppCompatEditText firstNameInput;
  @NonNull
  public final AppCompatEditText answerTwoInput;
  @NonNull
  public final AppCompatEditText answerInput;
  @NonNull
  public final AppCompatEditText partnerNoteInput;
  @NonNull
  public final AppCompatEditText partnerNameInput;
  /**
   * emailLayout and emailField are looked up separately from the root, so the field is found even
   * when it sits inside this layout.
   */
  @NonNull
  public final ConstraintLayout emailLayout;
  @NonNull
  public final TextFormField emailField;
  @NonNull
  public final ConstraintLayout noteLayout;
  @NonNull
  public final TextFormField noteField;
  @NonNull
  public final ConstraintLayout partnerLayout;
  @NonNull
  public final ConstraintLayout answerLayout;
  @NonNull
  public final DateFormField weddingDateField;
  @NonNull
  public final ThumbnailComponent coupleThumbnail;
  @NonNull
  public final AppCompatImageView educationImage;
  @NonNull
  public final LinearLayout questionContainer;
  /**
   * For each radio group, getCheckedRadioButtonId gives -1 while no button is checked. That is the
   * state right after binding unless the layout checks one.
   */
  @NonNull
  public final RadioGroup yesNoRadioGroup;
  @NonNull
  public final RadioGroup extraYesNoRadioGroup;
  @NonNull
  public final RadioGroup choiceRadioGroup;
  @NonNull
  public final RadioGroup marriageRadioGroup;
  @NonNull
  public final AppCompatTextView headerText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView answerLabel;
  @NonNull
  public final AppCompatTextView answerTwoLabel;
  @NonNull
  public final AppCompatTextView partnerNameLabel;
  @NonNull
  public final AppCompatTextView coupleHintText;
  @NonNull
  public final AppCompatTextView partnerNoteLabel;
  @NonNull
  public final AppCompatTextView noteLabel;
  @NonNull
  public final AppCompatTextView dateLabel;
  @NonNull
  public final AppCompatTextView addCoupleText;
  @NonNull
  public final AppCompatTextView courseInfoText;
  @NonNull
  public final AppCompatTextView noCoupleText;
  @NonNull
  public final AppCompatTextView questionTitleText;
  @NonNull
  public final AppCompatTextView formTitleText;
  @NonNull
  public final AppCompatTextView coupleNameText;
  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public, unlike the private constructors of the other bindings here, so code can build an
   * instance from views it already holds. That path runs none of bind's lookups, and the caller
   * must pass each view in this parameter order.
   */
  public RegisterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton registerButton, @NonNull AppCompatCheckBox agreeCheckBox, @NonNull CardView coupleCard, @NonNull AppCompatEditText lastNameInput, @NonNull AppCompatEditText firstNameInput, @NonNull AppCompatEditText answerTwoInput, @NonNull AppCompatEditText answerInput, @NonNull AppCompatEditText partnerNoteInput, @NonNull AppCompatEditText partnerNameInput, @NonNull ConstraintLayout emailLayout, @NonNull TextFormField emailField, @NonNull ConstraintLayout noteLayout, @NonNull TextFormField noteField, @NonNull ConstraintLayout partnerLayout, @NonNull ConstraintLayout answerLayout, @NonNull DateFormField weddingDateField, @NonNull ThumbnailComponent coupleThumbnail, @NonNull AppCompatImageView educationImage, @NonNull LinearLayout questionContainer, @NonNull RadioGroup yesNoRadioGroup, @NonNull RadioGroup extraYesNoRadioGroup, @NonNull RadioGroup choiceRadioGroup, @NonNull RadioGroup marriageRadioGroup, @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView answerLabel, @NonNull AppCompatTextView answerTwoLabel, @NonNull AppCompatTextView partnerNameLabel, @NonNull AppCompatTextView coupleHintText, @NonNull AppCompatTextView partnerNoteLabel, @NonNull AppCompatTextView noteLabel, @NonNull AppCompatTextView dateLabel, @NonNull AppCompatTextView addCoupleText, @NonNull AppCompatTextView courseInfoText, @NonNull AppCompatTextView noCoupleText, @NonNull AppCompatTextView questionTitleText, @NonNull AppCompatTextView formTitleText, @NonNull AppCompatTextView coupleNameText, @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.agreeCheckBox = agreeCheckBox;
    this.coupleCard = coupleCard;
    this.lastNameInput = lastNameInput;
    this.firstNameInput = firstNameInput;
    this.answerTwoInput = answerTwoInput;
    this.answerInput = answerInput;
    this.partnerNoteInput = partnerNoteInput;
    this.partnerNameInput = partnerNameInput;
    this.emailLayout = emailLayout;
    this.emailField = emailField;
    this.noteLayout = noteLayout;
    this.noteField = noteField;
    this.partnerLayout = partnerLayout;
    this.answerLayout = answerLayout;
    this.weddingDateField = weddingDateField;
    this.coupleThumbnail = coupleThumbnail;
    this.educationImage = educationImage;
    this.questionContainer = questionContainer;
    this.yesNoRadioGroup = yesNoRadioGroup;
    this.extraYesNoRadioGroup = extraYesNoRadioGroup;
    this.choiceRadioGroup = choiceRadioGroup;
    this.marriageRadioGroup = marriageRadioGroup;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.answerLabel = answerLabel;
    this.answerTwoLabel = answerTwoLabel;
    this.partnerNameLabel = partnerNameLabel;
    this.coupleHintText = coupleHintText;
    this.partnerNoteLabel = partnerNoteLabel;
    this.noteLabel = noteLabel;
    this.dateLabel = dateLabel;
    this.addCoupleText = addCoupleText;
    this.courseInfoText = courseInfoText;
    this.noCoupleText = noCoupleText;
    this.questionTitleText = questionTitleText;
    this.formTitleText = formTitleText;
    this.coupleNameText = coupleNameText;
    this.footerText = footerText;
  }

  /**
   * Returns the same root bind received. Every view field and on-demand getter refers to views
   * inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container-specific layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params for it, while attachToRoot stays false and
    // addView is done below. An attachToParent of true with a null parent fails there.
    View root = inflater.inflate(R.layout.register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The chain runs in field order, and each step sets id before its lookup, so a break leaves id
    // at the first view not found. For example, if the layout lacked both email_layout and
    // footer_text, the message would name email_layout, since it is checked long before
    // footer_text.
    missingId: {
      id = R.id.register_button;
      AppCompatButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.agree_check_box;
      AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.couple_card;
      CardView coupleCard = ViewBindings.findChildViewById(rootView, id);
      if (coupleCard == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      AppCompatEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      AppCompatEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.answer_two_input;
      AppCompatEditText answerTwoInput = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoInput == null) {
        break missingId;
      }

      id = R.id.answer_input;
      AppCompatEditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      id = R.id.partner_note_input;
      AppCompatEditText partnerNoteInput = ViewBindings.findChildViewById(rootView, id);
      if (partnerNoteInput == null) {
        break missingId;
      }

      id = R.id.partner_name_input;
      AppCompatEditText partnerNameInput = ViewBindings.findChildViewById(rootView, id);
      if (partnerNameInput == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_field;
      TextFormField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.note_layout;
      ConstraintLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.note_field;
      TextFormField noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      id = R.id.partner_layout;
      ConstraintLayout partnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerLayout == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.wedding_date_field;
      DateFormField weddingDateField = ViewBindings.findChildViewById(rootView, id);
      if (weddingDateField == null) {
        break missingId;
      }

      // Project types such as ThumbnailComponent, TextFormField and DateFormField are checked by
      // the cast implied in assigning the generic lookup. A view of another class under this id
      // throws ClassCastException here, not the missing-view error.
      id = R.id.couple_thumbnail;
      ThumbnailComponent coupleThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (coupleThumbnail == null) {
        break missingId;
      }

      id = R.id.education_image;
      AppCompatImageView educationImage = ViewBindings.findChildViewById(rootView, id);
      if (educationImage == null) {
        break missingId;
      }

      // questionContainer is looked up like any child. The radio groups and labels after it are
      // searched from rootView too, not from inside this container.
      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.yes_no_radio_group;
      RadioGroup yesNoRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (yesNoRadioGroup == null) {
        break missingId;
      }

      id = R.id.extra_yes_no_radio_group;
      RadioGroup extraYesNoRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraYesNoRadioGroup == null) {
        break missingId;
      }

      id = R.id.choice_radio_group;
      RadioGroup choiceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (choiceRadioGroup == null) {
        break missingId;
      }

      id = R.id.marriage_radio_group;
      RadioGroup marriageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (marriageRadioGroup == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.answer_label;
      AppCompatTextView answerLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerLabel == null) {
        break missingId;
      }

      id = R.id.answer_two_label;
      AppCompatTextView answerTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (answerTwoLabel == null) {
        break missingId;
      }

      id = R.id.partner_name_label;
      AppCompatTextView partnerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (partnerNameLabel == null) {
        break missingId;
      }

      id = R.id.couple_hint_text;
      AppCompatTextView coupleHintText = ViewBindings.findChildViewById(rootView, id);
      if (coupleHintText == null) {
        break missingId;
      }

      id = R.id.partner_note_label;
      AppCompatTextView partnerNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (partnerNoteLabel == null) {
        break missingId;
      }

      id = R.id.note_label;
      AppCompatTextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.date_label;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.add_couple_text;
      AppCompatTextView addCoupleText = ViewBindings.findChildViewById(rootView, id);
      if (addCoupleText == null) {
        break missingId;
      }

      id = R.id.course_info_text;
      AppCompatTextView courseInfoText = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoText == null) {
        break missingId;
      }

      id = R.id.no_couple_text;
      AppCompatTextView noCoupleText = ViewBindings.findChildViewById(rootView, id);
      if (noCoupleText == null) {
        break missingId;
      }

      id = R.id.question_title_text;
      AppCompatTextView questionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleText == null) {
        break missingId;
      }

      id = R.id.form_title_text;
      AppCompatTextView formTitleText = ViewBindings.findChildViewById(rootView, id);
      if (formTitleText == null) {
        break missingId;
      }

      id = R.id.couple_name_text;
      AppCompatTextView coupleNameText = ViewBindings.findChildViewById(rootView, id);
      if (coupleNameText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Many arguments share a type, so the order must match the constructor's parameters exactly.
      // Swapping two AppCompatTextView arguments would still compile but bind the wrong labels.
      // The cast also needs a ConstraintLayout root.
      return new RegisterBinding((ConstraintLayout) rootView, registerButton, agreeCheckBox, coupleCard, lastNameInput, firstNameInput, answerTwoInput, answerInput, partnerNoteInput, partnerNameInput, emailLayout, emailField, noteLayout, noteField, partnerLayout, answerLayout, weddingDateField, coupleThumbnail, educationImage, questionContainer, yesNoRadioGroup, extraYesNoRadioGroup, choiceRadioGroup, marriageRadioGroup, headerText, subtitleText, answerLabel, answerTwoLabel, partnerNameLabel, coupleHintText, partnerNoteLabel, noteLabel, dateLabel, addCoupleText, courseInfoText, noCoupleText, questionTitleText, formTitleText, coupleNameText, footerText);
    }
    // The resource name replaces the int id in the message, so the missing view is named in
    // readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** answerError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getAnswerError() {
        // Found with findViewById from the root each time and not stored. bind does not look this
        // id up, so binding does not depend on it. Unlike findChildViewById, findViewById also
        // checks the root itself.
        return getRoot().findViewById(R.id.answer_error);
    }

    /** coupleError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getCoupleError() {
        // Each of these on-demand getters walks the root's subtree again on every call; keep the
        // returned view if it is used repeatedly.
        return getRoot().findViewById(R.id.couple_error);
    }

    /** detailInput: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatEditText getDetailInput() {
        // The generic findViewById result is cast to AppCompatEditText on return. A view of
        // another class under detail_input therefore throws ClassCastException at this call, not
        // at bind.
        return getRoot().findViewById(R.id.detail_input);
    }

    /** errorText: the answer's error label (answerError), as the answer fields' watchers name it. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getErrorText() {
        // Delegates, so errorText and answerError always resolve the same answer_error view. A
        // change to the lookup in getAnswerError changes both names.
        return getAnswerError();
    }

    /** eventDateError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getEventDateError() {
        // eventDateError and weddingDateError use separate ids, each resolved by its own lookup;
        // neither getter calls the other.
        return getRoot().findViewById(R.id.event_date_error);
    }

    /** extraDetailInput: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatEditText getExtraDetailInput() {
        return getRoot().findViewById(R.id.extra_detail_input);
    }

    /** extraNameInput: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatEditText getExtraNameInput() {
        // extra_name_input is not among the ids bind checks, so whether the layout holds it is
        // first tested when this getter runs.
        return getRoot().findViewById(R.id.extra_name_input);
    }

    /** extraPhoneInput: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatEditText getExtraPhoneInput() {
        return getRoot().findViewById(R.id.extra_phone_input);
    }

    /** hasChildrenError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getHasChildrenError() {
        return getRoot().findViewById(R.id.has_children_error);
    }

    /** hasPartnerError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getHasPartnerError() {
        return getRoot().findViewById(R.id.has_partner_error);
    }

    /** infoCheckBox: the form's agree check box, as the register submit names it. */
    @NonNull
    public androidx.appcompat.widget.AppCompatCheckBox getInfoCheckBox() {
        // Returns the stored field with no lookup, so it is always the same object as
        // agreeCheckBox and costs nothing to call often.
        return agreeCheckBox;
    }

    /** marriageStatusError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getMarriageStatusError() {
        // Also reached through getReadyError; both names share this one lookup of
        // marriage_status_error.
        return getRoot().findViewById(R.id.marriage_status_error);
    }

    /** marriedError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getMarriedError() {
        return getRoot().findViewById(R.id.married_error);
    }

    /** noteError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getNoteError() {
        return getRoot().findViewById(R.id.note_error);
    }

    /** phoneInput: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatEditText getPhoneInput() {
        // phone_input, like the other on-demand inputs, becomes an AppCompatEditText only through
        // the cast at return; bind does not check its type.
        return getRoot().findViewById(R.id.phone_input);
    }

    /** readyError: the marriage question's error label (marriageStatusError), as the submit names it. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getReadyError() {
        // Goes through getMarriageStatusError, so readyError and marriageStatusError name the same
        // marriage_status_error view, found anew on each call.
        return getMarriageStatusError();
    }

    /** separateNoteError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getSeparateNoteError() {
        // separate_note_error is a different id from note_error, so this getter and getNoteError
        // look up different views.
        return getRoot().findViewById(R.id.separate_note_error);
    }

    /** submitButton: the form's register button, as the wedding date check names it. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getSubmitButton() {
        // Stored field, no lookup: the same button as registerButton.
        return registerButton;
    }

    /** weddingDateError: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getWeddingDateError() {
        // Like the other error getters, this view is resolved only when called; a layout lacking
        // wedding_date_error still passes bind.
        return getRoot().findViewById(R.id.wedding_date_error);
    }
}
