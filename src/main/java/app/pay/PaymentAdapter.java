/*
 * Binds a list of payment plans into price cards for a RecyclerView. Rows are created through
 * PayPriceBindingInflater and filled in onBindViewHolder, which reads the plan, the adapter's
 * selectedPosition and discount fields, and the current account's VIP id to choose between an
 * owned look and a priced look. The statically shared PaymentTextFormatter builds the description
 * and duration texts, and the lazily built DecimalFormat shapes the promo figure. Each row gets a
 * click listener built from its holder and this adapter.
 */
package app.pay;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.game.mail.net.response.DiscountBean;
import com.game.mail.net.response.ItemBean;
import com.game.mail.net.response.PaymentBean;
import com.game.mail.room.entity.MailAccountEntity;

import app.click.ActionClickListener2;
import app.res.AccountManager;
import app.res.LanguageHelper;
import app.res.AppStrings;
import databinding.ItemPayPriceBinding;
import mail.media.ViewUtils;
import app.ui.holder.BindingViewHolder;
import app.util.UtilsKt;

import java.text.DecimalFormat;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PaymentAdapter extends RecyclerView.Adapter {

    /**
     * It holds no state, so one instance serves every adapter.
     */
    public static final PaymentTextFormatter formatter = new PaymentTextFormatter();

    /**
     * This is the row drawn with the selected background; it starts at 0, so the first row looks
     * selected until setSelectedIndex changes it.
     */
    public int selectedPosition;

    /**
     * A promo ratio: 0.0 hides the promo and old-price views, and any other value shows them and
     * selects the plan's DiscountBean whose discount equals it exactly.
     */
    public double discount;

    /**
     * The list is kept as passed in, and getItemCount and binding both read it directly.
     */
    public final List<PaymentBean> payments;

    public final boolean checkVip;

    /**
     * It is built from DecimalFormatProvider on the first getValue call and then reused for every
     * bind of this adapter.
     */
    public final Lazy decimalFormat;

    public static final class PaymentTextFormatter {
        // Fills the "%s" gaps of the template with the item names and the daily points.
        public final String formatDescription(String str, List<ItemBean> items, int dayPoints) {
            // For example, "A %s B %s C" splits into ["A ", " B ", " C"]: the head goes before the
            // item names, the middle before the points, and the tail after them, and any missing
            // part becomes empty through getOrNull.
            List parts = StringsKt.split(str, new String[]{"%s"}, false, 0);
            StringBuilder sb = new StringBuilder();
            boolean isChinese = LanguageHelper.INSTANCE.isChinese();
            // With no items the head is dropped as well, so the text then starts at the middle
            // part.
            if (true ^ items.isEmpty()) {
                String head = (String) CollectionsKt.getOrNull(parts, 0);
                sb.append(head == null ? "" : head);
                int index = 0;
                for (ItemBean itemBean : items) {
                    // The separator goes only between names, so items [x, y] give x, separator, y.
                    if (index != 0) {
                        sb.append((char) 12289);
                    }
                    sb.append(isChinese ? itemBean.getName() : itemBean.getName_en());
                    index++;
                }
            }
            // When dayPoints is 0 or less, the middle and tail are both left out.
            if (dayPoints > 0) {
                String middle = (String) CollectionsKt.getOrNull(parts, 1);
                sb.append(middle == null ? "" : middle);
                sb.append(dayPoints);
                String tail = (String) CollectionsKt.getOrNull(parts, 2);
                sb.append(tail != null ? tail : "");
            }
            return sb.toString();
        }

        /**
         * Nonzero parts are joined in year, month, day order: (1, 0, 15) in English gives "1Year
         * 15Day " with a trailing space, and (0, 0, 0) gives the forever text.
         */
        public final String formatDuration(int year, int month, int day) {
            boolean isChinese = LanguageHelper.INSTANCE.isChinese();
            StringBuilder sb = new StringBuilder();
            if (year > 0) {
                sb.append(year);
                sb.append(isChinese ? "年" : "Year ");
            }
            if (month > 0) {
                sb.append(month);
                sb.append(isChinese ? "月" : "Month ");
            }
            if (day > 0) {
                sb.append(day);
                sb.append(isChinese ? "天" : "Day ");
            }
            if (sb.length() == 0) {
                sb.append(isChinese ? "永久" : "Forever ");
            }
            return sb.toString();
        }
    }

    /** The plans, under the name the pay click reads. */
    public List<PaymentBean> getItems() {
        return this.payments;
    }

    /** Upgrade mode (plans up to the current vipId are owned), under the name the row click reads. */
    public boolean getVipMode() {
        return this.checkVip;
    }

    /** The selected row, under the name the row click reads. */
    public int getSelectedIndex() {
        return this.selectedPosition;
    }

    public void setSelectedIndex(int position) {
        this.selectedPosition = position;
    }

    public PaymentAdapter(List<PaymentBean> list, boolean checkVip) {
        this.payments = list;
        // checkVip turns on owned detection in onBindViewHolder; when it is false, every plan is
        // shown with a price.
        this.checkVip = checkVip;
        this.decimalFormat = (Lazy) LazyKt.lazy(DecimalFormatProvider.T);
    }

    @Override
    public int getItemCount() {
        return this.payments.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new BindingViewHolder<>(viewGroup, PayPriceBindingInflater.T);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        ItemPayPriceBinding binding = (ItemPayPriceBinding) viewHolder.dataBinding;
        PaymentBean bean = this.payments.get(position);
        int parseColor;
        try {
            // A null color becomes "#null", which parseColor rejects; that and any other bad value
            // fall back to one fixed color.
            parseColor = Color.parseColor("#" + bean.getColor());
        } catch (Exception e) {
            parseColor = Color.parseColor("#ffd69771");
        }
        // A plan counts as owned when its id does not exceed the account's current VIP level.
        boolean owned;
        if (this.checkVip) {
            int id = bean.getId();
            MailAccountEntity mailAccountEntity = AccountManager.getCurrentAccountView().getMailAccountEntity();
            // Without an account entity the level counts as 0; with vipId 2, plans 1 and 2 are
            // owned and plan 3 gets a price.
            owned = id <= (mailAccountEntity != null ? mailAccountEntity.getVipId() : 0);
        } else {
            owned = false;
        }
        // Visibility is set on every bind because recycled holders keep the previous row's state.
        ViewUtils.setVisible(binding.tvHas, owned);
        boolean notOwned = !owned;
        ViewUtils.setVisible(binding.tvDesc, notOwned);
        ViewUtils.setVisible(binding.tvPrice, notOwned);
        ViewUtils.setVisible(binding.tvTime, notOwned);
        ViewUtils.setVisible(binding.tvPriceHead, notOwned);
        TextView target;
        String text;
        if (owned) {
            // Owned cards lie flat, and the description goes into tvHas in the plan color instead
            // of a price.
            binding.content.setCardElevation(0.0F);
            binding.content.setElevation(0.0F);
            binding.constraintLayout.setBackgroundResource(2131165575);
            binding.tvHas.setTextColor(parseColor);
            target = binding.tvHas;
            text = formatter.formatDescription(AppStrings.PermissionStrings.getVipNotSelectDescribeStr(), bean.getItems(), bean.getDay_points());
        } else {
            float elevation = UtilsKt.dpToPx(3.0F);
            binding.content.setCardElevation(elevation);
            binding.content.setElevation(elevation);
            // The background depends on whether this row is the selected one.
            binding.constraintLayout.setBackgroundResource(position == this.selectedPosition ? 2131165577 : 2131165576);
            binding.tvDesc.setTextColor(parseColor);
            binding.tvDesc.setText(formatter.formatDescription(AppStrings.PermissionStrings.getVipPayDefaultDescribeStr(), bean.getItems(), bean.getDay_points()));
            TextView priceView;
            String priceText;
            if (this.discount != 0.0) {
                ViewUtils.setVisible(binding.tvPromo, true);
                ViewUtils.setVisible(binding.tvOldPrice, true);
                // The promo figure is discount times ten formatted with "#.0": 0.85 gives "8.5"
                // and 0.8 gives "8.0".
                binding.tvPromo.setText(String.format(AppStrings.PermissionStrings.getPromoStr(),
                        ((DecimalFormat) this.decimalFormat.getValue()).format(this.discount * 10)));
                // Each matching discount writes tvPrice, so the last match wins; with no match,
                // tvPrice keeps its current text.
                for (DiscountBean discountBean : bean.getDiscounts()) {
                    if (discountBean.getDiscount() == this.discount) {
                        // Money is in hundredths and is truncated: 1999 becomes 19.99f and then
                        // 19.
                        binding.tvPrice.setText(String.valueOf((int) (discountBean.getDiscount_money() / 100.0F)));
                    }
                }
                // Strike through the original price.
                binding.tvOldPrice.setPaintFlags(16);
                priceView = binding.tvOldPrice;
                // The struck-through price is the plan's full money, before discount.
                priceText = String.valueOf((int) (bean.getMoney() / 100.0F));
            } else {
                ViewUtils.setVisible(binding.tvPromo, false);
                ViewUtils.setVisible(binding.tvOldPrice, false);
                // A store price string is shown as given, with the head label cleared.
                if (bean.getGoogle_pay() != null) {
                    binding.tvPriceHead.setText("");
                    priceView = binding.tvPrice;
                    priceText = bean.getGoogle_pay().getPrice();
                } else {
                    priceView = binding.tvPrice;
                    priceText = String.valueOf((int) (bean.getMoney() / 100.0F));
                }
            }
            priceView.setText(priceText);
            target = binding.tvTime;
            text = formatter.formatDuration(bean.getYear(), bean.getMonth(), bean.getDay());
        }
        // target and text hold whichever view and string the branch chose: tvHas with the
        // description, or tvTime with the duration.
        target.setText(text);
        RequestManager requestManager = Glide.with(viewHolder.itemView);
        // This is null when the plan has no items; otherwise the first item's icon fills ivRight.
        ItemBean firstItem = CollectionsKt.getOrNull(bean.getItems(), 0);
        ((RequestBuilder) requestManager.load(firstItem != null ? firstItem.getIcon_url() : null).placeholder(2131165652)).into(binding.ivRight);
        // The listener gets this adapter so it can read the plans, the mode and the selection at
        // click time.
        viewHolder.itemView.setOnClickListener(new ActionClickListener2(viewHolder, this, 7));
    }
}
