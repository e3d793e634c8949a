/*
 * Wraps the main_content layout through inflate, its only factory. inflate checks nine child ids
 * in a fixed order and requires all of them, but keeps only five of the views it finds; the rest
 * are checked for presence only. The constructor's parameter names do not match the fields they
 * fill, so the pairing is set by position. The root is passed twice and becomes both rootView and
 * contentLayout. getClPreform looks up clPreform on each call.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import id_.norrilor.android.R;

public final class MainContentBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView recyclerView;


    @NonNull
    public final LinearLayout actionButton;


    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatButton infoLayout;

    public MainContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton subtitleText,
            @NonNull ConstraintLayout titleText,
            @NonNull LinearLayout recyclerView,
            @NonNull RecyclerView actionButton,
            @NonNull AppCompatTextView contentLayout,
            @NonNull AppCompatTextView infoLayout) {
        this.rootView = rootView;
        this.infoLayout = subtitleText;
        this.contentLayout = titleText;
        this.actionButton = recyclerView;
        this.recyclerView = actionButton;
        this.titleText = contentLayout;
        this.subtitleText = infoLayout;
    }


    @NonNull
    public static MainContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The parent only shapes layout params; the root is never attached to it here, so the
        // caller must add it.
        View root =
                inflater.inflate(R.layout.main_content, parent, false);

        // Id of the first required view that is missing.
        int i = R.id.main_content_action_layout;

        // i is set to each lookup's id before that lookup. For example, if the action layout and
        // main_content_view are found but main_content_content_layout is not, the ifs fall through
        // with i = R.id.main_content_content_layout.
        AppCompatButton actionLayout = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.main_content_action_layout);

        if (actionLayout != null) {

            // The root is cast once the first child is found, so a root that is not a
            // ConstraintLayout throws ClassCastException even when every child exists.
            ConstraintLayout cLayout = (ConstraintLayout) root;
            i = R.id.main_content_view;

            // main_content_view only has to exist; the view found is not kept.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.main_content_view) != null) {
                i = R.id.main_content_content_layout;

                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.main_content_content_layout);

                if (contentLayout != null) {
                    i = R.id.main_content_progress_bar;

                    RecyclerView progressBar = (RecyclerView) ViewBindings.findChildViewById(root, R.id.main_content_progress_bar);

                    if (progressBar != null) {
                        i = R.id.main_content_view2;

                        // view2 and view3, like view4 and view5 below, are presence checks only,
                        // and their views are dropped.
                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.main_content_view2) != null) {
                            i = R.id.main_content_view3;

                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.main_content_view3) != null) {
                                i = R.id.main_content_error_text;

                                AppCompatTextView errorText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.main_content_error_text);

                                if (errorText != null) {
                                    i = R.id.main_content_view4;

                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.main_content_view4) != null) {
                                        i = R.id.main_content_view5;

                                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.main_content_view5) != null) {
                                            i = R.id.main_content_info_text;

                                            AppCompatTextView infoText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.main_content_info_text);

                                            if (infoText != null) {
                                                // By position: actionLayout becomes infoLayout, the
                                                // root fills both rootView and contentLayout, the
                                                // LinearLayout becomes actionButton, the
                                                // RecyclerView becomes recyclerView, errorText
                                                // becomes titleText and infoText becomes
                                                // subtitleText.
                                                return new MainContentBinding(
                                                        cLayout, actionLayout, cLayout, contentLayout, progressBar, errorText, infoText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @NonNull
        String missingId = root.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

  /** clPreform: a view its callers reach through this binding, looked up in the bound layout. */
  public android.view.ViewGroup getClPreform() {
    return getRoot().findViewById(id_.norrilor.android.R.id.clPreform);
  }
}
