package modules

import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module

/**
 * Adds a component's Koin modules to the running container when the component is first called.
 */
object ModuleLoader {
    @JvmStatic
    fun load(module: Module) = loadKoinModules(module)

    @JvmStatic
    fun load(modules: List<Module>) = loadKoinModules(modules)
}
