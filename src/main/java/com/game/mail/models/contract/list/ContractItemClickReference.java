/*
 * Click handler for an item in the contact list that counts the currently selected contacts and
 * passes that count to an observer on the view model's live data. It receives the position, the
 * clicked view and the item, and checks that the last two are non-null. It reads selection state
 * from the activity's contracts list, not from the clicked item.
 */
package com.game.mail.models.contract.list;

import android.view.View;

import contract.ContractCountObserver;
import app.contract.ContractGroupItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContractItemClickReference extends Lambda<Unit> implements Function3<Integer, View, ContractGroupItem, Unit> {
    /** The ContractListActivity whose contacts are counted. */
    public final Object receiver;

    public ContractItemClickReference(Object contractListActivity) {
        super(3);
        this.receiver = contractListActivity;
    }

    @Override
    public final Unit invoke(Integer obj, View obj2, ContractGroupItem obj3) {
        ((Number) obj).intValue();
        View p2 = (View) obj2;
        ContractGroupItem p3 = obj3;
        Intrinsics.checkNotNullParameter(p2, "p1");
        Intrinsics.checkNotNullParameter(p3, "p2");

        ContractListActivity activity = (ContractListActivity) this.receiver;
        ArrayList checkeds = new ArrayList();
        for (Object item : activity.contracts) {
            if (((ContractGroupItem) item).getSelected()) {
                checkeds.add(item);
            }
        }

        // Maps each selected item to its contact view, so the count equals the number of selected
        // items; for example, 3 selected out of 10 gives 3.
        ArrayList contacts = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkeds, 10));
        Iterator it = checkeds.iterator();
        while (it.hasNext()) {
            contacts.add(((ContractGroupItem) it.next()).getContractView());
        }
        int checkedSize = contacts.size();
        // The count is fixed when the observer is built, so the observer sees the selection as it
        // was at click time.
        activity.getViewModel().liveData.observe(activity, new ContractCountObserver(checkedSize, activity));
        return Unit.INSTANCE;
    }
}
