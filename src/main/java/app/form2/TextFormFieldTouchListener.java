/*
 * While the view has focus, it stops the parent from intercepting touches; ACTION_SCROLL lifts
 * that block and is consumed.
 */
package app.form2;

import android.view.MotionEvent;
import android.view.View;

public final class TextFormFieldTouchListener implements View.OnTouchListener {
    @Override public final boolean onTouch(View view, MotionEvent event) {
        if (view.hasFocus()) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Masking with 255 strips the pointer index bits and keeps only the action code.
            switch (event.getAction() & 255) {
                case MotionEvent.ACTION_SCROLL:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
            }
        }

        return false;
    }
}
