/*
 * Builds the data-update popup in Compose. DataUpdateScreen turns each LiveData input into
 * observed State and uses the current UiEvent to pick one of the supplied screens by a fixed
 * index. It draws that screen inside a full-size surface: a colored, centered box holds a padded
 * column. The column's scrollable, weighted part shows the header, the form section from
 * SmsCodeScreen and the footer from ResultScreenKt, followed by an optional error text and a close
 * button. Back presses go to NoOpCallback. Both composables register restart lambdas so the
 * runtime can re-run them with the same arguments.
 */
package app.forms;

import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.lifecycle.LiveData;

import app.popup.model.Body;
import app.popup.model.ErrorMessageModel;
import app.popup.model.Footer;
import app.popup.model.FormsContent;
import app.popup.model.Screen;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;



import java.util.List;









/**
 * Holds only static composables and keeps no fields; remembered values such as the click lambda
 * and the scroll state live in the Composer.
 */
public final class DataUpdateScreen {

   // Icon button that calls onCloseClick when pressed.
   public static final void CloseButton(Function0<Unit> onCloseClick, Composer composer, int changed) {
      ll.i_2.f(onCloseClick, "onCloseClick");
      // Opens a restart group that both branches must leave open until endRestartGroup below;
      // starting and ending groups out of step breaks the composer's group structure.
      Composer startedComposer = composer.startRestartGroup(-889088110);
      // changed carries flag bits from the caller. When its low bits (mask 0xe) are zero, the
      // composer is asked whether onCloseClick changed, and 4 (changed) or 2 (same) is or'ed in.
      // The body is skipped only when the result masked with 0xb is exactly 2 and the composer
      // allows skipping. Example: changed 0 with an unchanged callback gives 2, and 2 & 0xb is 2,
      // so the button is skipped.
      if ((((changed & 0xe) == 0 ? (startedComposer.changed(onCloseClick) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.getSkipping()) {
         startedComposer.skipToGroupEnd();
      } else {
         // The replaceable group keeps the remembered click lambda in a stable slot across
         // recompositions.
         startedComposer.startReplaceableGroup(1157296644);
         boolean callbackChanged = startedComposer.changed(onCloseClick);
         Object onClick = startedComposer.rememberedValue();
         // The click lambda is rebuilt only when A reports a changed onCloseClick or X() returns
         // the sentinel Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
         if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
            // Wraps the callback so the button receives a Function0 whose identity changes only
            // when the remembered value is replaced.
            final class OnClickLambda extends Lambda implements Function0 {
               @Override
               public final Object invoke() {
                  onCloseClick.invoke();
                  return Unit.INSTANCE;
               }

               public OnClickLambda() {
                  super(0);
               }
            }
            onClick = new OnClickLambda();
            // Storing the new lambda makes the next composition read it back through
            // rememberedValue instead of allocating again.
            startedComposer.updateRememberedValue(onClick);
         }
         startedComposer.endReplaceableGroup();
         // Draws the button with DataUpdateIcons.closeIcon as its content and the remembered
         // lambda as its onClick.
         IconButtonKt.IconButton((Function0) onClick, null, false, null, DataUpdateIcons.closeIcon, startedComposer, 24576, 14);
      }
      // A non-null scope means the runtime may re-run this function on its own; the lambda
      // registered below is what it calls.
      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if (scope != null) {
         final class CloseButtonRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               // Re-runs CloseButton with the same captured callback and bit 1 set in changed.
               DataUpdateScreen.CloseButton(onCloseClick, restartComposer, changed | 1);
               return Unit.INSTANCE;
            }

            public CloseButtonRestart() {
               super(2);
            }
         }
         scope.updateScope(new CloseButtonRestart());
      }
   }

