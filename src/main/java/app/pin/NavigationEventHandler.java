/*
 * Reacts to values from LiveData or from Kotlin callers by kind. Three kinds drive a loading
 * dialog from Resource2 states, for a PinFragment, a MinistryReplacementFragment and a
 * CancelRequestFragment, and kind 1 feeds a PagedList to an InboxFragment's adapter. Each
 * Resource2 branch shows the dialog on Loading and dismisses it before acting on Success or Error.
 * Other Resource2 subclasses, and null, change nothing.
 */
package app.pin;

import androidx.lifecycle.Observer;

import app.family.ReviewSubmitAction;
import inbox.InboxFragment;
import app.menu.LoadingIndicator;
import app.menu.Resource2;
import androidx.paging.PagedList;
import app.ministry4.MinistryReplacementFragment;
import app.ministry4.ResumeAction;
import app.ministry8.CancelRequestFragment;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationEventHandler implements Function1<Object, Object>, Observer<Object> {
    @Override
    public final void onChanged(Object value) {
        // Lets the same instance serve as a LiveData Observer; every value goes through invoke,
        // and its Unit result is dropped.
        invoke(value);
    }

    public final int kind;
    public final BaseFragment owner;

    public NavigationEventHandler(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Resource2 res = (Resource2) obj;
                PinFragment fragment = (PinFragment) this.owner;
                if (res instanceof Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment);
                } else if (res instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    // With more than one back stack entry, the PIN screen is popped; with one or
                    // none, the whole activity finishes. Example: a count of 1 finishes the
                    // activity.
                    if (fragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        fragment.requireActivity().finish();
                    }
                } else if (res instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    // Errors are handed to the fragment together with a ChallengeInputListener
                    // built on it, which the other branches do not pass.
                    fragment.handleError(((Resource2.Error) res).getThrowable(), (Void) null, new ChallengeInputListener(fragment));
                }
                // Returns Unit so Kotlin callers of this Function1 get the value they expect.
                return Unit.INSTANCE;
            }
            case 1:
                ((InboxFragment) this.owner).getAdapter().submitList((PagedList) obj);
                return Unit.INSTANCE;
            case 2: {
                Resource2 res2 = (Resource2) obj;
                BaseFragment fragment = (MinistryReplacementFragment) this.owner;
                if (res2 instanceof Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment);
                } else if (res2 instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    // The success dialog shows the message carried by the Success value and uses a
                    // ResumeAction of kind 0 on the fragment as its callback.
                    BaseFragment.showSuccessDialog(fragment, ((Resource2.Success) res2).getMessage(), null, new ResumeAction(fragment, 0), 6);
                } else if (res2 instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    fragment.handleError(((Resource2.Error) res2).getThrowable(), null);
                }
                return Unit.INSTANCE;
            }
            default: {
                Resource2 res3 = (Resource2) obj;
                BaseFragment fragment = (CancelRequestFragment) this.owner;
                if (res3 instanceof Resource2.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment);
                } else if (res3 instanceof Resource2.Success) {
                    LoadingIndicator.dismissDialog();
                    // Same flow as kind 2, except that the success callback is a
                    // ReviewSubmitAction of kind 1.
                    BaseFragment.showSuccessDialog(fragment, ((Resource2.Success) res3).getMessage(), null, new ReviewSubmitAction(fragment, 1), 6);
                } else if (res3 instanceof Resource2.Error) {
                    LoadingIndicator.dismissDialog();
                    fragment.handleError(((Resource2.Error) res3).getThrowable(), null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
