package app.forms;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.r0_2;

import app.popup.model.Footer;

import app.functions.q_2;

import ll.w_2;

import app.layout.o0_2;
import app.layout.s0_2;
import app.layout.u0_2;
import app.layout.z0_2;

import q1.s_2;
import q1.y_2;

import uc.x0_2;

import app.games.m1_2;
import app.games.p_2;

import z0.i2_2;
import z0.t2_2;
import z0.v1_2;

public final class ResultScreenKt
{
	/**
	 * Draws the result footer. A non-null footer with showButton gets a gradient button that
	 * starts the session; any other case gets a message row, plus the attention service block when
	 * showAttentionFooter is set. The shape mirrors the header's: 0, 0, 16, 16 here against 16,
	 * 16, 0, 0 there.
	 */
	public static final void ResultContent(final Footer footer, final q_2<? super Boolean, ? super Boolean, ? super Boolean, al.o_2> onStartSession, final kl.a_2<al.o_2> onCallAttentionService, final boolean dataUpdate, final boolean sessionFlag, z0.h_2 parentComposer, final int changed) {
		ll.i_2.f(onStartSession, "onStartSession");
		ll.i_2.f(onCallAttentionService, "onCallAttentionService");
		z0.i_2 composer = parentComposer.k(1137596091);
		// buttonText.v is read later inside ButtonLabel, so the resource id has to be settled
		// before the button is built.
		final w_2 buttonText = new w_2();
		Integer zero = 0;
		// Main button text: the data-update success text, otherwise the footer's own text
		buttonText.v = (footer == null) ? 0 : (footer.success ? dataUpdate ? com.solvevex.macropay.R.string.txt_result_screen_button_success_dataUpdate : footer.buttonTextRes == null ? 0 : footer.buttonTextRes.intValue() : footer.buttonTextRes == null ? 0 : footer.buttonTextRes.intValue());
		l1.h_2.a_2 modifier = l1.h_2.a_2.v;
		long white = s_2.c;
		float zeroDp = 0;
		float sixteenDp = 16;
		l1.h_2 boxModifier = z0_2.b(al.m_2.u(modifier, white, t0.g_2.b(zeroDp, zeroDp, sixteenDp, sixteenDp)));
		l1.b_2 boxAlignment = l1.a_2.a_3.b;
		composer.c(733328855);
		e2.w_2 boxPolicy = q0.c_2.d(boxAlignment, false, composer);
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
		// Nodes are emitted only when composer.a_5 is a z0.d_2; any other value ends this path
		// with a throw.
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
		// Each composer.c group opened from here on is closed by the n_2.g and N calls at the end
		// of its block. Keep those counts matched when adding or removing a child.
		composer.c(2058660585);
		composer.c(-2137368960);
		// Only this branch is safe with a null footer. The else branch dereferences footer
		// directly.
		if (footer != null && footer.showButton) {
			// Gradient button that starts the session
			composer.c(2091928178);
			float rowPadding = 30;
			l1.h_2 rowModifier = z0_2.b(oa.a_2.j0(modifier, rowPadding, 0.0F, 2));
			q0.a_2.a centerArrangement = q0.a_2.c;
			composer.c(693286680);
			e2.w_2 rowPolicy = s0_2.a(centerArrangement, l1.a_2.a_3.c, composer);
			composer.c(-1323940314);
			y2.b_2 rowDensity = (y2.b_2) composer.p(localDensity);
			y2.j_2 rowLayoutDirection = (y2.j_2) composer.p(localLayoutDirection);
			c2_2 rowViewConfiguration = (c2_2) composer.p(localViewConfiguration);
			g1.a_2 rowContent = cd.a_2.Q(rowModifier);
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
			al.m_2.C0(composer, rowPolicy, setMeasurePolicy);
			al.m_2.C0(composer, rowDensity, setDensity);
			al.m_2.C0(composer, rowLayoutDirection, setLayoutDirection);
			al.m_2.C0(composer, rowViewConfiguration, setViewConfiguration);
			composer.g();
			rowContent.I(new i2_2<>(composer), composer, zero);
			composer.c(2058660585);
			composer.c(-678309503);
			l1.h_2 buttonModifier = oa.a_2.j0(modifier, 0.0F, sixteenDp, 1);
			s_2[] gradientColors = new s_2[2];
			long startColor = x0_2.p(4278208442L);
			gradientColors[0] = new s_2(startColor);
			long endColor = x0_2.p(4278410994L);
			gradientColors[1] = new s_2(endColor);
			y_2 gradientBrush = q1.n_2.a_2.a(ag.d_2.A0(gradientColors));
			float radius = 50;
			t0.e gradientCorner = new t0.e(radius);
			// The gradient and the button shape both use radius 50, so the painted gradient stays
			// inside the button outline. Changing one alone leaves square gradient corners
			// showing.
			l1.h_2 gradientModifier = al.m_2.t(buttonModifier, gradientBrush, new t0.f_2(gradientCorner, gradientCorner, gradientCorner, gradientCorner));
			p_2 elevation = w0.b_2.b(zeroDp, composer, 30);
			w0.l_2 buttonColors = w0.b_2.a(s_2.g, 0L, composer, 32774, 14);
			t0.e buttonCorner = new t0.e(radius);
			t0.f_2 buttonShape = new t0.f_2(buttonCorner, buttonCorner, buttonCorner, buttonCorner);
			final class OnStartSessionClick extends ll.j_2 implements kl.a_2 {
				@Override
				public final Object z() {
					// footer is non-null here because the branch tested it. The three flags are
					// passed in the order success, dataUpdate, sessionFlag.
					onStartSession.I(footer.success, dataUpdate, sessionFlag);
					return al.o_2.a;
				}

				public OnStartSessionClick() {
					super(0);
				}
			}
			final class ButtonLabel extends ll.j_2 implements q_2 {
				@Override
				public final Object I(Object scopeArg, Object composerArg, Object changedArg) {
					u0_2 rowScope = (u0_2) scopeArg;
					z0.h_2 labelComposer = (z0.h_2) composerArg;
					int labelChanged = ((Number) changedArg).intValue();
					ll.i_2.f(rowScope, "$this$Button");
					// When the masked changed bits equal 16 and labelComposer.m() is true, the
					// label is left as it was, via q(), instead of being rebuilt.
					if ((labelChanged & 0x51) == 16 && labelComposer.m()) {
						labelComposer.q();
					} else {
						// With no button text resource this resolves id 0.
						String label = al.m_2.L0(buttonText.v, labelComposer);
						long fontSize = ag.d_2.q0(16);
						long textColor = s_2.c;
						m1_2.b(label, oa.a_2.i0(l1.h_2.a_2.v, 20, 8), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, labelComposer, 3456, 0, 65520);
					}
					return al.o_2.a;
				}

				public ButtonLabel() {
					super(3);
				}
			}
			w0.f_2.a(new OnStartSessionClick(), gradientModifier, false, null, elevation, buttonShape, null, buttonColors, null, x0_2.b0(composer, 1915315174, new ButtonLabel()), composer, 805306368, 332);
		} else {
			// Message column, optionally followed by the attention service footer
			composer.c(2091929593);
			l1.h_2 columnModifier = oa.a_2.k0(modifier, 0.0F, 0.0F, 0.0F, 8, 7);
			composer.c(-483455358);
			q0.a_2.g topArrangement = q0.a_2.b;
			l1.b_2.a_2 startAlignment = l1.a_2.a_3.e;
			e2.w_2 columnPolicy = q0.e.a(topArrangement, startAlignment, composer);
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
			// This branch needs a non-null footer with a non-null horizontalPadding.
			// footer.messageRes and footer.showAttentionFooter are also read without a null check
			// below.
			Integer horizontalPadding = footer != null ? footer.horizontalPadding : null;
			ll.i_2.c(horizontalPadding);
			l1.h_2 messageRowModifier = z0_2.b(oa.a_2.j0(modifier, horizontalPadding.intValue(), 0.0F, 2));
			q0.a_2.a centerArrangement = q0.a_2.c;
			composer.c(693286680);
			l1.b_2.b_3 centerVertically = l1.a_2.a_3.c;
			e2.w_2 messageRowPolicy = s0_2.a(centerArrangement, centerVertically, composer);
			composer.c(-1323940314);
			y2.b_2 messageRowDensity = (y2.b_2) composer.p(localDensity);
			y2.j_2 messageRowLayoutDirection = (y2.j_2) composer.p(localLayoutDirection);
			c2_2 messageRowViewConfiguration = (c2_2) composer.p(localViewConfiguration);
			g1.a_2 messageRowContent = cd.a_2.Q(messageRowModifier);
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
			al.m_2.C0(composer, messageRowPolicy, setMeasurePolicy);
			al.m_2.C0(composer, messageRowDensity, setDensity);
			al.m_2.C0(composer, messageRowLayoutDirection, setLayoutDirection);
			al.m_2.C0(composer, messageRowViewConfiguration, setViewConfiguration);
			composer.g();
			messageRowContent.I(new i2_2<>(composer), composer, zero);
			composer.c(2058660585);
			composer.c(-678309503);
			Integer messageRes = footer.messageRes;
			// A null messageRes is passed on as resource id 0.
			String message = al.m_2.L0(messageRes != null ? messageRes.intValue() : 0, composer);
			long messageColor = x0_2.p(4278797715L);
			long messageSize = ag.d_2.q0(14);
			float verticalPadding = 12;
			m1_2.b(message, oa.a_2.k0(modifier, 0.0F, verticalPadding, 0.0F, verticalPadding, 5), messageColor, messageSize, null, null, null, 0L, null, new x2.h_2(3), 0L, 0, false, 0, null, null, composer, 3504, 0, 65008);
			androidx.fragment.app.n_2.g(composer, false, false, true, false);
			composer.N(false);
			if (footer.showAttentionFooter) {
				composer.c(-483455358);
				e2.w_2 footerColumnPolicy = q0.e.a(topArrangement, startAlignment, composer);
				composer.c(-1323940314);
				y2.b_2 footerColumnDensity = (y2.b_2) composer.p(localDensity);
				y2.j_2 footerColumnLayoutDirection = (y2.j_2) composer.p(localLayoutDirection);
				c2_2 footerColumnViewConfiguration = (c2_2) composer.p(localViewConfiguration);
				g1.a_2 footerColumnContent = cd.a_2.Q(modifier);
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
				al.m_2.C0(composer, footerColumnPolicy, setMeasurePolicy);
				al.m_2.C0(composer, footerColumnDensity, setDensity);
				al.m_2.C0(composer, footerColumnLayoutDirection, setLayoutDirection);
				al.m_2.C0(composer, footerColumnViewConfiguration, setViewConfiguration);
				composer.g();
				footerColumnContent.I(new i2_2<>(composer), composer, zero);
				composer.c(2058660585);
				composer.c(-1163856341);
				// Uses the same horizontalPadding as the message row, so the two text rows line up
				// at the same inset.
				Integer footerPadding = footer.horizontalPadding;
				ll.i_2.c(footerPadding);
				l1.h_2 footerTextRowModifier = z0_2.b(oa.a_2.j0(modifier, footerPadding.intValue(), 0.0F, 2));
				composer.c(693286680);
				e2.w_2 footerTextRowPolicy = s0_2.a(centerArrangement, centerVertically, composer);
				composer.c(-1323940314);
				y2.b_2 footerTextRowDensity = (y2.b_2) composer.p(localDensity);
				y2.j_2 footerTextRowLayoutDirection = (y2.j_2) composer.p(localLayoutDirection);
				c2_2 footerTextRowViewConfiguration = (c2_2) composer.p(localViewConfiguration);
				g1.a_2 footerTextRowContent = cd.a_2.Q(footerTextRowModifier);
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
				al.m_2.C0(composer, footerTextRowPolicy, setMeasurePolicy);
				al.m_2.C0(composer, footerTextRowDensity, setDensity);
				al.m_2.C0(composer, footerTextRowLayoutDirection, setLayoutDirection);
				al.m_2.C0(composer, footerTextRowViewConfiguration, setViewConfiguration);
				composer.g();
				footerTextRowContent.I(new i2_2<>(composer), composer, zero);
				composer.c(2058660585);
				composer.c(-678309503);
				m1_2.b(al.m_2.L0(com.solvevex.macropay.R.string.txt_data_update_user_footer_ii, composer), null, s_2.b, ag.d_2.q0(12), null, null, null, 0L, null, new x2.h_2(3), 0L, 0, false, 0, null, null, composer, 3456, 0, 65010);
				androidx.fragment.app.n_2.g(composer, false, false, true, false);
				composer.N(false);
				// Reuses verticalPadding (12) as the gap between the footer text and the attention
				// button.
				l1.h_2 attentionRowModifier = oa.a_2.k0(z0_2.b(modifier), 0.0F, verticalPadding, 0.0F, 0.0F, 13);
				composer.c(693286680);
				e2.w_2 attentionRowPolicy = s0_2.a(q0.a_2.a, centerVertically, composer);
				composer.c(-1323940314);
				y2.b_2 attentionRowDensity = (y2.b_2) composer.p(localDensity);
				y2.j_2 attentionRowLayoutDirection = (y2.j_2) composer.p(localLayoutDirection);
				c2_2 attentionRowViewConfiguration = (c2_2) composer.p(localViewConfiguration);
				g1.a_2 attentionRowContent = cd.a_2.Q(attentionRowModifier);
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
				al.m_2.C0(composer, attentionRowPolicy, setMeasurePolicy);
				al.m_2.C0(composer, attentionRowDensity, setDensity);
				al.m_2.C0(composer, attentionRowLayoutDirection, setLayoutDirection);
				al.m_2.C0(composer, attentionRowViewConfiguration, setViewConfiguration);
				composer.g();
				attentionRowContent.I(new i2_2<>(composer), composer, zero);
				composer.c(2058660585);
				composer.c(-678309503);
				l1.h_2 attentionButtonModifier = oa.a_2.j0(z0_2.b(modifier), 40, 0.0F, 2);
				t0.e attentionCorner = new t0.e(50);
				t0.f_2 attentionShape = new t0.f_2(attentionCorner, attentionCorner, attentionCorner, attentionCorner);
				o0_2 contentPadding = w0.b_2.a;
				// changed >> 6 & 0xe moves bits 7–9 of changed down to bits 1–3 (mask 0xe is
				// 0b1110). These are the state bits of onCallAttentionService, the third
				// parameter, forwarded for the button's first argument. For example, changed =
				// 0x80 gives 0x2.
				w0.f_2.a(onCallAttentionService, attentionButtonModifier, false, null, null, attentionShape, null, w0.b_2.a(x0_2.p(4294958336L), 0L, composer, 32774, 14), null, ResultComposables.attentionButtonContent, composer, changed >> 6 & 0xe | 0x30000030, 348);
				// These closing calls pair with the groups opened for the attention row and the
				// footer column. Both must run only inside this if.
				androidx.fragment.app.n_2.g(composer, false, false, true, false);
				androidx.fragment.app.n_2.g(composer, false, false, false, true);
				composer.N(false);
				composer.N(false);
			}
		}
		// Closes the outer box groups opened at the top, after whichever branch ran.
		androidx.fragment.app.n_2.g(composer, false, false, true, false);
		androidx.fragment.app.n_2.g(composer, false, false, false, false);
		composer.N(true);
		composer.N(false);
		composer.N(false);
		v1_2 scope = composer.Q();
		// With no scope returned, no re-run is registered and the footer is only redrawn when the
		// caller composes it again.
		if (scope != null) {
			// Runs this composable again when its scope is recomposed
			final class Recompose extends ll.j_2 implements kl.p_2 {
				@Override
				public final Object i0(Object composerArg, Object changedArg) {
					z0.h_2 nextComposer = (z0.h_2) composerArg;
					((Number) changedArg).intValue();
					// Re-runs with the same captured arguments. changed | 1 sets bit 0 on every
					// re-run, so 6 becomes 7.
					ResultScreenKt.ResultContent(footer, onStartSession, onCallAttentionService, dataUpdate, sessionFlag, nextComposer, changed | 1);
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
