/*
 * RecyclerView adapter over a list of (Integer, GameServerType) pairs, with each row inflated
 * through AccountLogoInflater and bound as a FrameImageTextBinding. The Integer in each pair sets
 * the row's look: a positive value is used as the logo's drawable id, and a negative one shows the
 * text instead. Row clicks are wired once per holder, at creation, through an ItemClickListener
 * given the adapter and that holder.
 */
package app.login;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FrameImageTextBinding;
import app.color.ItemClickListener;
import app.res.AppStrings;
import app.res.GameServerType;
import app.ui.holder.BindingViewHolder;

import com.game.mail.R;

import mail.media.ViewUtils;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MailListAdapter extends RecyclerView.Adapter {

    public final List<Pair<Integer,GameServerType>> items;
    public final Function1<GameServerType, Unit> onItemClick;

    public MailListAdapter(List<? extends Pair<Integer,? extends GameServerType>> list, Function1<? super GameServerType, Unit> function1) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The caller's list is kept by reference and cast unchecked, and its size drives
        // getItemCount.
        this.items = (List<Pair<Integer,GameServerType>>) (List) list;
        this.onItemClick = (Function1<GameServerType, Unit>) function1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Pair<Integer,GameServerType> mail = items.get(position);
        ((FrameImageTextBinding) viewHolder.dataBinding).tv.setText(AppStrings.PermissionStrings.getOtherMailStr());
        ImageView ivLogo = ((FrameImageTextBinding) viewHolder.dataBinding).image;
        Intrinsics.checkNotNullExpressionValue(ivLogo, "holder.dataBinding.ivLogo");
        ViewUtils.setVisible(ivLogo, mail.getFirst() > 0);
        TextView tv = ((FrameImageTextBinding) viewHolder.dataBinding).tv;
        Intrinsics.checkNotNullExpressionValue(tv, "holder.dataBinding.tv");
        // With a value of 0 neither condition holds, so both the image and the text are passed
        // false.
        ViewUtils.setVisible(tv, mail.getFirst() < 0);

        // Non-positive values fall back to the mail_def_account drawable, so the image never keeps
        // a resource left over from a recycled row.
        if (mail.getFirst()>0){
            ((FrameImageTextBinding) viewHolder.dataBinding).image.setImageResource(mail.getFirst());
        }else{
            ((FrameImageTextBinding) viewHolder.dataBinding).image.setImageResource(R.drawable.mail_def_account);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder viewHolder = new BindingViewHolder(parent, AccountLogoInflater.INSTANCE);
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
        return (RecyclerView.ViewHolder) viewHolder;
    }
}
