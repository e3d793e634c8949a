package app.pin;

import androidx.lifecycle.Observer;

import app.family.ReviewSubmitAction;
import inbox.InboxFragment;
import app.menu.LoadingIndicator;
import menu.Resource;
import app.ministry4.MinistryReplacementFragment;
import app.ministry4.ResumeAction;
import app.ministry8.CancelRequestFragment;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 for several screens: kind picks the case, and owner must have the type that case
 * casts to, or a ClassCastException follows.
 */
public final class NavigationEventHandler implements Function1<Object, Object>, Observer<Object> {
    @Override
    public final void onChanged(Object value) {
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
                Resource res = (Resource) obj;
                PinFragment fragment = (PinFragment) this.owner;
                // Loading shows the dialog; Success and Error dismiss it first. Other Resource
                // types change nothing.
                if (res instanceof Resource.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment);
                } else if (res instanceof Resource.Success) {
                    LoadingIndicator.dismissDialog();
                    // Pops when another entry lies below this screen; with one entry or none, the
                    // whole activity finishes.
                    if (fragment.requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                        fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        fragment.requireActivity().finish();
                    }
                } else if (res instanceof Resource.Error) {
                    LoadingIndicator.dismissDialog();
                    // Only this case passes a listener along with the error; case 2 and the
                    // default case pass null.
                    fragment.handleError(((Resource.Error) res).throwable, new ChallengeInputListener(fragment));
                }
                // Unit is returned because Function1 must give back a value.
                return Unit.INSTANCE;
            }
            case 1:
                ((InboxFragment) this.owner).adapter.p((z0.H_2) obj);
                return Unit.INSTANCE;
            case 2: {
                Resource res2 = (Resource) obj;
                BaseFragment fragment = (MinistryReplacementFragment) this.owner;
                if (res2 instanceof Resource.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment);
                } else if (res2 instanceof Resource.Success) {
                    LoadingIndicator.dismissDialog();
                    BaseFragment.showSuccessDialog$default(fragment, ((Resource.Success) res2).message, null, new ResumeAction(fragment, 0), 6);
                } else if (res2 instanceof Resource.Error) {
                    LoadingIndicator.dismissDialog();
                    fragment.handleError(((Resource.Error) res2).throwable, null);
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here and needs a CancelRequestFragment owner.
            default: {
                Resource res3 = (Resource) obj;
                BaseFragment fragment = (CancelRequestFragment) this.owner;
                if (res3 instanceof Resource.Loading) {
                    LoadingIndicator.showDialogForFragment(fragment);
                } else if (res3 instanceof Resource.Success) {
                    LoadingIndicator.dismissDialog();
                    BaseFragment.showSuccessDialog$default(fragment, ((Resource.Success) res3).message, null, new ReviewSubmitAction(fragment, 1), 6);
                } else if (res3 instanceof Resource.Error) {
                    LoadingIndicator.dismissDialog();
                    fragment.handleError(((Resource.Error) res3).throwable, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
