package app.koin.dsl

/**
 * Main callback to build your module definitions
 * @param createdAtStart - should definition be create at start
 * @param moduleDeclaration - definition code
 */
@cc0.b_2
fun module(createdAtStart: Boolean = false, moduleDeclaration : cc0.c_2.() -> Unit): cc0.c_2 {
    // createdAtStart goes only to the constructor, so it applies to the module as a whole.
    val module = cc0.c_2(createdAtStart)
    // The declaration runs on the new module before it is returned, so the caller gets it already
    // filled.
    module.moduleDeclaration()
    return module
}

/**
 * Main callback to build your module definitions
 * @param createdAtStart - should definition be create at start
 * @param isOverride - (this property is not used anymore. see 'allowOverride' in KoinApplication instead)
 * @param moduleDeclaration - definition code
 */
@Deprecated(message = "'override' parameter is not used anymore. See 'allowOverride' in KoinApplication")
@cc0.b_2
fun module(createdAtStart: Boolean = false, isOverride: Boolean = false, moduleDeclaration : cc0.c_2.() -> Unit): cc0.c_2 {
    val module = cc0.c_2(createdAtStart)
    module.moduleDeclaration()
    return module
}
