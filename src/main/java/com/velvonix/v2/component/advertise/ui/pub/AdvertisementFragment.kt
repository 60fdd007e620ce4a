package com.velvonix.v2.component.advertise.ui.pub

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.velvonix.library.pay.AdvertArg
import com.velvonix.library.pay.PayChannel
import com.velvonix.library.pay.PayOrderViewModel
import com.velvonix.library.pay.PayParams
import com.velvonix.library.pay.startSignPay
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Without an extras producer, the fragment's own default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            PayOrderViewModel::class, viewModelStore,
            extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}


class CityCodeSelectionFunction(val receiver: PayAdvertiseViewModel) : (String) -> Boolean {
    override fun invoke(code: String): Boolean {
        return receiver.isSelectCity(code)
    }
}

class CityCodeSelectedCheck(private val fragment: AdvertisementFragment) : (String) -> Boolean {
    override fun invoke(code: String): Boolean {
        // True only when no selected area has this code as its second element, so an empty
        // selection accepts every code.
        return fragment.selectedAreas.none { it.second == code }
    }
}

class ActivityViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Prefer the owning activity's extras, then the fragment's own
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The instance lives in the owner's store, so fragments using the same owner share one
        // PayAdvertiseViewModel.
        return resolveViewModel(
            PayAdvertiseViewModel::class, viewModelStore,
            extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters
        )
    }
}

class BundleObjectDelegate(private val defaultValue: Any?, private val itf: Fragment) :
    ReadWriteProperty<Any?, Any?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        thisRef as Fragment
        // Arguments are created on first access so requireArguments never throws here.
        if (itf.arguments == null) {
            itf.arguments = Bundle()
        }
        val value = itf.requireArguments()[property.name]
        // Only a PayParams value is returned; any other stored type, or a missing key, falls back
        // to defaultValue, and with no default this throws.
        return value as? PayParams ?: defaultValue
        ?: throw IllegalStateException("you must set default for bundleDelegate ")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        thisRef as Fragment
        if (itf.arguments == null) {
            itf.arguments = Bundle()
        }
        // bundleOf accepts only Bundle-storable types, so an unsupported value fails here; a
        // stored null makes the getter return the default.
        itf.requireArguments().putAll(bundleOf(property.name to value))
    }
}

class BundleIntDelegate(private val defaultValue: Any?, private val itf: Fragment) :
    ReadWriteProperty<Any?, Any?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        thisRef as Fragment
        if (itf.arguments == null) {
            itf.arguments = Bundle()
        }
        val value = itf.requireArguments()[property.name]
        // A non-Int value under this key is ignored in favour of defaultValue.
        return value as? Int ?: defaultValue
        ?: throw IllegalStateException("you must set default for bundleDelegate ")
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        thisRef as Fragment
        if (itf.arguments == null) {
            itf.arguments = Bundle()
        }
        itf.requireArguments().putAll(bundleOf(property.name to value))
    }
}

internal suspend fun AdvertisementFragment.payRequestCoroutine(it: PayParams) {
    getPayVmOf(this).queryPriceByRequest(it)
}

internal suspend fun AdvertisementFragment.balancePayCoroutine(advert: AdvertArg) {
    try {
        val ret =
            getPayVmOf(this).payOrder(buildQueryParams(this, PayChannel.Balance, advert))
        if (ret.isSuccess()) {
            onPaySuccessOf(this)
        } else {
            showPayErrorDialogOf(this)
        }
    } catch (e: Throwable) {
        // A thrown failure gets the same dialog as an unsuccessful result.
        showPayErrorDialogOf(this)
    }
}

internal suspend fun AdvertisementFragment.aliPayCoroutine(advert: AdvertArg) {
    try {
        val ret =
            getPayVmOf(this).payOrder(buildQueryParams(this, PayChannel.AliPay, advert))
        // The order's sourceText goes to startSignPay; if the fragment has no activity, nothing is
        // started and no error is shown.
        this.activity?.let {
            it.startSignPay(ret.sourceText)
        }
    } catch (e: Throwable) {
        showPayErrorDialogOf(this)
    }
}
