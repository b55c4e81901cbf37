package app.forms;

import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.e1_2$a;
import androidx.compose.ui.platform.r0_2;
import androidx.lifecycle.LiveData;

import app.popup.model.Body;
import app.popup.model.ErrorMessageModel;
import app.popup.model.Footer;
import app.popup.model.FormsContent;
import app.popup.model.Screen;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import e2.w_2;

import g2.f_2$a_2$a;
import g2.f_2$a_2$b;
import g2.f_2$a_2$c;
import g2.f_2$a_2$e;
import g2.v_2$a;

import java.util.List;

import app.functions.p_2;
import app.functions.q_2;
import app.functions.s_2;

import ll.y_2;

import n0.m2_2;

import app.layout.i0;
import app.layout.m0_2;
import app.layout.z0_2;

import q1.e0_2;

import uc.x0_2;

import app.games.p0_2;
import app.games.v_2;

import z0.i1_2;
import z0.i2_2;
import z0.s2_2;
import z0.t2_2;
import z0.v1_2;

/**
 * Entry points for the data-update popup: the full screen and its close button. Every argument
 * owns a 3-bit slot in the int flags (slot n uses bits 3n+1 to 3n+3). `changed` holds the first
 * ten arguments and `changed1` holds the rest.
 */
public final class DataUpdateScreen {

   // Icon button that calls onCloseClick when pressed.
   public static final void CloseButton(kl.a_2<al.o_2> onCloseClick, z0.h_2 composer, int changed) {
      ll.i_2.f(onCloseClick, "onCloseClick");
      z0.i_2 startedComposer = composer.k(-889088110);
      // Slot 0 (bits 1-3) belongs to onCloseClick. When it is empty, it is filled with 4 or 2 from
      // A(onCloseClick). The body is skipped only if the slot reads 2, bit 0 is clear and m() is
      // true.
      if ((((changed & 0xe) == 0 ? (startedComposer.A(onCloseClick) ? 4 : 2) | changed : changed) & 0xb) == 2 && startedComposer.m()) {
         startedComposer.q();
      } else {
         startedComposer.c(1157296644);
         boolean callbackChanged = startedComposer.A(onCloseClick);
         Object onClick = startedComposer.X();
         // The click lambda is rebuilt only when A reports a changed onCloseClick or X() returns
         // the sentinel z0.h_2.a_2.a. Otherwise the stored instance is reused.
         if (callbackChanged || onClick == z0.h_2.a_2.a) {
            final class OnClickLambda extends ll.j_2 implements kl.a_2 {
               @Override
               public final Object z() {
                  onCloseClick.z();
                  return al.o_2.a;
               }

               public OnClickLambda() {
                  super(0);
               }
            }
            onClick = new OnClickLambda();
            startedComposer.E0(onClick);
         }
         startedComposer.N(false);
         v_2.a((kl.a_2) onClick, null, false, null, DataUpdateIcons.closeIcon, startedComposer, 24576, 14);
      }
      // If Q() yields a scope, this call is re-run later with the same callback. `changed | 1`
      // sets bit 0, so the skip test above can never pass on that re-run.
      v1_2 scope = startedComposer.Q();
      if (scope != null) {
         final class CloseButtonRestart extends ll.j_2 implements p_2 {
            @Override
            public final Object i0(Object composerArg, Object changedArg) {
               z0.h_2 restartComposer = (z0.h_2) composerArg;
               ((Number) changedArg).intValue();
               DataUpdateScreen.CloseButton(onCloseClick, restartComposer, changed | 1);
               return al.o_2.a;
            }

            public CloseButtonRestart() {
               super(2);
            }
         }
         scope.d = new CloseButtonRestart();
      }
   }

