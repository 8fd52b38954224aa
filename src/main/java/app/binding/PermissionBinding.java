/*
 * inflate builds the whole binding from activity_permission by id lookups, including a nested
 * PrivacyBinding for the privacy row. The constructors only store what they are given. Callers use
 * inflate and then take rootView as the screen's content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrovel.easynotepad.R;

/**
 * View binding of activity_permission (PermissionActivity): the permission buttons, the privacy
 * row and the continue button.
 */
public final class PermissionBinding implements m2.a_2 {

    public final LinearLayout rootView;
    public final Button btnPhonePermission;
    public final Button btnOverlayPermission;
    public final PrivacyBinding layoutPrivacy;
    public final Button btnContinue;

    public PermissionBinding(LinearLayout rootView, Button btnPhonePermission, Button btnOverlayPermission,
            PrivacyBinding layoutPrivacy, Button btnContinue) {
        this.rootView = rootView;
        this.btnPhonePermission = btnPhonePermission;
        this.btnOverlayPermission = btnOverlayPermission;
        this.layoutPrivacy = layoutPrivacy;
        this.btnContinue = btnContinue;
    }

    /**
     * Inflates with no parent, so the returned tree is detached and the caller must attach it
     * itself.
     */
    public static PermissionBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_permission, null, false);
        // The privacy row is found first, and its check box and policy text are searched only
        // inside that row.
        LinearLayout privacy = root.findViewById(R.id.layoutPrivacy);
        PrivacyBinding layoutPrivacy = new PrivacyBinding(privacy,
                privacy.findViewById(R.id.checkBox), privacy.findViewById(R.id.tvPrivacyPolicy));
        // The cast fails with ClassCastException if the layout's root is not a LinearLayout. An id
        // findViewById cannot find is stored as a null field.
        return new PermissionBinding((LinearLayout) root, root.findViewById(R.id.btnPhonePermission),
                root.findViewById(R.id.btnOverlayPermission), layoutPrivacy, root.findViewById(R.id.btnContinue));
    }

    /** The privacy row: the box that must be ticked and the policy link. */
    public static final class PrivacyBinding {
        public final LinearLayout rootView;
        public final CheckBox checkBox;
        public final TextView tvPrivacyPolicy;

        /**
         * Only stores the three views; inflate does the lookups.
         */
        public PrivacyBinding(LinearLayout rootView, CheckBox checkBox, TextView tvPrivacyPolicy) {
            this.rootView = rootView;
            this.checkBox = checkBox;
            this.tvPrivacyPolicy = tvPrivacyPolicy;
        }
    }
}
