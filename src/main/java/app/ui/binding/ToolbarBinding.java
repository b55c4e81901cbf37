/*
 * Binds a toolbar include. bind checks that the logo image, the logout image and the smile button
 * exist under the given root, which must itself be a Toolbar. It returns a binding whose rootView
 * and toolbar fields both point to that root. A missing child exits the labeled block early and
 * produces a NullPointerException naming its resource id.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.solvevex.macropay.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
    public final ViewGroup rootView;

    public final View logoImage;

    public final View toolbar;

    public final View smileButton;

    public ToolbarBinding(ViewGroup rootView,
            View logoImage, View toolbar, View smileButton) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.smileButton = smileButton;
    }

    public static ToolbarBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out here with id still set to the view that was missing,
        // skipping the return.
        missingId: {
            Toolbar _rootView;
            id = R.id.logo_toolbar;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            // Throws ClassCastException before the later lookups if the root is not a Toolbar.
            _rootView = (Toolbar) rootView;
            id = R.id.toolbarLogout;
            // Required: binding fails if this child is absent.
            ImageView logoutImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoutImage == null) {
                break missingId;
            }
            id = R.id.toolbar_smile;
            ImageButton smileButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (smileButton == null) {
                break missingId;
            }

            // The root Toolbar fills both rootView and toolbar.
            return new ToolbarBinding(_rootView, logoImage, _rootView, smileButton);
        }
        // For example, if toolbar_smile is absent, id holds R.id.toolbar_smile and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
