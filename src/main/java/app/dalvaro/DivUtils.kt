/*
 * Helpers over af types: a recursive check for pending work in a node tree, a mapping from p_2
 * curves to Android interpolators, and case selection for l5_2.
 */
package app.dalvaro

import af.b0_2
import af.d2_2
import af.l5_2
import af.n2_2
import af.p0_2
import af.p5_2
import af.p_2
import af.q3_2
import af.s5_2
import af.u1_2
import af.u4_2
import af.v0_2
import af.w1_2
import af.z1_2

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

internal fun b0_2.hasPendingChildren(): Boolean {
    return when {
        // A non-null q, t or s on this node answers true before the node's type is checked.
        q() != null ||
                t() != null ||
                s() != null -> true
        else -> when (this) {
            is s5_2,
            is d2_2,
            is w1_2,
            is u4_2,
            is n2_2 -> false
            is p0_2 -> {
                // map runs the check on every child before contains looks at the results, so there
                // is no early exit.
                r.map { reference -> reference.a().hasPendingChildren() }.contains(true)
            }
            is z1_2 -> {
                s.map { reference -> reference.a().hasPendingChildren() }.contains(true)
            }
            is l5_2,
            is u1_2,
            is q3_2,
            is p5_2,
            is v0_2 -> false
            else -> false
        }
    }
}

/**
 * Builds a new interpolator on each call, and the when covers every p_2 entry.
 */
internal fun p_2.toInterpolator(): Interpolator {
    return when (this) {
        p_2.LINEAR -> LinearInterpolator()
        p_2.EASE -> uc.c_2()
        p_2.EASE_IN -> uc.a_2()
        p_2.EASE_OUT -> uc.d_2()
        p_2.EASE_IN_OUT -> uc.b_2()
        p_2.SPRING -> uc.g_2()
    }
}

/**
 * r must not be empty, because the first case is returned when there is no selector or no d
 * matches. For example, if the selector gives "b" and the cases hold "a" and "b", the second case
 * is returned; "z" returns the first.
 */
internal fun l5_2.selectCase(resolver: qe.c_2): l5_2.f {
    val selector = h
    return selector?.let { expression ->
        r.firstOrNull { case ->
            case.d == expression.a(resolver)
        }
    } ?: r[0]
}
