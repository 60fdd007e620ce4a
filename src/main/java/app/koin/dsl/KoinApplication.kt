package app.koin.dsl

/**
 * Creates a new application instance and applies the optional declaration to it
 *
 * @param useEnvProperties - when true, c() is called on the created instance
 * @param declaration - code to configure the application
 */
@org.koin.core.module.KoinApplicationDslMarker
fun koinApplication(useEnvProperties:Boolean = true, declaration : (org.koin.core.KoinApplication.() -> Unit)? = null) = org.koin.core.KoinApplication.init().apply {
    // The declaration runs before c(), so c() sees whatever it configured. A null declaration is
    // skipped.
    declaration?.invoke(this)
    if (useEnvProperties) {
        createEagerInstances()
    }
}
