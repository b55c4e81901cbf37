/*
 * Builds the top of a result card with Jetpack Compose: a full-width white box that can hold a
 * centered bold title and a centered icon, both taken from a Header value. HeaderContent emits the
 * box node by hand through the Composer. It then emits a column for the title and a row for the
 * icon inside the box, each through the same create-or-reuse node sequence, and each only when its
 * resource field is non-null. A null header, or one with neither tittle nor icon, leaves only the
 * padded empty box. Every group and node opened on the composer is closed in reverse order before
 * endRestartGroup, and the scope it returns gets a lambda that recomposes with the same header.
 */
package app.forms;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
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


import app.popup.model.Header;






public final class ResultHeaderKt
{
    /**
     * Must be called inside a composition. It opens a restart group on parentComposer and then
     * works only through the composer that call returns. header may be null. changed is forwarded
     * only by the recompose lambda at the end.
     */
    public static final void HeaderContent(final Header header, Composer parentComposer, final int changed) {
        // The group key must not change between compositions, because the runtime matches this
        // group's stored slots to it.
        Composer composer = parentComposer.startRestartGroup(-1686032260);
        Modifier.Companion modifier = Modifier.Companion;
        float sixteenDp = 16;
        Integer zero = 0;
        float zeroDp = 0;
        // The first two of the four radii are 16 and the last two are 0. ResultScreenKt's footer
        // passes the reverse pair, 0, 0, 16, 16.
        RoundedCornerShape topRoundedShape = ComposeBridge.roundedCornerShape(sixteenDp, sixteenDp, zeroDp, zeroDp);
        Modifier backgroundModifier = SizeKt.fillMaxWidth(ComposeBridge.background(modifier, ColorKt.Color(0xFFFFFFFFL), topRoundedShape), 1.0F);
        float eightDp = 8;
        Modifier boxModifier = ComposeBridge.padding(backgroundModifier, 12, eightDp, 0.0F, eightDp);
        composer.startReplaceableGroup(733328855);
        // The box places its children at top start and does not propagate minimum constraints to
        // them.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
        // These three CompositionLocal handles are read once here for the box and consumed again
        // for each nested column and row below, so every node gets the values current at its own
        // position.
        Density density = (Density) composer.consume(localDensity);
        CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        CompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
        ComposeUiNode.Companion.getClass();
        // nodeFactory is shared by every node this method emits: the box, the title column and the
        // icon row.
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The materializer is invoked only after the node has been created or reused below,
        // because it applies boxModifier to the current node.
        Function3 boxContent = LayoutKt.materializerOf(boxModifier);
        // If the applier is not an Applier, invalidApplier is called, and should it return, throw
        // null raises a NullPointerException. Either way no node is emitted.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition of this spot the composer is inserting, so a fresh node is
        // built from nodeFactory. On later recompositions the node already stored in the slot
        // table is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // The measure policy, density, layout direction and view configuration each go to
        // al.m_2.C0 with the matching ComposeUiNode setter, and all four calls sit between
        // disableReusing and enableReusing.
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        al.m_2.C0(composer, boxPolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        al.m_2.C0(composer, density, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        al.m_2.C0(composer, layoutDirection, setLayoutDirection);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        al.m_2.C0(composer, viewConfiguration, setViewConfiguration);
        composer.enableReusing();
        // zero, a boxed 0, is the changed value handed to every materializer in this method.
        boxContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        // This group opens before the title check and closes right after it on both paths, so
        // start and end calls stay paired whether or not the title is emitted.
        composer.startReplaceableGroup(-404081669);
        // Title column, shown only when a title resource is set
        if ((header != null ? header.tittle : null) != null) {
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Title column: full width, top arrangement, children centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 0);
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
            // The spacer is emitted before the text in a top-arranged column, so it sits above the
            // title.
            VerticalSpacer.Spacer(8, composer, 6);
            // tittle is read a second time. The 0 fallback for al.m_2.L0 is reached only if the
            // field became null after the check above.
            Integer titleRes = header.tittle;
            ComposeBridge.text(al.m_2.L0(titleRes != null ? titleRes.intValue() : 0, composer), null, 0L, ag.d_2.q0(20), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 199680, 0, 65494);
            // Closes the two content groups, the column node and the locals group in reverse
            // order. The next line closes the column's measure-policy group.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        // Icon row, shown only when an icon resource is set
        if ((header != null ? header.icon : null) != null) {
            // Icon row: full width, padded through ComposeBridge.padding with eightDp as its
            // second argument, children centered on both axes.
            Modifier iconRowModifier = ComposeBridge.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, eightDp, 0.0F, 0.0F);
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy iconRowPolicy = RowKt.rowMeasurePolicy(centerArrangement, Alignment.Companion.getCenterVertically(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density iconRowDensity = (Density) composer.consume(localDensity);
            LayoutDirection iconRowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
            ViewConfiguration iconRowViewConfiguration = (ViewConfiguration) composer.consume(localViewConfiguration);
            Function3 iconRowContent = LayoutKt.materializerOf(iconRowModifier);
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
            al.m_2.C0(composer, iconRowPolicy, setMeasurePolicy);
            al.m_2.C0(composer, iconRowDensity, setDensity);
            al.m_2.C0(composer, iconRowLayoutDirection, setLayoutDirection);
            al.m_2.C0(composer, iconRowViewConfiguration, setViewConfiguration);
            composer.enableReusing();
            iconRowContent.invoke(ComposeBridge.skippableUpdater(composer), composer, zero);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            Integer iconRes = header.icon;
            // As with the title, the 0 id is used only if icon turned null after the check.
            // painterResource receives the id as it is.
            Painter icon = PainterResources_androidKt.painterResource(iconRes != null ? iconRes.intValue() : 0, composer, 0);
            Long iconTint = header.iconColor;
            // Without a tint in the header, the icon falls back to ColorKt.Color(0xFF000000L).
            ComposeBridge.icon(icon, modifier, iconTint != null ? iconTint.longValue() : ColorKt.Color(0xFF000000L), composer, 0);
            // Closes the icon row's content groups, node and locals group. The next line closes
            // its policy group.
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Closes what the box opened: groups 2058660585 and -2137368960, the box node and the
        // locals group, then group 733328855 on the next line. A start call added anywhere above
        // without its matching end breaks this pairing.
        composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // endRestartGroup returns null when there is nothing to recompose. Otherwise the scope
        // keeps the lambda below and calls it with a new composer.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Runs this composable again when its scope is recomposed
            final class Recompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // changedArg is read and dropped. The call reuses the captured header and the
                    // first call's changed value with its lowest bit set.
                    ResultHeaderKt.HeaderContent(header, nextComposer, changed | 1);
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
