/*
 * Starts a new StringBuilder holding a string plus one character.
 */
package app.version;

public final class StringAppendUtil {
    public static StringBuilder appendChar(String str, char c) {
        return new StringBuilder().append(str).append(c);
    }
}
