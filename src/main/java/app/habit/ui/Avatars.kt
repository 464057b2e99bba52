package app.habit.ui

/**
 * The avatars a child profile can pick. A profile stores the id ("avatar_1" ...), the screens show
 * the emoji.
 */
object Avatars {
    val emojis = listOf("🐱", "🐶", "🐰", "🐼", "🦊", "🐻", "🐯", "🐸")

    /** Ids in picker order: avatar_1 to avatar_8. */
    val ids = emojis.indices.map { "avatar_${it + 1}" }

    /** An unknown or missing id shows the first avatar. */
    fun emojiFor(avatar: String?): String = emojis.getOrElse(ids.indexOf(avatar)) { emojis[0] }
}

fun avatarEmoji(avatar: String?): String = Avatars.emojiFor(avatar)
