/*
 * Orders country codes by group, and by letter within a group, reading the Chinese or English
 * detail according to the activity's locale.
 */
package app.mail.local;

import com.game.mail.models.local.CountryCodeBean;
import com.game.mail.models.local.CountryDetailBean;
import com.game.mail.models.local.LocalActivity;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeComparator implements Comparator {
    public final LocalActivity activity;

    public CountryCodeComparator(LocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int compare(Object first, Object second) {
        LocalActivity activity = this.activity;
        CountryCodeBean firstBean = (CountryCodeBean) first;
        CountryCodeBean secondBean = (CountryCodeBean) second;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CountryDetailBean firstDetail;
        // The locale is checked on every comparison, once for each side.
        if (LocalActivity.isZhLocale(activity)) {
            firstDetail = firstBean.getZh();
        } else {
            firstDetail = firstBean.getEn();
        }
        CountryDetailBean secondDetail;
        if (LocalActivity.isZhLocale(activity)) {
            secondDetail = secondBean.getZh();
        } else {
            secondDetail = secondBean.getEn();
        }
        String firstKey;
        String secondKey;
        // Example: groups "A" and "B" differ, so the result is "A".compareTo("B") = -1; equal
        // groups fall back to comparing the letters.
        if (Intrinsics.areEqual(firstDetail.getGroup(), secondDetail.getGroup())) {
            firstKey = firstDetail.getLetter();
            secondKey = secondDetail.getLetter();
        } else {
            firstKey = firstDetail.getGroup();
            secondKey = secondDetail.getGroup();
        }
        // Group equality tolerates null, but compareTo throws NullPointerException if either
        // chosen key is null.
        return firstKey.compareTo(secondKey);
    }
}
