/*
 * Gives NodeHandler implementations no-op defaults for addText, onNode and reset, and answers type
 * questions from the runtime class: only ContainerBlock subclasses accept source nodes and report
 * as containers, and LeafBlock subclasses report as leaves. Subclasses must still supply
 * createBlock and getSource.
 */
package app.node;

import blocks.ContainerBlock;
import blocks.LeafBlock;
import blocks.Node;
import sources.SourceNode;

public abstract class DefaultNodeHandler implements NodeHandler {
    @Override // app.node.NodeHandler
    public void addText(CharSequence text) {
    }

    @Override // app.node.NodeHandler
    public boolean canAccept(SourceNode node) {
        return this instanceof ContainerBlock;
    }

    @Override // app.node.NodeHandler
    public boolean isContainerBlock() {
        return this instanceof ContainerBlock;
    }

    @Override // app.node.NodeHandler
    public boolean isLeafBlock() {
        return this instanceof LeafBlock;
    }

    @Override // app.node.NodeHandler
    public void onNode(Node node) {
    }

    @Override // app.node.NodeHandler
    public void reset() {
    }
}
