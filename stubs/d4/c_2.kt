// Binds the decompiled name d4.c_2 (kind 14) to emoji2's DefaultEmojiCompatConfigHelper_API28.
package d4

import androidx.emoji2.text.DefaultEmojiCompatConfig

typealias c_2 = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28

fun c_2(kind: Int): DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 =
    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
