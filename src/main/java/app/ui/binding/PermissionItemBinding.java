package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of one row of the permissions dialog (layout permissions_dialog_item). */
public final class PermissionItemBinding {
    public final ConstraintLayout root;
    public final TextView permissionDescription;
    public final ImageView permissionIcon;
    public final TextView permissionTittle;
    public final TextView position;

    public PermissionItemBinding(ConstraintLayout root, TextView permissionDescription,
            ImageView permissionIcon, TextView permissionTittle, TextView position) {
        this.root = root;
        this.permissionDescription = permissionDescription;
        this.permissionIcon = permissionIcon;
        this.permissionTittle = permissionTittle;
        this.position = position;
    }
}
