// Stand-in for SwitchLambda branch 6's match: a match with start and (inclusive) end indexes.
package app.dispatch

interface TextMatch {
    val startIndex: Int
    val endIndex: Int
}
