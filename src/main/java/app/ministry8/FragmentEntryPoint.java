/*
 * Empty marker type, used when HiltCancelRequestFragment casts its generated component.
 */
package app.ministry8;

public interface FragmentEntryPoint {}
