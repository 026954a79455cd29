package reflection

import resolve.Components

/**
 * Keeps the resolver components paired with the reflection context.
 */
class ResolvedPair(val resolver: Components, val context: ReflectContext)
