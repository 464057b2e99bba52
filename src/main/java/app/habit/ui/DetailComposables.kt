package app.habit.ui

import okio.buffer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pritedor.android.R
import java.time.LocalDate
import java.time.YearMonth

/**
 * Composables of the habit detail and the settings called with a composer: EndedBadge is the "ended" tag
 * beside a detail's title, DetailContent the habit detail's content (HabitDetailContent, which HabitDetailRoute draws).
 */
object DetailComposables {
    @JvmStatic
    fun EndedBadge(modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(
                stringResource(R.string.detail_ended_badge),
                (modifier ?: Modifier)
                    .background(Color(Theme.textSecondary.toULong()).copy(alpha = 0.15f), RoundedCornerShape(6.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color(Theme.textSecondary.toULong()),
                fontSize = 12.sp,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** HabitDetailContent, which HabitDetailRoute calls with its composer. */
    @JvmStatic
    fun DetailContent(
        title: String,
        icon: String?,
        isEnded: Boolean,
        energyPerDay: Int,
        targetDaysPerWeek: Int,
        targetTimesPerDay: Int,
        startDate: LocalDate?,
        deletedDate: LocalDate?,
        durationDays: Int,
        totalCheckInDays: Int,
        totalSuccessfulCheckInDays: Int,
        weeklyProgress: Map<LocalDate, Int>,
        monthlyProgress: Map<LocalDate, Int>,
        currentMonth: YearMonth,
        onBack: () -> Unit,
        onEdit: () -> Unit,
        onDelete: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val content: @Composable () -> Unit = {
            HabitDetailContent(title, icon, isEnded, energyPerDay, targetDaysPerWeek, targetTimesPerDay, startDate, deletedDate,
                durationDays, totalCheckInDays, totalSuccessfulCheckInDays, weeklyProgress, monthlyProgress, currentMonth,
                onBack, onEdit, onDelete)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * ScopedBox(modifier, content): restarted by DispatchLambda kind 0; its body was not kept in the decompiled build, so
     * it lays the scoped content out in a Box under the modifier.
     */
    @JvmStatic
    fun ScopedBox(modifier: Modifier, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Box(modifier) { content.invoke(this, currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** okio's Source.buffer() (R8 merged okio's top-level functions here too). */
    @JvmStatic
    fun bufferOf(source: okio.Source): okio.BufferedSource = source.buffer()

    /** A tappable row of title over subtitle (Theme's text colours); a tap runs onClick while enabled. */
    @JvmStatic
    fun TitleSubtitleRow(onClick: DetailCallback, enabled: Boolean, title: String, subtitle: String, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 12.dp)) {
                Text(title, color = Color(Theme.textPrimary.toULong()), fontSize = 16.sp)
                Text(subtitle, color = Color(Theme.textSecondary.toULong()), fontSize = 12.sp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
