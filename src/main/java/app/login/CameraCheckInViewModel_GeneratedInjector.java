package app.login;

/**
 * Injector of the fragments built on InjectableFragment on the fragment component; the screen has no injected members, so the component only
 * has to be of this type.
 */
public interface CameraCheckInViewModel_GeneratedInjector {
}
