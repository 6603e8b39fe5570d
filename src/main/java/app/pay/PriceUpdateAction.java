/*
 * Applies a product-id-to-price map to the pay fragment's payment items, then redraws the list and
 * dismisses loading.
 */
package app.pay;

import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.FragmentMailPayBinding;
import com.game.mail.net.response.GooglePayBean;
import com.game.mail.net.response.PaymentBean;

import java.util.Map;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PriceUpdateAction extends Lambda implements Function0 {

    public PriceUpdateAction(MailPayFragment mailPresenter, Map<String, String> map) {
        super(0);
        this.fragment = mailPresenter;
        this.priceMap = map;
    }

    @Override
    public final Object invoke() {
        // Only items with a Google Pay entry are touched. A product id missing from the map gets
        // the price "", e.g. map {a=1.99} leaves product b with an empty price.
        for (PaymentBean paymentBean : this.fragment.adapterItems) {
            GooglePayBean google_pay = paymentBean.getGoogle_pay();
            if (google_pay != null) {
                google_pay.setPrice(Objects.requireNonNullElse(this.priceMap.get(google_pay.getProductIdentifier()), ""));
            }

        }
        // The adapter is read again from the binding; if the RecyclerView has none, the prices
        // still change but no redraw is requested.
        RecyclerView.Adapter<?> adapter = ((FragmentMailPayBinding) this.fragment.getBinding()).recyclerView.getAdapter();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Loading is dismissed whether or not an adapter exists.
        this.fragment.dismissLoading();
        return Unit.INSTANCE;
    }

    public final MailPayFragment fragment;
    public final Map<String, String> priceMap;
}
