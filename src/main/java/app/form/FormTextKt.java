/*
 * Reads a form field's text, turns it into a String and returns it with leading and trailing
 * whitespace removed.
 */
package app.form;

import id_.norrilor.android.feature.common.form.TextFormField;

public final class FormTextKt {
    public static String getTrimmedText(TextFormField fieldText) {
        CharSequence text = fieldText.getText();
        return kotlin.text.StringsKt.trim((CharSequence) String.valueOf(text)).toString();
    }
}
