// Binds the decompiled name y.z_2 to foundation's LazyLayoutMeasureScopeImpl(itemContentFactory, subcomposeMeasureScope) (internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package y

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.SubcomposeMeasureScope

fun z_2(factory: LazyLayoutItemContentFactory, scope: SubcomposeMeasureScope): LazyLayoutMeasureScopeImpl =
    LazyLayoutMeasureScopeImpl(factory, scope)
