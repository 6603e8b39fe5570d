/*
 * RecyclerView adapter that shows countryCodes as a ranked list. Each row is inflated through
 * BindingViewHolder with CountryItemBindingInflater. On bind, the first three positions show an
 * image in icon and hide text3. Later positions hide icon and show their one-based rank in text3.
 * text1 gets the country's emoji and text2 its display name, in Chinese or English as
 * chineseLocale decides.
 */
package country.picker;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageFourTextBinding;
import app.res.LanguageHelper;
import app.ui.holder.BindingViewHolder;

import com.game.mail.models.local.CountryCodeBean;

import mail.media.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CountryCodeAdapter extends RecyclerView.Adapter {
    /**
     * Holds CountryCodeBean items and is filled from outside. getItemCount and onBindViewHolder
     * read it directly, so whoever changes it must notify the adapter.
     */
    public final ArrayList countryCodes = new ArrayList();

    /**
     * Evaluated on the first bind and cached for this adapter's lifetime. A language change after
     * that does not affect rows bound by this instance.
     */
    public final Lazy chineseLocale = LazyKt.lazy(ChineseLocaleProvider.INSTANCE);

    @Override
    public final int getItemCount() {
        return this.countryCodes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageFourTextBinding countryItemBinding = (ImageFourTextBinding) ((BindingViewHolder) viewHolder).binding;
        ImageView imageView = countryItemBinding.icon;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "holder.dataBinding.ivNo");
        // Starts false and becomes true only for positions above 2, so icon and text3 are always
        // shown in opposite states. For example, position 2 shows icon and hides text, while
        // position 3 hides icon and shows text.
        boolean z = false;
        ViewUtils.setVisible(imageView, i < 3);
        TextView textView = countryItemBinding.text3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "holder.dataBinding.tvNo");
        if (i > 2) {
            z = true;
        }
        ViewUtils.setVisible(textView, z);
        ImageFourTextBinding countryItemBinding2 = (ImageFourTextBinding) ((BindingViewHolder) viewHolder).binding;
        // The first three ranks show an image, the others their number.
        if (i == 0) {
            countryItemBinding2.icon.setImageResource(2131624074);
        } else if (i == 1) {
            countryItemBinding2.icon.setImageResource(2131624075);
        } else if (i != 2) {
            countryItemBinding2.text3.setText(String.valueOf(i + 1));
        } else {
            countryItemBinding2.icon.setImageResource(2131624076);
        }
        // Positions are bound in list order, so the bean at i matches the rank shown above.
        CountryCodeBean countryCodeBean = (CountryCodeBean) this.countryCodes.get(i);
        ((ImageFourTextBinding) ((BindingViewHolder) viewHolder).binding).text1.setText(countryCodeBean.getEmoji());
        ((ImageFourTextBinding) ((BindingViewHolder) viewHolder).binding).text2.setText(((Boolean) this.chineseLocale.getValue()).booleanValue() ? countryCodeBean.getZh().getDisplayCountry() : countryCodeBean.getEn().getDisplayCountry());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored; every row uses the same binding.
        return new BindingViewHolder<>(viewGroup, CountryItemBindingInflater.INSTANCE);
    }

    /**
     * Stateless Function0 passed to LazyKt.lazy. It asks LanguageHelper whether the current
     * language is Chinese and boxes the answer.
     */
    public static final class ChineseLocaleProvider extends Lambda implements Function0 {
        public static final ChineseLocaleProvider INSTANCE = new ChineseLocaleProvider();

        public ChineseLocaleProvider() {
            super(0);
        }

        @Override // functions.Function0
        public final Object invoke() {
            LanguageHelper languageHelper = LanguageHelper.INSTANCE;
            return Boolean.valueOf(languageHelper.isChinese());
        }
    }

    public CountryCodeAdapter() {
    }
}
