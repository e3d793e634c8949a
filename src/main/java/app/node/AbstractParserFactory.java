/*
 * Adds nothing itself; a concrete subclass must still implement createParser from ParserFactory.
 */
package app.node;

public abstract class AbstractParserFactory implements ParserFactory {
}
