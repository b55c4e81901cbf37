package campaigns;

import androidx.fragment.app.DialogFragment;

/**
 * The details dialog of a campaign; its close button (ClickHandler 8) dismisses it.
 */
public class CampaignDetailsDialog extends DialogFragment {
}
