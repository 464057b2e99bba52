/*
 * Runs a Box2D simulation of colored balls inside a container with a narrow raised neck, and draws
 * it onto this TextureView. When a surface appears, onSurfaceTextureAvailable builds the world,
 * computes the pixel layout, turns that layout into static edges, spawns ballCount balls and
 * starts a GameRenderThread that receives this view. drawScene is the static painter; it reads the
 * same layout fields and ball bodies. Accelerometer readings replace the world's gravity, and
 * setting ballCount adds or destroys bodies. Within this class, the balls list is read and changed
 * only while holding lock. A resize rebuilds the world, and surface destruction or detaching stops
 * the thread and the sensor.
 */
package app.habit.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DiscretePathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SurfaceTexture
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.view.TextureView
import androidx.core.graphics.alpha
import com.pritedor.android.MultiPurposeImpl
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import androidx.core.graphics.toColorInt
import kotlin.random.Random
import org.jbox2d.collision.shapes.CircleShape
import org.jbox2d.collision.shapes.EdgeShape
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.BodyType
import org.jbox2d.dynamics.FixtureDef
import org.jbox2d.dynamics.World

/**
 * Physics ball simulation on a TextureView with Path-based open basket container.
 * Uses Box2D for physics simulation with accelerometer support.
 */
