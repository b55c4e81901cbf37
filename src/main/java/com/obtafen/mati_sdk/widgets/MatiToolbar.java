/*
 * A toolbar view for the verification flow with a logo, close and back buttons, and a language
 * picker. The constructor sets up lookups for the child views, inflates widget_mati_toolbar into
 * itself and wires the clicks: the language icon and label open the language select screen, close
 * reports an exitButton event and opens the exit screen, and back reports a backButton event and
 * goes back. Clicks reach the flow through getNavigation, which returns null unless the context is
 * a KYCActivity, and then the click only reports its event, if it has one. setTheme applies a
 * Theme to the logo, background, visibility, status bar color and status bar icons, while setLogo
 * and setLanguage change the logo and the language shown.
 */
package com.obtafen.mati_sdk.widgets;

import al.i_2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.r0_2;

import com.obtafen.mati_sdk.ui.common.ExitFragment;
import com.obtafen.mati_sdk.ui.kyc.KYCActivity;
import com.obtafen.mati_sdk.ui.start.LanguageSelectFragment;
import com.solvevex.macropay.R;

import app.events.ClickedUserActionEvent;
import app.events.UserActionEvent;

import java.util.Iterator;



import app.kyc.nav.KycNavigator;
import app.kyc.nav.NavAction;

public final class MatiToolbar extends FrameLayout {
    /**
     * Each view field is a delegate over a local Lookup class that calls findViewById on this
     * toolbar, so a lookup gives null if the inflated layout lacks that id.
     */
    public final i_2 closeImage$delegate;
    public final i_2 backImage$delegate;
    public final i_2 icon$delegate;
    public final i_2 languageIcon$delegate;
    public final i_2 languageLabel$delegate;
    /**
     * Stays true until setLogo installs a custom bitmap. While it is true, setTheme picks the
     * built-in logo for the theme.
     */
    public boolean defaultLogo = true;
    /**
     * Starts as UNDEFINED. Both setTheme and setMTheme write this field, but only setTheme applies
     * colors, logo and visibility.
     */
    public Theme theme = Theme.UNDEFINED;

    public MatiToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ll.i_2.c(context);
        final class CloseImageLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public CloseImageLookup() {
                super(0);
            }

            // Function0.invoke, which the minified build named z()
            @Override
            public final Object invoke() {
                return z();
            }

