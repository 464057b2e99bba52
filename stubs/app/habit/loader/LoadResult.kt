// Binds the invented name app.habit.loader.LoadResult to emoji2's MetadataRepo (what EmojiCompat.MetadataRepoLoaderCallback.onLoaded receives).
package app.habit.loader

typealias LoadResult = androidx.emoji2.text.MetadataRepo
