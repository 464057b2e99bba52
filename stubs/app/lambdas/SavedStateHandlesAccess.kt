// Reaches lifecycle's SavedStateHandleSupport (internal): viewModel = the owner's savedStateHandlesVM.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambdas

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM

object SavedStateHandlesAccess {
    @JvmStatic
    fun viewModel(owner: ViewModelStoreOwner): Any = owner.savedStateHandlesVM
}
