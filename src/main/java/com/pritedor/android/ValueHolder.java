/*
 * Keeps a Kotlin no-argument function in a final field without invoking it.
 */
package com.pritedor.android;

import kotlin.jvm.functions.Function0;

/**
 * 值持有类
 */
public final class ValueHolder {
    public final Function0 value;

    public ValueHolder(Function0 computation) {
        this.value = computation;
    }
}
