package app.ui.koin

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import org.koin.android.ext.android.get
import org.koin.core.scope.Scope

/** FragmentTransaction: reified replaceFragment<F>(id) —— 即 replace(id, F::class.java, arguments, tag) */
inline fun <reified F : Fragment> FragmentTransaction.replaceFragment(
    @IdRes containerViewId: Int,
    arguments: Bundle? = null,
    tag: String? = null
): FragmentTransaction = this.replace(containerViewId, F::class.java, arguments, tag)

/**
 * 一行安装当前 Activity 的 FragmentFactory
 * scope == null → 从 Koin 解析已注册的 FragmentFactory
 * scope != null → 使用给定 Scope 的 ScopedFragmentFactory
 */
fun FragmentActivity.installFragmentFactory(scope: Scope? = null) {
    // Set this before super.onCreate so fragments restored from saved state are built by this
    // factory, not the default one.
    supportFragmentManager.fragmentFactory =
        if (scope == null) {
            // Throws if Koin has no FragmentFactory definition.
            get<FragmentFactory>()
        } else {
            ScopedFragmentFactory(scope)
        }
}
