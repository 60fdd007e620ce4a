package com.velvonix.common

import com.velvonix.initialization.AliPush
import com.velvonix.initialization.YunXin
import com.velvonix.lib.di.BaseModules
import com.velvonix.lib.initer.IniterCollector
import com.app.mvp.presenter.SplashEventPresenter
import com.velvonix.mvvm.advertise.PayInfoViewModel
import com.velvonix.mvvm.main.MainEvents
import com.velvonix.mvvm.mapfind.MapFindViewModel
import com.velvonix.mvvm.personal.mine.MineHelper
import com.velvonix.mvvm.personal.mine.MineViewModel
import com.velvonix.ui.activity.MainActivity
import app.flow2.FlowTransformer
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object AppModules {

    /**
     * Koin start configuration: logger, Android context, all app modules and the initializers.
     */
    internal class KoinSetup(
        private val debugLog: Boolean,
        private val appContext: AppContext
    ) : (KoinApplication) -> Unit {

        /**
         * This implements (KoinApplication) -> Unit so it can be passed wherever a Koin start
         * block is expected.
         */
        override operator fun invoke(koinApplication: KoinApplication) {
            configure(koinApplication)
        }

        private fun configure(koinApplication: KoinApplication) {
            // Overrides are enabled, so a definition of a type already declared by an earlier
            // module replaces it instead of failing at start. Module order therefore matters: the
            // last module loaded wins.
            koinApplication.allowOverride(true)
            // Debug builds log everything from DEBUG up, and other builds only log errors.
            if (debugLog) koinApplication.androidLogger(Level.DEBUG)
            else koinApplication.androidLogger(Level.ERROR)


            koinApplication.androidContext(androidContext = appContext)
            koinApplication.modules(BaseModules.allModules())
            koinApplication.modules(getApiRepoModule())

            koinApplication.modules(getNetworkModule())

            koinApplication.modules(getGlobalLiveDataModule())

            koinApplication.modules(getAccountModule())
            koinApplication.modules(getHttpModule())
            koinApplication.modules(getAppWebModule())
            koinApplication.modules(getPersonModule())

            koinApplication.modules(getLegacyModule())
            koinApplication.modules(getContactModule())
            koinApplication.modules(getPayinfoModule())

            koinApplication.modules(getPrivacyModule())
            koinApplication.modules(getPublishPlanModule())

            koinApplication.modules(getMinePubModule())
            koinApplication.modules(getMapFindModule())
            koinApplication.modules(getSettingsModule())
            AppModules.storeServiceType(debugLog)

            koinApplication.modules(getZendeVelModule())

            koinApplication.modules(getMainScope())

            koinApplication.modules(getMainModule())

            koinApplication.modules(getAppScopeModule())

            // This must run after every module is loaded, because the collector is resolved from
            // the finished container. get throws if no loaded module defines IniterCollector.
            val initializerManager = koinApplication.koin.get<IniterCollector>()

            initializerManager.apply {
                register(AliPush.instance)
                // This is the same YunXin.instance that InitializerFactory hands out as the
                // FlowTransformer, so both roles share one object.
                register(YunXin.instance)
            }
        }
    }

    /**
     * This implements (Module) -> Unit so the shared instance can act as a module's declaration
     * block.
     */
    private class LegacyModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            // These are single definitions, so each type is created once per container on first
            // lookup and then reused.
            module.single(definition = PresenterFactory.instance)

            module.single(definition = InitializerFactory.instance)
        }

        companion object {
            val instance = LegacyModule()
        }
    }

    /**
     * The (Scope, ParametersHolder) -> T shape matches Koin's definition type, so the instance can
     * be passed directly as a definition. Both the scope and the parameters are ignored here.
     */
    internal class PresenterFactory : (Scope, ParametersHolder) -> SplashEventPresenter {
        override fun invoke(scope: Scope, parameters: ParametersHolder): SplashEventPresenter {
            return SplashEventPresenter()
        }

        companion object {
            val instance = PresenterFactory()
        }
    }

    /**
     * Provides the YunXin instance as [FlowTransformer].
     */
    internal class InitializerFactory : (Scope, ParametersHolder) -> FlowTransformer {
        override fun invoke(scope: Scope, parameters: ParametersHolder): FlowTransformer {
            // This returns the shared YunXin.instance instead of creating a new object, so every
            // FlowTransformer lookup gets the object registered with the initializer collector.
            return YunXin.instance
        }

        companion object {
            val instance = InitializerFactory()
        }
    }

    private class MainModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            // As a viewModel definition, this gives a new MainEvents to each ViewModel owner, and
            // it is kept across that owner's configuration changes.
            module.viewModel(definition = MainViewModelFactory.instance)
        }

        companion object {
            val instance = MainModule()
        }
    }

    internal class MainViewModelFactory : (Scope, ParametersHolder) -> MainEvents {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MainEvents {
            return MainEvents()
        }

        companion object {
            val instance = MainViewModelFactory()
        }
    }

    private object MainScope : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            // Declares the MainActivity scope without any definitions
            module.scope<MainActivity> {}
        }
    }

    private class MapFindModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            module.viewModel(definition = MapFindViewModelFactory.instance)
        }

        companion object {
            val instance = MapFindModule()
        }
    }

    internal class MapFindViewModelFactory : (Scope, ParametersHolder) -> MapFindViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MapFindViewModel {
            return MapFindViewModel()
        }

        companion object {
            val instance = MapFindViewModelFactory()
        }
    }

    private class MinePubModule : (Module) -> Unit {
        override fun invoke(module: Module) {
            configure(module)
        }

        private fun configure(module: Module) {
            module.single(definition = MineApiFactory.instance)

            module.single(definition = MineHelperFactory.instance)

            module.viewModel(definition = MineViewModelFactory.instance)
        }

        companion object {
            val instance = MinePubModule()
        }
    }

    /**
     * Creates the mine API service from the registered [Retrofit] instance.
     */
    internal class MineApiFactory : (Scope, ParametersHolder) -> MineHelper.MineApi {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MineHelper.MineApi {
            // A Retrofit definition must be loaded before this is first resolved, or get throws.
            // Because the definition is single, the service proxy is built once per container.
            return scope.get<Retrofit>().create(MineHelper.MineApi::class.java)
        }

        companion object {
            val instance = MineApiFactory()
        }
    }

    internal class MineHelperFactory : (Scope, ParametersHolder) -> MineHelper {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MineHelper {
            return MineHelper()
        }

        companion object {
            val instance = MineHelperFactory()
        }
    }

    internal class MineViewModelFactory : (Scope, ParametersHolder) -> MineViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): MineViewModel {
            return MineViewModel()
        }

        companion object {
            val instance = MineViewModelFactory()
        }
    }

    internal class AdvertiseViewModelFactory :
        (Scope, ParametersHolder) -> PayInfoViewModel {
        override fun invoke(scope: Scope, parameters: ParametersHolder): PayInfoViewModel {
            return PayInfoViewModel()
        }

        companion object {
            val instance = AdvertiseViewModelFactory()
        }
    }
}
