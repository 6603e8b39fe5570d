/*
 * Reads a Path from a string value and rejects any other token through the context.
 */
package app.serialization.jdk;

import f1.g_2;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;

import k1.c0_2;

import x0.j_2;
import x0.m_2;

public final class PathDeserializer extends c0_2
{
    private static final long serialVersionUID = 1L;

    public PathDeserializer() {
        super(Path.class);
    }

    @Override
    public final Object deserialize(j_2 j, g_2 ctxt) {
        if (!j.y0(m_2.VALUE_STRING)) {
            ctxt.z(Path.class, j);
            // the context reports the error and is not expected to return
            throw null;
        }
        final String pathStr = j.k0();
        Path p;
        if (pathStr.indexOf(':') < 0) {
            p = Paths.get(pathStr);
        } else {
            try {
                p = Paths.get(new URI(pathStr));
            } catch (URISyntaxException e) {
                ctxt.v(handledType(), e);
                throw null;
            }
        }
        return p;
    }
}
