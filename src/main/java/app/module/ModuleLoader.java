/*
 * Loads a GlideModule by class name through reflection: the class is looked up, built with its
 * no-argument constructor and checked to be a GlideModule. Every failure is rethrown unchecked
 * with its cause attached, so callers get either a module or a runtime exception, never null.
 */
package app.module;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {

    public static GlideModule loadModule(String className) {
        Class<?> cls;
        Object module;
        try {
            Class<?> found = Class.forName(className);
            cls = found;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(
                "Unable to find GlideModule implementation", e);
        }
        try {
            // A null argument array calls the constructor with no arguments; a class without such
            // a constructor, or with one that cannot be accessed, ends in failInstantiation.
            module = cls.getDeclaredConstructor(
                new Class[0]).newInstance((Object[]) null);
        } catch (InstantiationException e) {
            failInstantiation(cls, e);
            // Never reached, because failInstantiation always throws. It lets the compiler see
            // that module is assigned.
            throw null;
        } catch (IllegalAccessException e) {
            failInstantiation(cls, e);
            throw null;
        } catch (NoSuchMethodException e) {
            failInstantiation(cls, e);
            throw null;
        } catch (InvocationTargetException e) {
            failInstantiation(cls, e);
            throw null;
        }
        // A class that loads and constructs but does not implement GlideModule is rejected here,
        // with the built object shown in the message.
        if (module instanceof GlideModule) { 
            return (GlideModule) module;
        } else {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
    }

    // Always throws; callers follow it with "throw null" to satisfy the compiler.
    public static void failInstantiation(Class<?> cls, Exception exc) {
        throw new RuntimeException(
            "Unable to instantiate GlideModule implementation for " + cls, exc);
    }
}
