/*
 * Shows a terms screen with a title, scrollable text and a close icon. onCreate inflates the
 * layout and checks that each required child view exists. It then fills the title and text from
 * the launching intent's "TITULO" and "TERMINOS" extras, using string resources when either is
 * absent.
 */
package com.solvevex.macropay.activities.sollaza;

import base.BaseActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.solvevex.macropay.R;

import common.ViewBindings;

import app.ui.ActivityClickRouter;

public final class TerminosActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = this.getLayoutInflater().inflate(R.layout.activity_terminos, null, false);
        // id always names the view currently being looked up, so when a lookup returns null the
        // exception below names that view. For example, a missing imgCerrar leaves id at
        // R.id.imgCerrar.
        int id = R.id.container;
        View container = ViewBindings.findChildViewById(root, R.id.container);
        if (container != null) {
            id = R.id.content;
            NestedScrollView content = (NestedScrollView) ViewBindings.findChildViewById(root, R.id.content);
            if (content != null) {
                id = R.id.imgCerrar;
                ImageView imgCerrar = (ImageView) ViewBindings.findChildViewById(root, R.id.imgCerrar);
                if (imgCerrar != null) {
                    id = R.id.terms;
                    TextView terms = (TextView) ViewBindings.findChildViewById(root, R.id.terms);
                    if (terms != null) {
                        id = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                        if (title != null) {
                            // The inflated root is cast to ConstraintLayout, so the layout's top
                            // view must be of that type.
                            this.setContentView((ConstraintLayout) root);
                            // setShowWhenLocked exists from API 27, so older devices skip it and
                            // the screen is not shown over the lock screen.
                            if (Build.VERSION.SDK_INT >= 27) {
                                this.setShowWhenLocked(true);
                            }

                            String titleText;
                            Bundle extras = this.getIntent().getExtras();
                            // The default title resource is used when there are no extras or when
                            // the extras lack a "TITULO" string.
                            if (extras == null) {
                                titleText = this.getString(R.string.terms_activity_default_title);
                            } else {
                                titleText = extras.getString("TITULO");
                                if (titleText == null) {
                                    titleText = this.getString(R.string.terms_activity_default_title);
                                }
                            }

                            extras = this.getIntent().getExtras();
                            String terminos = extras == null ? null : extras.getString("TERMINOS");
                            String text = terminos == null ? this.getString(R.string.terms_activity_default_content) : terminos;
                            title.setText(titleText);
                            terms.setText(text);
                            // Close icon clicks go to an ActivityClickRouter built with this
                            // activity and the value 12.
                            imgCerrar.setOnClickListener(new ActivityClickRouter(this, 12));
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form of the missing id, which ends up
        // in the exception message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
