package mail.list;

import android.content.Context;
import android.graphics.Color;

import java.util.List;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleAdapter extends qf.a_2 {
    public final AttachmentTabsFragment host;
    public final List<String> titles;

    @Override
    public final int a() {
        return this.titles.size();
    }

    @Override
    public final qf.c_2 b(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        rf.b_2 indicator = new rf.b_2(context);
        indicator.setRoundRadius(ViewUtils.dpToPx(context, 8.0d));
        // Divides by a fixed 4 tabs, not by a(). Example at 1080 px and 3 px per dp: (1080 − 114)
        // / 4 ≈ 241, minus 72 ≈ 169, halved ≈ 84 px each side.
        indicator.setHorizontalPadding(((ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(context, 38.0d)) / 4 - ViewUtils.dpToPx(context, 24.0d)) / 2);
        indicator.setFillColor(Color.parseColor("#ffffff"));
        return indicator;
    }

    @Override
    public final qf.d_2 c(Context context, int index) {
        Intrinsics.checkNotNullParameter(context, "context");
        tf.a_2 titleView = new tf.a_2(context);
        titleView.setText(this.titles.get(index));
        titleView.setNormalColor(Color.parseColor("#AAAAAA"));
        titleView.setSelectedColor(Color.parseColor("#222222"));
        AttachmentTabsFragment attachmentTabsFragment = this.host;
        // The listener keeps this index, so tab i moves the pager to page i.
        titleView.setOnClickListener(new TabClickListener(attachmentTabsFragment, index));
        return titleView;
    }

    public TabTitleAdapter(List<String> titles, AttachmentTabsFragment host) {
        this.titles = titles;
        this.host = host;
    }
}
