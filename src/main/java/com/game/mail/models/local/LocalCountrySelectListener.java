/*
 * Handles picking a country in the country-code picker. It returns the chosen country's code to
 * the caller under the "data" extra with result code -1, which is Activity.RESULT_OK, and then
 * closes the picker.
 */
package com.game.mail.models.local;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LocalCountrySelectListener extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocalActivity activity;

    public LocalCountrySelectListener(LocalActivity localActivity) {
        super(1);
        this.activity = localActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        CountryCodeBean countryCodeBean = (CountryCodeBean) obj;
        Intrinsics.checkNotNullParameter(countryCodeBean, "it");
        this.activity.setResult(-1, new Intent().putExtra("data", countryCodeBean.getCode()));
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
