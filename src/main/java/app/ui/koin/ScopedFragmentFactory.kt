/*
 * Builds fragments through Koin: instantiate resolves the class from the given Scope, or from the
 * global container when no scope was passed, else uses the default reflective path.
 */
package app.ui.koin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * 构造器注入式 FragmentFactory: instantiate 时从 Koin 容器解析 Fragment 实例
 * scope 为空时使用 KoinComponent 的 Koin；解析不到时回退到默认的反射实例化
 */
class ScopedFragmentFactory(
    private val scope: Scope? = null
) : FragmentFactory(), KoinComponent {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val cls = Class.forName(className).kotlin
        return if (scope != null) {
            // getOrNull gives null when no Fragment definition matches, so an unbound class still
            // needs a no-argument constructor.
            scope.getOrNull<Fragment>(cls) ?: super.instantiate(classLoader, className)
        } else {
            getKoin().getOrNull<Fragment>(cls) ?: super.instantiate(classLoader, className)
        }
    }
}
