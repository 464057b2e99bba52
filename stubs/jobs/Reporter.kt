// Binds the invented jobs.Reporter to kotlinx.coroutines.DisposableHandle (dispose()).
package jobs

typealias Reporter = kotlinx.coroutines.DisposableHandle
