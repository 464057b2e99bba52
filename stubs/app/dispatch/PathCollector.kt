// Stand-in for the unnamed-package path collector of the library copy in SwitchLambda branch 0 (a recursive listing's callback).
package app.dispatch

interface PathCollector {
    fun onPathResult(result: PathResult, operation: String): Any?
}

/** One path found while listing recursively. */
interface PathResult
