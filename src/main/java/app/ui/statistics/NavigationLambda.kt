/*
 * Holds a StatisticsViewModel and a case number so one class serves as both the back and the
 * forward click handler; each invocation makes exactly one navigation call.
 */
package app.ui.statistics

import com.pritedor.android.ui.statistics.StatisticsViewModel

/**
 * Navigation callback: caseIndex 0 = navigateToPrevious(), otherwise navigateToNext().
 */
class NavigationLambda(
    val viewModel: StatisticsViewModel,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> viewModel.navigateToPrevious()
            else -> viewModel.navigateToNext()
        }
        // Unit is returned because the result of the when is discarded, yet the untyped () -> Any?
        // signature still needs a value.
        return Unit
    }
}
