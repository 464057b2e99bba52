// Stand-in: kotlinx.coroutines' AbstractSharedFlow (internal) as the merged flow copy in src/main/java/flow names it; that copy is reached by no job.
package standins

abstract class AbstractSharedFlow
