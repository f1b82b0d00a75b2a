/*
 * Loads a GlideModule by class name through reflection and turns each failure into an unchecked
 * exception. A missing class becomes IllegalArgumentException. Any reflective construction failure
 * becomes RuntimeException through failInstantiation, and so does a loaded object that is not a
 * GlideModule.
 */
package app.glide;

import app.binding.ResourceStringFormatter;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {
    public static GlideModule instantiateModule(String className) {
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module;
        // failInstantiation always throws, so the "throw null" lines are never reached
        try {
            // Needs a no-argument constructor: its absence lands in the NoSuchMethodException
            // branch, and an exception thrown by the constructor arrives wrapped in
            // InvocationTargetException.
            module = cls.getDeclaredConstructor().newInstance();
        } catch (IllegalAccessException e) {
            failInstantiation(cls, e);
            throw null;
        } catch (InstantiationException e) {
            failInstantiation(cls, e);
            throw null;
        } catch (NoSuchMethodException e) {
            failInstantiation(cls, e);
            throw null;
        } catch (InvocationTargetException e) {
            failInstantiation(cls, e);
            throw null;
        }
        // The type check runs after construction, so a class that is not a GlideModule is still
        // instantiated before this exception is raised.
        if (module instanceof GlideModule) {
            return (GlideModule) module;
        }
        throw new RuntimeException(ResourceStringFormatter.format("Expected instanceof GlideModule, but found: ", module));
    }

    /**
     * Never returns normally; the message names the class and the reflective exception is kept as
     * the cause.
     */
    public static void failInstantiation(Class<?> cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }
}
