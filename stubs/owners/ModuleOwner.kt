// Stand-in for kotlin-reflect's package owner (short name owners), in the form that app.scope's lookup check reads: a container it flushes.
package owners

import java.io.Flushable

interface ModuleOwner {
    val container: Flushable
}
