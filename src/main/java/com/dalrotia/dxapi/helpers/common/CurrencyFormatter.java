package com.dalrotia.dxapi.helpers.common;

import api.model.CurrencyItem;

import java.math.BigDecimal;

/** Formats an amount given in a currency's smallest unit, as "1234.50 EUR". */
public final class CurrencyFormatter {
    private static final CurrencyFormatter INSTANCE = new CurrencyFormatter();

    public static CurrencyFormatter getInstance() {
        return INSTANCE;
    }

    /** The currency's decimals (2 when unknown) place the point; its code, or else its name, follows. */
    public String formatCurrencyValue(long value, CurrencyItem currency) {
        int decimals = currency.getDecimalPlaces() == null ? 2 : currency.getDecimalPlaces();
        String amount = BigDecimal.valueOf(value, decimals).toPlainString();
        String unit = currency.getCode() != null ? currency.getCode() : currency.getName();
        return unit == null ? amount : amount + " " + unit;
    }
}
