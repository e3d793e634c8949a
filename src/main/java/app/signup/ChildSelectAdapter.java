package app.signup;

/**
 * Injector of SignupActivity on the activity component; the screen has no injected members, so the component only
 * has to be of this type.
 */
public interface ChildSelectAdapter {
}
