// Names Compose's Composer members as the decompiled callers call them (extension functions on the public Composer; ComposerImpl itself is internal).
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package o0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** startRestartGroup */
fun Composer.S(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceableGroup */
@Suppress("DEPRECATION")
fun Composer.R(key: Int) = startReplaceableGroup(key)

/** startReplaceGroup */
fun Composer.Q(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode for a node, else the end of a replace group */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** rememberedValue */
fun Composer.G(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.a0(value: Any?) = updateRememberedValue(value)

/** inserting */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode */
fun Composer.U() = startReusableNode()

/** createNode */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode */
fun Composer.d0() = useNode()

/** changed(Any?) */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(Long) */
fun Composer.e(value: Long): Boolean = changed(value)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(Float) */
fun Composer.c(value: Float): Boolean = changed(value)

/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** skipping */
fun Composer.x(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.L() = skipToGroupEnd()

/** consume(CompositionLocal) */
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** startDefaults */
fun Composer.N() = startDefaults()

/** defaultsInvalid */
fun Composer.w(): Boolean = defaultsInvalid

/** endDefaults */
fun Composer.q() = endDefaults()
