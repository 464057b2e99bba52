// Smallest stand-in for Compose's getLineForOffset(layout, offset, upstream) (internal), used only by the merged text-layout copy in HabitDaoImpl.
package app.data.query

import android.text.Layout

object LineLookup {
    fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
