/*
 * Routes one-argument callbacks from many unrelated call sites through a single lambda class. The
 * integer branch fixed at construction picks the behaviour, and the captured object supplies the
 * state that behaviour acts on. Callers create a SwitchLambda with a branch and a captured value,
 * then call invoke with the argument. Instances share nothing beyond what captured refers to. The
 * branches cover Compose semantics and graphics-layer setup, wrapped drawing, node traversal, text
 * and date helpers, view-model forwarding, reminder alarm scheduling, and self-reference guards
 * for collection and map toString.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dispatch

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import com.pritedor.android.data.model.ChildProfile
import com.pritedor.android.data.model.Reward
import com.pritedor.android.data.repository.DailyReminderReceiver
import com.pritedor.android.domain.model.TimeSegment
import com.pritedor.android.ui.ExchangeViewModel
import com.pritedor.android.ui.SettingsViewModel
import com.pritedor.android.ui.statistics.StatisticsViewModel
import kotlinx.coroutines.DisposableHandle
import androidx.compose.ui.input.key.KeyEvent
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import reminders.prepareReminder
import reminders.scheduleDailyReminder
import app.habit.ui.ProfileCallbackLambda
import app.habit.repository.AppSettings
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.ui.compose.LayoutOffsetState
import runtimebridge.*
import java.time.LocalDate

/** Single-argument lambda shared by several call sites; [branch] selects what it does with [captured]. */
class SwitchLambda(
    @JvmField val branch: Int,
    @JvmField val captured: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each branch casts arg and captured to its own types, so a mismatched pair throws
     * ClassCastException. Any branch value other than 0..28 uses the final else case.
     */
    override fun invoke(arg: Any?): Any? = when (branch) {
        0 -> {
            val result = arg as PathResult
            (captured as PathCollector).onPathResult(result, "listRecursively")
        }
        1 -> {
            // The receiver is assumed to be a SemanticsConfiguration, and position() is read on
            // every invocation rather than being cached.
            val receiver = arg as SemanticsPropertyReceiver
            (receiver as SemanticsConfiguration).set(
                HandleInfoKeys.handleInfoKey,
                HandleInfo(HandleKind.Cursor, (captured as HandlePositionSource).position(), 2, true)
            )
            Unit
        }
        2 -> {
            val matrix = (arg as DrawParams).matrix
            val node = captured as LayoutTreeNode
            // The matrix is only transformed when the node has a layout, and otherwise it is left
            // unchanged.
            if (node.hasLayout()) NodeUtil.coordinator(node).transformVectors(node, matrix)
            Unit
        }
        3 -> {
            // The delta is clamped so the anchor stays between 0 and currentOffsetState. For
            // example, with an anchor of 10 and a maximum of 50, a delta of 50 gives a target of
            // 60, so the delta becomes 40 and the anchor ends at 50. A delta of -15 gives a target
            // of -5, so the delta becomes -10 and the anchor ends at 0.
            var delta = (arg as Number).toFloat()
            val offsetState = captured as LayoutOffsetState
            val current = offsetState.anchorOffset
            val target = current.floatValue + delta
            if (target > offsetState.currentOffsetState.floatValue) {
                delta = offsetState.currentOffsetState.floatValue - current.floatValue
            } else if (target < 0f) {
                delta = -current.floatValue
            }
            current.floatValue = current.floatValue + delta
            // Returns the delta actually consumed, which can be smaller in magnitude than the one
            // requested.
            delta
        }
        // True when arg is on or before captured. The same day gives true and the following day
        // gives false.
        4 -> !(arg as LocalDate).isAfter(captured as LocalDate)
        5 -> {
            val visited = arg as VisitedNode
            // A detached node makes the traversal skip its whole subtree while continuing
            // elsewhere.
            if (!visited.node.isAttached) TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            else {
                val next = visited.next
                if (next != null) {
                    val visitor = captured as NodeVisitor
                    val child = next as VisitedNode
                    // The nested lambda reuses the same visitor, so each level of descent applies
                    // this branch again.
                    val nested = SwitchLambda(5, visitor)
                    // only descend further when the child itself asks to continue
                    if (nested.invoke(child) == TraverseDescendantsAction.ContinueTraversal) {
                        NodeTraversal.visitDescendants(child, nested)
                    }
                }
                // Both links are cleared after the child has been handled, so the visited node
                // keeps no references to its neighbours.
                visited.next = null
                visited.parent = null
                TraverseDescendantsAction.ContinueTraversal
            }
        }
        6 -> {
            // The end index is treated as inclusive. For example, startIndex 2 and endIndex 4
            // yield the three characters at positions 2, 3 and 4.
            val match = arg as TextMatch
            (captured as CharSequence).substring(match.startIndex, match.endIndex + 1)
        }
        7 -> {
            (captured as KeyHandler).handle(arg as KeyEvent)
            Unit
        }
        8 -> {
            val request = arg as DrawRequest
            (captured as (DrawRequest) -> Unit).invoke(request)
            (request as ContentDrawer).flush()
            Unit
        }
        9 -> {
            val layer = arg as LayerProperties
            val element = captured as ShadowGraphicsLayerElement
            // The elevation is converted with toPx inside the layer's scope, so the layer's own
            // density sets the pixel value.
            layer.setShadowElevation(with(layer) { element.elevation.toPx() })
            layer.setShape(element.shape); layer.setClip(element.clip)
            layer.setAmbientShadowColor(element.ambientColor); layer.setSpotShadowColor(element.spotColor)
            Unit
        }
        10 -> {
            // Cancels only when a non-null throwable arrives, and a null argument leaves the
            // signal untouched.
            if (arg as Throwable? != null) (captured as CancellationSignal).cancel()
            Unit
        }
        11 -> {
            SemanticsValueWriter.write(arg as SemanticsPropertyReceiver, (captured as CapturedValue).value)
            Unit
        }
        12 -> {
            @Suppress("UNCHECKED_CAST")
            (arg as MutableList<Any?>).add((captured as () -> Any?).invoke() as Float?)
            true
        }
        13 -> {
            (captured as ExchangeViewModel).redeemReward(arg as Reward)
            Unit
        }
        14 -> {
            (captured as MutableIntState).intValue = (arg as Number).toInt()
            Unit
        }
        15 -> {
            (captured as ProfileCallbackLambda).invoke()
            Unit
        }
        16 -> {
            (captured as SettingsViewModel).deleteChild(arg as ChildProfile)
            Unit
        }
        17 -> {
            val enabled = arg as Boolean
            val context = captured as Context
            // The setting is saved before the alarm is scheduled or cancelled, so it reflects the
            // user's choice even if that later step fails.
            AppSettings.setNotificationEnabled(enabled)
            if (enabled) {
                prepareReminder(context)
                scheduleDailyReminder(context)
            } else {
                // cancel matches a PendingIntent with the same request code, receiver intent and
                // flags. Only an alarm registered with that same match is removed.
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(
                    PendingIntent.getBroadcast(
                        context, 1001,
                        Intent(context, DailyReminderReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
            Unit
        }
        18 -> {
            val layer = arg as LayerProperties
            val layerState = captured as GraphicsLayerState
            layer.setTranslationX(layerState.translationX); layer.setTranslationY(layerState.translationY)
            layer.setRotationZ(layerState.rotationZ); layer.setAlpha(layerState.alpha)
            // fields are written directly and the matching changed-flag is set
            val scaleX = layerState.scaleX
            // Each scale is compared before it is written, so its flag bit is only raised when the
            // value actually changes.
            if (layer.currentScaleX != scaleX) {
                layer.changedFlags = layer.changedFlags or 0x400
                layer.currentScaleX = scaleX
            }
            val scaleY = layerState.scaleY
            if (layer.currentScaleY != scaleY) {
                layer.changedFlags = layer.changedFlags or 0x800
                layer.currentScaleY = scaleY
            }
            layer.setCameraDistance(layerState.cameraDistance)
            layer.setShape(layerState.shape); layer.setClip(layerState.clip)
            // both sides are null, so this flag is never set
            if (!Intrinsics.areEqual(null, null)) {
                layer.changedFlags = layer.changedFlags or 0x20000
            }
            layer.setAmbientShadowColor(layerState.ambientShadowColor); layer.setSpotShadowColor(layerState.spotShadowColor)
            Unit
        }
        19 -> {
            (captured as StatisticsViewModel)
                .onSegmentChanged(arg as TimeSegment)
            Unit
        }
        20 -> {
            val host = arg as DrawHost
            val drawer = captured as ClippedDrawer
            val handle = drawer.pointer
            if (!drawer.enabled || !drawer.visible || handle == null) {
                // When the drawer is disabled, invisible or has no handle, the callback draws
                // directly without the begin, insert and commit steps.
                drawer.callback.invoke(host)
            } else {
                val callback = drawer.callback
                val ctx = host.drawTarget()
                val size = ctx.size()
                // begin must run before the handle is inserted and the callback draws into the
                // target.
                ctx.target().begin()
                try {
                    ((ctx.owner as com.pritedor.android.MultiPurposeImpl).target as CanvasContext).target().insert(handle)
                    callback.invoke(host)
                } finally {
                    // The commit sits in finally, so it runs with the saved size even when the
                    // callback throws.
                    DrawCommit.commit(ctx, size)
                }
            }
            Unit
        }
        21 ->
            if (arg === (captured as AbstractCollection<*>)) "(this Collection)" else arg.toString()
        22 -> {
            val entry = arg as Map.Entry<*, *>
            val self = captured as AbstractMap<*, *>
            buildString {
                // Key and value are each checked against the map itself, producing text such as
                // k=(this Map) for a self-referencing value.
                append(if (entry.key === self) "(this Map)" else entry.key)
                append('=')
                append(if (entry.value === self) "(this Map)" else entry.value)
            }
        }
        23 -> {
            (arg as LayerProperties).setRotationZ(
                ((captured as State<*>).value as Number).toFloat()
            )
            Unit
        }
        24 -> {
            (captured as DrawSource).onDraw(arg as DrawHost)
            Unit
        }
        25 -> {
            val request = arg as TypefaceRequest
            val resolver = captured as TypefaceResolver
            resolver.resolve(
                TypefaceRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)
            ).value
        }
        26 -> {
            (captured as DisposableHandle).dispose()
            Unit
        }
        27 -> {
            val event = arg as GestureEvent
            val handler = captured as GestureHandler
            handler.handle(event)
            // The handler always processes the event first, and the optional onEvent listener runs
            // after it only when set.
            handler.onEvent?.invoke(event)
            Unit
        }
        28 ->
            if (arg === (captured as AbstractCollection<*>)) "(this)" else arg.toString()
        else ->
            if (arg === (captured as AbstractMap<*, *>)) "(this)" else arg.toString()
    }
}