class PhysicsBallView(
    context: Context
) : TextureView(context, null, 0), TextureView.SurfaceTextureListener, SensorEventListener {

    // Box2D世界
    lateinit var world: World
    /**
     * Each entry pairs a body in world with its color. Order matters because syncBallCount removes
     * from the end.
     */
    val balls = mutableListOf<BallData>()
    /**
     * Meters-to-pixels factor for every conversion into Box2D, so a 0.4 m ball radius becomes 40
     * px. drawScene multiplies positions by a literal 100f and draws 40 px circles, so changing
     * this value means changing those too.
     */
    private val scale = 100f // 像素/米
    var lastTime = 0L

    // 自定义Path用于绘制 (Canvas Path, not Box2D Path)
    private var wallPath = Path()
    /**
     * Pixel y of the flange's top edge, above the container's top. It is set by updateLayout and
     * read by both createTrayBody and drawScene.
     */
    private var trayY = 0f
    /**
     * Pixel width of the neck opening, which is 66% of the container width.
     */
    private var trayWidth = 0f
    /**
     * Outer pixel bounds of the container, computed in updateLayout. The Box2D edges and wallPath
     * are both built from these.
     */
    private var left = 0f
    private var right = 0f
    private var top = 0f
    private var bottom = 0f

    // 画笔
    private val ballPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Radius of the rounded bottom corners and the scale for the shoulder curves, 7.5% of the
     * container width.
     */
    private var wallWidth = 0f
    /**
     * Monitor shared with drawScene, so ball bodies are not added or destroyed while they are
     * being drawn.
     */
    @JvmField
    val lock = Any()

    // 背景颜色
    private val backgroundColor = 0xFFF8F6F6.toInt()
    private val wallColor = "#afa08f".toColorInt()
    private val interiorColor = "#F4E5D6".toColorInt()

    /**
     * Fills wallPath twice per frame: plain color under the balls, then a gradient over them.
     */
    private val interiorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = interiorColor
    }

    // 渲染线程
    @Volatile
    @JvmField
    var running = false
    var simThread: GameRenderThread? = null

    // 传感器
    private val sensorManager: SensorManager? =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null when the device has no accelerometer. Registration is then skipped and gravity keeps
     * its default.
     */
    private val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    // 重力方向
    var gravityX = 0f
    /**
     * Gravity along screen axes, with positive y pulling toward the bottom. The value 15 matches
     * the initial gravity in createWorld, and onSensorChanged overwrites both fields.
     */
    var gravityY = 15f

    // 振动器
    val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vm = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        vm.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * spawnBall picks one of these uniformly for each ball.
     */
    private val ballColors = listOf(
        "#FF9A3E".toColorInt(),
        "#4CD964".toColorInt(),
        "#5AC8FA".toColorInt(),
        "#FF6B9D".toColorInt(),
        "#FFD60A".toColorInt(),
        "#BF5AF2".toColorInt(),
        "#30D5C8".toColorInt(),
        "#FF3B30".toColorInt()
    )

    // Paint 对象复用
    private val trayPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Configures the reusable paints and makes this view its own surface listener.
     */
    init {
        // Paper art 风格：深色墙壁（墨水边缘）
        val wallPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        wallPaint.style = Paint.Style.STROKE
        wallPaint.strokeWidth = 10f
        wallPaint.color = wallColor
        wallPaint.strokeJoin = Paint.Join.ROUND
        wallPaint.strokeCap = Paint.Cap.ROUND

        val snowColor = Paint(Paint.ANTI_ALIAS_FLAG)
        snowColor.style = Paint.Style.FILL
        snowColor.color = "#80FFFFFF".toColorInt()

        trayPaint.style = Paint.Style.FILL
        trayPaint.color = wallColor

        rimPaint.style = Paint.Style.FILL
        rimPaint.color = "#eAd9c7".toColorInt()

        // Without this registration, none of the surface callbacks below run, so no world is built
        // and no thread starts.
        surfaceTextureListener = this
        // drawScene fills the whole canvas with backgroundColor first, which fits declaring the
        // view opaque.
        isOpaque = true
    }

    // 创建Box2D刚体
    private fun createBallBody(x: Float, y: Float): Body {
        // Makes a dynamic circle body at a pixel position, converted to meters through scale.
        // Callers need world to be initialized.
        val bodyDef = BodyDef()
        bodyDef.type = BodyType.DYNAMIC
        bodyDef.position.set(x / scale, y / scale)
        // Damping slows movement and spin over time, even without contacts.
        bodyDef.linearDamping = 0.5f
        bodyDef.angularDamping = 0.5f

        val body = world.createBody(bodyDef)

        val shape = CircleShape()
        // 0.4 m is 40 px at scale 100, the radius drawScene draws.
        shape.radius = 0.4f

        val fixtureDef = FixtureDef()
        fixtureDef.shape = shape
        fixtureDef.density = 1.0f
        fixtureDef.friction = 0.3f
        // Restitution 0.6 keeps 60% of the normal speed on a bounce.
        fixtureDef.restitution = 0.6f

        body.createFixture(fixtureDef)
        return body
    }

    // 创建容器的刚体
    private fun createTrayBody() {
        // Builds one static body whose edge fixtures trace the container in meters. Straight
        // chords stand in for wallPath's arcs and curves, so collisions follow the drawn outline
        // only approximately. updateLayout must have run first.
        val bodyDef = BodyDef()
        bodyDef.type = BodyType.STATIC
        val trayBody = world.createBody(bodyDef)

        // Neck bounds, centered in the container. With left 80, right 920 and trayWidth 554.4,
        // trayLeft is 222.8 and trayRight is 777.2.
        val trayLeft = (left + right - trayWidth) / 2f
        val trayRight = trayLeft + trayWidth
        // trayTopY is where the straight outer wall ends, slightly below top. trayRimY is where
        // the shoulder meets the neck, slightly above top. wallPath uses the same y values.
        val trayTopY = top + wallWidth * 0.9f
        val trayRimY = top - wallWidth * 0.15f

        // Each segment becomes a fixture of the static body, so density 0 is used. The last edge
        // spans the neck at the flange's lower y (trayY plus 3.5% of the span), which closes the
        // chain so balls stay inside.
        fun addEdge(x1: Float, y1: Float, x2: Float, y2: Float) {
            val edge = EdgeShape()
            edge.set(
                Vec2(x1 / scale, y1 / scale),
                Vec2(x2 / scale, y2 / scale)
            )
            trayBody.createFixture(edge, 0f)
        }

        // 底部
        addEdge(left + wallWidth, bottom, right - wallWidth, bottom)
        // 底部左弧
        addEdge(left, bottom - wallWidth, left + wallWidth, bottom)
        // 底部右弧
        addEdge(right - wallWidth, bottom, right, bottom - wallWidth)
        // 左墙
        addEdge(left, bottom - wallWidth, left, trayTopY)
        // 右墙
        addEdge(right, bottom - wallWidth, right, trayTopY)
        // 左上边缘
        addEdge(left, trayTopY, trayLeft, trayRimY)
        // 右上边缘
        addEdge(right, trayTopY, trayRight, trayRimY)
        // 左开口侧壁
        addEdge(trayLeft, trayRimY, trayLeft, trayY + 0.035f * (right - left))
        // 右开口侧壁
        addEdge(trayRight, trayRimY, trayRight, trayY + 0.035f * (right - left))
        // 开口底部
        addEdge(trayLeft, trayY + 0.035f * (right - left), trayRight, trayY + 0.035f * (right - left))
    }
    // 更新布局参数
    private fun updateLayout() {
        // Derives all layout fields from the current view size; createTrayBody and drawScene both
        // assume it has run. Example for 1000×2000 px: container 840 wide and 1440 tall, left 80,
        // right 920, bottom 1860, top 420, trayY 232.8, neck width 554.4, wallWidth 63.
        val w = width.toFloat()
        val h = height.toFloat()

        // This local trayWidth is the container width and shadows the neck-width field, which is
        // written below as this.trayWidth.
        val trayWidth = w * 0.84f
        val trayHeight = h * 0.72f

        // 底部对齐
        left = (w - trayWidth) / 2f
        right = left + trayWidth
        // The bottom sits at 93% of the height, leaving a 7% margin below.
        bottom = h * 0.93f
        top = bottom - trayHeight

        // 容器开口向上,位于容器顶部
        trayY = top - trayHeight * 0.13f
        this.trayWidth = trayWidth * 0.66f  // 开口宽度占容器66%
        // wallWidth comes from the local container width, not from the neck field assigned on the
        // line above.
        wallWidth = trayWidth * 0.075f

        // 构建 Canvas Path（用于绘制）
        wallPath.reset()
        // The path goes from the bottom-left along the bottom, up the right wall, around the
        // flange across the neck, and down the left wall. Each y here matches an edge in
        // createTrayBody.
        val span = right - left
        // Flange overhang on each side of the neck. drawScene's rim band extends past the neck by
        // the same 0.055 × span (0.04 + 0.015).
        val rimWidth = 0.055f * span
        // 翻卷边下沿
        val topRimY = trayY + 0.035f * span
        // 外墙与开口侧壁的连接处
        val rimBaseY = top - wallWidth * 0.15f
        val trayLeft = (left + right - this.trayWidth) / 2f
        val trayRight = trayLeft + this.trayWidth

        wallPath.apply {
            // 从底部左侧开始
            moveTo(left + wallWidth, bottom)

            // 底部
            lineTo(right - wallWidth, bottom)

            // 右下弧
            arcTo(
                RectF(right - wallWidth * 2, bottom - wallWidth * 2, right, bottom),
                90f, -90f, false
            )

            // 容器右侧上升
            lineTo(right, top + wallWidth * 0.9f)

            // 右侧：外墙上升，到达开口
            cubicTo(
                right, top + wallWidth * 0.15f,
                trayRight + wallWidth * 0.95f, top + wallWidth * 0.2f,
                trayRight, rimBaseY
            )

            // 右侧翻卷边
            lineTo(trayRight, topRimY)
            // The flange is rimWidth wider than the neck on each side and runs from topRimY up to
            // trayY. With the example numbers it spans x 176.6 to 823.4 and y 232.8 to 262.2.
            lineTo(trayRight + rimWidth, topRimY)  // 向外延伸
            lineTo(trayRight + rimWidth, trayY)   // 向上延伸
            lineTo(trayLeft - rimWidth, trayY)   // 向左延伸到左侧
            lineTo(trayLeft - rimWidth, topRimY) // 向下返回
            lineTo(trayLeft, topRimY)

            // 左侧：开口侧壁，向上到达外墙（与右侧对称）
            lineTo(trayLeft, rimBaseY)
            // Mirrors the right shoulder, with the control points reversed so the curve runs back
            // down to the outer wall.
            cubicTo(
                trayLeft - wallWidth * 0.95f, top + wallWidth * 0.2f,
                left, top + wallWidth * 0.15f,
                left, top + wallWidth * 0.9f
            )

            // 左侧直线到底部
            lineTo(left, bottom - wallWidth)

            // 左下弧
            arcTo(
                RectF(left, bottom - wallWidth * 2, left + wallWidth * 2, bottom),
                180f, -90f, false
            )

            // Closes from the end of the left arc, which lands on the starting point (left +
            // wallWidth, bottom).
            close()
        }
    }

    // 创建Box2D世界
    private fun createWorld() {
        // Bodies of an earlier world do not carry over, so callers clear balls and rebuild the
        // tray afterward. Gravity starts at (0, 15) whatever the last sensor reading was, until
        // the next sensor event.
        world = World(Vec2(0f, 15f))
        // Resting bodies may sleep, so a settled pile costs less solver time.
        world.setAllowSleep(true)  // 允许休眠
        world.setContactListener(MultiPurposeImpl(0, this))
    }

    /**
     * Every callback ignores its contact and returns Unit.
     */
    private inner class BallContactListener : org.jbox2d.callbacks.ContactListener {
        override fun beginContact(contact: org.jbox2d.dynamics.contacts.Contact?) = Unit

        override fun endContact(contact: org.jbox2d.dynamics.contacts.Contact?) = Unit
        override fun preSolve(
            contact: org.jbox2d.dynamics.contacts.Contact?,
            oldManifold: org.jbox2d.collision.Manifold?
        ) = Unit

        override fun postSolve(
            contact: org.jbox2d.dynamics.contacts.Contact?,
            impulse: org.jbox2d.callbacks.ContactImpulse?
        ) = Unit
    }

    // 生成小球 - 小球从上方边缘左右随机填充到开口下方
    private fun spawnBall() {
        // 在开口下方区域生成小球
        val spanX = right - left - 40f * 4
        // Spawn x keeps 80 px, two ball radii, from each side wall. With left 80 and right 920,
        // spanX is 680 and x falls in [160, 840). Below a 160 px width, spanX is clamped to 0 and
        // every ball starts at left + 80.
        val spawnX = left + 40f * 2 + Random.nextFloat() * (if (spanX > 0f) spanX else 0f)
        // Spawn y starts 80 px below top and reaches into the upper 30% of the height. With top
        // 420 and height 1440, that range is [500, 932).
        val spawnY = top + 40f * 2 + Random.nextFloat() * (bottom - top) * 0.3f

        val body = createBallBody(spawnX, spawnY)
        // spawnBall is called only from inside syncBallCount's lock, so this add cannot overlap
        // drawScene's iteration.
        val ball = BallData(body, ballColors[Random.nextInt(ballColors.size)])
        balls.add(ball)
    }

    // 设置小球数量
    var ballCount = 0
        set(value) {
            // Clamped to 0..50, so 80 becomes 50 and -3 becomes 0. Setting an unchanged value does
            // nothing.
            val newCount = value.coerceIn(0, 50)
            if (newCount != field) {
                field = newCount
                // Before the first surface the count is only stored; onSurfaceTextureAvailable
                // later calls syncBallCount to create the balls.
                if (::world.isInitialized) {
                    syncBallCount()
                }
            }
        }

    /**
     * Makes balls.size equal ballCount, either by spawning balls or by destroying the most
     * recently added balls and their bodies.
     */
    private fun syncBallCount() {
        synchronized(lock) {
            if (!::world.isInitialized) return
            // Example: ballCount 12 with 20 balls gives diff -8, so the last 8 entries and their
            // bodies are removed.
            val diff = ballCount - balls.size
            if (diff > 0) {
                repeat(diff) { spawnBall() }
            } else if (diff < 0) {
                repeat(-diff) {
                    balls.removeLastOrNull()?.let { ball ->
                        world.destroyBody(ball.body)
                    }
                }
            }
        }
    }

    // ---- SurfaceTextureListener ----

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Order matters: the world must exist before bodies are made, and the layout must be
        // computed before the tray edges and spawn positions are. Balls from an earlier surface
        // hold bodies of the discarded world; they go, and syncBallCount spawns them anew.
        synchronized(lock) { balls.clear() }
        createWorld()
        updateLayout()
        createTrayBody()
        syncBallCount()

        // 启动渲染线程
        running = true
        // The thread receives this view; stopSimulation interrupts and joins it.
        simThread = GameRenderThread(this).apply { start() }

        // 注册传感器
        accelerometer?.let {
            // The listener is removed again in stopSimulation.
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    /**
     * Rebuilds everything for the new size. The layout comes first, then, under lock, a fresh
     * world with new tray edges and a full new set of balls at new spawn positions. Ball positions
     * are not kept across a resize.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        updateLayout()
        synchronized(lock) {
            balls.clear()
            // Every body of the old world is destroyed, the tray included, before createWorld
            // replaces the reference.
            if (::world.isInitialized) {
                var body = world.bodyList
                while (body != null) {
                    // Read next before destroying, because destroyBody unlinks body from the world's
                    // body list.
                    val next = body.next
                    world.destroyBody(body)
                    body = next
                }
            }
            createWorld()
            createTrayBody()
            syncBallCount()
        }
    }

    /**
     * Returning true lets the framework release the SurfaceTexture. The simulation is stopped
     * first.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stopSimulation()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * This runs from both the surface-destroyed and the detach callbacks. A second call finds
     * simThread null and only repeats unregistering and clearing running.
     */
    private fun stopSimulation() {
        sensorManager?.unregisterListener(this)
        running = false
        // The interrupt wakes the thread from a sleep or wait. join waits at most 200 ms, so the
        // thread may still be finishing when this returns.
        simThread?.interrupt()
        simThread?.join(200)
        simThread = null
    }

    /**
     * Stops the thread and the sensor even if the surface-destroyed callback has not run.
     */
    override fun onDetachedFromWindow() {
        stopSimulation()
        super.onDetachedFromWindow()
    }

    // ---- SensorEventListener ----

    override fun onSensorChanged(event: SensorEvent?) {
        // Rescales accelerometer readings so that 9.8 m/s² maps to 15. Upright readings (0, 9.8,
        // z) give (0, 15), the default. values[0] = 4.9 gives gravityX -7.5, pulling toward screen
        // left.
        event?.let {
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // 重力方向由加速度传感器读数换算
                gravityX = -it.values[0] * 15f / 9.8f
                gravityY = it.values[1] * 15f / 9.8f

                // Readings that arrive before the world exists only update the fields, because
                // createWorld does not read them.
                if (::world.isInitialized) {
                    world.setGravity(Vec2(gravityX, gravityY))
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    // ---- 渲染 ----

    companion object {
        /**
         * Paints one frame in layers: background, interior fill, balls under lock, then
         * translucent overlays across the whole container that also tint the balls, and finally
         * the rim band across the neck. Every shape comes from the layout fields.
         */
        @JvmStatic
        fun drawScene(view: PhysicsBallView, canvas: Canvas) {
            canvas.drawColor(view.backgroundColor)

            // Color and shader are set explicitly so this fill does not depend on paint state left
            // by an earlier frame.
            view.interiorPaint.color = view.interiorColor
            view.interiorPaint.shader = null
            canvas.drawPath(view.wallPath, view.interiorPaint)

            // 绘制球
            synchronized(view.lock) {
                for (ball in view.balls) {
                    val pos = ball.body.position
                    // 100f is the pixels-per-meter factor and matches scale.
                    val screenX = pos.x * 100f
                    val screenY = pos.y * 100f

                    // The drop shadow is offset 4 px right and 6 px down and has the ball's 40 px
                    // radius.
                    view.shadowPaint.color = "#20000000".toColorInt()
                    canvas.drawCircle(screenX + 4f, screenY + 6f, 40f, view.shadowPaint)

                    val colorInt = ball.colorInt
                    val alpha = colorInt.alpha
                    val r = colorInt.red
                    val g = colorInt.green
                    val b = colorInt.blue
                    // The lighter stop moves each channel 60% toward 255, and the darker stop
                    // keeps 60% of it. For #FF9A3E (255, 154, 62) that gives (255, 214, 177) and
                    // (153, 92, 37).
                    val lightR = (r + (255 - r) * 0.6f).toInt().coerceIn(0, 255)
                    val lightG = (g + (255 - g) * 0.6f).toInt().coerceIn(0, 255)
                    val lightB = (b + (255 - b) * 0.6f).toInt().coerceIn(0, 255)
                    val lighterColorInt = Color.argb(alpha, lightR, lightG, lightB)
                    val darkFactor = 1 - 0.4f
                    val darkR = (r * darkFactor).toInt().coerceIn(0, 255)
                    val darkG = (g * darkFactor).toInt().coerceIn(0, 255)
                    val darkB = (b * darkFactor).toInt().coerceIn(0, 255)
                    val darkerColorInt = Color.argb(alpha, darkR, darkG, darkB)
                    // The gradient center sits 12 px up-left of the ball center, so the light side
                    // faces up-left. Radius 60 covers the 40 px ball, and the 0.4 stop puts the
                    // base color 24 px from that center.
                    val shader = RadialGradient(
                        screenX - 12f, screenY - 12f,
                        60f,
                        intArrayOf(lighterColorInt, colorInt, darkerColorInt),
                        floatArrayOf(0f, 0.4f, 1f),
                        Shader.TileMode.CLAMP
                    )
                    view.ballPaint.shader = shader
                    canvas.drawCircle(screenX, screenY, 40f, view.ballPaint)
                    // Clearing the shader keeps the shared paint from carrying this gradient into
                    // other draws.
                    view.ballPaint.shader = null

                    // Draws two highlight dots, a soft translucent one and a small white core,
                    // both offset up-left like the gradient.
                    view.highlightPaint.color = "#80FFFFFF".toColorInt()
                    canvas.drawCircle(screenX - 14f, screenY - 14f, 10f, view.highlightPaint)
                    view.highlightPaint.color = Color.WHITE
                    canvas.drawCircle(screenX - 16f, screenY - 16f, 4f, view.highlightPaint)
                }
            }

            // Here trayLeft is the container's outer left edge. trayLeft2 is the neck's left edge,
            // computed as in createTrayBody.
            val trayLeft = view.left
            val span = view.right - view.left
            val trayWidth = view.trayWidth
            val trayLeft2 = (view.left + view.right - trayWidth) / 2f

            // Horizontal gradient across the container, tinted at both sides and nearly clear in
            // the middle.
            val trayGradient = LinearGradient(
                trayLeft, view.top,
                view.right, view.top,
                intArrayOf(
                    "#30d8c2a8".toColorInt(),
                    "#12FFFFFF".toColorInt(),
                    "#30d8c2a8".toColorInt()
                ),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP
            )
            view.interiorPaint.shader = trayGradient
            canvas.drawPath(view.wallPath, view.interiorPaint)
            view.interiorPaint.shader = null

            val wallW = view.wallWidth
            // Two faint streaks run along the inner walls and fade to transparent at top and
            // bottom. The left one is twice as thick as the right, 4% versus 2% of the span.
            val leftWallPath = Path().apply {
                moveTo(trayLeft + wallW * 0.4f, view.top + wallW * 1.5f)
                quadTo(
                    trayLeft + wallW * 0.8f, (view.top + view.bottom) / 2f,
                    trayLeft + wallW * 0.5f, view.bottom - wallW * 1.5f
                )
            }
            val leftWallPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = span * 0.04f
                strokeCap = Paint.Cap.ROUND
                shader = LinearGradient(
                    trayLeft, view.top,
                    trayLeft, view.bottom,
                    intArrayOf(
                        0,
                        "#40FFFFFF".toColorInt(),
                        "#40FFFFFF".toColorInt(),
                        0
                    ),
                    floatArrayOf(0f, 0.2f, 0.8f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
            canvas.drawPath(leftWallPath, leftWallPaint)

            val trayRight = view.right
            val rightWallPath = Path().apply {
                moveTo(trayRight - wallW * 0.5f, view.top + wallW * 2.5f)
                quadTo(
                    trayRight - wallW * 0.9f, (view.top + view.bottom) / 2f,
                    trayRight - wallW * 0.6f, view.bottom - wallW * 2f
                )
            }
            val rightWallPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = span * 0.02f
                strokeCap = Paint.Cap.ROUND
                shader = LinearGradient(
                    trayRight, view.top,
                    trayRight, view.bottom,
                    intArrayOf(
                        0,
                        "#20FFFFFF".toColorInt(),
                        "#20FFFFFF".toColorInt(),
                        0
                    ),
                    floatArrayOf(0f, 0.3f, 0.7f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
            canvas.drawPath(rightWallPath, rightWallPaint)

            // A faint white glow centered on the container, with a radius of 60% of its width,
            // filled only inside wallPath.
            val centralGlowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
            }
            val centerX = (view.left + view.right) / 2f
            val centerY = (view.top + view.bottom) / 2f
            val glowRadius = span * 0.6f
            val centralGlowGradient = RadialGradient(
                centerX, centerY,
                glowRadius,
                intArrayOf(
                    "#15FFFFFF".toColorInt(),
                    0
                ),
                null,
                Shader.TileMode.CLAMP
            )
            centralGlowPaint.shader = centralGlowGradient
            canvas.drawPath(view.wallPath, centralGlowPaint)

            // Subtle seam along the container outline
            val inkSeamPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 5.2f
                color = "#33B7A28D".toColorInt()
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
            }
            // The outline gets several strokes: a faint seam, a gradient highlight, then rough
            // shadow and relief strokes offset in opposite directions.
            canvas.drawPath(view.wallPath, inkSeamPaint)

            val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 2.4f
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                shader = LinearGradient(
                    trayLeft, view.top,
                    view.right, view.top,
                    intArrayOf(
                        "#B39F8A".toColorInt(),
                        "#D9C8B7".toColorInt(),
                        "#A9937F".toColorInt()
                    ),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
            canvas.drawPath(view.wallPath, highlightPaint)

            // DiscretePathEffect cuts the path into segments about 6.6 px long and displaces each
            // by up to 2.6 px, giving a jagged line.
            val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 4.4f
                color = "#A89480".toColorInt()
                alpha = 195
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                // Rough, hand-drawn shadow stroke
                pathEffect = DiscretePathEffect(6.6f, 2.6f)
            }
            // The shadow copy is shifted 1.6 px left and 1.7 px down; save and restore keep the
            // shift out of later draws.
            canvas.save()
            canvas.translate(-1.6f, 1.7f)
            canvas.drawPath(view.wallPath, shadowPaint)
            canvas.restore()

            val reliefPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 2.6f
                color = "#E7D7C7".toColorInt()
                alpha = 205
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                // Rough relief highlight in pastel tone
                pathEffect = DiscretePathEffect(4.5f, 1.5f)
            }
            // The relief copy is shifted 1.2 px right and 1 px up, opposite the shadow.
            canvas.save()
            canvas.translate(1.2f, -1.0f)
            canvas.drawPath(view.wallPath, reliefPaint)
            canvas.restore()

            // 绘制容器边框
            val trayX = trayLeft2
            // The neck and its rim band are drawn last, so they sit over everything else.
            val trayYPos = view.trayY

            // 1. 绘制容器阴影
            val trayShadowGradient = LinearGradient(
                trayX, trayYPos,
                trayX, trayYPos + 40f,
                "#20000000".toColorInt(), Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            // A 40 px band below trayY, as wide as the neck, fading from translucent black to
            // clear.
            val trayShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                shader = trayShadowGradient
            }
            canvas.drawRect(trayX, trayYPos, trayX + trayWidth, trayYPos + 40f, trayShadowPaint)

            // 2. 绘制容器主体
            val trayWidth2 = (view.right - view.left)
            // trayWidth2 is the container span and trayWidth3 the neck width, so trayLeft5 equals
            // trayLeft2.
            val trayWidth3 = view.trayWidth
            val trayLeft5 = (view.left + view.right - trayWidth3) / 2f
            // With the example neck width of 554.4, wallThickness is about 49.9 and the corner
            // radius about 22.5.
            val wallThickness = trayWidth3 * 0.09f

            // Together these extend the band 0.055 × span past the neck on each side, the same
            // overhang as the flange in wallPath. For an 840 px span that is 46.2 px, so x runs
            // from 176.6 to 823.4.
            val underlifting = trayWidth2 * 0.04f
            val externalOffset = trayWidth2 * 0.015f

            val leftX = trayLeft5 - underlifting - externalOffset
            val rightX = trayLeft5 + trayWidth3 + underlifting + externalOffset
            // The band runs from wallThickness above trayY to 0.15 × wallThickness above it, about
            // 183 to 225 px with the example numbers.
            val topY = view.trayY - wallThickness

            val trayGradient2 = LinearGradient(
                leftX, topY,
                rightX, topY,
                intArrayOf("#d8c2a8".toColorInt(), "#f2e3d5".toColorInt(), "#d8c2a8".toColorInt()),
                null, Shader.TileMode.CLAMP
            ).also {
                view.trayPaint.shader = it
            }
            // The fill uses the shared trayPaint with the gradient attached, and the shader is
            // cleared again right after.
            canvas.drawRoundRect(RectF(leftX, view.trayY - wallThickness, rightX, view.trayY - 0.15f * wallThickness), 0.45f * wallThickness, 0.45f * wallThickness, view.trayPaint)
            view.trayPaint.shader = null

            // 3. 绘制容器边框
            val inkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 3f
                color = "#28B7A28D".toColorInt()
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
            }
            // The same rounded rectangle is then stroked three times: a faint ink outline, a
            // gradient relief line, and a rough offset shadow.
            canvas.drawRoundRect(
                RectF(leftX, view.trayY - wallThickness, rightX, view.trayY - 0.15f * wallThickness),
                0.45f * wallThickness, 0.45f * wallThickness,
                inkPaint
            )

            val trayReliefPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 1.6f
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                shader = LinearGradient(
                    leftX, view.trayY - wallThickness,
                    rightX, view.trayY - wallThickness,
                    intArrayOf("#B8A28D".toColorInt(), "#E8D8C8".toColorInt(), "#AE9985".toColorInt()),
                    floatArrayOf(0f, 0.5f, 1f),
                    Shader.TileMode.CLAMP
                )
            }
            canvas.drawRoundRect(
                RectF(leftX, view.trayY - wallThickness, rightX, view.trayY - 0.15f * wallThickness),
                0.45f * wallThickness, 0.45f * wallThickness, trayReliefPaint
            )

            val trayShadowPaint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = 2.9f
                color = "#AB957F".toColorInt()
                alpha = 192
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                // Rough shadow stroke
                pathEffect = DiscretePathEffect(4.2f, 1.4f)
            }
            // The shadow stroke is offset 1.1 px left and 0.8 px down, and restore undoes the
            // shift.
            canvas.save()
            canvas.translate(-1.1f, 0.8f)
            canvas.drawRoundRect(
                RectF(leftX, view.trayY - wallThickness, rightX, view.trayY - 0.15f * wallThickness),
                0.45f * wallThickness, 0.45f * wallThickness, trayShadowPaint2
            )
            canvas.restore()

            // A 4 px translucent white strip along the band's top edge serves as a highlight.
            // rimPaint's color is set here on every frame.
            view.rimPaint.color = "#66FFFFFF".toColorInt()
            canvas.drawRoundRect(
                RectF(
                    leftX,
                    view.trayY - wallThickness,
                    rightX,
                    view.trayY - wallThickness + 4f
                ),
                6f, 6f, view.rimPaint
            )
        }
    }
}
