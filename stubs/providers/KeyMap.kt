// Binds the generated-code name providers.KeyMap to dagger.internal.LazyClassKeyMap (a map keyed by class names, read by class).
package providers

import dagger.internal.LazyClassKeyMap

class KeyMap(map: Map<String, Any?>) : Map<Class<*>, Any?> by LazyClassKeyMap.of(map)
