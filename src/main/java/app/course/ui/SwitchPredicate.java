/*
 * A Predicate whose test depends on kind: with kind 0 it checks string equality with target, and
 * with any other kind it calls target as a Kotlin Function1 and unboxes the result; and, negate
 * and or use the interface defaults for every kind.
 */
package app.course.ui;

import java.util.function.Predicate;

// kind 0 compares against the target string, otherwise the target function decides
public final class SwitchPredicate implements Predicate {
    public final int kind;
    public final Object target;

    /**
     * target must be a String for kind 0, or otherwise a Function1 that returns Boolean; a
     * mismatch shows only later, as a ClassCastException in test.
     */
    public SwitchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // A null obj gives false, while a null target throws.
                return ((String) this.target).equals((String) obj);
            default: {
                kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.target;
                // A null result from the function throws when it is unboxed.
                return (Boolean) function.invoke(obj);
            }
        }
    }
}
