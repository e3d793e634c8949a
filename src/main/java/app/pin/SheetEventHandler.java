package app.pin;

import app.checkin.ui.CourseHistoryEvent;
import id_.norrilor.android.feature.common.ScreenNavigator;
import inbox.InboxFragment;
import app.menu.LoadingIndicator;
import menu.Resource;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 needs a PinFragment owner; every other kind treats owner as an InboxFragment.
 */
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
                Resource res = (Resource) obj;
                BaseFragment fragment = (PinFragment) this.owner;
                if (res instanceof Resource.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment);
                } else if (res instanceof Resource.Success) {
                    // The dialog is dismissed before the screen is replaced with
                    // ForgotPinFragment.
                    LoadingIndicator.dismissDialog();
                    ForgotPinFragment forgotFragment = new ForgotPinFragment();
                    ScreenNavigator.DefaultImpls.replaceScreen$default(fragment.getNavigationController(), forgotFragment, false, 14);
                } else if (res instanceof Resource.Error) {
                    LoadingIndicator.dismissDialog();
                    fragment.handleError(((Resource.Error) res).throwable, null);
                }
                // Unit satisfies Function1; Loading shows the dialog, and other Resource types do
                // nothing.
                return Unit.INSTANCE;
            }
            default:
                ((InboxFragment) this.owner).adapter.r((CourseHistoryEvent) obj);
                return Unit.INSTANCE;
        }
    }
}
