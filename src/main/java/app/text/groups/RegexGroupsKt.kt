/*
 * Adds name-based indexing to regex match groups, such as groups["year"].
 */
package app.text.groups

@JvmName("getNamedGroup")
@SinceKotlin("1.2")
operator fun MatchGroupCollection.get(name: String): MatchGroup? {
    // The as? cast yields null for collections without name support, and that case becomes
    // UnsupportedOperationException.
    val namedGroups = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    return namedGroups.get(name)
}
