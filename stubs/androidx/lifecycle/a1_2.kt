// Binds the decompiled name androidx.lifecycle.a1_2 to lifecycle's ViewModelStoreOwner.
package androidx.lifecycle

typealias a1_2 = ViewModelStoreOwner
