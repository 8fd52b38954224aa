package document.tree;

import document.base.Node;

/** Represents a fundamental structural element in the data layout tree */
public interface TreeElement extends Node {
}
