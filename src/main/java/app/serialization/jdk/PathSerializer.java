package app.serialization.jdk;

import f1.b0_2;

import java.nio.file.Path;

import u1.s0_2;

import x0.g_2;

public final class PathSerializer extends s0_2
{
    private static final long serialVersionUID = 1L;

    public PathSerializer() {
        super(Path.class);
    }

    @Override
    public final void f(Object value, g_2 g, b0_2 provider) {
        g.x0(((Path) value).toUri().toString());
    }
}
