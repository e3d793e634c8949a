package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields are typed as View so the two constructors, with different child types, can share this
 * binding.
 */
public final class ViewPairBinding
{
    @NonNull
    public final View contentView;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView bodyText;

    /**
     * Here the content view is the constraint root itself and the secondary view an image.
     */
    public ViewPairBinding(
        @NonNull ConstraintLayout contentView,
        @NonNull AppCompatImageView secondaryView,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView bodyText)
    {
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * Here the root is not stored; content is a button and the secondary view a list.
     */
    public ViewPairBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton contentView,
        @NonNull RecyclerView secondaryView,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView bodyText)
    {
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
