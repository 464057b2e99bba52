package app.habit.ui

/**
 * A held ComposableLambda (the ComposableLambdaImpl singletons of the *Styles holders) as the composable content
 * type a slot takes. The cast is erased: Kotlin's checked cast to a function type takes the first FunctionN the
 * object implements (Function2 for a ComposableLambdaImpl) and throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableContent(lambda: Any): T = lambda as T
