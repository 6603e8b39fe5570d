/*
 * Declares a runtime-visible annotation, placeable on types and on other annotations, that carries
 * two strings: the name of a build method and a prefix for setter-style methods. BuilderSpec turns
 * one annotation instance into plain final fields.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface BuilderConfig {

    String buildMethodName() default "build";

    String withPrefix() default "with";

    /**
     * Holds the values read from a {@link BuilderConfig}.
     */
    final class BuilderSpec {
        public final String buildMethodName;
        public final String withPrefix;

        /**
         * Reads both attributes once and stores them. An attribute left unset yields its declared
         * default, "build" or "with".
         */
        public BuilderSpec(BuilderConfig config) {
            buildMethodName = config.buildMethodName();
            withPrefix = config.withPrefix();
        }
    }
}
