/*
 * Search filter for the contact list: performFiltering builds the matching list from the
 * activity's contracts, and publishResults hands that list to the activity's adapter. A non-empty
 * query keeps contacts whose nickname or mail address contains it, ignoring case, then sorts them
 * by nickname. A null or empty query, or an empty contact list, returns the full list unsorted.
 */
package com.game.mail.models.contract.list;

import android.widget.Filter;

import app.contract.ContractAdapter;
import contract.ContractComparators;
import app.contract.ContractGroupItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContractListFilter extends Filter {
    public static final int FLAGS = 0;
    public final ContractListActivity activity;

    public ContractListFilter(ContractListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        FilterResults filterResults = new FilterResults();
        List list;
        // Falls through to the full list when the query is null or empty, or when there are no
        // contracts to search.
        if (!(charSequence == null || charSequence.length() == 0) && !activity.contracts.isEmpty()) {
            // The query and both fields are lower-cased with Locale.ROOT so matching does not
            // depend on the device locale; for example, query "Ann" matches nickname "Joanna".
            String lowerCase = charSequence.toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            ArrayList collection = new ArrayList();
            for (Object next : activity.contracts) {
                ContractGroupItem contract = (ContractGroupItem) next;
                String nickName = contract.getContractView().getNickName();
                Locale locale = Locale.ROOT;
                String lowerCase2 = nickName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // A contact matches on its nickname or, failing that, its mail address
                boolean z = true;
                if (!StringsKt.contains(lowerCase2, lowerCase, false)) {
                    String lowerCase3 = contract.getContractView().getMailAddress().toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    z = StringsKt.contains(lowerCase3, lowerCase, false);
                }
                if (z) collection.add(next);
            }
            // Only filtered results are sorted; the unfiltered branch returns the activity's list
            // in its stored order.
            list = CollectionsKt.sortedWith(collection, ContractComparators.BY_NICKNAME);
            filterResults.count = list.size();
        } else {
            filterResults.count = activity.contracts.size();
            list = activity.contracts;
        }
        filterResults.values = list;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        ContractListActivity contractListActivity = this.activity;
        int i = ContractListActivity.INITIAL_STATE;
        ContractAdapter adapter = contractListActivity.getAdapter();
        List list = null;
        Object obj = filterResults != null ? filterResults.values : null;
        if (obj instanceof List) {
            list = (List) obj;
        }
        // A missing result, or one whose values are not a List, makes the adapter show an empty
        // list instead of failing.
        adapter.replaceItems(list == null ? EmptyList.INSTANCE : list);
    }
}
