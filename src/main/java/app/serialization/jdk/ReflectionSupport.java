/*
 * Exposes optional platform classes and reflection helpers as static state computed once at class
 * load: DOM class references, the shared AnnotationSupport and a singleton offering XML-type
 * detection and by-name instantiation.
 */
package app.serialization.jdk;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class ReflectionSupport implements Serializable
{
    private static final long serialVersionUID = 1L;
    public static final Class<?> NODE_CLASS;
    public static final Class<?> DOCUMENT_CLASS;
    static {
        Class<?> nodeC = null;
        Class<?> docC = null;
        try {
            nodeC = Node.class;
            docC = Document.class;
        } catch (Exception e) {
            Logger.getLogger(ReflectionSupport.class.getName())
                    .log(Level.INFO, "Could not load DOM `Node` and/or `Document` classes: no DOM support");
        }
        NODE_CLASS = nodeC;
        DOCUMENT_CLASS = docC;
    }

    /**
     * Null when AnnotationSupport has no implementation or its initialization threw.
     */
    public static final AnnotationSupport ANNOTATION_SUPPORT;
    static {
        AnnotationSupport asupport = null;
        try {
            asupport = AnnotationSupport.INSTANCE;
        } catch (Throwable t) {
        }
        ANNOTATION_SUPPORT = asupport;
    }

    public static final ReflectionSupport INSTANCE = new ReflectionSupport();

    /**
     * Checks superclasses only, starting above type itself and ignoring interfaces: a class with a
     * javax.xml ancestor returns true, while an interface or a direct Object subclass returns
     * false.
     */
    public final boolean isXmlSubclass(Class<?> type) {
        do {
            type = type.getSuperclass();
            if (type == null) {
                return false;
            }
            if (type == Object.class) {
                return false;
            }
        } while (!type.getName().startsWith("javax.xml."));
        return true;
    }

    /**
     * Needs an accessible no-argument constructor; a missing class, a failing constructor or a
     * linkage error all give null.
     */
    public final Object newInstanceByName(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (LinkageError | Exception e) {
        }
        return null;
    }
}
