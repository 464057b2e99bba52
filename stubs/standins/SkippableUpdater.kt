// Stand-in: Compose runtime's SkippableUpdater (its composer) as ComposableLambda's fallback branch (reached by no job) reads it.
package standins

import androidx.compose.runtime.Composer

class SkippableUpdater(@JvmField val composer: Composer)
