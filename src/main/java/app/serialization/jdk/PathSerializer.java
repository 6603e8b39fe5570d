package app.serialization.jdk;

import com.fasterxml.jackson.databind.SerializerProvider;

import java.nio.file.Path;

import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import com.fasterxml.jackson.core.JsonGenerator;

public final class PathSerializer extends StdScalarSerializer
{
    private static final long serialVersionUID = 1L;

    public PathSerializer() {
        super(Path.class);
    }

    @Override
    public final void serialize(Object value, JsonGenerator g, SerializerProvider provider) throws java.io.IOException {
        g.writeString(((Path) value).toUri().toString());
    }
}
