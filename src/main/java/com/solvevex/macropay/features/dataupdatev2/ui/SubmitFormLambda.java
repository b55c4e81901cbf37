package com.solvevex.macropay.features.dataupdatev2.ui;

import al.m_2;
import al.o_2;

import android.app.Application;

import app.dataupdate.DisplaySmsPinRegisterData;
import app.dataupdate.GoToSmsScreen;
import app.dataupdate.StartTimerCoroutine;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import dalnovex.EmptyHandler;
import dalnovex.ReceivedMessageHandler;
import dalnovex.TaskSuccessListener;

import app.functions.s_2;

import livedata.MessageLiveData;

import ll.i_2;
import ll.j_2;

import loyalty.ForwardingObserver;

import nb.l_2;
import nb.w_2;
import nb.y_2;

import app.camera.capture.s0_2;

import w.c0_2;

import wl.b0_2;
import wl.k0_2;

import z0.q1_2;

/**
 * Form submit handler taking two flags, then email, phone and CURP. With the second flag true it
 * starts SMS verification. With it false it hands the data to DisplaySmsPinRegisterData.
 */
public final class SubmitFormLambda extends j_2 implements s_2 {
    public final PopUpDataUpdateActivity activity;
    public final aa.a_2 sender;

    public SubmitFormLambda(PopUpDataUpdateActivity popUpDataUpdateActivity, aa.a_2 smsRetrieverClient) {
        super(5);
        this.activity = popUpDataUpdateActivity;
        this.sender = smsRetrieverClient;
    }

    @Override
    public final Object A(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        String email = (String) obj3;
        String phone = (String) obj4;
        String curp = (String) obj5;
        i_2.f(email, "email");
        i_2.f(phone, "phone");
        i_2.f(curp, "curp");
        if (booleanValue2) {
            PopUpDataUpdateActivity popUpDataUpdateActivity = this.activity;
            boolean z = PopUpDataUpdateActivity.isUpdate;
            Application application = popUpDataUpdateActivity.getApplication();
            MainApplication mainApplication = null;
            if (application instanceof MainApplication) {
                mainApplication = (MainApplication) application;
            }
            if (mainApplication != null) {
                MessageLiveData pendingMessages = mainApplication.pendingMessages;
                if (pendingMessages != null) {
                    pendingMessages.e(popUpDataUpdateActivity, new ForwardingObserver(2, new ReceivedMessageHandler(popUpDataUpdateActivity)));
                }
            }
            this.activity.getPopUpViewModel().phoneLabel.l(phone);
            PopUpDataUpdateViewModel popUpViewModel = this.activity.getPopUpViewModel();
            b0_2 scope = m_2.i0(popUpViewModel);
            cm.c_2 defaultDispatcher = k0_2.a;
            // The timer coroutine is launched before the form state changes and before the SMS
            // screen coroutine.
            ag.d_2.y0(scope, bm.m_2.a, 0, new StartTimerCoroutine(popUpViewModel, null), 2);
            PopUpDataUpdateViewModel popUpViewModel2 = this.activity.getPopUpViewModel();
            al.j_2 userData;
            // Within this branch the flag is always true, so stored user data supplies CURP and
            // email.
            if (!booleanValue2) {
                userData = new al.j_2<>(curp, email, phone);
            } else {
                userData = popUpViewModel2.getStoredUserData();
            }
            String savedCurp = (String) userData.v;
            String savedEmail = (String) userData.w;
            String savedPhone = (String) userData.x;
            popUpViewModel2.savedCurp = savedCurp;
            popUpViewModel2.savedEmail = savedEmail;
            // The saved phone is the one just typed, not the stored value.
            popUpViewModel2.savedPhone = phone;
            // The first flag true disables the form. Otherwise a Done event is emitted.
            if (booleanValue) {
                popUpViewModel2.enabledState.k(Boolean.FALSE);
            } else {
                popUpViewModel2.uiEvents.l(PopUpDataUpdateViewModel.UiEvent.Done.INSTANCE);
            }
            // Receives the stored CURP together with the typed phone.
            ag.d_2.y0(m_2.i0(popUpViewModel2), k0_2.c, 0, new GoToSmsScreen(popUpViewModel2, savedCurp, phone, null), 2);
            // Start the SMS retriever and listen for the task result on the main thread
            fa.c_2 googleApi = (ua.b_2) this.sender;
            ga.o_2.a_2 builder = new ga.o_2.a_2<>();
            builder.a = new q1_2(3, googleApi);
            builder.c = new ea.d_2[]{ua.c_2.a};
            builder.d = 1567;
            y_2 task = googleApi.b(1, builder.a());
            EmptyHandler emptyHandler = EmptyHandler.INSTANCE;
            TaskSuccessListener successListener = new TaskSuccessListener(0, emptyHandler);
            w_2 executor = l_2.a;
            // All three listeners run on the same executor. The success result goes to an empty
            // handler, and the other two get the activity.
            task.c(executor, successListener);
            task.a(executor, new c0_2(this.activity));
            task.b(executor, new s0_2(8, this.activity));
        } else {
            PopUpDataUpdateActivity popUpDataUpdateActivity2 = this.activity;
            boolean z2 = PopUpDataUpdateActivity.isUpdate;
            PopUpDataUpdateViewModel popUpViewModel3 = popUpDataUpdateActivity2.getPopUpViewModel();
            ag.d_2.y0(m_2.i0(popUpViewModel3), k0_2.c, 0, new DisplaySmsPinRegisterData(popUpViewModel3, curp, phone, email, null), 2);
        }
        return o_2.a;
    }
}
