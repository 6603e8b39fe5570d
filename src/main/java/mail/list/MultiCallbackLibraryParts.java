package mail.list;

// The library half of MultiCallback, split off as it stood: Google datatransport's uploader
// lambda (n5.m_2 = the work-initializer, p5.b_2.a_2 = SynchronizationGuard.CriticalSection,
// j5.i_2 = TransportContext), merged into the app's callback by R8. The datatransport runtime is
// not in this build, so this file stays out of it (build-excluded.txt). The app's callbacks stay
// in MultiCallback.

import n5.m_2;

public final class MultiCallbackLibraryParts implements p5.b_2.a_2 {
    public final Object target;

    @Override
    public final Object execute() {
        for (j5.i_2 transportContext : ((m_2) this.target).b.v()) {
            ((m_2) this.target).c.b(transportContext, 1);
        }
        return null;
    }

    public MultiCallbackLibraryParts(Object obj) {
        this.target = obj;
    }
}
