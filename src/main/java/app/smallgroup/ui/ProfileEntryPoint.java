/*
 * Empty interface; HiltProfileFragment casts its generated component to it.
 */
package app.smallgroup.ui;

public interface ProfileEntryPoint {
}
