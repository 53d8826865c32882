/*
 * Finds a binding class through reflection on generic superclass declarations and calls its static
 * inflate method. This lets a base screen create the binding that its subclass names without being
 * given the class.
 */
package com.telnono.arch.jetpack.help;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the ViewBinding named as a type argument of an object's generic superclasses.
 */
public final class ViewBindingHelp {

    private ViewBindingHelp() {
    }

    /**
     * Walks obj's superclass chain from its own class upwards, takes the first type argument that
     * is a ViewBinding class and calls its static inflate(LayoutInflater, ViewGroup, boolean).
     *
     * @throws IllegalStateException when no superclass names a ViewBinding class
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object obj, LayoutInflater inflater,
                                                                ViewGroup container, boolean attachToParent) {
        Class<?> cls = obj.getClass();
        while (cls != null) {
            // getGenericSuperclass keeps the type arguments as written in the extends clause: for
            // class Home extends Base<HomeBinding>, the first pass already finds HomeBinding.
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) superType).getActualTypeArguments()) {
                    // Type variables and parameterized arguments are not Class instances and are
                    // passed over.
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            Method inflate = ((Class<?>) arg).getMethod("inflate",
                                    LayoutInflater.class, ViewGroup.class, boolean.class);
                            return (VB) inflate.invoke(null, inflater, container, attachToParent);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflection wrapper, so the exception thrown inside
                            // inflate itself becomes the cause.
                            throw new RuntimeException(e.getCause());
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
            // The superclass of Object is null, which ends the loop.
            cls = cls.getSuperclass();
        }
        throw new IllegalStateException("No ViewBinding type argument in the superclasses of " + obj.getClass().getName());
    }
}
