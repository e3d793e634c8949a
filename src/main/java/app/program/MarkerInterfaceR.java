/*
 * Declares no members and carries only its type.
 */
package app.program;

public interface MarkerInterfaceR {
}
