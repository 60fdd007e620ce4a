/*
 * Declares the Koin dependency graph for the library as ten modules, which getAllModules returns
 * together for startup. Definitions reach each other through get() when they are first resolved,
 * so the Gson built here becomes the pay Retrofit's converter. Application, OkHttpClient and the
 * unqualified Retrofit are not defined in this object and must already be in the graph. Most
 * bindings are singletons; the view models and the dictionary API are created anew per request.
 */
package com.velvonix.lib.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velvonix.lib.initer.IniterCollector
import com.velvonix.lib.router.Router
import com.velvonix.library.Logger
import com.velvonix.library.address.AddressCompact
import com.velvonix.library.address.CityListApi
import com.velvonix.library.arch.app.AppMsgDialogManager
import com.velvonix.library.arch.app.IMessagePop
import com.velvonix.library.arch.livedata.AddressLiveData
import com.velvonix.library.arch.livedata.AddressPairHolderLiveData
import com.velvonix.library.arch.livedata.AddressPairLiveData
import com.velvonix.library.arch.livedata.CurrentCityLiveData
import com.velvonix.library.arch.livedata.LiveDataStore
import com.velvonix.library.config.ConfigBean
import com.velvonix.library.config.Dict
import com.velvonix.library.legacy.HttpService
import com.velvonix.library.pay.PayApi
import com.velvonix.library.pay.PayManager
import com.velvonix.library.pay.PayService
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.scene.picker.ImagePickerSceneHost
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import app.flow2.FlowTransformer
import leak.ILeakCanary
import app.link.LinkRepository
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback
import org.koin.dsl.bind
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BaseModules {

    /**
     * Returns every module declared below, so any new module must also be added to this list or
     * Koin will never see it.
     */
    fun getAllModules(): List<Module> {
        return listOf(appBaseModule, initerModule, gsonModule, addressModule, baseLiveDataModule, dictModule, payModule, pickerModule, appMsgManagerModule, baseHttpModule)
    }

    //define modules
    private val appBaseModule = org.koin.dsl.module {
        // Every consumer injecting SharedPreferences shares this one app-private preferences file.
        single<SharedPreferences> { get<Application>().getSharedPreferences("cfzx_config", Context.MODE_PRIVATE) }

        // The Router object itself is bound as LinkRepository, so every injection gets that same
        // object.
        single<LinkRepository> { Router }
    }

    private val gsonModule = org.koin.dsl.module {
        // The builder is a singleton of its own, and the Gson singleton below is created from it.
        single {
            GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .registerTypeAdapter(
                    Int::class.java,
                    JsonDeserializer<Int> { element, _, _ ->
                        try {
                            // JSON null, an empty string or anything that fails to parse, such as
                            // "abc", yields null instead of throwing.
                            if (element.isJsonNull() || element.asString.isEmpty()) {
                                null
                            } else {
                                element.asInt
                            }
                        } catch (e: Throwable) {
                            null
                        }
                    }
                )
                .registerTypeAdapter(
                    Double::class.java,
                    // whole-number doubles are written without a fractional part
                    JsonSerializer<Double> { number, _, _ ->
                        val longValue = number.toLong()
                        // For example, 3.0 becomes JsonPrimitive(3L) and is written as 3, while
                        // 3.5 is kept as 3.5.
                        if (number == longValue.toDouble()) {
                            JsonPrimitive(longValue)
                        } else {
                            JsonPrimitive(number)
                        }
                    }
                )
        }

        single { get<GsonBuilder>().create() }
    }

    private val addressModule = org.koin.dsl.module {
        // Uses the unqualified Retrofit, unlike PayApi, which uses the named pay client.
        single {
            get<Retrofit>().create(CityListApi::class.java)
        }
        single {
            AddressCompact
        }
        single {
            CurrentCityLiveData()
        }
        single {
            AddressLiveData()
        }
        single { LiveDataStore()}
    }

    private val baseLiveDataModule = org.koin.dsl.module {
        single {
            AddressPairHolderLiveData()
        }
        single {
            AddressPairLiveData()
        }
    }

    private val payModule = org.koin.dsl.module {
        // The qualifier keeps this client apart from the default Retrofit that other modules
        // resolve.
        single<Retrofit>(qualifier = named("payRetrofit")) {
            Retrofit.Builder()
                // the app's own "config.url" setting (test.config) points this client at another host too
                .baseUrl(get<Application>().getSharedPreferences("test.config", Context.MODE_PRIVATE).getString("config.url", null)?.trimEnd('/')?.plus("/") ?: "https://pay.service.example/")
                .client(get<OkHttpClient>())
                .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
                .build()
        }

        single {
            get<Retrofit>(named("payRetrofit")).create(PayApi::class.java)
        }
        // Callers depend on the PayService interface while PayManager supplies the implementation.
        single<PayService> {
            PayManager()
        }
        // The viewModel definition builds a new PayOrderViewModel for each owner that asks.
        viewModel {
            PayOrderViewModel()
        }
    }

    private val pickerModule = org.koin.dsl.module {
        viewModel {
            ImagePickerSceneHost()
        }
    }

    private val appMsgManagerModule = org.koin.dsl.module {
        single {
            // Uses the process-wide lifecycle scope, so its coroutines last as long as the app
            // process; bind makes the same instance resolvable as IMessagePop.
            AppMsgDialogManager(ProcessLifecycleOwner.get().lifecycleScope)
        } bind IMessagePop::class
    }

    private val baseHttpModule = org.koin.dsl.module {
        single<HttpService> {
            get<Retrofit>().create(HttpService::class.java)
        }
    }

    private val dictModule = org.koin.dsl.module {
        single {
            ConfigBean()
        }
        // As a factory, this creates a new DictApi proxy on every resolution.
        factory {
            get<Retrofit>().create(Dict.DictApi::class.java)
        }
        // Runs once, when the module is built rather than when any definition resolves, and reads
        // Dict.instance at that moment.
        Logger.info("dictModule init Dict ${Dict.instance}")
    }

    private val initerModule = org.koin.dsl.module {
        single<ILeakCanary> {
            // Ignores all three arguments and only logs a warning.
            ILeakCanary { _, _, _ ->
                Logger.warn("ILeakCanary ignore...")
            }
        }

        single<FlowTransformer> {
            // Wraps each value in a one-element flow and applies no other transformation.
            FlowTransformer {
                kotlinx.coroutines.flow.flowOf(it)
            }
        }
        single { IniterCollector() }
    }

    /**
     * Logs each Koin scope it is registered on as that scope closes.
     */
    object ScopeLogger : ScopeCallback {

        override fun onScopeClose(scope: Scope) {
            Logger.debug("koin onScopeClose -> $scope")
        }
    }
}
