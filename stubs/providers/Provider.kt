// Binds the invented providers.Provider to a Function0 (invoke()).
package providers

typealias Provider = () -> Any?
