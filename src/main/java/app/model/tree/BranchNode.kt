/*
 * Adds a mutable enabled flag, true by default, to tree nodes.
 */
package app.model.tree

abstract class BranchNode : TreeNode(){
    var enabled: Boolean = true
}
