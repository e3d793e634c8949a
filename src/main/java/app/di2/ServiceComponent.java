package app.di2;

/**
 * What the singleton component hands ServiceComponentManager for a service.
 */
public interface ServiceComponent {
}
