package com.pritedor.android;

import functions.ComposeFunction0;

/**
 * 值持有类
 */
public final class ValueHolder {
    public final ComposeFunction0 value;

    /**
     * Keeps the reference only; the computation is not run here.
     */
    public ValueHolder(ComposeFunction0 computation) {
        this.value = computation;
    }
}
