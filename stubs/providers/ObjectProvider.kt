// Binds the generated-code name providers.ObjectProvider to javax.inject.Provider (a Dagger provider of one object).
package providers

interface ObjectProvider : javax.inject.Provider<Any>
