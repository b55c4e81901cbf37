/*
 * Builds the bottom of a result card in Jetpack Compose as a full-width white box whose content is
 * chosen by the Footer value. When footer.isResultScreen is set, the box holds one rounded
 * gradient button whose click hands footer.isSucces, dataUpdate and sessionFlag to onStartSession.
 * Otherwise it holds a column with a message row and, when footer.isDataUpdate is set, a fixed
 * text row and a button that calls onCallAttentionService. The button label's string id is chosen
 * before any layout into a shared int ref, which the label lambda reads when it composes. Both
 * branches leave the same pattern of groups and nodes open, so one shared tail closes them before
 * the restart group ends.
 */
package app.forms;

import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSize;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import app.ui.theme.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;


import app.popup.model.Footer;




import androidx.compose.ui.graphics.Brush;




public final class ResultScreenKt
{
	/**
	 * onStartSession is used only by the gradient button and onCallAttentionService only by the
	 * attention button, so each callback belongs to one branch. A null footer never reaches the
	 * gradient branch, because that branch requires footer.isResultScreen.
	 */
	public static final void ResultContent(final Footer footer, final Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> onStartSession, final Function0<Unit> onCallAttentionService, final boolean dataUpdate, final boolean sessionFlag, Composer parentComposer, final int changed) {
		ll.i_2.f(onStartSession, "onStartSession");
		ll.i_2.f(onCallAttentionService, "onCallAttentionService");
		Composer composer = parentComposer.startRestartGroup(1137596091);
		// buttonText.element is read later inside ButtonLabel, so the resource id has to be settled
		// before the button is built.
		final Ref.IntRef buttonText = new Ref.IntRef();
		Integer zero = 0;
		// Main button text: the data-update success text, otherwise the footer's own text
		buttonText.element = (footer == null) ? 0 : (footer.isSucces ? dataUpdate ? com.solvevex.macropay.R.string.txt_result_screen_button_success_dataUpdate : footer.resultButtonText == null ? 0 : footer.resultButtonText.intValue() : footer.resultButtonText == null ? 0 : footer.resultButtonText.intValue());
		Modifier.Companion modifier = Modifier.Companion;
		long white = ColorKt.Color(0xFFFFFFFFL);
		float zeroDp = 0;
		float sixteenDp = 16;
		// Radii 0, 0, 16, 16 are the reverse pair of the header's 16, 16, 0, 0, so the two shapes
		// round different corners.
		Modifier boxModifier = SizeKt.fillMaxWidth(ComposeBridge.background(modifier, white, ComposeBridge.roundedCornerShape(zeroDp, zeroDp, sixteenDp, sixteenDp)), 1.0F);
		// Unlike the header's top-start box, this box centers its content.
		Alignment boxAlignment = Alignment.Companion.getCenter();
		composer.startReplaceableGroup(733328855);
		MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
		composer.startReplaceableGroup(-1323940314);
		CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
		// The three locals are read once for the box and consumed again for each nested row and
		// column below.
		Density density = (Density) composer.consume(localDensity);
		CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
		LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
		CompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
		ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
		ComposeUiNode.Companion.getClass();
		Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
		// The materializer must run after the node is created or reused, because it applies
		// boxModifier to that current node.
		Function3 boxContent = LayoutKt.materializerOf(boxModifier);
		// Nodes are emitted only when composer.getApplier() is a z0.d_2; any other value ends this path
		// with a throw.
		if (!(composer.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
			throw null;
		}
		composer.startReusableNode();
		// On the first composition a fresh node comes from nodeFactory. On recomposition the
		// stored node is reused.
		if (composer.getInserting()) {
			composer.createNode(nodeFactory);
		} else {
			composer.useNode();
		}
		composer.disableReusing();
		Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
		// Each layout property goes to al.m_2.C0 with the matching ComposeUiNode setter, inside
		// the disableReusing and enableReusing pair.
		al.m_2.C0(composer, boxPolicy, setMeasurePolicy);
		Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
		al.m_2.C0(composer, density, setDensity);
		Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
		al.m_2.C0(composer, layoutDirection, setLayoutDirection);
		Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
		al.m_2.C0(composer, viewConfiguration, setViewConfiguration);
		composer.enableReusing();
		boxContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
		composer.startReplaceableGroup(2058660585);
		composer.startReplaceableGroup(-2137368960);
		// footer != null is tested first, so a null footer falls to the else branch instead of
		// failing here.
		if (footer != null && footer.isResultScreen) {
			// Gradient button that starts the session
			composer.startReplaceableGroup(2091928178);
			float rowPadding = 30;
			// The row is full width, gets rowPadding as the first padding argument, and centers
			// its child on both axes.
			Modifier rowModifier = SizeKt.fillMaxWidth(ComposeBridge.padding(modifier, rowPadding, 0.0F), 1.0F);
			Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
			composer.startReplaceableGroup(693286680);
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(centerArrangement, Alignment.Companion.getCenterVertically(), composer, 0);
			composer.startReplaceableGroup(-1323940314);
			Density rowDensity = (Density) composer.consume(localDensity);
			LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
			ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
			Function3 rowContent = LayoutKt.materializerOf(rowModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			composer.disableReusing();
			al.m_2.C0(composer, rowPolicy, setMeasurePolicy);
			al.m_2.C0(composer, rowDensity, setDensity);
			al.m_2.C0(composer, rowLayoutDirection, setLayoutDirection);
			al.m_2.C0(composer, rowViewConfiguration, setViewConfiguration);
			composer.enableReusing();
			rowContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
			composer.startReplaceableGroup(2058660585);
			composer.startReplaceableGroup(-678309503);
			Modifier buttonModifier = ComposeBridge.padding(modifier, 0.0F, sixteenDp);
			// The gradient runs from startColor to endColor, both given as raw ARGB longs.
			long startColor = ColorKt.Color(4278208442L);
			long endColor = ColorKt.Color(4278410994L);
			Brush gradientBrush = ComposeBridge.horizontalGradient(startColor, endColor);
			// radius 50 feeds both the background shape and the button shape. Changing one without
			// the other makes the gradient's corners differ from the button's own shape.
			float radius = 50;
			CornerSize gradientCorner = ComposeBridge.cornerSize(radius);
			Modifier gradientModifier = BackgroundKt.background(buttonModifier, gradientBrush, new RoundedCornerShape(gradientCorner, gradientCorner, gradientCorner, gradientCorner), 1.0F);
			ButtonElevation elevation = ComposeBridge.buttonElevation(zeroDp, composer, 0);
			// ColorKt.Color(0) has zero alpha. The gradient itself is applied through
			// gradientModifier, not through these colors.
			ButtonColors buttonColors = ComposeBridge.buttonColors(ColorKt.Color(0), composer, 0);
			CornerSize buttonCorner = ComposeBridge.cornerSize(radius);
			RoundedCornerShape buttonShape = new RoundedCornerShape(buttonCorner, buttonCorner, buttonCorner, buttonCorner);
			// footer.isSucces is read when the button is clicked, while dataUpdate and sessionFlag
			// are the values captured in this composition. footer is known to be non-null here
			// because the branch checked it.
			final class OnStartSessionClick extends Lambda implements Function0 {
				@Override
				public final Object invoke() {
					onStartSession.invoke(footer.isSucces, dataUpdate, sessionFlag);
					return Unit.INSTANCE;
				}

				public OnStartSessionClick() {
					super(0);
				}
			}
			// Runs in the button's row scope. Each time it composes it reads buttonText.element,
			// so it shows the id chosen at the top of the ResultContent call that created it.
			final class ButtonLabel extends Lambda implements Function3 {
				@Override
				public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
					RowScope rowScope = (RowScope) scopeArg;
					Composer labelComposer = (Composer) composerArg;
					int labelChanged = ((Number) changedArg).intValue();
					ll.i_2.f(rowScope, "$this$Button");
					// When the masked changed bits equal 16 and labelComposer.getSkipping() is true, the
					// label is left as it was, via q(), instead of being rebuilt.
					if ((labelChanged & 0x51) == 16 && labelComposer.getSkipping()) {
						labelComposer.skipToGroupEnd();
					} else {
						// buttonText.element can be 0 when resultButtonText is null, and it is
						// passed to al.m_2.L0 unchanged.
						String label = al.m_2.L0(buttonText.element, labelComposer);
						long fontSize = ag.d_2.q0(16);
						long textColor = ColorKt.Color(0xFFFFFFFFL);
						ComposeBridge.text(label, ComposeBridge.padding(Modifier.Companion, 20, 8), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, labelComposer, 3456, 0, 65520);
					}
					return Unit.INSTANCE;
				}

				public ButtonLabel() {
					super(3);
				}
			}
			// The label is wrapped by composableLambda under key 1915315174 with tracking on, so
			// the runtime can recompose it on its own. This branch's row groups and node are not
			// closed here. The shared tail after the if/else closes them.
			ButtonKt.Button(new OnStartSessionClick(), gradientModifier, false, null, elevation, buttonShape, null, buttonColors, null, (Function3) ComposableLambdaKt.composableLambda(composer, 1915315174, true, new ButtonLabel()), composer, 805306368, 332);
		} else {
			// Message column, optionally followed by the attention service footer
			composer.startReplaceableGroup(2091929593);
			Modifier columnModifier = ComposeBridge.padding(modifier, 0.0F, 0.0F, 0.0F, 8);
			composer.startReplaceableGroup(-483455358);
			Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
			Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
			composer.startReplaceableGroup(-1323940314);
			Density columnDensity = (Density) composer.consume(localDensity);
			LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
			ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
			Function3 columnContent = LayoutKt.materializerOf(columnModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			composer.disableReusing();
			al.m_2.C0(composer, columnPolicy, setMeasurePolicy);
			al.m_2.C0(composer, columnDensity, setDensity);
			al.m_2.C0(composer, columnLayoutDirection, setLayoutDirection);
			al.m_2.C0(composer, columnViewConfiguration, setViewConfiguration);
			composer.enableReusing();
			columnContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
			composer.startReplaceableGroup(2058660585);
			composer.startReplaceableGroup(-1163856341);
			// This branch needs a non-null footer with a non-null horizontalPadding.
			// footer.footerText and footer.isDataUpdate are also read without a null check
			// below.
			Integer horizontalPadding = footer != null ? footer.paddingValue : null;
			ll.i_2.c(horizontalPadding);
			// footer.paddingValue is the first padding argument of both this row and the
			// data-update text row below, so one value sets both insets.
			Modifier messageRowModifier = SizeKt.fillMaxWidth(ComposeBridge.padding(modifier, horizontalPadding.intValue(), 0.0F), 1.0F);
			Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
			composer.startReplaceableGroup(693286680);
			Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
			MeasurePolicy messageRowPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composer, 0);
			composer.startReplaceableGroup(-1323940314);
			Density messageRowDensity = (Density) composer.consume(localDensity);
			LayoutDirection messageRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
			ViewConfiguration messageRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
			Function3 messageRowContent = LayoutKt.materializerOf(messageRowModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
				throw null;
			}
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			composer.disableReusing();
			al.m_2.C0(composer, messageRowPolicy, setMeasurePolicy);
			al.m_2.C0(composer, messageRowDensity, setDensity);
			al.m_2.C0(composer, messageRowLayoutDirection, setLayoutDirection);
			al.m_2.C0(composer, messageRowViewConfiguration, setViewConfiguration);
			composer.enableReusing();
			messageRowContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
			composer.startReplaceableGroup(2058660585);
			composer.startReplaceableGroup(-678309503);
			Integer messageRes = footer.footerText;
			// A null footerText reaches al.m_2.L0 as 0.
			String message = al.m_2.L0(messageRes != null ? messageRes.intValue() : 0, composer);
			long messageColor = ColorKt.Color(4278797715L);
			long messageSize = ag.d_2.q0(14);
			// verticalPadding, 12, is also reused below as an argument of the attention row's
			// padding.
			float verticalPadding = 12;
			ComposeBridge.text(message, ComposeBridge.padding(modifier, 0.0F, verticalPadding, 0.0F, verticalPadding), messageColor, messageSize, null, null, null, 0L, null, ComposeBridge.textAlign(3), 0L, 0, false, 0, null, null, composer, 3504, 0, 65008);
			// Closes the message row's content groups, node and locals group. The next line closes
			// its policy group, leaving the outer column open for the optional data-update block.
			composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			// Only when isDataUpdate is set does the column get the fixed text and the attention
			// button. Otherwise the message row is its only child.
			if (footer.isDataUpdate) {
				composer.startReplaceableGroup(-483455358);
				MeasurePolicy footerColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
				composer.startReplaceableGroup(-1323940314);
				Density footerColumnDensity = (Density) composer.consume(localDensity);
				LayoutDirection footerColumnLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
				ViewConfiguration footerColumnViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
				// This inner column takes the bare modifier, so it adds no padding or width of its
				// own.
				Function3 footerColumnContent = LayoutKt.materializerOf(modifier);
				if (!(composer.getApplier() instanceof Applier)) {
					ComposablesKt.invalidApplier();
					throw null;
				}
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				composer.disableReusing();
				al.m_2.C0(composer, footerColumnPolicy, setMeasurePolicy);
				al.m_2.C0(composer, footerColumnDensity, setDensity);
				al.m_2.C0(composer, footerColumnLayoutDirection, setLayoutDirection);
				al.m_2.C0(composer, footerColumnViewConfiguration, setViewConfiguration);
				composer.enableReusing();
				footerColumnContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
				composer.startReplaceableGroup(2058660585);
				composer.startReplaceableGroup(-1163856341);
				Integer footerPadding = footer.paddingValue;
				// paddingValue is read again and passed through ll.i_2.c before use, as was done
				// for the message row.
				ll.i_2.c(footerPadding);
				Modifier footerTextRowModifier = SizeKt.fillMaxWidth(ComposeBridge.padding(modifier, footerPadding.intValue(), 0.0F), 1.0F);
				composer.startReplaceableGroup(693286680);
				MeasurePolicy footerTextRowPolicy = RowKt.rowMeasurePolicy(centerArrangement, centerVertically, composer, 0);
				composer.startReplaceableGroup(-1323940314);
				Density footerTextRowDensity = (Density) composer.consume(localDensity);
				LayoutDirection footerTextRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
				ViewConfiguration footerTextRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
				Function3 footerTextRowContent = LayoutKt.materializerOf(footerTextRowModifier);
				if (!(composer.getApplier() instanceof Applier)) {
					ComposablesKt.invalidApplier();
					throw null;
				}
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				composer.disableReusing();
				al.m_2.C0(composer, footerTextRowPolicy, setMeasurePolicy);
				al.m_2.C0(composer, footerTextRowDensity, setDensity);
				al.m_2.C0(composer, footerTextRowLayoutDirection, setLayoutDirection);
				al.m_2.C0(composer, footerTextRowViewConfiguration, setViewConfiguration);
				composer.enableReusing();
				footerTextRowContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
				composer.startReplaceableGroup(2058660585);
				composer.startReplaceableGroup(-678309503);
				// The text comes from a fixed string resource rather than a Footer field, so it is
				// the same for every footer with isDataUpdate set.
				ComposeBridge.text(al.m_2.L0(com.solvevex.macropay.R.string.txt_data_update_user_footer_ii, composer), null, ColorKt.Color(0xFF000000L), ag.d_2.q0(12), null, null, null, 0L, null, ComposeBridge.textAlign(3), 0L, 0, false, 0, null, null, composer, 3456, 0, 65010);
				composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
				composer.endReplaceableGroup();
				Modifier attentionRowModifier = ComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, verticalPadding, 0.0F, 0.0F);
				composer.startReplaceableGroup(693286680);
				// Unlike the centered rows above, this row places its children from the start
				// edge.
				MeasurePolicy attentionRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
				composer.startReplaceableGroup(-1323940314);
				Density attentionRowDensity = (Density) composer.consume(localDensity);
				LayoutDirection attentionRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
				ViewConfiguration attentionRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
				Function3 attentionRowContent = LayoutKt.materializerOf(attentionRowModifier);
				if (!(composer.getApplier() instanceof Applier)) {
					ComposablesKt.invalidApplier();
					throw null;
				}
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				composer.disableReusing();
				al.m_2.C0(composer, attentionRowPolicy, setMeasurePolicy);
				al.m_2.C0(composer, attentionRowDensity, setDensity);
				al.m_2.C0(composer, attentionRowLayoutDirection, setLayoutDirection);
				al.m_2.C0(composer, attentionRowViewConfiguration, setViewConfiguration);
				composer.enableReusing();
				attentionRowContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
				composer.startReplaceableGroup(2058660585);
				composer.startReplaceableGroup(-678309503);
				// 40 is the first padding argument of the full-width attention button.
				Modifier attentionButtonModifier = ComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 40, 0.0F);
				CornerSize attentionCorner = ComposeBridge.cornerSize(50);
				RoundedCornerShape attentionShape = new RoundedCornerShape(attentionCorner, attentionCorner, attentionCorner, attentionCorner);
				PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
				// onCallAttentionService is passed directly as the click handler, and the content
				// is ContactComposables.contactButtonContent. The changed mask is derived from the
				// caller's changed through changed >> 6 & 0xe | 0x30000030.
				ButtonKt.Button(onCallAttentionService, attentionButtonModifier, false, null, null, attentionShape, null, ComposeBridge.buttonColors(ColorKt.Color(4294958336L), composer, 0), null, (Function3) ContactComposables.contactButtonContent, composer, changed >> 6 & 0xe | 0x30000030, 348);
				// Closes the attention row, then the inner column's content groups and node, then
				// its locals and policy groups over the next lines, so the data-update block
				// leaves nothing open of its own.
				composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
				composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode();
				composer.endReplaceableGroup();
				composer.endReplaceableGroup();
			}
		}
		// Shared tail. Each branch leaves five groups and one node open in the same pattern, and
		// the box adds four groups and its node. These eleven end calls, two of them endNode,
		// therefore match either path. A start call added to only one branch needs its own end
		// inside that branch.
		composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
		composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		// A null scope means there is nothing to recompose. Otherwise the lambda below is kept and
		// called with a new composer.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Runs this composable again when its scope is recomposed
			final class Recompose extends Lambda implements Function2 {
				@Override
				public final Object invoke(Object composerArg, Object changedArg) {
					Composer nextComposer = (Composer) composerArg;
					((Number) changedArg).intValue();
					// changedArg is ignored. The footer, both callbacks and both flags captured
					// from the first call are passed again, and changed has its lowest bit set.
					ResultScreenKt.ResultContent(footer, onStartSession, onCallAttentionService, dataUpdate, sessionFlag, nextComposer, changed | 1);
					return Unit.INSTANCE;
				}

				public Recompose() {
					super(2);
				}
			}
			scope.updateScope(new Recompose());
		}
	}
}
