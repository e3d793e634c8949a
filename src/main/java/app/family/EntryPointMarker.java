/*
 * A method-less interface; HiltFragmentEntryPoint casts its generated component to it.
 */
package app.family;

public interface EntryPointMarker {
}
