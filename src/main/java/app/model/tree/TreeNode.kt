/*
 * Base tree node whose subclasses supply a possibly null children list.
 */
package app.model.tree

abstract class TreeNode {
    abstract val children: List<TreeNode>?
}
