/*
 * Implements the hooks with java.beans annotations and a Path serializer pair; each method returns
 * null when it has no answer, which callers can tell apart from FALSE.
 */
package app.serialization.jdk;

import f1.k_2;
import f1.o_2;
import f1.w_2;

import java.beans.ConstructorProperties;
import java.beans.Transient;
import java.nio.file.Path;

import n1.g_2;

import w8.y_2;

public class JdkAnnotationSupport extends AnnotationSupport
{
    @Override
    public final w_2 findImplicitPropertyName(g_2 member) {
        n1.d_2 ctor = member._owner;
        if (ctor != null) {
            ConstructorProperties props = ctor.u0(ConstructorProperties.class);
            if (props != null) {
                final String[] properties = props.value();
                final int ix = member._index;
                // Names come from the owner's ConstructorProperties by position: with {"x", "y"},
                // index 1 gives "y" and index 2 gives null.
                if (ix < properties.length) {
                    return w_2.a(properties[ix]);
                }
            }
        }
        return null;
    }

    @Override
    public final Boolean findTransient(y_2 annotated) {
        Transient t = (Transient) annotated.u0(Transient.class);
        if (t != null) {
            // The annotation's own value is returned, so @Transient(false) yields FALSE while an
            // absent annotation yields null.
            return t.value();
        }
        return null;
    }

    @Override
    public final k_2<?> findDeserializer(Class<?> rawType) {
        // Exact match: only a declared type of Path gets the deserializer.
        if (rawType == Path.class) {
            return new PathDeserializer();
        }
        return null;
    }

    @Override
    public final o_2<?> findSerializer(Class<?> rawType) {
        // Assignable match, so the concrete implementation classes of runtime Path values also get
        // the serializer.
        if (Path.class.isAssignableFrom(rawType)) {
            return new PathSerializer();
        }
        return null;
    }

    @Override
    public final Boolean hasCreatorAnnotation(y_2 annotated) {
        ConstructorProperties props = (ConstructorProperties) annotated.u0(ConstructorProperties.class);
        if (props != null) {
            return Boolean.TRUE;
        }
        return null;
    }
}
