/*
 * Cuts a string to its first 12 code points without splitting surrogate pairs; input of 12 or
 * fewer code points returns unchanged.
 */
package app.habit.ui

fun truncateCodePoints(input: String): String {
    if (input.length == 0) {
        return ""
    }
    if (input.codePointCount(0, input.length) <= 12) {
        return input
    }
    var index = 0
    var count = 0
    while (index < input.length && count < 12) {
        index = input.offsetByCodePoints(index, 1)
        count++
    }
    return input.substring(0, index)
}
