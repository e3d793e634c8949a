/*
 * Builds a ParseResult from a parse context and a global scope.
 */
package app.node;

import blocks.ParseContext;
import blocks.ParseResult;

public interface ParserFactory {
    ParseResult createParser(ParseContext varContext, ParseContext.Scope globalScope);
}
