package app.di2;

import app.menu.MenuHandler;

/**
 * Has no members, so it compiles only while B7.a_2 and MenuHandler leave no abstract method
 * unimplemented.
 */
public final class EmptyBinding implements B7.a_2, MenuHandler {
}
