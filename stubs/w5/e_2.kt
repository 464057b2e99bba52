// Binds the decompiled name w5.e_2 (kind 14) to emoji2's DefaultEmojiCompatConfigHelper; p is getSigningSignatures.
package w5

import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.emoji2.text.DefaultEmojiCompatConfig

typealias e_2 = DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper

/** Kind 14, the API 19 helper (the only kind Kotlin callers build as a helper). */
fun e_2(kind: Int): DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper =
    DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19()

fun DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper.p(packageManager: PackageManager, packageName: String): Array<Signature> =
    getSigningSignatures(packageManager, packageName)
