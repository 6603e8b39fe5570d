/*
 * Builds hash keys from either a Jackson JavaType or a raw Class plus a typed flag. Equality
 * requires the same flag, then compares raw classes by identity or JavaTypes with equals. The hash
 * is fixed at construction.
 */
package app.typekey;

/**
 * Helper class to use as unique key, built either from a raw class or from a type,
 * together with a "typed" flag.
 */
public final class TypeKey
{
    public int hash;

    public Class<?> rawClass;
    public com.fasterxml.jackson.databind.JavaType valueType;

    public boolean typed = false;

    public TypeKey(com.fasterxml.jackson.databind.JavaType k) {
        valueType = k;
        rawClass = null;
        typed = false;
        // Hash comes from the type's own hash minus one; equal JavaTypes give equal hashes, as
        // equals needs.
        hash = k.hashCode() - 1;
    }

    public TypeKey(Class<?> raw, boolean typed) {
        rawClass = raw;
        valueType = null;
        this.typed = typed;
        int h = raw.getName().hashCode();
        // Typed keys add one to the class-name hash, so typed and untyped keys for the same class
        // hash differently.
        if (typed) { ++h; }
        hash = h;
    }

    public TypeKey() { }

    @Override
    public final boolean equals(Object o)
    {
        if (o == null) return false;
        if (o == this) return true;
        // Exact class check: subclasses of TypeKey never compare equal.
        if (o.getClass() != TypeKey.class) return false;
        TypeKey other = (TypeKey) o;
        if (other.typed != this.typed) return false;
        if (rawClass != null) {
            return (other.rawClass == rawClass);
        }
        return valueType.equals(other.valueType);
    }

    @Override
    public final int hashCode() { return hash; }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (rawClass != null) {
            sb.append("class: ").append(rawClass.getName());
        } else {
            sb.append("type: ").append(valueType);
        }
        sb.append(", typed? ").append(typed);
        sb.append("}");
        return sb.toString();
    }
}
