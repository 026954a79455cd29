/*
 * Walks a tree of af.f nodes depth first and yields each node before its children. TreeIterator
 * keeps a stack with one step for each open node. A ChildrenStep yields its own node, then its
 * children, then calls onExit. advance pushes a step for a child only when ab.f.d accepts it and
 * the stack is below maxDepth. When enterFilter rejects a node, the node and its whole subtree are
 * dropped.
 */
package app.dalvaro

internal class DalvaRoSequence(
    val root: af.f,
    val enterFilter: ((af.f) -> Boolean)? = null,
    val onExit: ((af.f) -> Unit)? = null,
    val maxDepth: Int
) : Sequence<af.f> {
    override fun iterator(): Iterator<af.f> = TreeIterator(root)

    inner class TreeIterator(root: af.f) : AbstractIterator<af.f>() {
        private val stack = ArrayDeque<Step>()

        init {
            stack.addLast(
                when {
                    // The root gets a ChildrenStep only when ab.f.d accepts it; otherwise it is
                    // yielded alone.
                    ab.f.d(root) -> ChildrenStep(root, enterFilter, onExit)
                    else -> LeafStep(root)
                }
            )
        }

        override fun computeNext() {
            advance()?.let { result ->
                setNext(result)
            } ?: done()
        }

        private fun advance(): af.f? {
            // An empty stack ends the walk, and computeNext then calls done.
            val step = stack.lastOrNull() ?: return null

            val div = step.nextChild()
            return when {
                // The top step is exhausted or its node was rejected, so pop it and resume its
                // parent.
                div == null -> {
                    stack.removeLast()
                    advance()
                }
                // A ChildrenStep first yields its own node, and the check against step.div stops
                // that node from being pushed again forever. For example, with maxDepth 1 only the
                // root's step fits, so the root's children are yielded but not descended into.
                div != step.div && ab.f.d(div) && stack.size < maxDepth -> {
                    stack.addLast(
                        when {
                            ab.f.d(div) -> ChildrenStep(div, enterFilter, onExit)
                            else -> LeafStep(div)
                        }
                    )
                    // The new step's first call yields the child itself once enterFilter accepts
                    // it.
                    advance()
                }
                else -> div
            }
        }
    }

    interface Step {

        val div: af.f

        fun nextChild(): af.f?
    }

    class LeafStep(override val div: af.f) : Step {

        private var consumed: Boolean = false

        override fun nextChild(): af.f? {
            return when {
                // Yields its node exactly once, then reports that it is exhausted.
                consumed -> null
                else -> {
                    consumed = true
                    div
                }
            }
        }
    }

    class ChildrenStep(
        override val div: af.f,
        val enterFilter: ((af.f) -> Boolean)? = null,
        val onExit: ((af.f) -> Unit)? = null
    ) : Step {

        private var consumed: Boolean = false

        private var children: List<af.f>? = null

        private var index = 0

        override fun nextChild(): af.f? {
            // On a rejected node the step returns null without being marked, so advance pops it.
            // Neither the node, its children nor onExit are then seen.
            if (!consumed) {
                enterFilter?.let { filter ->
                    if (!filter.invoke(div)) {
                        return null
                    }
                }

                consumed = true
                return div
            }

            // Children are fetched once and cached, and index then walks them in list order.
            val references = children ?: childrenOf(div).also { children = it }
            return when {
                index < references.size -> references[index++]
                else -> {
                    // onExit runs after every descendant, because deeper steps are popped before
                    // control returns to this step.
                    onExit?.invoke(div)
                    null
                }
            }
        }

        /**
         * Node kinds listed with no children yield none. n_2 unwraps each item's a_5, and m_2
         * skips states whose c is null.
         */
        private fun childrenOf(div: af.f): List<af.f> {
            return when (div) {
                is af.f.b_2 -> div.b.r
                is af.f.f_2 -> div.b.s
                is af.f.d_2 -> div.b.q
                is af.f.j_2 -> div.b.n
                is af.f.n_2 -> div.b.n.map { item -> item.a_5 }
                is af.f.m_2 -> div.b.r.mapNotNull { state -> state.c }
                is af.f.o,
                is af.f.g_2,
                is af.f.e_2,
                is af.f.k_2,
                is af.f.h_2,
                is af.f.l_2,
                is af.f.i_2,
                is af.f.c_2 -> emptyList()
            }
        }
    }
}
