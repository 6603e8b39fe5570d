/*
 * Writes a property through Jackson whose value comes from m, not from the object passed in. Both
 * j and k pick the fixed _serializer if one is set, else look one up by the value's runtime class.
 * Each then applies suppression and writes with or without _typeSerializer. They differ on null
 * and on suppressed values: j writes something in those cases, through the null serializer, d0 or
 * l, while k writes nothing at all, not even _name.
 */
package s1;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import f1.j_2;

import n1.l_2;

import app.typekey.a_2;
import app.typekey.v_2;

public abstract class s_2 extends c_2 {
    private static final long serialVersionUID = 1L;

    /**
     * The property must be a v_2, since its V is passed up. Worked inclusion values: NON_NULL
     * passes true and null, NON_ABSENT passes true and NON_EMPTY, and a null value passes false
     * and Boolean.FALSE.
     */
    public s_2(l_2 property, a_2 context, j_2 type, JsonInclude.Value value) {
        // Nulls are suppressed unless inclusion is ALWAYS or USE_DEFAULTS; stricter modes also suppress empty values.
        super(property, ((v_2) property).V, context, type, null, null, null, value == null ? false : (value._valueInclusion != JsonInclude.Include.ALWAYS && value._valueInclusion != JsonInclude.Include.USE_DEFAULTS), value == null ? Boolean.FALSE : (value._valueInclusion != JsonInclude.Include.ALWAYS && value._valueInclusion != JsonInclude.Include.NON_NULL && value._valueInclusion != JsonInclude.Include.USE_DEFAULTS ? JsonInclude.Include.NON_EMPTY : null));
    }

    public s_2() {
    }

    /**
     * Subclasses supply the value through m. j and k each call it once per write, and a null
     * result takes the null path.
     */
    public abstract Object m(SerializerProvider serializerProvider);

    public abstract s_2 n();

    @Override
    public final void j(Object object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        JsonSerializer<Object> serializer;
        Object value = m(serializerProvider);
        // A null value never reaches the serializer lookup or the suppression checks. Instead,
        // _nullSerializer writes the null if one is set; otherwise d0 is called on the generator.
        if (value == null) {
            JsonSerializer<Object> nullSerializer = _nullSerializer;
            if (nullSerializer != null) {
                nullSerializer.serialize(null, jsonGenerator, serializerProvider);
                return;
            } else {
                jsonGenerator.d0();
                return;
            }
        }
        JsonSerializer<Object> fixedSerializer = _serializer;
        // With no fixed serializer, W is searched with c by runtime class. On a miss, e builds one
        // from W, the class and the provider, so a change of value type can give a different
        // serializer on each call.
        if (fixedSerializer == null) {
            Class type = value.getClass();
            t1.l_2 serializerMap = W;
            JsonSerializer<Object> dynamicSerializer = serializerMap.c(type);
            if (dynamicSerializer == null) {
                dynamicSerializer = e(serializerMap, type, serializerProvider);
            }
            serializer = dynamicSerializer;
        } else {
            serializer = fixedSerializer;
        }
        Object suppressableValue = _suppressableValue;
        if (suppressableValue != null) {
            // NON_EMPTY is matched by reference and asks the chosen serializer whether the value
            // is empty. Any other suppressable value is compared with equals, so a suppressable 0
            // drops a value of 0; here l is called in place of the value.
            if (JsonInclude.Include.NON_EMPTY == suppressableValue) {
                if (serializer.isEmpty(serializerProvider, value)) {
                    l(jsonGenerator, serializerProvider);
                    return;
                }
            } else if (suppressableValue.equals(value)) {
                l(jsonGenerator, serializerProvider);
                return;
            }
        }
        // When the value is the very object being written, f is given the provider and serializer
        // before anything is written.
        if (value == object) {
            f(serializerProvider, serializer);
        }
        TypeSerializer typeSerializer = _typeSerializer;
        if (typeSerializer == null) {
            serializer.serialize(value, jsonGenerator, serializerProvider);
        } else {
            serializer.serializeWithType(value, jsonGenerator, serializerProvider, typeSerializer);
        }
    }

    @Override
    public final void k(Object object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) {
        JsonSerializer<Object> serializer;
        Object value = m(serializerProvider);
        // Unlike j, a null value with no null serializer returns at once, so the property is left
        // out entirely.
        if (value == null) {
            if (_nullSerializer != null) {
                jsonGenerator.c0(_name);
                _nullSerializer.serialize(null, jsonGenerator, serializerProvider);
                return;
            }
            return;
        }
        JsonSerializer<Object> fixedSerializer = _serializer;
        if (fixedSerializer == null) {
            Class type = value.getClass();
            t1.l_2 serializerMap = W;
            JsonSerializer<Object> dynamicSerializer = serializerMap.c(type);
            if (dynamicSerializer == null) {
                dynamicSerializer = e(serializerMap, type, serializerProvider);
            }
            serializer = dynamicSerializer;
        } else {
            serializer = fixedSerializer;
        }
        Object suppressableValue = _suppressableValue;
        if (suppressableValue != null) {
            // Suppression returns before c0, so neither the name nor the value appears.
            if (JsonInclude.Include.NON_EMPTY == suppressableValue) {
                if (serializer.isEmpty(serializerProvider, value)) {
                    return;
                }
            } else if (suppressableValue.equals(value)) {
                return;
            }
        }
        if (value == object) {
            f(serializerProvider, serializer);
        }
        // The name goes out only once every skip has been ruled out, just before the value.
        jsonGenerator.c0(_name);
        TypeSerializer typeSerializer = _typeSerializer;
        if (typeSerializer == null) {
            serializer.serialize(value, jsonGenerator, serializerProvider);
        } else {
            serializer.serializeWithType(value, jsonGenerator, serializerProvider, typeSerializer);
        }
    }
}
