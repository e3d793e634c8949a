package app.pin;

/**
 * Injector of PinChangeActivity on the activity component; the screen has no injected members, so the component only
 * has to be of this type.
 */
public interface NPPlusActivity_GeneratedInjector {
}
