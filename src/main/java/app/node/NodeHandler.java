/*
 * Contract for a handler that takes text and nodes, says whether it accepts a source node, and
 * builds a Block from a ParseContext.
 */
package app.node;

import blocks.Block;
import blocks.Node;
import blocks.ParseContext;
import sources.SourceNode;

public interface NodeHandler {
    void addText(CharSequence text);

    boolean canAccept(SourceNode node);

    Block createBlock(ParseContext varContext);

    SourceNode getSource();

    boolean isContainerBlock();

    boolean isLeafBlock();

    void onNode(Node node);

    void reset();
}
