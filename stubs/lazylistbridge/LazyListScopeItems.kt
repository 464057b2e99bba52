// Extensions on foundation's LazyListScope: items with the item content as a compiled composable lambda.
package lazylistbridge

import androidx.compose.foundation.lazy.LazyListScope

/**
 * items(count, key, contentType, itemContent); the content is a compiled composable item lambda, often a
 * ComposableLambda, which implements every FunctionN: a cast to the function type would check its arity as 2.
 */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, unchecked(itemContent))

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/** items with a key factory typed (Int) -> Any? (the decompiled list adapters, screens.ListItemLambda); its keys are never null. */
@JvmName("itemsAnyKey")
fun LazyListScope.items(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key?.let { unchecked<(Int) -> Any>(it) }, contentType, unchecked(itemContent))
