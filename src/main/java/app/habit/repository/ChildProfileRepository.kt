package app.habit.repository

import app.habit.domain.ChildRepository
import com.pritedor.android.data.dao.ChildProfileDao

/**
 * Adds no members of its own beyond holding dao.
 */
class ChildProfileRepository(
    val dao: ChildProfileDao,
) : ChildRepository
