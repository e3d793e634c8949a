/*
 * Click listener shared by two kinds of items, choosing its action by the type code given at
 * construction. Type 0 treats the target as a FileGroupAdapter and reports the item, as a NewFile,
 * to its listener as a group click. Any other type treats the target as an ExtraItemView and hands
 * the item, as a Participant, to its addExtra callback.
 */
package app.files4;

import android.os.Parcelable;
import android.view.View;

import app.program.ExtraItemView;
import app.program.Participant;

import id_.norrilor.android.data.model.NewFile;

import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Parcelable itemParcelable;
    public final Object target;
    public final int type;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                ((FileGroupAdapter) this.target).getListener().onGroupClick((NewFile) this.itemParcelable);
                return;
            default:
                Function1 function1 = ((ExtraItemView) this.target).addExtra;
                // addExtra may be unset; when it is null, the click does nothing.
                if (function1 != null) {
                    function1.invoke((Participant) this.itemParcelable);
                    return;
                }
                return;
        }
    }

    public MultiActionClickListener(int i, Parcelable parcelable, Object obj) {
        this.type = i;
        this.target = obj;
        this.itemParcelable = parcelable;
    }
}
