/*
 * Thin reflection helpers: each call looks up a field or method declared directly on owner, opens
 * it with setAccessible, and reads, writes or invokes it on target. Lookup failures become
 * IllegalStateException, so callers see one unchecked type for a missing or renamed member. call
 * lets exceptions thrown by the invoked method through unwrapped, and run narrows that to
 * unchecked exceptions for no-argument methods.
 */
package app.listeners4;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches the picture library's own non-public members (fields and methods of its preview and
 * selector screens) by their names in the served library, for the handlers that do the work of
 * those screens' click lambdas.
 */
public final class PreviewMembers {

    private PreviewMembers() {
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        // getDeclaredField sees only fields declared on owner itself, not inherited ones, so owner
        // must be the exact declaring class.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static Object get(Object target, Class<?> owner, String name) {
        try {
            return field(owner, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object target, Class<?> owner, String name, Object value) {
        try {
            field(owner, name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method; an exception the method throws reaches the caller as it is. */
    public static Object call(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) throws Exception {
        Method method;
        try {
            // Parameter types must match the declaration exactly for the lookup to succeed.
            method = owner.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
        method.setAccessible(true);
        try {
            // An IllegalAccessException from invoke is not caught and reaches the caller as a
            // checked exception.
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            // An Error thrown by the method is wrapped rather than rethrown.
            throw new IllegalStateException(cause);
        }
    }

    /** The same call for methods that throw nothing checked. */
    public static Object run(Object target, Class<?> owner, String name) {
        try {
            // Only no-argument methods; checked exceptions come back wrapped in
            // IllegalStateException, unchecked ones unchanged.
            return call(target, owner, name, new Class<?>[0]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
