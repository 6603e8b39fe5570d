package app.typeid;

public abstract class TypeDeserializerBase extends o1.f_2 {
  public final o1.d_2 idResolver;

  public final f1.d_2 property;

  @Override
  public String b() {
    return null;
  }

  public TypeDeserializerBase(o1.d_2 idResolver, f1.d_2 property) {
    this.idResolver = idResolver;
    this.property = property;
  }

  /**
   * Resolves from the value's runtime class, not from the declared property type.
   */
  public final String idOf(Object pojo) {
    return idResolver.a(pojo);
  }
}
