package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.common.ui.ThumbnailComponent;
import id_.norrilor.android.feature.course.assignment.CourseAssignmentInfoView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentAssignmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView31;
  @NonNull
  public final TextView textView32;
  @NonNull
  public final TextView textView34;
  @NonNull
  public final TextView textView35;
  @NonNull
  public final TextView textView36;
  @NonNull
  public final TextView textView37;
  @NonNull
  public final ThumbnailComponent thumbnailComponent;
  @NonNull
  public final ThumbnailComponent thumbnailComponent2;
  @NonNull
  public final TextView photoUrl;
  @NonNull
  public final CourseAssignmentInfoView assignmentComponent;
  @NonNull
  public final Button assignmentBtn;

  private FragmentAssignmentDetailBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView3, @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36, @NonNull TextView textView37, @NonNull ThumbnailComponent thumbnailComponent, @NonNull ThumbnailComponent thumbnailComponent2, @NonNull TextView photoUrl, @NonNull CourseAssignmentInfoView assignmentComponent, @NonNull Button assignmentBtn) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.thumbnailComponent = thumbnailComponent;
    this.thumbnailComponent2 = thumbnailComponent2;
    this.photoUrl = photoUrl;
    this.assignmentComponent = assignmentComponent;
    this.assignmentBtn = assignmentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assignment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.text_view32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.text_view34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.text_view35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.text_view36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.text_view37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.thumbnail_component;
      ThumbnailComponent thumbnailComponent = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailComponent == null) {
        break missingId;
      }

      id = R.id.thumbnail_component2;
      ThumbnailComponent thumbnailComponent2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailComponent2 == null) {
        break missingId;
      }

      id = R.id.photo_url;
      TextView photoUrl = ViewBindings.findChildViewById(rootView, id);
      if (photoUrl == null) {
        break missingId;
      }

      id = R.id.assignment_component;
      CourseAssignmentInfoView assignmentComponent = ViewBindings.findChildViewById(rootView, id);
      if (assignmentComponent == null) {
        break missingId;
      }

      id = R.id.assignment_btn;
      Button assignmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (assignmentBtn == null) {
        break missingId;
      }

      return new FragmentAssignmentDetailBinding((LinearLayout) rootView, swipeRefresh, textView3, textView31, textView32, textView34, textView35, textView36, textView37, thumbnailComponent, thumbnailComponent2, photoUrl, assignmentComponent, assignmentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** loadingContainer: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.widget.FrameLayout getLoadingContainer() {
        return getRoot().findViewById(R.id.loading_container);
    }

    /** courseName: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getCourseName() {
        return getRoot().findViewById(R.id.course_name);
    }

    /** statusText: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getStatusText() {
        return getRoot().findViewById(R.id.status_text);
    }

    /** leaderAction: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getLeaderAction() {
        return getRoot().findViewById(R.id.leader_action);
    }

    /** participantAction: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getParticipantAction() {
        return getRoot().findViewById(R.id.participant_action);
    }

    /** leaderImage: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getLeaderImage() {
        return getRoot().findViewById(R.id.leader_image);
    }

    /** participantImage: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatImageView getParticipantImage() {
        return getRoot().findViewById(R.id.participant_image);
    }

    /** leaderName: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getLeaderName() {
        return getRoot().findViewById(R.id.leader_name);
    }

    /** leaderStatus: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getLeaderStatus() {
        return getRoot().findViewById(R.id.leader_status);
    }

    /** participantName: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getParticipantName() {
        return getRoot().findViewById(R.id.participant_name);
    }

    /** participantStatus: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getParticipantStatus() {
        return getRoot().findViewById(R.id.participant_status);
    }

    /** leaderBackground: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getLeaderBackground() {
        return getRoot().findViewById(R.id.leader_background);
    }

    /** participantBackground: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public android.view.View getParticipantBackground() {
        return getRoot().findViewById(R.id.participant_background);
    }

    /** reviewButton: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.appcompat.widget.AppCompatButton getReviewButton() {
        return getRoot().findViewById(R.id.review_button);
    }

  /** The course assignment state handler names the info view infoView. */
  @NonNull
  public CourseAssignmentInfoView getInfoView() {
    return assignmentComponent;
  }
}
