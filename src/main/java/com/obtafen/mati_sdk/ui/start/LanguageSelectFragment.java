/*
 * Lets the user pick a language from a list and apply it. The list adapter starts from the
 * language read for the current context. On the primary button, the adapter's selection is saved
 * in the "mati" shared preferences under "language" and set as the locale on the resources'
 * configuration. The screen then goes back one step and recreates the host activity.
 */
package com.obtafen.mati_sdk.ui.start;

import al.m_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import com.solvevex.macropay.R;

import java.util.Locale;

import app.language.LanguageAdapter;

import ll.i_2;

import localization.LanguageKt;

public final class LanguageSelectFragment extends BaseFragment {
    public static final int defaultPosition = 0;
    public final String screenName = "languageSelect";

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.f(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.recycler_view);
        i_2.e(findViewById, "view.findViewById(R.id.recycler_view)");
        RecyclerView recyclerView = (RecyclerView) findViewById;
        Context context = view.getContext();
        i_2.e(context, "view.context");
        // The click handler reads selectedLanguage from this same adapter instance, which is why
        // it is held in a final local and captured.
        final LanguageAdapter languageAdapter = new LanguageAdapter(LanguageKt.getLanguage(context));
        recyclerView.setAdapter(languageAdapter);
        m_2.S(R.id.action_primary, this).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                LanguageSelectFragment.onViewCreated$lambda$0(languageAdapter, LanguageSelectFragment.this, view2);
            }
        });
    }

    /**
     * The language is whatever the adapter holds when the button is clicked; for example, "es"
     * becomes new Locale("es").
     */
    public static final void onViewCreated$lambda$0(LanguageAdapter languageAdapter, LanguageSelectFragment languageSelectFragment, View view) {
        String str = languageAdapter.selectedLanguage;
        LanguageSelectFragment languageSelectFragment2 = languageSelectFragment;
        int i = defaultPosition;
        Context context = languageSelectFragment2.requireHostActivity();
        i_2.c(context);
        i_2.f(str, "language");
        // Mode 0 is Context.MODE_PRIVATE. apply() queues the write without waiting for it to reach
        // disk.
        context.getSharedPreferences("mati", 0).edit().putString("language", str).apply();
        Locale locale = new Locale(str);
        Resources resources = context.getResources();
        i_2.e(resources, "context.resources");
        Configuration configuration = resources.getConfiguration();
        // setLocale changes the Configuration object that resources.getConfiguration returned.
        configuration.setLocale(locale);
        i_2.e(context.createConfigurationContext(configuration), "context.createConfigurationContext(config)");
        languageSelectFragment2.getNavigator().goBack();
        Activity activity = languageSelectFragment2.requireHostActivity();
        i_2.c(activity);
        // recreate rebuilds the activity so its views are created again. goBack runs first, so the
        // language screen is popped before the rebuild.
        activity.recreate();
    }

    public LanguageSelectFragment() {
        super(R.layout.fragment_select_language);
    }
}