   /**
    * Builds the popup from the screen picked by uiState: header, form, footer, optional error
    * message and optional close button. All argument positions feed the bit arithmetic below, so
    * reordering parameters breaks the flag shifts.
    */
   public static final void DataUpdateScreen(Screen initialScreen, List<Screen> screens,
         s_2<? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, al.o_2> onSendData,
         LiveData<Boolean> enableSendButton, kl.a_2<al.o_2> onChangeNumber,
         q_2<? super Boolean, ? super Boolean, ? super Boolean, al.o_2> onStartSession, kl.a_2<al.o_2> onCallAttentionService, kl.a_2<al.o_2> onCloseActivity,
         PopUpDataUpdateActivity.Validator formDataDelegate, LiveData<PopUpDataUpdateViewModel.UiEvent> uiState, LiveData<String> timerCount,
         LiveData<String> userPhoneNumber, LiveData<String> userEMailRegistered, LiveData<String> userCurpRegistered,
         LiveData<String> smsReceivedCode, boolean isDataUpdate, LiveData<ErrorMessageModel> errorMessageVisibleReceived,
         LiveData<Boolean> isReachedLimitAttempts, z0.h_2 composer, int changed, int changed1) {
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
      z0.i_2 startedComposer = composer.k(2109946926);
      // Each LiveData is turned into an observed value here, so the content below reads them
      // through getValue().
      s2_2 uiStateObserver = ag.d_2.C0(uiState, startedComposer);
      i1_2 timerObserver = ag.d_2.C0(timerCount, startedComposer);
      i1_2 enableSendObserver = ag.d_2.C0(enableSendButton, startedComposer);
      i1_2 phoneObserver = ag.d_2.C0(userPhoneNumber, startedComposer);
      i1_2 emailObserver = ag.d_2.C0(userEMailRegistered, startedComposer);
      i1_2 curpObserver = ag.d_2.C0(userCurpRegistered, startedComposer);
      i1_2 smsCodeObserver = ag.d_2.C0(smsReceivedCode, startedComposer);
      i1_2 errorObserver = ag.d_2.C0(errorMessageVisibleReceived, startedComposer);
      i1_2 limitObserver = ag.d_2.C0(isReachedLimitAttempts, startedComposer);
      // initialScreen is shown only while uiState holds none of the six known states, including a
      // null value.
      y_2<Screen> currentScreen = new y_2<>();
      currentScreen.v = initialScreen;
      // Pick the screen that matches the current UI state.
      PopUpDataUpdateViewModel.UiEvent state = (PopUpDataUpdateViewModel.UiEvent) uiStateObserver.getValue();
      int screenIndex;
      // The order of `screens` is fixed: Ready 0, Loading 1, Done 2, Editing 3, Closed 4, Failed
      // 5. The list needs six entries, or get throws IndexOutOfBoundsException once Failed
      // arrives.
      if (state instanceof PopUpDataUpdateViewModel.UiEvent.Ready) {
         screenIndex = 0;
         currentScreen.v = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Loading) {
         screenIndex = 1;
         currentScreen.v = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Done) {
         screenIndex = 2;
         currentScreen.v = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Editing) {
         screenIndex = 3;
         currentScreen.v = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Closed) {
         screenIndex = 4;
         currentScreen.v = screens.get(screenIndex);
      } else if (state instanceof PopUpDataUpdateViewModel.UiEvent.Failed) {
         screenIndex = 5;
         currentScreen.v = screens.get(screenIndex);
      }
      q0.h_2 fillMaxSize = z0_2.c;
      ll.i_2.f(fillMaxSize, "other");
      // Reads currentScreen.v when invoked, so it renders whichever screen the branch above
      // selected.
      final class ContentLambda extends ll.j_2 implements p_2 {
         @Override
         public final Object i0(Object composerArg, Object changedArg) {
            z0.h_2 innerComposer = (z0.h_2) composerArg;
            if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.m()) {
               innerComposer.q();
            } else {
               l1.b_2 boxAlignment = l1.a_2.a_3.b;
               l1.h_2.a_2 modifierCompanion = l1.h_2.a_2.v;
               l1.h_2 backgroundModifier = al.m_2.u(modifierCompanion, x0_2.o(1426063360), e0_2.a);
               y_2<Screen> screen = currentScreen;
               kl.a_2<al.o_2> closeActivity = onCloseActivity;
               int dirty = changed;
               s_2<? super Boolean, ? super Boolean, ? super String, ? super String, ? super String, al.o_2> sendData = onSendData;
               kl.a_2<al.o_2> changeNumber = onChangeNumber;
               PopUpDataUpdateActivity.Validator delegate = formDataDelegate;
               boolean dataUpdate = isDataUpdate;
               int dirty1 = changed1;
               q_2<? super Boolean, ? super Boolean, ? super Boolean, al.o_2> startSession = onStartSession;
               kl.a_2<al.o_2> callAttentionService = onCallAttentionService;
               s2_2<Boolean> enableSendState = (s2_2) enableSendObserver;
               s2_2<String> smsCodeState = (s2_2) smsCodeObserver;
               s2_2<String> timerState = (s2_2) timerObserver;
               s2_2<String> phoneState = (s2_2) phoneObserver;
               s2_2<String> curpState = (s2_2) curpObserver;
               s2_2<String> emailState = (s2_2) emailObserver;
               s2_2<Boolean> limitState = (s2_2) limitObserver;
               s2_2<ErrorMessageModel> errorState = (s2_2) errorObserver;
               innerComposer.c(733328855);
               w_2 boxMeasurePolicy = q0.c_2.d(boxAlignment, false, innerComposer);
               innerComposer.c(-1323940314);
               t2_2 localDensity = r0_2.e_3;
               y2.b_2 density = (y2.b_2) innerComposer.p(localDensity);
               t2_2 localLayoutDirection = r0_2.k_3;
               y2.j_2 layoutDirection = (y2.j_2) innerComposer.p(localLayoutDirection);
               t2_2 localViewConfiguration = r0_2.o_3;
               c2_2 viewConfiguration = (c2_2) innerComposer.p(localViewConfiguration);
               g2.f_2.n.getClass();
               v_2$a nodeConstructor = g2.f_2.a_2.b_4;
               g1.a_2 boxContent = cd.a_2.Q(backgroundModifier);
               // Each of the three nested layouts repeats this check and throws if o() is not a
               // z0.d_2.
               if (!(innerComposer.o() instanceof z0.d_2)) {
                  oa.a_2.Y();
                  throw null;
               }
               // The same node setup is repeated for the box, outer column and scrolling column.
               // Each sets measure policy, density, layout direction and view configuration in
               // that order.
               innerComposer.l();
               if (innerComposer.j()) {
                  innerComposer.d(nodeConstructor);
               } else {
                  innerComposer.u();
               }
               innerComposer.n();
               f_2$a_2$c setMeasurePolicy = g2.f_2.a_2.e_3;
               al.m_2.C0(innerComposer, boxMeasurePolicy, setMeasurePolicy);
               f_2$a_2$a setDensity = g2.f_2.a_2.d_4;
               al.m_2.C0(innerComposer, density, setDensity);
               f_2$a_2$b setLayoutDirection = g2.f_2.a_2.f;
               al.m_2.C0(innerComposer, layoutDirection, setLayoutDirection);
               f_2$a_2$e setViewConfiguration = g2.f_2.a_2.g;
               al.m_2.C0(innerComposer, viewConfiguration, setViewConfiguration);
               innerComposer.g();
               boxContent.I(new i2_2<>(innerComposer), innerComposer, 0);
               innerComposer.c(2058660585);
               innerComposer.c(-2137368960);
               // Back presses are ignored on this screen.
               b.a_2.a(true, NoOpCallback.INSTANCE, innerComposer, 54, 0);
               l1.b_2.a_2 horizontalAlignment = l1.a_2.a_3.f;
               // Padding is 12 on the left and right, 60 on top and 0 at the bottom.
               float sidePadding = 12;
               l1.h_2 paddingModifier = new m0_2(sidePadding, 60, sidePadding, 0);
               modifierCompanion.k0(paddingModifier);
               l1.h_2 columnModifier = paddingModifier.k0(z0_2.b);
               q0.a_2$a verticalArrangement = q0.a_2.c;
               innerComposer.c(-483455358);
               w_2 columnMeasurePolicy = q0.e.a(verticalArrangement, horizontalAlignment, innerComposer);
               innerComposer.c(-1323940314);
               y2.b_2 columnDensity = (y2.b_2) innerComposer.p(localDensity);
               y2.j_2 columnLayoutDirection = (y2.j_2) innerComposer.p(localLayoutDirection);
               c2_2 columnViewConfiguration = (c2_2) innerComposer.p(localViewConfiguration);
               g1.a_2 columnContent = cd.a_2.Q(columnModifier);
               if (!(innerComposer.o() instanceof z0.d_2)) {
                  oa.a_2.Y();
                  throw null;
               }
               innerComposer.l();
               if (innerComposer.j()) {
                  innerComposer.d(nodeConstructor);
               } else {
                  innerComposer.u();
               }
               innerComposer.n();
               al.m_2.C0(innerComposer, columnMeasurePolicy, setMeasurePolicy);
               al.m_2.C0(innerComposer, columnDensity, setDensity);
               al.m_2.C0(innerComposer, columnLayoutDirection, setLayoutDirection);
               al.m_2.C0(innerComposer, columnViewConfiguration, setViewConfiguration);
               innerComposer.g();
               columnContent.I(new i2_2<>(innerComposer), innerComposer, 0);
               innerComposer.c(2058660585);
               innerComposer.c(-1163856341);
               if (!(1.0F > 0.0)) {
                  String weightMessage = "invalid weight 1.0; must be greater than zero".toString();
                  throw new IllegalArgumentException(weightMessage);
               }
               e1_2$a inspectorInfo = e1_2$a.w;
               i0 weightModifier = new i0();
               innerComposer.c(-1464256199);
               // The scroll position starts at 0. The initializer is stored once and replaced only
               // if A reports initialValue changed.
               Object[] inputs = new Object[0];
               i1.k_2 saver = n0.t2_2.f;
               Integer initialValue = 0;
               innerComposer.c(1157296644);
               boolean initialChanged = innerComposer.A(initialValue);
               Object initialState = innerComposer.e();
               if (initialChanged || initialState == z0.h_2.a_2.a) {
                  initialState = new m2_2(0);
                  innerComposer.v(initialState);
               }
               innerComposer.y();
               n0.t2_2 scrollState = (n0.t2_2) androidx.emoji2.text.b_2.x(inputs, saver, (kl.a_2) initialState, innerComposer, 4);
               innerComposer.y();
               ll.i_2.f(scrollState, "state");
               // Scrollable column holding header, form and footer.
               l1.h_2 scrollModifier = l1.g_2.a(weightModifier, inspectorInfo, new n0.s2_2(scrollState, null, false, true));
               innerComposer.c(-483455358);
               w_2 innerMeasurePolicy = q0.e.a(q0.a_2.b, l1.a_2.a_3.e, innerComposer);
               innerComposer.c(-1323940314);
               y2.b_2 innerDensity = (y2.b_2) innerComposer.p(localDensity);
               y2.j_2 innerLayoutDirection = (y2.j_2) innerComposer.p(localLayoutDirection);
               c2_2 innerViewConfiguration = (c2_2) innerComposer.p(localViewConfiguration);
               g1.a_2 innerContent = cd.a_2.Q(scrollModifier);
               if (!(innerComposer.o() instanceof z0.d_2)) {
                  oa.a_2.Y();
                  throw null;
               }
               innerComposer.l();
               if (innerComposer.j()) {
                  innerComposer.d(nodeConstructor);
               } else {
                  innerComposer.u();
               }
               innerComposer.n();
               al.m_2.C0(innerComposer, innerMeasurePolicy, setMeasurePolicy);
               al.m_2.C0(innerComposer, innerDensity, setDensity);
               al.m_2.C0(innerComposer, innerLayoutDirection, setLayoutDirection);
               al.m_2.C0(innerComposer, innerViewConfiguration, setViewConfiguration);
               innerComposer.g();
               innerContent.I(new i2_2<>(innerComposer), innerComposer, 0);
               innerComposer.c(2058660585);
               innerComposer.c(-1163856341);
               // The header takes only the fixed flag 8 and no slots from this call.
               HeaderContentKt.HeaderContent(screen.v.header, innerComposer, 8);
               FormsContent formsContent = screen.v.body;
               // body must be present; only its inner Body may be missing.
               ll.i_2.c(formsContent);
               Body phoneBody = formsContent.body;
               // If the Body is null, showPhone, showCurp and showEmail all become false. The body
               // is re-read from screen.v for each flag.
               boolean showPhone = phoneBody != null ? phoneBody.showPhone : false;
               FormsContent curpFormsContent = screen.v.body;
               ll.i_2.c(curpFormsContent);
               Body curpBody = curpFormsContent.body;
               boolean showCurp = curpBody != null ? curpBody.showCurp : false;
               FormsContent emailFormsContent = screen.v.body;
               ll.i_2.c(emailFormsContent);
               Body emailBody = emailFormsContent.body;
               boolean showEmail = emailBody != null ? emailBody.showEmail : false;
               Boolean enableValue = enableSendState.getValue();
               // The send button stays disabled until enableSendButton holds a value.
               boolean sendEnabled = enableValue != null ? enableValue.booleanValue() : false;
               String smsValue = smsCodeState.getValue();
               // An unset SMS code is passed as an empty string. The timer, phone, CURP and e-mail
               // values below are passed even when null.
               String smsCodeText = smsValue == null ? "" : smsValue;
               String timerText = timerState.getValue();
               String phoneText = phoneState.getValue();
               String curpText = curpState.getValue();
               String emailText = emailState.getValue();
               // Moves caller slots to DataUpdateContent slots. onSendData, slot 2 at bits 7-9,
               // becomes slot 4 at bits 13-15 (shift by 6, mask 0xe000). onChangeNumber moves from
               // bits 13-15 to bits 19-21, and formDataDelegate keeps bits 25-27.
               int dirtyShifted = dirty << 6;
               int contentFlags;
               // isDataUpdate is slot 5 of changed1 (bits 16-18). Shifting by 6 and masking with
               // 0x1c00 moves it to bits 10-12 for both callees.
               int resultFlags = contentFlags = dirty1 >> 6 & 0x1c00;
               SmsCodeScreenKt.DataUpdateContent(formsContent, showPhone, showCurp, showEmail, sendData, sendEnabled, changeNumber, smsCodeText, delegate, timerText, phoneText, curpText, emailText, dataUpdate, innerComposer,
                     0xe000 & dirtyShifted | 8 | dirtyShifted & 0x380000 | dirty & 0xe000000, contentFlags);
               Footer footer = screen.v.footer;
               Boolean reachedValue = limitState.getValue();
               // A missing limit value counts as not reached.
               boolean limitReached = reachedValue != null ? reachedValue.booleanValue() : false;
               // Shifting by 12 moves onStartSession from bits 16-18 to bits 4-6 (mask 0x70). It
               // also moves onCallAttentionService from bits 19-21 to bits 7-9 (mask 0x380).
               int dirtyShiftedRight = dirty >> 12;
               ResultScreenKt.ResultContent(footer, startSession, callAttentionService, dataUpdate, limitReached, innerComposer, dirtyShiftedRight & 0x380 | (dirtyShiftedRight & 0x70 | 8) | resultFlags);
               innerComposer.y();
               innerComposer.y();
               innerComposer.z();
               innerComposer.y();
               innerComposer.y();
               ErrorMessageModel errorMessage = errorState.getValue();
               innerComposer.c(1413120831);
               // The error text is shown only when the model is non-null and isShow is true.
               if (errorMessage != null) {
                  if (errorMessage.isShow) {
                     al.m_2.f(0, innerComposer, errorMessage.messageError);
                  }
               }
               innerComposer.y();
               // The close button appears only when the current screen sets showCloseButton.
               // onCloseActivity's slot (bits 22-24) is shifted by 21 into bits 1-3, CloseButton's
               // slot 0.
               if (screen.v.showCloseButton) {
                  DataUpdateScreen.CloseButton(closeActivity, innerComposer, dirty >> 21 & 0xe);
               }
               innerComposer.y();
               innerComposer.y();
               innerComposer.z();
               innerComposer.y();
               innerComposer.y();
               innerComposer.y();
               innerComposer.y();
               innerComposer.z();
               innerComposer.y();
               innerComposer.y();
            }
            return al.o_2.a;
         }

         public ContentLambda() {
            super(2);
         }
      }
      // The content lambda fills the available size.
      p0_2.a(fillMaxSize, null, q1.s_2.g, 0L, null, 0.0F, x0_2.b0(startedComposer, 48633714, new ContentLambda()), startedComposer, 1573254, 58);
      v1_2 scope = startedComposer.Q();
      // A later re-run passes every argument again, with bit 0 set in `changed` and `changed1` as
      // given.
      if (scope != null) {
         final class ScreenRestart extends ll.j_2 implements p_2 {
            @Override
            public final Object i0(Object composerArg, Object changedArg) {
               z0.h_2 restartComposer = (z0.h_2) composerArg;
               ((Number) changedArg).intValue();
               DataUpdateScreen.DataUpdateScreen(initialScreen, screens, onSendData, enableSendButton, onChangeNumber, onStartSession, onCallAttentionService, onCloseActivity, formDataDelegate, uiState, timerCount,
                     userPhoneNumber, userEMailRegistered, userCurpRegistered, smsReceivedCode, isDataUpdate,
                     errorMessageVisibleReceived, isReachedLimitAttempts, restartComposer, changed | 1, changed1);
               return al.o_2.a;
            }

            public ScreenRestart() {
               super(2);
            }
         }
         scope.d = new ScreenRestart();
      }
   }
}
