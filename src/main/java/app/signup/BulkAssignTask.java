package app.signup;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A success callback forwarding the result to a function target (the remote-config fetch of the
 * sign-up flow). The shrinker had merged a library lambda into this class (datatransport's
 * WorkInitializer critical section, built with the initializer as target); nothing here builds it
 * that way, and that role lives in the library itself.
 */
public final class BulkAssignTask implements OnSuccessListener<Object> {
    public final Object target;

    public BulkAssignTask(Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1) target).invoke(result);
    }
}
