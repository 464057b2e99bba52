/*
 * Turns a DayProgress and a target count into the result of ProgressFormat.describe, using the
 * day's status and progressCount; INSTANCE is a shared two-argument instance.
 */
package app.habit.ui

import com.pritedor.android.domain.model.DayProgress
import kotlin.jvm.internal.Lambda

class DayProgressStatusLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val dayProgress = p1 as DayProgress
        val target = (p2 as Number).toInt()
        return ProgressFormat.describe(dayProgress.status, dayProgress.progressCount, target)
    }

    companion object {
        val INSTANCE: DayProgressStatusLambda = DayProgressStatusLambda(2)
    }
}
