// Stand-in for the invented spans.Match: a match with start and (inclusive) end indexes.
package spans

interface Match {
    val startIndex: Int
    val endIndex: Int
}
