/*
 * Keeps the base type and type factory for subclasses; d() returns c's id for the base type's
 * class, passing no value.
 */
package app.typeid;

public abstract class TypeIdResolverBase implements o1.d_2 {
  public final f1.j_2 _baseType;

  public final v1.n_2 _typeFactory;

  public TypeIdResolverBase(f1.j_2 baseType, v1.n_2 typeFactory) {
    _baseType = baseType;
    _typeFactory = typeFactory;
  }

  @Override
  public final void e() { }

  @Override
  public final String d() {
    return c(null, _baseType._class);
  }
}
