/*
 * Empty marker interface that HiltScreenFragment casts its generated component to when it
 * attaches.
 */
package app.ui.events;

public interface ProfileEntryPoint {
}
