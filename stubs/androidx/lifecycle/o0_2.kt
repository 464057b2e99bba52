// Binds the decompiled name androidx.lifecycle.o0_2 to lifecycle's SavedStateHandleSupport (g = the owner's savedStateHandlesVM, internal).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.lifecycle

object o0_2 {
    @JvmStatic
    fun g(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
