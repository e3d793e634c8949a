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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentProgramTicketContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCourseFacilitatorTasks;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final ThumbnailComponent thumbnail;
  @NonNull
  public final TextView tvUserName;
  @NonNull
  public final Button btnContact;
  @NonNull
  public final LinearLayout layoutNotSurvey;
  @NonNull
  public final TextView tvScore;
  @NonNull
  public final LinearLayout layoutQuiz;
  @NonNull
  public final TextView tvProgress;
  @NonNull
  public final LinearLayout llParent;
  @NonNull
  public final Button btnPrevious;

  private FragmentProgramTicketContentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCourseFacilitatorTasks, @NonNull ImageView ivIcon, @NonNull TextView tvStatus, @NonNull ThumbnailComponent thumbnail, @NonNull TextView tvUserName, @NonNull Button btnContact, @NonNull LinearLayout layoutNotSurvey, @NonNull TextView tvScore, @NonNull LinearLayout layoutQuiz, @NonNull TextView tvProgress, @NonNull LinearLayout llParent, @NonNull Button btnPrevious) {
    this.rootView = rootView;
    this.clCourseFacilitatorTasks = clCourseFacilitatorTasks;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
    this.thumbnail = thumbnail;
    this.tvUserName = tvUserName;
    this.btnContact = btnContact;
    this.layoutNotSurvey = layoutNotSurvey;
    this.tvScore = tvScore;
    this.layoutQuiz = layoutQuiz;
    this.tvProgress = tvProgress;
    this.llParent = llParent;
    this.btnPrevious = btnPrevious;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramTicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_program_ticket_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramTicketContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cl_course_facilitator_tasks;
      ConstraintLayout clCourseFacilitatorTasks = ViewBindings.findChildViewById(rootView, id);
      if (clCourseFacilitatorTasks == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ThumbnailComponent thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.layout_not_survey;
      LinearLayout layoutNotSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotSurvey == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.layout_quiz;
      LinearLayout layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      return new FragmentProgramTicketContentBinding((LinearLayout) rootView, clCourseFacilitatorTasks, ivIcon, tvStatus, thumbnail, tvUserName, btnContact, layoutNotSurvey, tvScore, layoutQuiz, tvProgress, llParent, btnPrevious);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** llAttempts: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getLlAttempts() {
    return getRoot().findViewById(id_.norrilor.android.R.id.llAttempts);
  }

  /** The attempts row under the name the attempt picker (SelectionAction) reads it by. */
  public android.view.ViewGroup getContainer() {
    return getLlAttempts();
  }

  /** assignmentContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getAssignmentContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.assignmentContainer);
  }

  /** quizContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getQuizContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.quizContainer);
  }

  /** scoreContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getScoreContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.scoreContainer);
  }

  /** statusContainer: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getStatusContainer() {
    return getRoot().findViewById(id_.norrilor.android.R.id.statusContainer);
  }

  /** statusChip: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getStatusChip() {
    return getRoot().findViewById(id_.norrilor.android.R.id.statusChip);
  }

  /** reviewedText: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getReviewedText() {
    return getRoot().findViewById(id_.norrilor.android.R.id.reviewedText);
  }

  /** scoreView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getScoreView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.scoreView);
  }

  /** correctView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getCorrectView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.correctView);
  }

  /** retakeView: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.View getRetakeView() {
    return getRoot().findViewById(id_.norrilor.android.R.id.retakeView);
  }
}
