// Stand-in for DivKit's Disposable (short name tc): a subscription that can be closed.
package tc

import java.io.Closeable

interface d_2 : Closeable
