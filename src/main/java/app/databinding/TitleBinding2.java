package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

import androidx.appcompat.widget.AppCompatTextView;

public final class TitleBinding2 {
    public final AppCompatTextView title;

    /**
     * The single text view passed in is the only view this binding keeps.
     */
    public TitleBinding2(AppCompatTextView title2) {
        this.title = title2;
    }

    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBinding2 bind(@NonNull View rootView) {
        return new TitleBinding2((AppCompatTextView) rootView);
    }
}
