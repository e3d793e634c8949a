package app.menu;

/**
 * Injector of the audio player service; the service has no injected members.
 */
public interface AudioAdapter {
}
