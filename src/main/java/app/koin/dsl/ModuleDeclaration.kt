package app.koin.dsl

/**
 * Main callback to build your module definitions
 * @param createdAtStart - should definition be create at start
 * @param moduleDeclaration - definition code
 */
@org.koin.core.module.KoinDslMarker
fun module(createdAtStart: Boolean = false, moduleDeclaration : org.koin.core.module.Module.() -> Unit): org.koin.core.module.Module {
    // createdAtStart goes only to the constructor, so it applies to the module as a whole.
    val module = org.koin.core.module.Module(createdAtStart)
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
@org.koin.core.module.KoinDslMarker
fun module(createdAtStart: Boolean = false, isOverride: Boolean = false, moduleDeclaration : org.koin.core.module.Module.() -> Unit): org.koin.core.module.Module {
    val module = org.koin.core.module.Module(createdAtStart)
    module.moduleDeclaration()
    return module
}
