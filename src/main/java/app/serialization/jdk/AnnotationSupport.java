/*
 * Holds one process-wide implementation of annotation and java.nio.file.Path hooks, chosen once
 * when the class loads.
 */
package app.serialization.jdk;

import f1.k_2;
import f1.o_2;
import f1.w_2;

import java.util.logging.Logger;

import n1.g_2;

import w8.y_2;

public abstract class AnnotationSupport
{
    public static final AnnotationSupport INSTANCE;
    static {
        AnnotationSupport impl;
        // Any Throwable during creation, including linkage errors, is logged and leaves INSTANCE
        // null, so callers must check it before use.
        try {
            impl = JdkAnnotationSupport.class.newInstance();
        } catch (Throwable t) {
            Logger.getLogger(AnnotationSupport.class.getName())
                    .warning("Unable to load JDK7 types (annotations, java.nio.file.Path): no Java7 support added");
            impl = null;
        }
        INSTANCE = impl;
    }

    public abstract Boolean hasCreatorAnnotation(y_2 annotated);

    public abstract Boolean findTransient(y_2 annotated);

    public abstract k_2<?> findDeserializer(Class<?> rawType);

    public abstract o_2<?> findSerializer(Class<?> rawType);

    public abstract w_2 findImplicitPropertyName(g_2 member);
}
