// Stand-in for the merged focus Runnable (FocusRunnable): a Runnable posted to a focused view; kind 1 shows the soft keyboard for it.
package com.pritedor.android

import android.view.View
import android.view.inputmethod.InputMethodManager

class FocusRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, 0)
        }
    }
}
