/*
 * Groups one list item's views into a single ViewBinding: a caller builds it from the root
 * ConstraintLayout, one image and four text views, then reads the public fields. No lookup or null
 * check happens here, so each field holds exactly the view passed in.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of counseling_item.xml; the screen looks its views up itself and hands them in. */
public final class CounselingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView text2;
    @NonNull
    public final AppCompatTextView text3;
    @NonNull
    public final AppCompatTextView text4;

    /**
     * Stores the arguments as given; nothing checks that they come from the same inflated layout.
     */
    public CounselingItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4) {
        this.root = root;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
