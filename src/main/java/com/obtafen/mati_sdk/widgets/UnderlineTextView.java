package com.obtafen.mati_sdk.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import camera.ui.UnderlineTextWatcher;

/**
 * Simple {@link androidx.appcompat.widget.AppCompatTextView} subclass that keeps its text underlined
 * while underlining is enabled.
 */
public final class UnderlineTextView extends AppCompatTextView {
    public boolean underline = true;
    public boolean underlineInProgress ;

    public UnderlineTextView( Context context, AttributeSet attributeSet)  {
        super(context, attributeSet, 0) ;
      // The watcher is registered before the first underline, so it is in place for every later
      // text change.
      addTextChangedListener(new UnderlineTextWatcher(this) );
        // Underlines the text already set from the XML attributes.
        applyUnderline() ;
    }

    public final void applyUnderline() {
        // The guard stops the setText call below from underlining again through the text watcher
        if (!underlineInProgress && underline) {
            underlineInProgress = true;
            SpannableString spannableString = new SpannableString(this.getText());
            // The span covers the whole text, from index 0 to its length.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0) ;
            this.setText((CharSequence)spannableString) ;
            underlineInProgress = false;
        }
    }

    public final boolean getUnderline(){
        return underline;
    } 
   /**
    * Turning underline off only affects later calls to applyUnderline. An underline already in the
    * text stays.
    */
   public final void setUnderline(boolean underline){
        this.underline = underline;
    }
}
