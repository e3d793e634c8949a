/*
 * Holds the I1_2 dependency given at construction. Its static block sets a constant flag and
 * forces another class to initialize.
 */
package app.model2;

import com.google.android.gms.internal.firebase_ml.I1_2;
import com.google.android.gms.internal.firebase_ml.U1_2;

import java.util.ArrayList;

public final class ModelHolder {
    public static final int flag;

    public final I1_2 dependency;

    static {
        flag = 0;
        // Reading the field forces the referenced class to initialize.
        Object ignored = i6.c_2.b;
        new ArrayList<>();
        new ArrayList<>();
    }

    public ModelHolder(I1_2 dependency) {
        this.dependency = dependency;
        r5.a_2<?> component = U1_2.c;
        U1_2 modelUtil = dependency.a.b(U1_2.class);
    }
}
