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

/**
 * Each row is a pair whose c() value picks the row's image.
 */
public final class MailListAdapter extends RecyclerView.Adapter {

    public final List<dc.j_2<Integer,GameServerType>> items;
    public final oc.l_2<GameServerType, dc.q_2> onItemClick;

    public MailListAdapter(List<? extends dc.j_2<Integer,? extends GameServerType>> list, oc.l_2<? super GameServerType, dc.q_2> function1) {
        pc.j_2.q(list, "list");
        // The caller's list is kept, not copied, so later changes to it must be followed by an
        // adapter notify call.
        this.items = (List<dc.j_2<Integer,GameServerType>>) (List) list;
        this.onItemClick = (oc.l_2<GameServerType, dc.q_2>) function1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        pc.j_2.q(viewHolder, "holder");
        dc.j_2<Integer,GameServerType> mail = items.get(position);
        ((FrameImageTextBinding) viewHolder.dataBinding).tv.setText(AppStrings.PermissionStrings.getOtherMailStr());
        ImageView ivLogo = ((FrameImageTextBinding) viewHolder.dataBinding).image;
        pc.j_2.p(ivLogo, "holder.dataBinding.ivLogo");
        // Image visibility depends on c() > 0 and text visibility on c() < 0, so a zero value
        // meets neither condition.
        ViewUtils.setVisible(ivLogo, mail.c() > 0);
        TextView tv = ((FrameImageTextBinding) viewHolder.dataBinding).tv;
        pc.j_2.p(tv, "holder.dataBinding.tv");
        ViewUtils.setShown(tv, mail.c() < 0);

        // A positive c() is used directly as a drawable resource id; zero or negative falls back
        // to the default account drawable.
        if (mail.c()>0){
            ((FrameImageTextBinding) viewHolder.dataBinding).image.setImageResource(mail.c());
        }else{
            ((FrameImageTextBinding) viewHolder.dataBinding).image.setImageResource(R.drawable.mail_def_account);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        pc.j_2.q(parent, "parent");
        // The click listener is attached once per holder here, so rebinding never stacks
        // listeners.
        BindingViewHolder viewHolder = pc.j_2.G(parent, AccountLogoInflater.INSTANCE);
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
        return (RecyclerView.ViewHolder) viewHolder;
    }
}
