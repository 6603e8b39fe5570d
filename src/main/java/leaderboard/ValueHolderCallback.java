package leaderboard;

/**
 * b() returns the value given at construction. a() and c() have no effect.
 */
public final class ValueHolderCallback implements y1.a_2 {

    public final String value;

    public ValueHolderCallback(String value) {
        this.value = value;
    }

    @Override
    public void a() {
        // do nothing
    }

    @Override
    public void c() {
        // do nothing
    }

    @Override
    public String b() {
        return value;
    }
}
