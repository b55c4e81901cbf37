/*
 * Handles a tap on one language row. It records a tracking event carrying the row's r0_2.e key,
 * stores that key as the adapter's selectedLanguage, and triggers a full rebind so every row
 * recomputes its selected state.
 */
package app.language;

import android.view.View;

import androidx.lifecycle.r0_2;

import app.events.ItemSelectedAction;
import app.events.UserActionEvent;

import common.ViewBindings;

public final class LanguageClickListener implements View.OnClickListener {
  public final LanguageAdapter adapter;

  /**
   * This is the entry from LanguageAdapter.languages bound to the row, not the row's position.
   */
  public final int language;

  public LanguageClickListener(LanguageAdapter adapter, int language) {
    this.adapter = adapter;
    this.language = language;
  }

  @Override
  public final void onClick(View view) {
    ViewBindings.track(new UserActionEvent(
        "languageSelector",
        new ItemSelectedAction(r0_2.e(language)),
        "languageSelect"
    ));
    adapter.selectedLanguage = r0_2.e(language);
    // The whole list is refreshed because the previously selected row also has to lose its
    // highlight.
    adapter.notifyDataSetChanged();
  }
}
