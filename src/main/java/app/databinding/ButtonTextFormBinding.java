package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class ButtonTextFormBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextFormField inputField;

    /**
     * The root layout is accepted but not stored; only the button and form field are exposed.
     */
    public ButtonTextFormBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton submitButton,
        @NonNull TextFormField inputField)
    {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.inputField = inputField;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** mainContent: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getMainContent() {
    return getRoot().findViewById(id_.norrilor.android.R.id.mainContent);
  }

  /** nextGenLeadersContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getNextGenLeadersContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.nextGenLeadersContainer);
  }

  /** rvMyGroup: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getRvMyGroup() {
    return getRoot().findViewById(id_.norrilor.android.R.id.rvMyGroup);
  }

  /** srlCourseVideoList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSrlCourseVideoList() {
    return getRoot().findViewById(id_.norrilor.android.R.id.srlCourseVideoList);
  }

  /** tvTitleMyGroups: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTvTitleMyGroups() {
    return getRoot().findViewById(id_.norrilor.android.R.id.tvTitleMyGroups);
  }
}
