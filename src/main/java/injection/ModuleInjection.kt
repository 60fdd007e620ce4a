package injection

import modules.ModuleLoader
import org.koin.core.module.Module

/** Adds the given Koin module(s) to the running container, see [ModuleLoader]. */
fun loadModules(module: Module) = ModuleLoader.load(module)

fun loadModules(modules: List<Module>) = ModuleLoader.load(modules)
