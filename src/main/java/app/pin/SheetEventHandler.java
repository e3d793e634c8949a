/*
 * A Kotlin Function1 with two kinds. For a PinFragment it maps Resource2 states to loading-dialog
 * handling and, on Success, replaces the screen with a new ForgotPinFragment. For an InboxFragment
 * it forwards each CourseHistoryEvent to the adapter's load state.
 */
package app.pin;

import app.checkin.ui.CourseHistoryEvent;
import id_.norrilor.android.feature.common.ScreenNavigator;
import inbox.InboxFragment;
import app.menu.LoadingIndicator;
import app.menu.Resource2;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetEventHandler implements Function1<Object, Object> {
    public final int kind;
    public final BaseFragment owner;

    public SheetEventHandler(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Resource2 res = (Resource2) obj;
                BaseFragment fragment = (PinFragment) this.owner;
                // Loading shows the dialog, while Success and Error both dismiss it first; any
                // other value, including null, does nothing.
                if (res instanceof Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment);
                } else if (res instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    ForgotPinFragment forgotFragment = new ForgotPinFragment();
                    ScreenNavigator.NavigatorDefaults.replaceScreen(fragment.getNavigationController(), forgotFragment, false, 14);
                } else if (res instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    // Uses the two-argument handleError, so no listener is passed, unlike the PIN
                    // branch of NavigationEventHandler.
                    fragment.handleError(((Resource2.Error) res).getThrowable(), null);
                }
                return Unit.INSTANCE;
            }
            default:
                ((InboxFragment) this.owner).getAdapter().updateLoadState((CourseHistoryEvent) obj);
                return Unit.INSTANCE;
        }
    }
}
