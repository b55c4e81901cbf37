/*
 * Shared function object that PassCodeView hands to a TransformingSequence, turning each
 * SymbolView into the symbol it currently shows so the row can be compared with enteredCode.
 */
package com.obtafen.mati_sdk.widgets;

import camera.ui.SymbolView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a {@link SymbolView} to the symbol it shows.
 */
public final class SymbolSelector extends Lambda<Character> implements Function1<SymbolView, Character> {
    public static final SymbolSelector INSTANCE = new SymbolSelector();

    public SymbolSelector() {
        // Arity 1 for the Lambda base, matching the single SymbolView argument of invoke.
        super(1);
    }

    @Override
    public final Character invoke(SymbolView symbolView) {
        Intrinsics.checkNotNullParameter(symbolView, "it");
        return symbolView.getSymbol();
    }
}
