// Binds the generated-code name providers.LazyProvider to the behaviour of dagger.internal.DoubleCheck: the delegate's object, made once.
package providers

class LazyProvider : ObjectProvider {
    @JvmField
    @Volatile
    var instance: Any? = UNINITIALIZED

    @JvmField
    var delegate: ObjectProvider? = null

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
