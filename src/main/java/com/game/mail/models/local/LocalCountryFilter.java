/*
 * Search filter for the country-code picker: performFiltering narrows the activity's country list,
 * and publishResults submits the outcome to its adapter. A non-empty query on a non-empty list
 * keeps countries whose display name contains the query, or whose numeric code does, then sorts
 * them with the activity's comparator. The display name is the Chinese or English one, depending
 * on the activity's locale check. Otherwise the whole list is returned unsorted.
 */
package com.game.mail.models.local;

import android.widget.Filter;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import app.mail.local.CountryCodeAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class LocalCountryFilter extends Filter {
    public final LocalActivity activity;

    public LocalCountryFilter(LocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        List list;
        FilterResults filterResults;
        // True when the query has text; a null or empty query skips straight to the full list
        // below.
        if ((charSequence == null || charSequence.length() == 0 ? 1 : 0) == 0) {
            LocalActivity localActivity = activity;
            int i = LocalActivity.START_INDEX;
            if (!localActivity.getCountries().isEmpty()) {
                list = activity.getCountries();
                filterResults = new FilterResults();
                String obj = charSequence.toString();
                // The query is upper-cased with Locale.ROOT to match the upper-cased country
                // names; digits are unaffected, so "86" still matches a code of 86.
                String upperCase = obj.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // Keep countries whose display name or dialling code contains the query
                Sequence filtered = SequencesKt.filter(CollectionsKt.asSequence(list), new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        CountryCodeBean countryCodeBean = (CountryCodeBean) obj;
                        Intrinsics.checkNotNullParameter(countryCodeBean, "it");
                        String displayCountry = (LocalActivity.isZhLocale(activity) ? countryCodeBean.getZh() : countryCodeBean.getEn()).getDisplayCountry();
                        Locale locale = Locale.ROOT;
                        String country = displayCountry.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(country, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        // Matching is by substring, so query "1" keeps every country whose code
                        // contains a 1, such as 1 or 91.
                        return Boolean.valueOf(StringsKt.contains(country, upperCase, false) || StringsKt.contains(String.valueOf(countryCodeBean.getCode()), upperCase, false));
                    }
                });
                // The comparator comes from the activity's held value; only the filtered sequence
                // is sorted, and it is then turned into a list.
                Comparator comparator = (Comparator) activity.helperHolder.getValue();
                Intrinsics.checkNotNullParameter(comparator, "comparator");
                list = SequencesKt.toList(SequencesKt.sortedWith(filtered, comparator));
                filterResults.count = list.size();
                filterResults.values = list;
                return filterResults;
            }
        }
        // Fallback for an empty query or an empty country list: the full list, unsorted.
        filterResults = new FilterResults();
        LocalActivity localActivity2 = activity;
        int i = LocalActivity.START_INDEX;
        filterResults.count = localActivity2.getCountries().size();
        list = activity.getCountries();
        filterResults.values = list;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        LocalActivity localActivity = activity;
        int i = LocalActivity.START_INDEX;
        CountryCodeAdapter adapter = localActivity.getAdapter();
        List list = null;
        Object obj = filterResults != null ? filterResults.values : null;
        if (obj instanceof List) {
            list = (List) obj;
        }
        // A missing result, or one whose values are not a List, submits an empty list, which
        // clears the displayed countries.
        adapter.submitList(list == null ? EmptyList.INSTANCE : list);
    }
}