            public final Object z() {
                return (ImageView) MatiToolbar.this.findViewById(R.id.image_close);
            }
        }
        this.closeImage$delegate = new i_2<>(new CloseImageLookup());
        final class BackImageLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public BackImageLookup() {
                super(0);
            }

            // Function0.invoke, which the minified build named z()
            @Override
            public final Object invoke() {
                return z();
            }

            public final Object z() {
                return (ImageView) MatiToolbar.this.findViewById(R.id.image_back);
            }
        }
        this.backImage$delegate = new i_2<>(new BackImageLookup());
        final class IconLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public IconLookup() {
                super(0);
            }

            // Function0.invoke, which the minified build named z()
            @Override
            public final Object invoke() {
                return z();
            }

            public final Object z() {
                return (ImageView) MatiToolbar.this.findViewById(R.id.image_icon);
            }
        }
        this.icon$delegate = new i_2<>(new IconLookup());
        final class LanguageIconLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public LanguageIconLookup() {
                super(0);
            }

            // Function0.invoke, which the minified build named z()
            @Override
            public final Object invoke() {
                return z();
            }

            public final Object z() {
                return (ImageView) MatiToolbar.this.findViewById(R.id.image_language);
            }
        }
        this.languageIcon$delegate = new i_2<>(new LanguageIconLookup());
        final class LanguageLabelLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public LanguageLabelLookup() {
                super(0);
            }

            // Function0.invoke, which the minified build named z()
            @Override
            public final Object invoke() {
                return z();
            }

            public final Object z() {
                return (TextView) MatiToolbar.this.findViewById(R.id.label_language);
            }
        }
        this.languageLabel$delegate = new i_2<>(new LanguageLabelLookup());
        // attachToRoot is true, so the layout's views become children of this toolbar. The view
        // getters below are first called after this line.
        LayoutInflater.from(context).inflate(R.layout.widget_mati_toolbar, this, true);
        // The icon and label share one click behavior, so tapping either opens the language
        // screen. Without a navigator, because the host is not a KYCActivity, the tap does
        // nothing.
        Iterator iterator = java.util.Arrays.asList(new View[]{getMLanguageIcon(), getMLanguageLabel()}).iterator();
        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    KycNavigator navigation = MatiToolbar.this.getNavigation();
                    if (navigation != null) {
                        int i = LanguageSelectFragment.defaultPosition;
                        // R.id.to_languageSelect gets an empty Bundle, so the language screen
                        // receives no arguments.
                        navigation.navigate(new NavAction(R.id.to_languageSelect, new Bundle()));
                    }
                }
            });
        }
        // The toolbar must be hosted in an Activity.
        Activity activity = (Activity) context;
        getMCloseImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close event is tagged with the screen "verificationExit", not the current
                // screen, and is reported even when no navigator is found.
                ag.d_2.d1(new UserActionEvent("exitButton", new ClickedUserActionEvent(), "verificationExit"));
                KycNavigator navigation = MatiToolbar.this.getNavigation();
                if (navigation != null) {
                    int i = ExitFragment.defaultPosition;
                    navigation.navigate(ExitFragment.ExitActions.navigateToExit());
                }
            }
        });
        getMBackImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Back uses the same "verificationExit" screen tag as close, and goBack runs only
                // when a navigator is available.
                ag.d_2.d1(new UserActionEvent("backButton", new ClickedUserActionEvent(), "verificationExit"));
                KycNavigator navigation = MatiToolbar.this.getNavigation();
                if (navigation != null) {
                    navigation.goBack();
                }
            }
        });
    }

    private final ImageView getMBackImage() {
        return (ImageView) this.backImage$delegate.getValue();
    }

    private final ImageView getMCloseImage() {
        return (ImageView) this.closeImage$delegate.getValue();
    }

    private final ImageView getMIcon() {
        return (ImageView) this.icon$delegate.getValue();
    }

    private final ImageView getMLanguageIcon() {
        return (ImageView) this.languageIcon$delegate.getValue();
    }

    private final TextView getMLanguageLabel() {
        return (TextView) this.languageLabel$delegate.getValue();
    }

    public final void setMTheme(Theme theme) {
        // Stores the theme without touching colors, logo or visibility; setTheme is the method
        // that applies it.
        ll.i_2.f(theme, "<set-?>");
        this.theme = theme;
    }

    public final void setCloseImageVisibile(boolean z) {
        ImageView mCloseImage = getMCloseImage();
        ll.i_2.e(mCloseImage, "mCloseImage");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button takes no space in the layout.
        mCloseImage.setVisibility(z ? 0 : 8);
    }

    public final void setBackImageVisibile(boolean z) {
        ImageView mBackImage = getMBackImage();
        ll.i_2.e(mBackImage, "mBackImage");
        mBackImage.setVisibility(z ? 0 : 8);
    }

    public final void setChooseLanguageVisible(boolean z) {
        Iterator it = java.util.Arrays.asList(new View[]{getMLanguageIcon(), getMLanguageLabel()}).iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            ll.i_2.e(view, "it");
            // The icon and label always get the same visibility, so the picker appears or
            // disappears as one unit.
            view.setVisibility(z ? 0 : 8);
        }
    }

    /**
     * Expects a non-null theme, because theme.ordinal() is called on every path and a null throws
     * NullPointerException.
     */
    public final void setTheme(Theme theme) {
        this.theme = theme;
        if (this.defaultLogo) {
            ImageView mIcon = getMIcon();
            if (mIcon != null) {
                // Only LIGHT gets the dark-text logo. Every other theme, including NONE and
                // UNDEFINED, gets the light-text one.
                mIcon.setImageResource(theme == Theme.LIGHT ? R.drawable.logo_mati_dark_text_vector : R.drawable.logo_mati_light_text_vector);
            }
        }
        Context context = getContext();
        int ordinal = theme.ordinal();
        // Ordinal 3 is DARK and 4 is VL, so DARK maps to matiBackgroundColorDark and VL to
        // matiPrimaryText, while UNDEFINED, NONE and LIGHT map to matiBackgroundColorLight.
        // Reordering Theme would change these choices.
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(context,
                ordinal != 3
                ? ordinal != 4 ? R.color.matiBackgroundColorLight
                : R.color.matiPrimaryText
                : R.color.matiBackgroundColorDark));
        // NONE hides the whole toolbar with GONE, and every other theme shows it.
        setVisibility(theme == Theme.NONE ? 8 : 0);
        Context context1 = getContext();
        // The status bar is changed only when the context is an Activity; otherwise this step is
        // skipped.
        Activity activity = (Activity) (!(context1 instanceof Activity) ? null : context1);
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Ordinal 2 is LIGHT, which gets design_default_color_on_primary; all other themes
                // get design_default_color_on_secondary.
                window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(getContext(),
                        theme.ordinal() != 2 ? R.color.design_default_color_on_secondary
                        : R.color.design_default_color_on_primary));
            }
        }
        Context context2 = getContext();
        Activity activity2 = (Activity) (!(context2 instanceof Activity) ? null : context2);
        if (activity2 != null) {
            Window window2 = activity2.getWindow();
            if (window2 != null) {
                View decorView = window2.getDecorView();
                // Non-LIGHT themes set the flags to 0, which also clears any other system UI flags
                // the decor view had.
                if (decorView != null) {
                    // 8192 asks for dark status bar icons, used by the light theme.
                    decorView.setSystemUiVisibility(theme.ordinal() == 2 ? 8192 : 0);
                }
            }
        }
    }

    public final Theme getMTheme() {
        return this.theme;
    }

    public final boolean getDefaultLogo() {
        return this.defaultLogo;
    }

    public final void setDefaultLogo(boolean z) {
        this.defaultLogo = z;
    }

    /**
     * Each id's r0_2.e value is checked against str with ll.i_2.a. The loop stops at the first
     * match, so an earlier id wins over later ones with the same value.
     */
    public final void setLanguage(String str) {
        int[] allIds = r0_2._values();
        // 0 means that no language matches.
        int languageId = 0;
        for (int id : allIds) {
            if (ll.i_2.a(r0_2.e(id), str)) {
                languageId = id;
                break;
            }
        }
        // With no match, the icon and label keep whatever they showed before.
        if (languageId != 0) {
            ImageView mLanguageIcon = getMLanguageIcon();
            ll.i_2.c(mLanguageIcon);
            mLanguageIcon.setImageResource(r0_2.f(languageId));
            TextView mLanguageLabel = getMLanguageLabel();
            ll.i_2.c(mLanguageLabel);
            mLanguageLabel.setText(getContext().getString(r0_2.g(languageId)));
        }
    }

    public final void setLogo(Bitmap bitmap) {
        ll.i_2.f(bitmap, "logo");
        // The flag is cleared first so that later setTheme calls keep this bitmap instead of
        // replacing it with the built-in logo.
        this.defaultLogo = false;
        ImageView mIcon = getMIcon();
        // The icon lookup can be null if the layout lacks image_icon, and then only the flag
        // changes.
        if (mIcon != null) {
            mIcon.setImageBitmap(bitmap);
        }
    }

    /**
     * Returns the navigator held in KYCActivity.modelLazy, or null when the context is any other
     * type, such as a ContextWrapper around the activity.
     */
    public final KycNavigator getNavigation() {
        Context context = getContext();
        KYCActivity kYCActivity = (KYCActivity) (!(context instanceof KYCActivity) ? null : context);
        if (kYCActivity != null) {
            return (KycNavigator) kYCActivity.modelLazy.getValue();
        }
        return null;
    }

    /**
     * setTheme relies on ordinals 2 (LIGHT), 3 (DARK) and 4 (VL), so adding or moving constants
     * before VL changes which colors each theme gets.
     */
    public enum Theme {
        UNDEFINED,
        NONE,
        LIGHT,
        DARK,
        VL
    }
}
