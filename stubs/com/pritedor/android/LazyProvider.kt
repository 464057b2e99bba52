// Stand-in for the generated code's inlined dagger.internal.DoubleCheck (its instance and delegate fields set directly): the delegate's object, made once.
package com.pritedor.android

import javax.inject.Provider

class LazyProvider : Provider<Any> {
    @JvmField
    @Volatile
    var instance: Any? = UNINITIALIZED

    @JvmField
    var delegate: Provider<*>? = null

    override fun get(): Any {
        var result = instance
        if (result === UNINITIALIZED) {
            synchronized(this) {
                result = instance
                if (result === UNINITIALIZED) {
                    result = delegate!!.get()
                    instance = result
                    delegate = null
                }
            }
        }
        return result!!
    }

    companion object {
        @JvmField
        val UNINITIALIZED = Any()
    }
}
