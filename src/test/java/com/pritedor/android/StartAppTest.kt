/*
 * Launches MainActivity under Robolectric with native graphics, so views really draw. The test
 * waits for the screen to settle, then prints every text and editable text in the unmerged
 * semantics tree. It draws the window's decor view into a bitmap and saves it as
 * target/screen.png. Nothing is asserted, so the test fails only if launching, walking or writing
 * the file throws.
 */
package com.pritedor.android

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import app.habit.repository.AppSettings
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: MainActivity launched under Robolectric; prints each text on the screen and writes target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class StartAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Before
    fun acceptAgreement() = AppSettings.acceptPolicy()

    @Test
    fun start() {
        rule.waitForIdle()
        // The unmerged tree keeps texts that merging would fold into a parent node, so every text
        // is reached.
        val root = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()
        // Walks depth-first, printing a node's own texts before those of its children.
        fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
            // Text holds a list, because one node can carry several strings.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { println(it.text) }
            node.children.forEach { walk(it) }
        }
        walk(root)
        val view = rule.activity.window.decorView
        // The decor view's size in pixels. At 400x800dp and xhdpi (2x), that is 800x1600.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        // The path is relative to the test's working directory, and the folder is created if it is
        // missing.
        File("target").mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect. use closes the stream after
        // writing.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
