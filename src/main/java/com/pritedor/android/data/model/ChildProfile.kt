package com.pritedor.android.data.model

import java.time.Instant

/**
 * ChildProfile - Household entity
 *
 * Represents a child in the household. Each child has their own:
 * - Nickname (display name)
 * - Avatar (predefined options stored as string identifiers)
 * - Energy Balance (accumulated points from completing habits)
 */
data class ChildProfile(
    val id: Long = 0,

    /**
     * Child's display name
     */
    val nickname: String,

    /**
     * Avatar selection - predefined options stored as string identifiers
     * (e.g., "avatar_1", "avatar_2").
     */
    val avatar: String? = "avatar_1",

    /**
     * Child's current energy balance - total energy accumulated from completed habits
     */
    val energyBalance: Int = 0,

    /**
     * Timestamp when profile was created
     */
    val createdAt: Instant? = null,

    /**
     * Timestamp when profile was last updated
     */
    val updatedAt: Instant? = null
)
