// Binds the decompiled name f0.f to foundation's TextAnnotatedStringNode.TextSubstitutionValue (a = original, b = substitution, c = isShowingSubstitution).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package f0

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode

typealias f = TextAnnotatedStringNode.TextSubstitutionValue

val f.a get() = original
val f.b get() = substitution
val f.c get() = isShowingSubstitution
