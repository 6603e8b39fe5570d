package leaderboard;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * getTabTitle() returns the value given at construction. The tab has no icons (0).
 */
public final class ValueHolderCallback implements CustomTabEntity {

    public final String value;

    public ValueHolderCallback(String value) {
        this.value = value;
    }

    @Override
    public int getTabSelectedIcon() {
        // do nothing
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        // do nothing
        return 0;
    }

    @Override
    public String getTabTitle() {
        return value;
    }
}
