package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class ApprovalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clCourseFacilitatorTaskResponse;

    @NonNull
    public final AppCompatTextView responseLabel;

    @NonNull
    public final RadioGroup rgCourseFacilitatorTaskResponse;

    @NonNull
    public final AppCompatTextView notesLabel;

    @NonNull
    public final AppCompatEditText notesInput;

    @NonNull
    public final AppCompatTextView tvCourseFacilitatorTaskNotesCounter;

    @NonNull
    public final LinearLayout documentsContainer;

    private ApprovalBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clCourseFacilitatorTaskResponse, @NonNull AppCompatTextView responseLabel, @NonNull RadioGroup rgCourseFacilitatorTaskResponse, @NonNull AppCompatTextView notesLabel, @NonNull AppCompatEditText notesInput, @NonNull AppCompatTextView tvCourseFacilitatorTaskNotesCounter, @NonNull LinearLayout documentsContainer) {
        this.rootView = rootView;
        this.clCourseFacilitatorTaskResponse = clCourseFacilitatorTaskResponse;
        this.responseLabel = responseLabel;
        this.rgCourseFacilitatorTaskResponse = rgCourseFacilitatorTaskResponse;
        this.notesLabel = notesLabel;
        this.notesInput = notesInput;
        this.tvCourseFacilitatorTaskNotesCounter = tvCourseFacilitatorTaskNotesCounter;
        this.documentsContainer = documentsContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApprovalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_course_facilitator_task_response;
            ConstraintLayout clCourseFacilitatorTaskResponse = ViewBindings.findChildViewById(rootView, id);
            if (clCourseFacilitatorTaskResponse == null) {
                break missingId;
            }

            id = R.id.response_label;
            AppCompatTextView responseLabel = ViewBindings.findChildViewById(rootView, id);
            if (responseLabel == null) {
                break missingId;
            }

            id = R.id.rg_course_facilitator_task_response;
            RadioGroup rgCourseFacilitatorTaskResponse = ViewBindings.findChildViewById(rootView, id);
            if (rgCourseFacilitatorTaskResponse == null) {
                break missingId;
            }

            id = R.id.notes_label;
            AppCompatTextView notesLabel = ViewBindings.findChildViewById(rootView, id);
            if (notesLabel == null) {
                break missingId;
            }

            id = R.id.notes_input;
            AppCompatEditText notesInput = ViewBindings.findChildViewById(rootView, id);
            if (notesInput == null) {
                break missingId;
            }

            id = R.id.tv_course_facilitator_task_notes_counter;
            AppCompatTextView tvCourseFacilitatorTaskNotesCounter = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseFacilitatorTaskNotesCounter == null) {
                break missingId;
            }

            id = R.id.documents_container;
            LinearLayout documentsContainer = ViewBindings.findChildViewById(rootView, id);
            if (documentsContainer == null) {
                break missingId;
            }

            return new ApprovalBinding((LinearLayout) rootView, clCourseFacilitatorTaskResponse, responseLabel, rgCourseFacilitatorTaskResponse, notesLabel, notesInput, tvCourseFacilitatorTaskNotesCounter, documentsContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** swipeRefreshLayout: a view of the other screen that binds this layout under the same name. */
    @NonNull
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefreshLayout() {
        return getRoot().findViewById(R.id.swipe_refresh_layout);
    }

  /** approvalContent: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getApprovalContent() {
    return getRoot().findViewById(id_.norrilor.android.R.id.approvalContent);
  }

  /** approvalList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getApprovalList() {
    return getRoot().findViewById(id_.norrilor.android.R.id.approvalList);
  }

  /** ticketList: a view its callers reach through this binding, looked up in the bound layout. */
  public androidx.recyclerview.widget.RecyclerView getTicketList() {
    return getRoot().findViewById(id_.norrilor.android.R.id.ticketList);
  }

  /** uploadButton: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.Button getUploadButton() {
    return getRoot().findViewById(id_.norrilor.android.R.id.uploadButton);
  }

  /** progress: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.ProgressBar getProgress() {
    return getRoot().findViewById(id_.norrilor.android.R.id.progress);
  }

  /** textOnline: a view its callers reach through this binding, looked up in the bound layout. */
  public android.widget.TextView getTextOnline() {
    return getRoot().findViewById(id_.norrilor.android.R.id.textOnline);
  }

  /** The pull-to-refresh under its short name (the same view as getSwipeRefreshLayout). */
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getSwipeRefresh() {
    return getSwipeRefreshLayout();
  }

  /** The submit button as the approval result handler names it (the upload button). */
  public android.widget.Button getButtonSubmit() {
    return getUploadButton();
  }
}
