// Stand-in: a kotlinx.coroutines flow constant (one shared instance) as the merged flow copy's FlowConstants names it; reached by no job.
package flow

class DefaultBuffer private constructor() {
    companion object {
        @JvmField
        val INSTANCE = DefaultBuffer()
    }
}
