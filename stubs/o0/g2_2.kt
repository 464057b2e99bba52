// Stand-in: Compose runtime's SkippableUpdater (a = its composer) as ComposableLambda's fallback branch (reached by no job) reads it.
package o0

import androidx.compose.runtime.Composer

class g2_2(@JvmField val a: Composer)
