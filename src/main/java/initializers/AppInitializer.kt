package initializers

import android.content.Context
import com.velvonix.lib.initer.Initer
import com.velvonix.library.Logger
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.config.Dict
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Process-wide start work, resolved from ApplicationScope's Koin scope when the process is created:
 * loads the dictionary (config/index) once on the process scope, and the region list (memory, disk,
 * then v2/city/list) into the memory cache that the region pickers read. A failed load is only logged.
 */
class AppInitializer : Initer {

    override fun init(context: Context, coroutineScope: CoroutineScope, extra: Map<String, Any?>) {
        coroutineScope.launch {
            runCatching { Dict.instance.load() }
                .onSuccess { Logger.info("AppInitializer", "dict loaded") }
                .onFailure { Logger.warn("AppInitializer dict load error $it") }
        }
        AddressCompact.getAddressFlow().subscribe({ Logger.info("AppInitializer", "regions ${it.size}") }, { Logger.warn("AppInitializer regions error $it") })
    }
}