   /**
    * Renders the popup for the current UiEvent. Ready, Loading, Done, Editing, Closed and Failed
    * map to screens indices 0 through 5, so screens needs an entry at each index a reachable state
    * selects; a shorter list throws IndexOutOfBoundsException when that state arrives. changed and
    * changed1 carry the caller's flag bits, which are shifted and masked before being passed to
    * the child composables.
    */
   public static final void DataUpdateScreen(Screen initialScreen, List<Screen> screens,
         Function5<? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, Unit> onSendData,
         LiveData<Boolean> enableSendButton, Function0<Unit> onChangeNumber,
         Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> onStartSession, Function0<Unit> onCallAttentionService, Function0<Unit> onCloseActivity,
         PopUpDataUpdateActivity.EmailValidator formDataDelegate, LiveData<PopUpDataUpdateViewModel.UiEvent> uiState, LiveData<String> timerCount,
         LiveData<String> userPhoneNumber, LiveData<String> userEMailRegistered, LiveData<String> userCurpRegistered,
         LiveData<String> smsReceivedCode, boolean isDataUpdate, LiveData<ErrorMessageModel> errorMessageVisibleReceived,
         LiveData<Boolean> isReachedLimitAttempts, Composer composer, int changed, int changed1) {
      ll.i_2.f(initialScreen, "initialScreen");
      ll.i_2.f(screens, "screens");
      ll.i_2.f(onSendData, "onSendData");
      ll.i_2.f(enableSendButton, "enableSendButton");
      ll.i_2.f(onChangeNumber, "onChangeNumber");
      ll.i_2.f(onStartSession, "onStartSession");
      ll.i_2.f(onCallAttentionService, "onCallAttentionService");
      ll.i_2.f(onCloseActivity, "onCloseActivity");
      ll.i_2.f(formDataDelegate, "formDataDelegate");
      ll.i_2.f(uiState, "uiState");
      ll.i_2.f(timerCount, "timerCount");
      ll.i_2.f(userPhoneNumber, "userPhoneNumber");
      ll.i_2.f(userEMailRegistered, "userEMailRegistered");
      ll.i_2.f(userCurpRegistered, "userCurpRegistered");
      ll.i_2.f(smsReceivedCode, "smsReceivedCode");
      ll.i_2.f(errorMessageVisibleReceived, "errorMessageVisibleReceived");
      ll.i_2.f(isReachedLimitAttempts, "isReachedLimitAttempts");
      // Every observeAsState call sits inside this restart group, so a new value on any LiveData
      // schedules recomposition and the screen selection below runs again.
      Composer startedComposer = composer.startRestartGroup(2109946926);
      // Each call is made on every composition in the same order, which keeps the composer's slots
      // for the nine observers aligned.
      State uiStateObserver = LiveDataAdapterKt.observeAsState(uiState, startedComposer, 8);
      State timerObserver = LiveDataAdapterKt.observeAsState(timerCount, startedComposer, 8);
      State enableSendObserver = LiveDataAdapterKt.observeAsState(enableSendButton, startedComposer, 8);
      State phoneObserver = LiveDataAdapterKt.observeAsState(userPhoneNumber, startedComposer, 8);
      State emailObserver = LiveDataAdapterKt.observeAsState(userEMailRegistered, startedComposer, 8);
      State curpObserver = LiveDataAdapterKt.observeAsState(userCurpRegistered, startedComposer, 8);
      State smsCodeObserver = LiveDataAdapterKt.observeAsState(smsReceivedCode, startedComposer, 8);
      State errorObserver = LiveDataAdapterKt.observeAsState(errorMessageVisibleReceived, startedComposer, 8);
      State limitObserver = LiveDataAdapterKt.observeAsState(isReachedLimitAttempts, startedComposer, 8);
      // currentScreen is a Ref holder so the content lambda below can read the chosen screen. It
      // starts as initialScreen and is replaced only for a recognized UiEvent; a null value
      // (nothing posted yet) or any other subtype keeps initialScreen.
      Ref.ObjectRef<Screen> currentScreen = new Ref.ObjectRef<>();
      currentScreen.element = initialScreen;
      // Pick the screen that matches the current UI state.
      PopUpDataUpdateViewModel.UiEvent state = (PopUpDataUpdateViewModel.UiEvent) uiStateObserver.getValue();
      // Example: a Done event sets screenIndex to 2 and shows screens.get(2); a Failed event uses
      // index 5.
      int screenIndex;
      if (state instanceof PopUpDataUpdateViewModel.UiEvent.Ready) {
         screenIndex = 0;
         currentScreen.element = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Loading) {
         screenIndex = 1;
         currentScreen.element = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Done) {
         screenIndex = 2;
         currentScreen.element = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Editing) {
         screenIndex = 3;
         currentScreen.element = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Closed) {
         screenIndex = 4;
         currentScreen.element = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Failed) {
         screenIndex = 5;
         currentScreen.element = screens.get(screenIndex);
      }
      // The surface fills all available space so the colored box inside it covers the whole window
      // area given to it.
      Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      ll.i_2.f(fillMaxSize, "other");
      // Reads currentScreen.element when invoked, so it renders whichever screen the branch above
      // selected.
      final class ContentLambda extends Lambda implements Function2 {
         /**
          * Called by the surface with its own composer and flags, and applies the same skip rule
          * as CloseButton before emitting anything.
          */
         @Override
         public final Object invoke(Object composerArg, Object changedArg) {
            Composer innerComposer = (Composer) composerArg;
            // Skips the whole popup body when the surface's flags masked with 0xb equal 2 and the
            // composer is in skipping mode.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.getSkipping()) {
               innerComposer.skipToGroupEnd();
            } else {
               Alignment boxAlignment = Alignment.Companion.getCenter();
               Modifier.Companion modifierCompanion = Modifier.Companion;
               // The box background is a fixed color value drawn with a rectangle shape behind all
               // popup content.
               Modifier backgroundModifier = ComposeBridge.background(modifierCompanion, ColorKt.Color(1426063360), RectangleShapeKt.getRectangleShape());
               // These locals copy captured parameters and observers under short names; the State
               // casts only narrow raw State to typed ones.
               Ref.ObjectRef<Screen> screen = currentScreen;
               Function0<Unit> closeActivity = onCloseActivity;
               // dirty and dirty1 are the outer call's flag ints; they are shifted later to line
               // up with each child's parameters.
               int dirty = changed;
               Function5<? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, Unit> sendData = onSendData;
               Function0<Unit> changeNumber = onChangeNumber;
               PopUpDataUpdateActivity.EmailValidator delegate = formDataDelegate;
               boolean dataUpdate = isDataUpdate;
               int dirty1 = changed1;
               Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> startSession = onStartSession;
               Function0<Unit> callAttentionService = onCallAttentionService;
               State<Boolean> enableSendState = (State) enableSendObserver;
               State<String> smsCodeState = (State) smsCodeObserver;
               State<String> timerState = (State) timerObserver;
               State<String> phoneState = (State) phoneObserver;
               State<String> curpState = (State) curpObserver;
               State<String> emailState = (State) emailObserver;
               State<Boolean> limitState = (State) limitObserver;
               State<ErrorMessageModel> errorState = (State) errorObserver;
               // Lays out a Box by hand. It remembers the measure policy, reads density, layout
               // direction and view configuration from composition locals, then creates or reuses
               // a layout node and sets those four properties on it.
               innerComposer.startReplaceableGroup(733328855);
               // Center alignment with propagateMinConstraints false, so children keep their own
               // minimum size inside the box.
               MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, innerComposer, 0);
               innerComposer.startReplaceableGroup(-1323940314);
               CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
               Density density = (Density) innerComposer.consume(localDensity);
               CompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
               LayoutDirection layoutDirection = (LayoutDirection) innerComposer.consume(localLayoutDirection);
               CompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
               ViewConfiguration viewConfiguration = (ViewConfiguration) innerComposer.consume(localViewConfiguration);
               ComposeUiNode.Companion.getClass();
               Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
               Function3 boxContent = LayoutKt.materializerOf(backgroundModifier);
               // Composition stops here unless the composer's applier is an Applier; the throw
               // that follows only ends the branch.
               if (!(innerComposer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               // On first composition (inserting) a node is created from ComposeUiNode's
               // constructor; on later passes the existing node is reused, so the node sequence
               // must match between runs.
               innerComposer.startReusableNode();
               if (innerComposer.getInserting()) {
                  innerComposer.createNode(nodeConstructor);
               } else {
                  innerComposer.useNode();
               }
               innerComposer.disableReusing();
               Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               al.m_2.C0(innerComposer, boxMeasurePolicy, setMeasurePolicy);
               Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
               al.m_2.C0(innerComposer, density, setDensity);
               Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
               al.m_2.C0(innerComposer, layoutDirection, setLayoutDirection);
               Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
               al.m_2.C0(innerComposer, viewConfiguration, setViewConfiguration);
               innerComposer.enableReusing();
               // Applies the background modifier to the node before any children are emitted.
               boxContent.invoke(ComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
               innerComposer.startReplaceableGroup(2058660585);
               innerComposer.startReplaceableGroup(-2137368960);
               // Back presses are ignored on this screen.
               BackHandlerKt.BackHandler(true, NoOpCallback.INSTANCE, innerComposer, 54, 0);
               Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
               // The column gets 12 on each side, 60 at the top and 0 at the bottom.
               float sidePadding = 12;
               Modifier paddingModifier = ComposeBridge.padding(modifierCompanion, sidePadding, 60, sidePadding, 0);
               modifierCompanion.then(paddingModifier);
               // The column fills the box width inside the padding; children are centered
               // horizontally and the content is centered vertically.
               Modifier columnModifier = paddingModifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
               Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
               innerComposer.startReplaceableGroup(-483455358);
               MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, innerComposer, 0);
               innerComposer.startReplaceableGroup(-1323940314);
               Density columnDensity = (Density) innerComposer.consume(localDensity);
               LayoutDirection columnLayoutDirection = (LayoutDirection) innerComposer.consume(localLayoutDirection);
               ViewConfiguration columnViewConfiguration = (ViewConfiguration) innerComposer.consume(localViewConfiguration);
               // Repeats the box's node sequence for the outer column, this time with the column
               // measure policy.
               Function3 columnContent = LayoutKt.materializerOf(columnModifier);
               if (!(innerComposer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               innerComposer.startReusableNode();
               if (innerComposer.getInserting()) {
                  innerComposer.createNode(nodeConstructor);
               } else {
                  innerComposer.useNode();
               }
               innerComposer.disableReusing();
               al.m_2.C0(innerComposer, columnMeasurePolicy, setMeasurePolicy);
               al.m_2.C0(innerComposer, columnDensity, setDensity);
               al.m_2.C0(innerComposer, columnLayoutDirection, setLayoutDirection);
               al.m_2.C0(innerComposer, columnViewConfiguration, setViewConfiguration);
               innerComposer.enableReusing();
               columnContent.invoke(ComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
               innerComposer.startReplaceableGroup(2058660585);
               innerComposer.startReplaceableGroup(-1163856341);
               if (!(1.0F > 0.0)) {
                  String weightMessage = "invalid weight 1.0; must be greater than zero".toString();
                  throw new IllegalArgumentException(weightMessage);
               }
               Function1 inspectorInfo = InspectableValueKt.getNoInspectorInfo();
               // Weight 1 with fill true gives the scrollable part all remaining column height,
               // which bounds it so verticalScroll has a finite viewport.
               Modifier weightModifier = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
               innerComposer.startReplaceableGroup(-1464256199);
               // rememberSaveable with no extra inputs and ScrollState's Saver lets the scroll
               // position be saved and restored with the screen's saved state.
               Object[] inputs = new Object[0];
               Saver saver = ScrollState.Companion.getSaver();
               Integer initialValue = 0;
               // The factory lambda is remembered keyed on initialValue 0; because the key never
               // changes, the lambda is created once for this slot.
               innerComposer.startReplaceableGroup(1157296644);
               boolean initialChanged = innerComposer.changed(initialValue);
               Object initialState = innerComposer.rememberedValue();
               if (initialChanged || initialState == Composer.Companion.getEmpty()) {
                  // A new scroll state starts at position 0, the top of the content.
                  initialState = (Function0<ScrollState>) () -> new ScrollState(0);
                  innerComposer.updateRememberedValue(initialState);
               }
               innerComposer.endReplaceableGroup();
               ScrollState scrollState = (ScrollState) RememberSaveableKt.<ScrollState>rememberSaveable(inputs, saver, null, (Function0<ScrollState>) initialState, innerComposer, 4, 4);
               innerComposer.endReplaceableGroup();
               ll.i_2.f(scrollState, "state");
               // Scrollable column holding header, form and footer.
               Modifier scrollModifier = ScrollKt.verticalScroll(weightModifier, scrollState, true, null, false);
               innerComposer.startReplaceableGroup(-483455358);
               // The inner column stacks header, form and footer from the top, aligned to the
               // start edge.
               MeasurePolicy innerMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
               innerComposer.startReplaceableGroup(-1323940314);
               Density innerDensity = (Density) innerComposer.consume(localDensity);
               LayoutDirection innerLayoutDirection = (LayoutDirection) innerComposer.consume(localLayoutDirection);
               ViewConfiguration innerViewConfiguration = (ViewConfiguration) innerComposer.consume(localViewConfiguration);
               // Repeats the node sequence for the inner column, this time carrying the scroll
               // modifier.
               Function3 innerContent = LayoutKt.materializerOf(scrollModifier);
               if (!(innerComposer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               innerComposer.startReusableNode();
               if (innerComposer.getInserting()) {
                  innerComposer.createNode(nodeConstructor);
               } else {
                  innerComposer.useNode();
               }
               innerComposer.disableReusing();
               al.m_2.C0(innerComposer, innerMeasurePolicy, setMeasurePolicy);
               al.m_2.C0(innerComposer, innerDensity, setDensity);
               al.m_2.C0(innerComposer, innerLayoutDirection, setLayoutDirection);
               al.m_2.C0(innerComposer, innerViewConfiguration, setViewConfiguration);
               innerComposer.enableReusing();
               innerContent.invoke(ComposeBridge.skippableUpdater(innerComposer), innerComposer, 0);
               innerComposer.startReplaceableGroup(2058660585);
               innerComposer.startReplaceableGroup(-1163856341);
               // The header is taken from the selected screen's header.
               ResultHeaderKt.HeaderContent(screen.element.header, innerComposer, 8);
               // formsContent is the selected screen's Body; it is passed whole to
               // DataUpdateContent, and its FormsContent part decides which fields appear.
               Body formsContent = screen.element.body;
               ll.i_2.c(formsContent);
               FormsContent phoneBody = formsContent.formsContent;
               // If the Body is null, showPhone, showCurp and showEmail all become false. The body
               // is re-read from screen.element for each flag.
               boolean showPhone = phoneBody != null ? phoneBody.isPhoneFieldEnable : false;
               Body curpFormsContent = screen.element.body;
               ll.i_2.c(curpFormsContent);
               FormsContent curpBody = curpFormsContent.formsContent;
               boolean showCurp = curpBody != null ? curpBody.isCurpFieldEnable : false;
               Body emailFormsContent = screen.element.body;
               ll.i_2.c(emailFormsContent);
               FormsContent emailBody = emailFormsContent.formsContent;
               boolean showEmail = emailBody != null ? emailBody.isEmaiFieldEnable : false;
               // A null LiveData value leaves the send button disabled.
               Boolean enableValue = enableSendState.getValue();
               boolean sendEnabled = enableValue != null ? enableValue.booleanValue() : false;
               String smsValue = smsCodeState.getValue();
               // A missing SMS code becomes an empty string, while the timer, phone, CURP and
               // email values are passed on as they are and may be null.
               String smsCodeText = smsValue == null ? "" : smsValue;
               String timerText = timerState.getValue();
               String phoneText = phoneState.getValue();
               String curpText = curpState.getValue();
               String emailText = emailState.getValue();
               // dirty << 6 masked with 0xe000 moves dirty bits 0x380 up, and masked with 0x380000
               // moves bits 0xe000 up; bits 0xe000000 pass unchanged and 8 is or'ed in. Example:
               // dirty 0x80 gives 0x2000 in the 0xe000 group.
               int dirtyShifted = dirty << 6;
               int contentFlags;
               // contentFlags and resultFlags share dirty1 >> 6 & 0x1c00, which moves dirty1 bits
               // 0x70000 down; example: dirty1 0x10000 gives 0x400.
               int resultFlags = contentFlags = dirty1 >> 6 & 0x1c00;
               // Note the order in this call: CURP, email, then phone visibility. It is followed
               // by the send and change-number callbacks and then the observed values.
               SmsCodeScreen.DataUpdateContent(formsContent, showCurp, showEmail, showPhone, sendData, sendEnabled, changeNumber, smsCodeText, delegate, timerText, phoneText, curpText, emailText, dataUpdate, innerComposer,
                     0xe000 & dirtyShifted | 8 | dirtyShifted & 0x380000 | dirty & 0xe000000, contentFlags);
               // The footer comes from the selected screen, so each UiEvent can show different
               // actions.
               Footer footer = screen.element.footer;
               Boolean reachedValue = limitState.getValue();
               // A null limit value counts as not reached.
               boolean limitReached = reachedValue != null ? reachedValue.booleanValue() : false;
               // dirty >> 12 masked with 0x70 and 0x380 picks dirty bits 0x70000 and 0x380000;
               // example: dirty 0x10000 gives 0x10.
               int dirtyShiftedRight = dirty >> 12;
               ResultScreenKt.ResultContent(footer, startSession, callAttentionService, dataUpdate, limitReached, innerComposer, dirtyShiftedRight & 0x380 | (dirtyShiftedRight & 0x70 | 8) | resultFlags);
               // Closes the inner column's groups and node, then the groups opened for the outer
               // column's content; each end must pair with a start above.
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
               innerComposer.endNode();
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
               // The error text is emitted after the scrollable part, so it appears below it in
               // the outer column.
               ErrorMessageModel errorMessage = errorState.getValue();
               innerComposer.startReplaceableGroup(1413120831);
               // Shown only when a model exists and its isShow flag is set; a null value shows
               // nothing.
               if (errorMessage != null) {
                  if (errorMessage.isShow) {
                     ErrorMessageTextKt.ErrorMessageText(errorMessage.messageError, innerComposer, 0);
                  }
               }
               innerComposer.endReplaceableGroup();
               // Only screens with showCloseButton get the button. dirty >> 21 & 0xe moves the
               // caller's bits for onCloseActivity into CloseButton's low bits. Example: dirty
               // 0x800000 gives 4, and 4 & 0xb is 0, not 2, so CloseButton runs its body.
               if (screen.element.showCloseButton) {
                  DataUpdateScreen.CloseButton(closeActivity, innerComposer, dirty >> 21 & 0xe);
               }
               // Closes the outer column's groups and node, then the box's groups and node, in the
               // reverse order of their starts.
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
               innerComposer.endNode();
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
               innerComposer.endNode();
               innerComposer.endReplaceableGroup();
               innerComposer.endReplaceableGroup();
            }
            return Unit.INSTANCE;
         }

         public ContentLambda() {
            super(2);
         }
      }
      // A full-size surface with Color(0) hosts the content. composableLambda with tracking true
      // keeps one lambda instance across recompositions and recomposes it when what it reads
      // changes.
      ComposeBridge.surface(fillMaxSize, ColorKt.Color(0), (Function2) ComposableLambdaKt.composableLambda(startedComposer, 48633714, true, new ContentLambda()), startedComposer, 0);
      // Registers a restart lambda so the runtime can re-run the whole screen when observed state
      // changes.
      ScopeUpdateScope scope = startedComposer.endRestartGroup();
      if (scope != null) {
         final class ScreenRestart extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer restartComposer = (Composer) composerArg;
               ((Number) changedArg).intValue();
               // Re-runs the screen with every original argument, bit 1 set in changed and
               // changed1 passed unchanged.
               DataUpdateScreen.DataUpdateScreen(initialScreen, screens, onSendData, enableSendButton, onChangeNumber, onStartSession, onCallAttentionService, onCloseActivity, formDataDelegate, uiState, timerCount,
                     userPhoneNumber, userEMailRegistered, userCurpRegistered, smsReceivedCode, isDataUpdate,
                     errorMessageVisibleReceived, isReachedLimitAttempts, restartComposer, changed | 1, changed1);
               return Unit.INSTANCE;
            }

            public ScreenRestart() {
               super(2);
            }
         }
         scope.updateScope(new ScreenRestart());
      }
   }
}
