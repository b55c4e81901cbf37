/*
 * Shows a screen explaining that a permission was denied, chosen by the ARG_PERMISSION argument.
 * e0 binds the icon, title, subtitle and action views and fills the first three with microphone or
 * camera resources. c0 checks the permission again and calls the back callback once it is
 * available. Both methods read the same permission value, branch on the string's hash code and
 * then confirm it with equals. Only RECORD_AUDIO and CAMERA are handled, and any other string
 * changes nothing in either method.
 */
package com.obtafen.mati_sdk.ui.permission_denial;

import al.i_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevex.macropay.R;

import extensions.ViewBindings;

import base.BaseFragment;

import denial.PermissionActionListener;

public final class PermissionDenialInfoFragment extends BaseFragment {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView actionView;
    /**
     * Holds the permission name. The wrapped function reads ARG_PERMISSION and passes the result
     * to ll.i_2.c before returning it.
     */
    public final i_2 permission;

    public PermissionDenialInfoFragment() {
        super(R.layout.fragment_permission_denial_info);
        this.permission = new i_2(new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                String value = PermissionDenialInfoFragment.this.p0().getString("ARG_PERMISSION");
                ll.i_2.c(value);
                return value;
            }
        });
    }

    /**
     * Re-checks the shown permission each time c0 runs, so a permission that has since become
     * available closes this screen through the back callback.
     */
    @Override
    public final void c0() {
        super.c0();
        String str = (String) this.permission.getValue();
        // switch on the permission name, compiled to its hash code
        int hashCode = str.hashCode();
        // Only the RECORD_AUDIO branch sets this flag. The CAMERA branch tests
        // ViewBindings.hasCamera directly instead.
        boolean hasPermission = false;
        if (hashCode != 463403621) {
            if (hashCode == 1831139720 && str.equals("android.permission.RECORD_AUDIO")) {
                // A result of 0 from m3.a_2.a is treated as granted. Any other value leaves the
                // screen open.
                if (m3.a_2.a(q0(), "android.permission.RECORD_AUDIO") == 0) {
                    hasPermission = true;
                }
                if (hasPermission) {
                    getBackCallback().handleOnBackPressed();
                }
            }
        } else if (str.equals("android.permission.CAMERA")) {
            if (ViewBindings.hasCamera(q0())) {
                getBackCallback().handleOnBackPressed();
            }
        }
    }

    /**
     * The four lookups must come before the branches below, because those branches read the fields
     * they fill.
     */
    @Override
    public final void e0(View view, Bundle bundle) {
        ll.i_2.f(view, "view");
        super.e0(view, bundle);
        View iconErrorView = view.findViewById(R.id.icon_error);
        ll.i_2.e(iconErrorView, "view.findViewById(R.id.icon_error)");
        this.iconView = (ImageView) iconErrorView;
        View titleErrorView = view.findViewById(R.id.label_title_error);
        ll.i_2.e(titleErrorView, "view.findViewById(R.id.label_title_error)");
        this.titleView = (TextView) titleErrorView;
        View subtitleErrorView = view.findViewById(R.id.label_subtitle_error);
        ll.i_2.e(subtitleErrorView, "view.findViewById(R.id.label_subtitle_error)");
        this.subtitleView = (TextView) subtitleErrorView;
        View actionPrimaryView = view.findViewById(R.id.action_primary);
        ll.i_2.e(actionPrimaryView, "view.findViewById(R.id.action_primary)");
        this.actionView = (TextView) actionPrimaryView;
        // This is the same value c0 uses. The branches below mirror c0's, choosing microphone or
        // camera drawables and strings, and they leave the layout's own content for any other
        // permission.
        String str = (String) this.permission.getValue();
        // switch on the permission name, compiled to its hash code
        int hashCode = str.hashCode();
        if (hashCode != 463403621) {
            if (hashCode == 1831139720 && str.equals("android.permission.RECORD_AUDIO")) {
                ImageView icon = this.iconView;
                if (icon != null) {
                    icon.setImageResource(R.drawable.ic_microphone_access_denied);
                    TextView title = this.titleView;
                    if (title != null) {
                        title.setText(H(R.string.title_microphone_permission_denied));
                        TextView subtitle = this.subtitleView;
                        if (subtitle != null) {
                            subtitle.setText(H(R.string.subtitle_microphone_permission_denied));
                        } else {
                            // Each null branch calls ll.i_2.m with a label and then throws, so a
                            // view that was not bound above fails here instead of being skipped.
                            ll.i_2.m("subtitleTv");
                            throw null;
                        }
                    } else {
                        ll.i_2.m("titleTv");
                        throw null;
                    }
                } else {
                    ll.i_2.m("mainIv");
                    throw null;
                }
            }
        } else if (str.equals("android.permission.CAMERA")) {
            ImageView icon = this.iconView;
            if (icon != null) {
                icon.setImageResource(R.drawable.ic_camera_access_denied);
                TextView title = this.titleView;
                if (title != null) {
                    title.setText(H(R.string.title_camera_permission_denied));
                    TextView subtitle = this.subtitleView;
                    if (subtitle != null) {
                        subtitle.setText(H(R.string.subtitle_camera_permission_denied));
                    } else {
                        ll.i_2.m("subtitleTv");
                        throw null;
                    }
                } else {
                    ll.i_2.m("titleTv");
                    throw null;
                }
            } else {
                ll.i_2.m("mainIv");
                throw null;
            }
        }
        // The click listener is attached for every permission string, including ones that set no
        // text above.
        TextView action = this.actionView;
        if (action != null) {
            ViewBindings.setOnSafeClick(action, new PermissionActionListener(this));
        } else {
            ll.i_2.m("actionTv");
            throw null;
        }
    }

    /**
     * Fixed name returned for this screen.
     */
    @Override
    public final String getScreenName() {
        return "permissionDenialInfo";
    }
}
