/*
 * Declares no members; it carries only its type.
 */
package app.program;

public interface MarkerInterfaceO {
}
