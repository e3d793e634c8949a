/*
 * Adapts a Kotlin Function0 to a View click listener: each click runs the stored action once,
 * ignoring the clicked view and whatever the action returns.
 */
package app.smallgroup.ui;

import android.view.View;

import id_.norrilor.android.feature.smallgroup.member.MemberProfileCompoundView;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {

    public final Function0 action;

    public FunctionClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int style = MemberProfileCompoundView.defaultStyle;
        action.invoke();
    }
}
