/*
 * Supplies the pages of a tabbed pager for one contract, each built with the contract id read from
 * the host through AttachmentTabsFragment.Companion.getContractId. The page count comes from the
 * titles list. createFragment maps positions 0 to 3 to fixed fragments and any other position to a
 * blank Fragment.
 */
package mail.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import attachments.AttachmentListFragment;

import java.util.List;

import app.mail.list.MailListFragment.Companion;

public final class ContractPagerAdapter extends FragmentStateAdapter {
    public final AttachmentTabsFragment host;
    public final List<String> titles;

    @Override
    public final Fragment createFragment(int position) {
        // Positions map as follows: 0 gives this package's MailListFragment, 1 gives an attachment
        // list of kind 0, 2 gives one of kind 1, and 3 gives app.mail.list.MailListFragment. Both
        // mail-list pages receive the id under the "contractId" argument key.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        // Reached only when titles has more than four entries; such pages show an
                        // empty Fragment.
                        return new Fragment();
                    }
                    Companion mailCompanion = app.mail.list.MailListFragment.Companion;
                    long contractId = AttachmentTabsFragment.Companion.getContractId(this.host);
                    app.mail.list.MailListFragment contractMailFragment = new app.mail.list.MailListFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("contractId", contractId);
                    contractMailFragment.setArguments(bundle2);
                    return contractMailFragment;
                }
                AttachmentListFragment.Companion videoCompanion = AttachmentListFragment.Companion;
                return AttachmentListFragment.Companion.newInstance(1, AttachmentTabsFragment.Companion.getContractId(this.host), false);
            }
            AttachmentListFragment.Companion imageCompanion = AttachmentListFragment.Companion;
            return AttachmentListFragment.Companion.newInstance(0, AttachmentTabsFragment.Companion.getContractId(this.host), false);
        }
        MailListFragment.Companion listCompanion = MailListFragment.Companion;
        long contractId2 = AttachmentTabsFragment.Companion.getContractId(this.host);
        MailListFragment mailListFragment2 = new MailListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putLong("contractId", contractId2);
        mailListFragment2.setArguments(bundle3);
        return mailListFragment2;
    }

    @Override
    public final int getItemCount() {
        // Pages beyond index 3 have no mapping in createFragment, so titles and the position
        // mapping must change together.
        return this.titles.size();
    }

    public ContractPagerAdapter(AttachmentTabsFragment host, List<String> titles) {
        // FragmentStateAdapter built from a Fragment uses that fragment's child fragment manager
        // and lifecycle to hold the pages.
        super(host);
        this.host = host;
        this.titles = titles;
    }
}
