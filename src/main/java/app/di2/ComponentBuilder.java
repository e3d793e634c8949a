package app.di2;

import android.content.Context;

/**
 * Supplies LazyComponentHolder with the application the singleton component is created for.
 */
public final class ComponentBuilder {

  public final Context parent;

  public ComponentBuilder(Context parent) {
    this.parent = parent;
  }
}
