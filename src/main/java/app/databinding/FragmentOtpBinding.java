package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id_.norrilor.android.R;

public final class FragmentOtpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText firstOtpField;

    @NonNull
    public final AppCompatEditText secondOtpField;

    @NonNull
    public final AppCompatEditText thirdOtpField;

    @NonNull
    public final AppCompatEditText fourthOtpField;

    @NonNull
    public final AppCompatEditText codeA;

    @NonNull
    public final AppCompatEditText codeB;

    @NonNull
    public final AppCompatEditText codeC;

    private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText firstOtpField, @NonNull AppCompatEditText secondOtpField, @NonNull AppCompatEditText thirdOtpField, @NonNull AppCompatEditText fourthOtpField, @NonNull AppCompatEditText codeA, @NonNull AppCompatEditText codeB, @NonNull AppCompatEditText codeC) {
        this.rootView = rootView;
        this.firstOtpField = firstOtpField;
        this.secondOtpField = secondOtpField;
        this.thirdOtpField = thirdOtpField;
        this.fourthOtpField = fourthOtpField;
        this.codeA = codeA;
        this.codeB = codeB;
        this.codeC = codeC;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_otp_field;
            AppCompatEditText firstOtpField = ViewBindings.findChildViewById(rootView, id);
            if (firstOtpField == null) {
                break missingId;
            }

            id = R.id.second_otp_field;
            AppCompatEditText secondOtpField = ViewBindings.findChildViewById(rootView, id);
            if (secondOtpField == null) {
                break missingId;
            }

            id = R.id.third_otp_field;
            AppCompatEditText thirdOtpField = ViewBindings.findChildViewById(rootView, id);
            if (thirdOtpField == null) {
                break missingId;
            }

            id = R.id.fourth_otp_field;
            AppCompatEditText fourthOtpField = ViewBindings.findChildViewById(rootView, id);
            if (fourthOtpField == null) {
                break missingId;
            }

            id = R.id.code_a;
            AppCompatEditText codeA = ViewBindings.findChildViewById(rootView, id);
            if (codeA == null) {
                break missingId;
            }

            id = R.id.code_b;
            AppCompatEditText codeB = ViewBindings.findChildViewById(rootView, id);
            if (codeB == null) {
                break missingId;
            }

            id = R.id.code_c;
            AppCompatEditText codeC = ViewBindings.findChildViewById(rootView, id);
            if (codeC == null) {
                break missingId;
            }

            return new FragmentOtpBinding((LinearLayout) rootView, firstOtpField, secondOtpField, thirdOtpField, fourthOtpField, codeA, codeB, codeC);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
