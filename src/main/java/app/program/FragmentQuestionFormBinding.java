/*
 * Binds the question form layout. inflate builds the view tree and hands it to bind. bind looks up
 * the question list, subtitle, title and submit button under a root that must itself be the form's
 * ConstraintLayout, and it stops at the first view it cannot find.
 */
package app.program;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id_.norrilor.android.R;

/**
 * View binding of fragment_question_form, as view binding generates it (the pre-registration
 * questions of QuestionFormFragment).
 */
public final class FragmentQuestionFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * The same ConstraintLayout as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout clPreform;
    public final LinearLayout questionList;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatButton submitButton;

    private FragmentQuestionFormBinding(ConstraintLayout rootView, ConstraintLayout clPreform,
            LinearLayout questionList, AppCompatTextView subtitleText, AppCompatTextView titleText,
            AppCompatButton submitButton) {
        this.rootView = rootView;
        this.clPreform = clPreform;
        this.questionList = questionList;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.submitButton = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The parent, when given, supplies layout params even though inflation does not attach. With
     * attachToParent true the view is added afterwards, so the parent must then be non-null.
     */
    public static FragmentQuestionFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_question_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQuestionFormBinding bind(View rootView) {
        // id always holds the id last looked up, so a failed lookup leaves it naming the first
        // missing view. For example, if title_text is absent, id is R.id.title_text at the throw
        // below.
        int id = R.id.question_list;
        LinearLayout questionList = ViewBindings.findChildViewById(rootView, id);
        if (questionList != null) {
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.title_text;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.submit_button;
                    AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
                    if (submitButton != null) {
                        // The root is the layout itself, so it is cast rather than looked up, and
                        // a root of another type fails this cast.
                        ConstraintLayout clPreform = (ConstraintLayout) rootView;
                        return new FragmentQuestionFormBinding(clPreform, clPreform, questionList,
                                subtitleText, titleText, submitButton);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
