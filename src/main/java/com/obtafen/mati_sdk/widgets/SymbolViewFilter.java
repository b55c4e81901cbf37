package com.obtafen.mati_sdk.widgets;

import camera.ui.SymbolView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Matches the children of a {@link PassCodeView} that are {@link SymbolView}s.
 */
public final class SymbolViewFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final SymbolViewFilter INSTANCE = new SymbolViewFilter();

    public SymbolViewFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        // Spacers and any other non-SymbolView object give false and are dropped.
        return Boolean.valueOf(obj instanceof SymbolView);
    }
}
