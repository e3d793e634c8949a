/*
 * Binds layout onboarding2: a LinearLayout root holding next, done and previous buttons, a
 * LinearLayout for the page dots, and a ViewPager. inflate() inflates the layout detached, adds it
 * to the parent only when asked, and passes the root to bind(). bind() looks up the five children
 * in order and throws NullPointerException with the first missing id's resource name. Only bind()
 * calls the private constructor, so every holder it returns has all five views set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;
import id_.norrilor.android.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class Onboarding2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatButton btnOnboardingDone;

  @NonNull
  public final AppCompatButton btnPrev;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final ViewPager viewPager;

  private Onboarding2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnNext, @NonNull AppCompatButton btnOnboardingDone, @NonNull AppCompatButton btnPrev, @NonNull LinearLayout dotsContainer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnOnboardingDone = btnOnboardingDone;
    this.btnPrev = btnPrev;
    this.dotsContainer = dotsContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root the parent's layout params; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id before searching, so leaving this block early keeps the id of the
    // view that was not found.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_onboarding_done;
      AppCompatButton btnOnboardingDone = ViewBindings.findChildViewById(rootView, id);
      if (btnOnboardingDone == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      AppCompatButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      // dotsContainer is bound as a LinearLayout; a view with this id of another type fails at
      // this assignment with ClassCastException, not with the missing-id error.
      id = R.id.dots_container;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new Onboarding2Binding((LinearLayout) rootView, btnNext, btnOnboardingDone, btnPrev, dotsContainer, viewPager);
    }
    // For example, a layout without view_pager gets here with id equal to R.id.view_pager, and the
    // message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
