/*
 * Context supplier whose result does not depend on kind. Every kind returns the stored context,
 * unwrapped one level when it is a Hilt fragment context wrapper.
 */
package app.ministry.assignment2;

import android.content.Context;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import id_.norrilor.android.feature.common.form.DateFormField;

import kotlin.jvm.functions.Function0;

public final class DateFieldContextProvider implements Function0 {
  public final int kind;
  public final Context context;

  public DateFieldContextProvider(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    Context context = this.context;
    switch (this.kind) {
      case 0:
        return context instanceof ViewComponentManager.FragmentContextWrapper ?
            ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext() : context;
      // Non-zero kinds also read DateFormField.defaultValue into a local, then return the same
      // unwrapped context as kind 0.
      default: {
        int defaultValue = DateFormField.defaultValue;
        return context instanceof ViewComponentManager.FragmentContextWrapper ?
            ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext() : context;
      }
    }
  }
}
