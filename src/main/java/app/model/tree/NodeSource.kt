/*
 * Supplies a tree node on request, or null when there is none.
 */
package app.model.tree

interface NodeSource {
    fun getNode(): TreeNode?
}
