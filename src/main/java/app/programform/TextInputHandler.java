/*
 * Text callback that writes each string it receives as the text answer for its fixed form
 * position, then returns Unit.
 */
package app.programform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextInputHandler implements Function1 {

    @Override
    public Object invoke(Object p1) {

        // A non-String argument fails this cast; null passes through to setTextAnswer.
        String _text = (String)p1;
        fragment.postForm.setTextAnswer(position, _text);

        return Unit.INSTANCE;
    }

    public final AttachmentFragment fragment;
    public final int position;

    /*
     * Constructor
     */
    public TextInputHandler(AttachmentFragment parent, int pos) {
        fragment = parent;
        position = pos;
    }
}
