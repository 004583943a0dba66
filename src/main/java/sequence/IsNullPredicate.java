/*
 * One-argument function that returns true exactly when its argument is null; INSTANCE is a shared
 * reusable copy.
 */
package sequence;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class IsNullPredicate extends Lambda implements Function1 {
    public static final IsNullPredicate INSTANCE = new IsNullPredicate();

    public IsNullPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object value)
    {
        return value == null;
    }
}
