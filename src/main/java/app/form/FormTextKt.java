package app.form;

import bb.o_2;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class FormTextKt {
    public static String getTrimmedText(TextFormField fieldText) {
        CharSequence text = fieldText.getText();
        // String.valueOf turns a null text into "null" instead of throwing.
        return o_2.I(String.valueOf(text)).toString();
    }
}
