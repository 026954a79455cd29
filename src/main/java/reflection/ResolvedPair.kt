package reflection

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents as Components
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeModuleData as ReflectContext

/**
 * Pairs deserialization components with runtime module data as two read-only properties, with no
 * behaviour of its own.
 */
class ResolvedPair(val resolver: Components, val context: ReflectContext)
