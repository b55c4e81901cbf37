package app.forms;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.r0_2;

import app.popup.model.Header;

import app.layout.s0_2;
import app.layout.z0_2;

import q1.s_2;

import r2.p_2;

import app.games.m1_2;

import z0.i2_2;
import z0.t2_2;
import z0.v1_2;

public final class ResultHeaderKt
{
    /**
     * Draws the header: an optional title column followed by an optional icon row. A null header,
     * or one with neither resource set, leaves only the padded background box.
     */
    public static final void HeaderContent(final Header header, z0.h_2 parentComposer, final int changed) {
        z0.i_2 composer = parentComposer.k(-1686032260);
        l1.h_2.a_2 modifier = l1.h_2.a_2.v;
        float sixteenDp = 16;
        Integer zero = 0;
        float zeroDp = 0;
        // Rounded on the first two corners only. The footer uses the mirrored 0, 0, 16, 16, so the
        // two can join into one card.
        t0.f_2 topRoundedShape = t0.g_2.b(sixteenDp, sixteenDp, zeroDp, zeroDp);
        l1.h_2 backgroundModifier = oa.a_2.X(al.m_2.u(modifier, s_2.c, topRoundedShape));
        float eightDp = 8;
        // 12 on the leading side and 8 above and below. Nothing is added on the trailing side.
        l1.h_2 boxModifier = oa.a_2.k0(backgroundModifier, 12, eightDp, 0.0F, eightDp, 4);
        composer.c(733328855);
        e2.w_2 boxPolicy = q0.c_2.d(l1.a_2.a_3.a, false, composer);
        composer.c(-1323940314);
        t2_2 localDensity = r0_2.e_3;
        y2.b_2 density = (y2.b_2) composer.p(localDensity);
        t2_2 localLayoutDirection = r0_2.k_3;
        y2.j_2 layoutDirection = (y2.j_2) composer.p(localLayoutDirection);
        t2_2 localViewConfiguration = r0_2.o_3;
        c2_2 viewConfiguration = (c2_2) composer.p(localViewConfiguration);
        g2.f_2.n.getClass();
        g2.v_2.a nodeFactory = g2.f_2.a_2.b_4;
        g1.a_2 boxContent = cd.a_2.Q(boxModifier);
        if (!(composer.a_5 instanceof z0.d_2)) {
            oa.a_2.Y();
            throw null;
        }
        composer.l();
        if (composer.L) {
            composer.d(nodeFactory);
        } else {
            composer.u();
        }
        composer.x = false;
        g2.f_2.a_2.c setMeasurePolicy = g2.f_2.a_2.e_3;
        al.m_2.C0(composer, boxPolicy, setMeasurePolicy);
        g2.f_2.a_2.a setDensity = g2.f_2.a_2.d_4;
        al.m_2.C0(composer, density, setDensity);
        g2.f_2.a_2.b setLayoutDirection = g2.f_2.a_2.f;
        al.m_2.C0(composer, layoutDirection, setLayoutDirection);
        g2.f_2.a_2.e setViewConfiguration = g2.f_2.a_2.g;
        al.m_2.C0(composer, viewConfiguration, setViewConfiguration);
        composer.g();
        boxContent.I(new i2_2<>(composer), composer, zero);
        composer.c(2058660585);
        composer.c(-2137368960);
        // This group is closed by the N(false) after the title block, so it has to stay outside
        // the title check or the groups become unbalanced when titleRes is null.
        composer.c(-404081669);
        // Title column, shown only when a title resource is set
        if ((header != null ? header.titleRes : null) != null) {
            l1.h_2 columnModifier = z0_2.b(modifier);
            l1.b_2.a_2 centerHorizontally = l1.a_2.a_3.f;
            composer.c(-483455358);
            e2.w_2 columnPolicy = q0.e.a(q0.a_2.b, centerHorizontally, composer);
            composer.c(-1323940314);
            y2.b_2 columnDensity = (y2.b_2) composer.p(localDensity);
            y2.j_2 columnLayoutDirection = (y2.j_2) composer.p(localLayoutDirection);
            c2_2 columnViewConfiguration = (c2_2) composer.p(localViewConfiguration);
            g1.a_2 columnContent = cd.a_2.Q(columnModifier);
            if (!(composer.a_5 instanceof z0.d_2)) {
                oa.a_2.Y();
                throw null;
            }
            composer.l();
            if (composer.L) {
                composer.d(nodeFactory);
            } else {
                composer.u();
            }
            composer.x = false;
            al.m_2.C0(composer, columnPolicy, setMeasurePolicy);
            al.m_2.C0(composer, columnDensity, setDensity);
            al.m_2.C0(composer, columnLayoutDirection, setLayoutDirection);
            al.m_2.C0(composer, columnViewConfiguration, setViewConfiguration);
            composer.g();
            columnContent.I(new i2_2<>(composer), composer, zero);
            composer.c(2058660585);
            composer.c(-1163856341);
            // Puts 8 of space above the title inside the column.
            Spacing.Space(8, composer, 6);
            Integer titleRes = header.titleRes;
            // The guard above means titleRes is non-null here. The fallback to 0 only matters if
            // header changes between the check and this read.
            m1_2.b(al.m_2.L0(titleRes != null ? titleRes.intValue() : 0, composer), null, 0L, ag.d_2.q0(20), null, p_2.B, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65494);
            androidx.fragment.app.n_2.g(composer, false, false, true, false);
            composer.N(false);
        }
        composer.N(false);
        // Icon row, shown only when an icon resource is set
        if ((header != null ? header.iconRes : null) != null) {
            // Adds 8 on top to separate the icon from the title. With no title the icon still gets
            // this gap.
            l1.h_2 iconRowModifier = oa.a_2.k0(z0_2.b(modifier), 0.0F, eightDp, 0.0F, 0.0F, 13);
            q0.a_2.a centerArrangement = q0.a_2.c;
            composer.c(693286680);
            e2.w_2 iconRowPolicy = s0_2.a(centerArrangement, l1.a_2.a_3.c, composer);
            composer.c(-1323940314);
            y2.b_2 iconRowDensity = (y2.b_2) composer.p(localDensity);
            y2.j_2 iconRowLayoutDirection = (y2.j_2) composer.p(localLayoutDirection);
            c2_2 iconRowViewConfiguration = (c2_2) composer.p(localViewConfiguration);
            g1.a_2 iconRowContent = cd.a_2.Q(iconRowModifier);
            if (!(composer.a_5 instanceof z0.d_2)) {
                oa.a_2.Y();
                throw null;
            }
            composer.l();
            if (composer.L) {
                composer.d(nodeFactory);
            } else {
                composer.u();
            }
            composer.x = false;
            al.m_2.C0(composer, iconRowPolicy, setMeasurePolicy);
            al.m_2.C0(composer, iconRowDensity, setDensity);
            al.m_2.C0(composer, iconRowLayoutDirection, setLayoutDirection);
            al.m_2.C0(composer, iconRowViewConfiguration, setViewConfiguration);
            composer.g();
            iconRowContent.I(new i2_2<>(composer), composer, zero);
            composer.c(2058660585);
            composer.c(-678309503);
            Integer iconRes = header.iconRes;
            u1.c_2 icon = cd.a_2.j0(iconRes != null ? iconRes.intValue() : 0, composer);
            s_2 iconTint = header.iconTint;
            // Without a tint in the header, the icon falls back to s_2.b.
            w0.w_2.b(icon, null, iconTint != null ? iconTint.a : s_2.b, composer, 48, 4);
            androidx.fragment.app.n_2.g(composer, false, false, true, false);
            composer.N(false);
        }
        androidx.fragment.app.n_2.g(composer, false, false, true, false);
        composer.N(false);
        v1_2 scope = composer.Q();
        if (scope != null) {
            // Runs this composable again when its scope is recomposed
            final class Recompose extends ll.j_2 implements kl.p_2 {
                @Override
                public final Object i0(Object composerArg, Object changedArg) {
                    z0.h_2 nextComposer = (z0.h_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-runs with the same header. changed | 1 sets bit 0 on every re-run.
                    ResultHeaderKt.HeaderContent(header, nextComposer, changed | 1);
                    return al.o_2.a;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.d = new Recompose();
        }
    }
}
