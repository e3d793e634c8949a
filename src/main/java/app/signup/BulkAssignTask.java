package app.signup;

import id_.norrilor.android.feature.auth.signup.SignupActivity;

// Serves as a critical section over a z2.t_2 target or as a success callback
// forwarding to a function target, depending on what it was built with.
public final class BulkAssignTask implements a4.f_2, B2.a_2.a_3 {
    public final Object target;

    public BulkAssignTask(Object target) {
        this.target = target;
    }

    @Override
    public Object a() {
        // Only the z2.t_2 role reaches here; any other target makes this cast throw
        // ClassCastException.
        z2.t_2 initializer = (z2.t_2) this.target;
        // Each item from b.F() goes to c with 1; an empty list does nothing.
        for (t2.u_2 item : initializer.b.F()) {
            initializer.c.a(item, 1);
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1) target).invoke(result);
    }
}
