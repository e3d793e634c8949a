/*
 * Holds the singleton component, built on the first generatedComponent call from an ActivityModule
 * around the builder's parent; double-checked locking on the volatile field means one instance is
 * created and every caller gets that same one.
 */
package app.hilt;

import app.coroutines.ActivityModule;

import app.di2.SingletonComponentImpl;
import app.di2.ComponentBuilder;

import dagger.hilt.internal.GeneratedComponentManager;

public final class LazyComponentHolder implements GeneratedComponentManager<Object> {
    public final ComponentBuilder builder;
    public volatile SingletonComponentImpl component;
    public final Object lock = new Object();

    public LazyComponentHolder(ComponentBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new SingletonComponentImpl(new ActivityModule(this.builder.parent));
                }
            }
        }
        return this.component;
    }
}
