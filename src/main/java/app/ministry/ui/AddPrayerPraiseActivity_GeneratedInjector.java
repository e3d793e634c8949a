package app.ministry.ui;

/**
 * Injector the generated activity component implements for this activity; the screen has no injected members, so it only marks
 * the component.
 */
public interface AddPrayerPraiseActivity_GeneratedInjector {}
