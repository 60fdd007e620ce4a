/*
 * Koin scope helpers for lifecycle owners: resolveKoin takes Koin from the owner, from a Scene's
 * hosting activity, or from the global context, and the scope functions reuse or create a scope by
 * id whose closing is tied to the owner's destruction.
 */
package com.velvonix.library.exts

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.scene.Scene
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

fun LifecycleOwner.resolveKoin(): Koin = when (this) {
    is KoinComponent -> getKoin()
    is Scene -> (this as? KoinComponent)?.getKoin() ?: run {
        // A Scene that is not itself a KoinComponent borrows its activity's Koin; if the activity
        // is not one either, this throws.
        val parent = activity as? KoinComponent
            ?: throw IllegalStateException("scene attach parent must be KoinComponent")
        parent.getKoin()
    }
    else -> GlobalContext.get()
}

/**
 * Qualifies by the owner's runtime class, so a scope<Owner> definition matches.
 */
private fun LifecycleOwner.findOrCreateTypeScope(scopeId: String): Scope =
    findOrCreateScope(scopeId, TypeQualifier(this::class))

// Reuses an open scope with this id, otherwise creates one that is closed when the owner is destroyed.
private fun LifecycleOwner.findOrCreateScope(
    scopeId: String,
    qualifier: Qualifier,
): Scope {
    val koin = resolveKoin()
    val scope = koin.getScopeOrNull(scopeId)
        ?.also { if (it.closed) it.close() }
        ?.takeIf { !it.closed }
    return scope ?: koin.createScope(scopeId, qualifier).also {
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    it.close()
                }
            }
        )
    }
}

fun LifecycleOwner.getScope(scopeId: String): Scope = findOrCreateTypeScope(scopeId)

fun LifecycleOwner.getScopeQualified(scopeId: String, qualifier: Qualifier): Scope =
    findOrCreateScope(scopeId, qualifier)

/** The scope with this id for the owner's type (a `scope<Owner>` module), closed with the owner. */
fun koinScope(owner: LifecycleOwner, scopeId: String): Scope = owner.getScope(scopeId)
