/*
 * A click listener that opens the contact detail screen for an avatar in the mail detail view. It
 * holds the fragment, a nickname and a contact entity that may be null. On a click it builds the
 * detail intent from the nickname and whatever the entity supplies, so a name with no stored
 * entity still opens the screen.
 */
package app.mail.detail2;

import android.content.Context;
import android.view.View;

import com.game.mail.models.contract.detail.ContractDetailActivity;
import com.game.mail.room.entity.ContractEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ContractAvatarClickListener implements View.OnClickListener {
    public final MailDetailFragment fragment;
    public final String nickName;
    public final ContractEntity contractEntity;

    public ContractAvatarClickListener(MailDetailFragment mailDetailFragment, String str, ContractEntity contractEntity) {
        this.fragment = mailDetailFragment;
        this.nickName = str;
        this.contractEntity = contractEntity;
    }

    @Override
    public final void onClick(View view) {
        MailDetailFragment mailDetailFragment = this.fragment;
        String str = this.nickName;
        ContractEntity contractEntity = this.contractEntity;
        MailDetailFragment.Companion companion = MailDetailFragment.companion;
        Intrinsics.checkNotNullParameter(mailDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$nickName");
        ContractDetailActivity.Companion companion2 = ContractDetailActivity.launcher;
        Context requireContext = mailDetailFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String mailAddress;
        // If there is no contact entity, or the entity has no mail address, an empty string is
        // passed instead of null.
        if (contractEntity == null || (mailAddress = contractEntity.getMailAddress()) == null) {
            mailAddress = "";
        }
        // Without an entity, the avatar colour and avatar image are passed as null and the
        // contract id as 0L. For example, a null entity gives (nickName, null, null, "", 0).
        mailDetailFragment.startActivity(companion2.createIntent(requireContext, str, contractEntity != null ? Integer.valueOf(contractEntity.getAvatarColor()) : null, contractEntity != null ? contractEntity.getAvatarImage() : null, mailAddress, contractEntity != null ? contractEntity.getContractId() : 0L));
    }
}
