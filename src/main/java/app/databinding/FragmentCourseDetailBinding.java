/*
 * Wraps the inflated course-detail layout and holds a typed, final reference to each of its
 * thirty-six looked-up child views plus the LinearLayout root, so callers read fields instead of
 * calling findViewById. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up every child by id in a fixed order and calls the private constructor only after all of
 * them were found, so a binding object exists only for a complete layout. A missing view ends bind
 * with a NullPointerException naming the resource, and getLoadingContainer offers the loading
 * frame under a second name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;
import id_.norrilor.android.feature.course.detail.CourseEligibilityView;
import id_.norrilor.android.feature.course.detail.CourseInfoView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Instances are built only through bind, since the constructor is private; all fields are final,
 * so a binding keeps pointing at the same view objects for its lifetime, and holding it keeps that
 * whole view tree reachable.
 */
public final class FragmentCourseDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to LinearLayout, so binding a root of any
   * other type fails with ClassCastException, and only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null once the constructor returns, because bind breaks out before
   * construction as soon as any lookup returns null.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final ImageView ivCourseImage;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ConstraintLayout clCourseCode;
  @NonNull
  public final TextView tvCourseCode;
  @NonNull
  public final CourseInfoView courseInfoView;
  /**
   * One of two CourseEligibilityView fields: this one is found by course_eligibility_view and
   * eligibilityView by eligibility_view, so they are two distinct views in the layout and changing
   * one does not change the other.
   */
  @NonNull
  public final CourseEligibilityView courseEligibilityView;
  @NonNull
  public final CardView cvStatus;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvStatusDescription;
  @NonNull
  public final CardView cvStatusPass;
  @NonNull
  public final TextView tvStatusPass;
  @NonNull
  public final CardView cvTicketStatus;
  @NonNull
  public final TextView tvTicketStatus;
  @NonNull
  public final CardView cvProgress;
  @NonNull
  public final ProgressBar pbProgress;
  @NonNull
  public final TextView tvProgressPercentage;
  @NonNull
  public final TextView tvProgressStatus;
  @NonNull
  public final CardView cvAttendance;
  @NonNull
  public final TextView tvAttendance;
  @NonNull
  public final RecyclerView rvAttendance;
  @NonNull
  public final CardView cvDescription;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final CardView cvAdditionalNotes;
  @NonNull
  public final TextView tvAdditionalNotes;
  @NonNull
  public final CardView cvApprovals;
  @NonNull
  public final LinearLayout llApprovals;
  @NonNull
  public final LinearLayout llFacilitators;
  @NonNull
  public final LinearLayout llPostFormQuestions;
  @NonNull
  public final CardView cvCourseFiles;
  @NonNull
  public final CardView cvCertificate;
  @NonNull
  public final CardView cvAction;
  @NonNull
  public final LinearLayout actionLayout;
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final FrameLayout loadingView;
  @NonNull
  public final CourseEligibilityView eligibilityView;

  /**
   * Because the constructor is private, bind is its only caller, and the non-null guarantee for
   * each field comes from bind's checks, not from here; many arguments share a type (TextView,
   * CardView, LinearLayout), so swapping two in the call would still compile and silently bind the
   * wrong view.
   */
  private FragmentCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ImageView ivCourseImage, @NonNull TextView tvTitle, @NonNull ConstraintLayout clCourseCode, @NonNull TextView tvCourseCode, @NonNull CourseInfoView courseInfoView, @NonNull CourseEligibilityView courseEligibilityView, @NonNull CardView cvStatus, @NonNull TextView tvStatus, @NonNull TextView tvStatusDescription, @NonNull CardView cvStatusPass, @NonNull TextView tvStatusPass, @NonNull CardView cvTicketStatus, @NonNull TextView tvTicketStatus, @NonNull CardView cvProgress, @NonNull ProgressBar pbProgress, @NonNull TextView tvProgressPercentage, @NonNull TextView tvProgressStatus, @NonNull CardView cvAttendance, @NonNull TextView tvAttendance, @NonNull RecyclerView rvAttendance, @NonNull CardView cvDescription, @NonNull TextView tvDescription, @NonNull CardView cvAdditionalNotes, @NonNull TextView tvAdditionalNotes, @NonNull CardView cvApprovals, @NonNull LinearLayout llApprovals, @NonNull LinearLayout llFacilitators, @NonNull LinearLayout llPostFormQuestions, @NonNull CardView cvCourseFiles, @NonNull CardView cvCertificate, @NonNull CardView cvAction, @NonNull LinearLayout actionLayout, @NonNull AppCompatButton actionButton, @NonNull FrameLayout loadingView, @NonNull CourseEligibilityView eligibilityView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.ivCourseImage = ivCourseImage;
    this.tvTitle = tvTitle;
    this.clCourseCode = clCourseCode;
    this.tvCourseCode = tvCourseCode;
    this.courseInfoView = courseInfoView;
    this.courseEligibilityView = courseEligibilityView;
    this.cvStatus = cvStatus;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
    this.cvStatusPass = cvStatusPass;
    this.tvStatusPass = tvStatusPass;
    this.cvTicketStatus = cvTicketStatus;
    this.tvTicketStatus = tvTicketStatus;
    this.cvProgress = cvProgress;
    this.pbProgress = pbProgress;
    this.tvProgressPercentage = tvProgressPercentage;
    this.tvProgressStatus = tvProgressStatus;
    this.cvAttendance = cvAttendance;
    this.tvAttendance = tvAttendance;
    this.rvAttendance = rvAttendance;
    this.cvDescription = cvDescription;
    this.tvDescription = tvDescription;
    this.cvAdditionalNotes = cvAdditionalNotes;
    this.tvAdditionalNotes = tvAdditionalNotes;
    this.cvApprovals = cvApprovals;
    this.llApprovals = llApprovals;
    this.llFacilitators = llFacilitators;
    this.llPostFormQuestions = llPostFormQuestions;
    this.cvCourseFiles = cvCourseFiles;
    this.cvCertificate = cvCertificate;
    this.cvAction = cvAction;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.loadingView = loadingView;
    this.eligibilityView = eligibilityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can build LayoutParams of the parent's type, but attaching
    // is always false here, because attaching through the inflater would make it return the parent
    // instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_course_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before the lookups, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the missing
    // view's id; lookups run in field order, so if both tv_title and cv_status were absent, only
    // tv_title, the earlier one, is reported.
    missingId: {
      id = R.id.swipe_refresh;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null for a root that is not a ViewGroup; its generic result is cast to the
      // variable's type, so a view of the wrong class under this id throws ClassCastException here
      // rather than yielding null.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.iv_course_image;
      ImageView ivCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.cl_course_code;
      ConstraintLayout clCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (clCourseCode == null) {
        break missingId;
      }

      id = R.id.tv_course_code;
      TextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.course_info_view;
      CourseInfoView courseInfoView = ViewBindings.findChildViewById(rootView, id);
      if (courseInfoView == null) {
        break missingId;
      }

      id = R.id.course_eligibility_view;
      CourseEligibilityView courseEligibilityView = ViewBindings.findChildViewById(rootView, id);
      if (courseEligibilityView == null) {
        break missingId;
      }

      id = R.id.cv_status;
      CardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_description;
      TextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      id = R.id.cv_status_pass;
      CardView cvStatusPass = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusPass == null) {
        break missingId;
      }

      id = R.id.tv_status_pass;
      TextView tvStatusPass = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPass == null) {
        break missingId;
      }

      id = R.id.cv_ticket_status;
      CardView cvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_status;
      TextView tvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      id = R.id.cv_progress;
      CardView cvProgress = ViewBindings.findChildViewById(rootView, id);
      if (cvProgress == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_percentage;
      TextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      id = R.id.tv_progress_status;
      TextView tvProgressStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressStatus == null) {
        break missingId;
      }

      id = R.id.cv_attendance;
      CardView cvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (cvAttendance == null) {
        break missingId;
      }

      id = R.id.tv_attendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.rv_attendance;
      RecyclerView rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.cv_description;
      CardView cvDescription = ViewBindings.findChildViewById(rootView, id);
      if (cvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.cv_additional_notes;
      CardView cvAdditionalNotes = ViewBindings.findChildViewById(rootView, id);
      if (cvAdditionalNotes == null) {
        break missingId;
      }

      id = R.id.tv_additional_notes;
      TextView tvAdditionalNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalNotes == null) {
        break missingId;
      }

      id = R.id.cv_approvals;
      CardView cvApprovals = ViewBindings.findChildViewById(rootView, id);
      if (cvApprovals == null) {
        break missingId;
      }

      id = R.id.ll_approvals;
      LinearLayout llApprovals = ViewBindings.findChildViewById(rootView, id);
      if (llApprovals == null) {
        break missingId;
      }

      id = R.id.ll_facilitators;
      LinearLayout llFacilitators = ViewBindings.findChildViewById(rootView, id);
      if (llFacilitators == null) {
        break missingId;
      }

      id = R.id.ll_post_form_questions;
      LinearLayout llPostFormQuestions = ViewBindings.findChildViewById(rootView, id);
      if (llPostFormQuestions == null) {
        break missingId;
      }

      id = R.id.cv_course_files;
      CardView cvCourseFiles = ViewBindings.findChildViewById(rootView, id);
      if (cvCourseFiles == null) {
        break missingId;
      }

      id = R.id.cv_certificate;
      CardView cvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (cvCertificate == null) {
        break missingId;
      }

      id = R.id.cv_action;
      CardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means no earlier break was taken.
      id = R.id.eligibility_view;
      CourseEligibilityView eligibilityView = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found.
      return new FragmentCourseDetailBinding((LinearLayout) rootView, swipeRefresh, ivCourseImage, tvTitle, clCourseCode, tvCourseCode, courseInfoView, courseEligibilityView, cvStatus, tvStatus, tvStatusDescription, cvStatusPass, tvStatusPass, cvTicketStatus, tvTicketStatus, cvProgress, pbProgress, tvProgressPercentage, tvProgressStatus, cvAttendance, tvAttendance, rvAttendance, cvDescription, tvDescription, cvAdditionalNotes, tvAdditionalNotes, cvApprovals, llApprovals, llFacilitators, llPostFormQuestions, cvCourseFiles, cvCertificate, cvAction, actionLayout, actionButton, loadingView, eligibilityView);
    }
    // Reached only through a break; getResourceName expands the saved numeric id into its full
    // package:type/entry name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // If one of these ids is removed from this layout but is still defined elsewhere, the code
    // still compiles and every bind of this layout fails here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The loading view under the name the course detail observer adds its loading dots to. */
  @NonNull
  public FrameLayout getLoadingContainer() {
    return loadingView;
  }
}
