/*
 * Form submit callback that takes two flags followed by email, phone and curp strings. When the
 * second flag is true, it observes the application's pendingMessages and stores the phone hint and
 * saved user data on the view model. It then passes the timer and SMS-screen blocks, each with a
 * dispatcher, to ag.d_2.y0, and starts the SMS retriever; a cancelled or failed retriever task
 * removes the observer again. When that flag is false, it only passes the register-data pin step,
 * with all three strings and the IO dispatcher, to ag.d_2.y0.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import al.m_2;

import android.app.Application;

import app.dataupdate.DisplaySmsPinRegisterDataKt;
import app.dataupdate.GoToSmsScreenKt;
import app.dataupdate.StartTimerCoroutine;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import dalnovex.EmptyHandler;
import dalnovex.ReceivedMessageHandler;

import java.util.concurrent.Executor;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import messaging.MessageBuffer;

import ll.i_2;

import ticketlist.ObserverCallback;

public final class SubmitFormLambda extends Lambda implements Function5 {
    public final PopUpDataUpdateActivity activity;
    public final SmsRetrieverClient sender;

    public SubmitFormLambda(PopUpDataUpdateActivity popUpDataUpdateActivity, SmsRetrieverClient smsRetrieverClient) {
        super(5);
        this.activity = popUpDataUpdateActivity;
        this.sender = smsRetrieverClient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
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
                MessageBuffer<String> pendingMessages = mainApplication.pendingMessages;
                if (pendingMessages != null) {
                    // Registered before startSmsRetriever is called, with the activity as
                    // lifecycle owner. The cancel and failure listeners below remove it.
                    pendingMessages.observe(popUpDataUpdateActivity, new ObserverCallback(2, new ReceivedMessageHandler(popUpDataUpdateActivity)));
                }
            }
            // postValue is used, so the hint is delivered on the main thread later instead of
            // being set synchronously.
            this.activity.getPopUpViewModel().phoneHint.postValue(phone);
            PopUpDataUpdateViewModel popUpViewModel = this.activity.getPopUpViewModel();
            CoroutineScope scope = m_2.i0(popUpViewModel);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The timer block goes with the Main dispatcher, while the data work further down goes
            // with the IO dispatcher.
            ag.d_2.y0(scope, Dispatchers.getMain(), 0, new StartTimerCoroutine(popUpViewModel, null), 2);
            PopUpDataUpdateViewModel popUpViewModel2 = this.activity.getPopUpViewModel();
            Triple<String, String, String> userData;
            // Within this branch booleanValue2 is true, so userData always comes from
            // getSavedUserData().
            if (!booleanValue2) {
                userData = new Triple<>(curp, email, phone);
            } else {
                userData = popUpViewModel2.getSavedUserData();
            }
            String savedCurp = userData.getFirst();
            String savedEmail = userData.getSecond();
            String savedPhone = userData.getThird();
            // savedCurp and savedEmail take the stored values, while savedPhone takes the phone
            // just submitted.
            popUpViewModel2.savedCurp = savedCurp;
            popUpViewModel2.savedEmail = savedEmail;
            popUpViewModel2.savedPhone = phone;
            // When the first flag is true, the form is disabled through enabledState; otherwise a
            // Done UI event is posted.
            if (booleanValue) {
                popUpViewModel2.enabledState.setValue(Boolean.FALSE);
            } else {
                popUpViewModel2.uiEvents.postValue(PopUpDataUpdateViewModel.UiEvent.Done.INSTANCE);
            }
            // Passes the stored curp but the submitted phone, together with the IO dispatcher.
            ag.d_2.y0(m_2.i0(popUpViewModel2), Dispatchers.getIO(), 0, (scope2, continuation) -> GoToSmsScreenKt.goToSmsScreen(popUpViewModel2, savedCurp, phone, continuation), 2);
            // Start the SMS retriever and listen for the task result on the main thread
            Task<Void> task = this.sender.startSmsRetriever();
            EmptyHandler emptyHandler = EmptyHandler.instance;
            OnSuccessListener<Void> successListener = emptyHandler::invoke;
            Executor executor = TaskExecutors.MAIN_THREAD;
            // All three listeners use the main-thread executor. The cancel and failure listeners
            // call stopObservingSharedData, which removes LiveData observers and must run on the
            // main thread.
            task.addOnSuccessListener(executor, successListener);
            task.addOnCanceledListener(executor, this.activity::stopObservingSharedData);
            task.addOnFailureListener(executor, e -> this.activity.stopObservingSharedData());
        } else {
            PopUpDataUpdateActivity popUpDataUpdateActivity2 = this.activity;
            boolean z2 = PopUpDataUpdateActivity.isUpdate;
            PopUpDataUpdateViewModel popUpViewModel3 = popUpDataUpdateActivity2.getPopUpViewModel();
            // Register path: no observer is added and no SMS retriever is started. curp, phone and
            // email go straight to displaySmsPinRegisterData with the IO dispatcher.
            ag.d_2.y0(m_2.i0(popUpViewModel3), Dispatchers.getIO(), 0, (scope3, continuation) -> DisplaySmsPinRegisterDataKt.displaySmsPinRegisterData(popUpViewModel3, curp, phone, email, continuation), 2);
        }
        return Unit.INSTANCE;
    }
}
