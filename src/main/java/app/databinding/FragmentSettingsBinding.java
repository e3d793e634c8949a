/*
 * Holds the Settings screen's views as final fields, each set once by the constructor, so callers
 * read a view directly instead of searching the hierarchy again. No lookup or inflation happens
 * here: the caller must pass every view already found, and getRoot returns the first argument.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

// Views of the Settings layout (fragment_settings), looked up by SettingsFragment.onCreateView.
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which ViewBinding callers use as the screen's
   * top view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView primaryButton;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * Same type as the root but a separate parameter; nothing checks whether the two refer to one
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView changePinText;

  @NonNull
  public final AppCompatTextView contactText;

  @NonNull
  public final AppCompatTextView deleteAccountText;

  @NonNull
  public final AppCompatTextView dialogText;

  @NonNull
  public final AppCompatTextView feedbackText;

  @NonNull
  public final AppCompatTextView fullName;

  @NonNull
  public final AppCompatTextView privacyPolicyText;

  @NonNull
  public final AppCompatTextView termsText;

  @NonNull
  public final AppCompatTextView versionText;

  public FragmentSettingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatTextView primaryButton, @NonNull ConstraintLayout profileLayout,
      @NonNull AppCompatImageView avatar, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView changePinText, @NonNull AppCompatTextView contactText,
      @NonNull AppCompatTextView deleteAccountText, @NonNull AppCompatTextView dialogText,
      @NonNull AppCompatTextView feedbackText, @NonNull AppCompatTextView fullName,
      @NonNull AppCompatTextView privacyPolicyText, @NonNull AppCompatTextView termsText,
      @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.profileLayout = profileLayout;
    this.avatar = avatar;
    this.swipeRefresh = swipeRefresh;
    this.changePinText = changePinText;
    this.contactText = contactText;
    this.deleteAccountText = deleteAccountText;
    this.dialogText = dialogText;
    this.feedbackText = feedbackText;
    this.fullName = fullName;
    this.privacyPolicyText = privacyPolicyText;
    this.termsText = termsText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the stored reference unchanged, so every call yields the same view.
    return rootView;
  }
}
