package app.di2;

import app.menu.AudioAdapter;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members, so it compiles only while GeneratedComponent and AudioAdapter leave no abstract
 * method unimplemented.
 */
public final class EmptyBinding implements GeneratedComponent, ServiceComponent, AudioAdapter {
}
