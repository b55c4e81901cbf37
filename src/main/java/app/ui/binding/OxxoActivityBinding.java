/*
 * Serves two uses through one set of Object fields, told apart by type. inflate builds a binding
 * for the activity_oxxo layout and checks that the download button, the content include and the
 * toolbar include exist; it throws a NullPointerException naming the first one missing. The String
 * constructor parses a DSN URI into keys, a path prefix, a project id and an API endpoint URI. It
 * wraps any failure in an IllegalArgumentException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.solvevex.macropay.R;

import java.net.URI;

import androidx.viewbinding.ViewBindings;

public final class OxxoActivityBinding {
    /**
     * 1 marks a binding built by inflate and 3 a parsed DSN; the view constructor stores whatever
     * value it is given.
     */
    public final int type;

    /**
     * Object-typed, so the same slots hold views after inflate or Strings and a URI after DSN
     * parsing; readers must cast to match type.
     */
    public final Object rootView;

    public final Object btndownload;

    public final Object layoutContent;

    public final Object main;

    public final Object toolbar;

    public OxxoActivityBinding(LinearLayout rootView, AppCompatButton btndownload,
            PaymentMethodsFragmentBinding layoutContent, LinearLayout main, ToolbarBinding toolbar,
            int type) {
        this.type = type;
        this.rootView = rootView;
        this.btndownload = btndownload;
        this.layoutContent = layoutContent;
        this.main = main;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent, then looks up each required child in turn, keeping in id the one
     * last searched so the error can name it.
     */
    public static OxxoActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_oxxo, null, false);
        int id = R.id.btndownload;
        AppCompatButton btndownload = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btndownload);
        if (btndownload != null) {
            id = R.id.layout_content;
            View _layoutContent = ViewBindings.findChildViewById(root, R.id.layout_content);
            if (_layoutContent != null) {
                // The content child is an included layout, wrapped in its own binding rather than
                // kept as a bare view.
                PaymentMethodsFragmentBinding layoutContent = PaymentMethodsFragmentBinding.bind(_layoutContent);

                // The inflated root is itself the LinearLayout, so it fills both rootView and
                // main.
                LinearLayout main = (LinearLayout) root;

                id = R.id.toolbar;
                View _toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                if (_toolbar != null) {
                    // ToolbarBinding.bind throws unless the included view is a Toolbar holding its
                    // three required children.
                    ToolbarBinding toolbar = ToolbarBinding.bind(_toolbar);

                    return new OxxoActivityBinding(main, btndownload, layoutContent, main, toolbar, 1);
                }
            }
        }
        // Reached only when a lookup returned null; for example, if only the toolbar is absent, id
        // still holds R.id.toolbar.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every branch returns rootView cast to LinearLayout, so this suits only instances built with
     * a LinearLayout root.
     */
    public final LinearLayout getRoot() {
        switch (type) {
            case 0:
                return (LinearLayout) rootView;
            case 1:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    // Parses a DSN: rootView holds the project id, btndownload the secret key,
    // layoutContent the public key, main the path and toolbar the API endpoint.
    public OxxoActivityBinding(String dsn) {
        // Each final field must be assigned on the success path; any failure leaves through the
        // catch below.
        type = 3;
        try {
            // normalize collapses dot segments in the path before it is split.
            URI uri = new URI(dsn).normalize();
            String userInfo = uri.getUserInfo();
            // User info is the part before @, in the form publicKey or publicKey:secretKey.
            if (userInfo == null || userInfo.isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
            // Limit -1 keeps empty trailing parts, so "pk:" gives ["pk", ""] and the secret
            // becomes "" rather than null, while "pk" alone leaves it null.
            String[] keys = userInfo.split(":", -1);
            layoutContent = keys[0];
            // keys[0] cannot be null, so this catches input like ":sk", whose first part is empty.
            if (layoutContent == null || ((String) layoutContent).isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: No public key provided.");
            }
            btndownload = keys.length > 1 ? keys[1] : null;
            String path = uri.getPath();
            // Worked example: "/a/42/" becomes "/a/42", the last slash is at 2, projectIdStart is
            // 3, the prefix is "/a/" and the project id is "42".
            if (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            int projectIdStart = path.lastIndexOf("/") + 1;
            String pathPrefix = path.substring(0, projectIdStart);
            // Only an empty prefix, from a path with no slash, lacks a trailing slash; it becomes
            // "/".
            main = !pathPrefix.endsWith("/") ? pathPrefix + "/" : pathPrefix;
            rootView = path.substring(projectIdStart);
            // A path that is just "/" is emptied above and yields an empty id here, so it is
            // rejected.
            if (((String) rootView).isEmpty()) {
                throw new IllegalArgumentException("Invalid DSN: A Project Id is required.");
            }
            toolbar = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(),
                    (String) main + "api/" + (String) rootView, null, null);
        } catch (Exception e) {
            // The IllegalArgumentExceptions thrown above are rewrapped too, so callers see one
            // exception type with the detail in its cause.
            throw new IllegalArgumentException(e);
        }
    }
}
