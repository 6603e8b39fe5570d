/*
 * Declares a runtime-visible annotation for types and other annotations whose single value names a
 * Jackson PropertyNamingStrategy class.
 */
package app.annotation;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface DefaultImpl {

    // Left unset, value() returns the base PropertyNamingStrategy.class itself rather than a
    // subclass.
    Class<? extends PropertyNamingStrategy> value() default PropertyNamingStrategy.class;
}
