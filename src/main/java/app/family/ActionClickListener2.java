/*
 * Turns a click into one of two actions picked by the kind code: kind 0 opens a
 * FamilyInfoFragment's image picker, and any other kind runs a CallbackRemovableView's removal
 * callback if one is set.
 */
package app.family;

import android.view.View;

import app.question.ui.CallbackRemovableView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;

    public final Object target;

    /**
     * The target must match its kind, because onClick casts it and throws ClassCastException on
     * the first click otherwise.
     */
    public ActionClickListener2(Object clazz, int method) {
        this.kind = method;
        this.target = clazz;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FamilyInfoFragment) this.target).showImagePicker();
                return;
            default:
                Function0<Unit> function0 = ((CallbackRemovableView) this.target).getOnRemove();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
