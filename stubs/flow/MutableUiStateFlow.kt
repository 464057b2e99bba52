// Stand-in: kotlinx.coroutines' StateFlowImpl as the merged flow copy (src/main/java/flow, reached by no job) names it: a value that collect hands on.
package flow

class MutableUiStateFlow(private var current: Any?) : standins.AbstractSharedFlow(), ValueSource {
    override fun getValue(): Any? = current

    override suspend fun collect(collector: FlowEmitter?): Any? = collector?.emit(current)
}
