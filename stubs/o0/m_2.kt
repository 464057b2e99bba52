// Binds the decompiled name o0.m_2 to Compose's Composer interface.
package o0

typealias m_2 = androidx.compose.runtime.Composer
