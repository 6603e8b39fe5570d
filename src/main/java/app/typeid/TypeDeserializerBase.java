/*
 * Base for Jackson type serializers that keeps an id resolver and a property; idOf hands the value
 * to the resolver's idFromValue, and getPropertyName returns null unless a subclass overrides it.
 */
package app.typeid;

public abstract class TypeDeserializerBase extends com.fasterxml.jackson.databind.jsontype.TypeSerializer {
  public final com.fasterxml.jackson.databind.jsontype.TypeIdResolver idResolver;

  public final com.fasterxml.jackson.databind.BeanProperty property;

  @Override
  public String getPropertyName() {
    return null;
  }

  public TypeDeserializerBase(com.fasterxml.jackson.databind.jsontype.TypeIdResolver idResolver, com.fasterxml.jackson.databind.BeanProperty property) {
    this.idResolver = idResolver;
    this.property = property;
  }

  public final String idOf(Object pojo) {
    return idResolver.idFromValue(pojo);
  }
}
