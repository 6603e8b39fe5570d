/*
 * Maps classes to type-id strings and ids back to types. Class ids are computed once per class
 * name and stored in the shared idCache under a lock, while id-to-type lookups read the idToType
 * map given at construction, which this class only reads.
 */
package app.typeid;

import java.util.Map;
import java.util.TreeSet;

public final class TypeNameIdResolver extends TypeIdResolverBase {
  public final h1.h_2<?> config;

  public final Map<String, String> idCache;

  public final Map<String, f1.j_2> idToType;

  public TypeNameIdResolver(h1.h_2<?> config, f1.j_2 baseType,
                            Map<String, String> idCache, Map<String, f1.j_2> idToType) {
    super(baseType, config._base._typeFactory);
    this.config = config;
    this.idCache = idCache;
    this.idToType = idToType;
  }

  @Override
  public final String a(Object value) {
    return idFromClass(value.getClass());
  }

  @Override
  public final String c(Object value, Class<?> clazz) {
    // A value's runtime class wins over clazz, which is used only when value is null.
    if (value == null) {
      return idFromClass(clazz);
    }
    return idFromClass(value.getClass());
  }

  public final String idFromClass(Class<?> clazz) {
    if (clazz == null) {
      return null;
    }
    clazz = _typeFactory.j(clazz)._class;
    String name = clazz.getName();
    // Locking on idCache makes the check, compute and put one step when the cache is shared
    // between threads.
    synchronized (idCache) {
      String id = idCache.get(name);
      if (id == null) {
        final f1.c_2 beanDescRef;
        if (config.l()) {
          beanDescRef = config.k(clazz);
          id = config.f().Y(((n1.j_2) beanDescRef)
              .e);
        }
        // The fallback keeps the part after the last dot: a.b.Foo gives Foo, and a nested
        // a.b.Outer$Inner gives Outer$Inner.
        if (id == null) {
          // fall back to the simple class name
          String basename = clazz.getName();
          int ix = basename.lastIndexOf('.');
          if (ix >= 0) {
            basename = basename.substring(ix + 1);
          }
          id = basename;
        }
        idCache.put(name, id);
      }
      return id;
    }
  }

  @Override
  public final f1.j_2 f(f1.e_2 context, String id) {
    // An unknown id gives null.
    return idToType.get(id);
  }

  @Override
  public final String b() {
    // A sorted copy is printed, so the known ids come out in a stable order such as [Cat, Dog].
    return new TreeSet<>(idToType.keySet()).toString();
  }

  @Override
  public final String toString() {
    return String.format("[%s; id-to-type=%s]",
        TypeNameIdResolver.class.getName(), idToType);
  }
}
