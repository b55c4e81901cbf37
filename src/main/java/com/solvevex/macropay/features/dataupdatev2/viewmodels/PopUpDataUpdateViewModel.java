/*
 * Holds the LiveData that the data update popup observes, as well as its timers. startUpdate first
 * resets the labels, hint, text and error, then branches on the activity's static isUpdate flag.
 * If the flag is set, it posts Loading and launches LoadUserDataCoroutine on the IO dispatcher;
 * otherwise it posts Ready. showError posts a visible error and starts StartErrorTimerCoroutine on
 * the main dispatcher. getSavedUserData reads three preference keys, and checkDataComplete turns
 * the result into the activity's static isDataComplete flag.
 */
package com.solvevex.macropay.features.dataupdatev2.viewmodels;

import kotlin.Triple;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;

import app.dataupdate.LoadUserDataCoroutine;
import app.dataupdate.StartErrorTimerCoroutine;

import app.popup.model.ErrorMessageModel;

import utils.PreferencesHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import login.datasource.LoginRegistroDataSource;

import dataupdate.datasource.ActualizarClienteDataSource;

public final class PopUpDataUpdateViewModel extends ViewModel {
   public final ActualizarClienteDataSource clienteDataSource;
   public final Context context;
   public final MutableLiveData<String> curpLabel;
   public final MutableLiveData<Boolean> editingState;
   public final MutableLiveData<String> emailLabel;
   public final MutableLiveData<Boolean> enabledState;
   public final MutableLiveData<ErrorMessageModel> errorState;
   /**
    * Null until assigned; cancelTimers skips it while null.
    */
   public CountDownTimer errorTimer;
   public final LoginRegistroDataSource loginDataSource;
   public final MutableLiveData<String> nameState;
   public final MutableLiveData<String> phoneHint;
   public String savedCode;
   public String savedCurp;
   public String savedEmail;
   public String savedName;
   public String savedPhone;
   /**
    * Also nullable; cancelTimers checks it separately from the error timer.
    */
   public CountDownTimer timer;
   public final MutableLiveData<String> textState;
   public final MutableLiveData<UiEvent> uiEvents;

   public PopUpDataUpdateViewModel(Context context, LoginRegistroDataSource loginRegistroDataSource, ActualizarClienteDataSource actualizarClienteDataSource) {
      super();
      this.context = context;
      this.loginDataSource = loginRegistroDataSource;
      this.clienteDataSource = actualizarClienteDataSource;
      this.uiEvents = new MutableLiveData<>();
      // Starts with a hidden error carrying placeholder text, the same value that resetFields
      // posts. enabledState, nameState, textState and editingState start with no value at all.
      this.errorState = new MutableLiveData<>(new ErrorMessageModel("error", false));
      this.enabledState = new MutableLiveData<>();
      this.nameState = new MutableLiveData<>();
      this.phoneHint = new MutableLiveData<>("9999999999");
      this.curpLabel = new MutableLiveData<>("CURP*");
      this.emailLabel = new MutableLiveData<>("Correo electrónico*");
      this.textState = new MutableLiveData<>();
      this.editingState = new MutableLiveData<>();
   }

   /**
    * Uses postValue, so it can be called from any thread. The new values reach observers later on
    * the main thread, so reading a value right after this call may still return the old one. Name,
    * enabled and editing state are left untouched.
    */
   public final void resetFields() {
      this.textState.postValue("");
      this.emailLabel.postValue("Correo electrónico*");
      this.curpLabel.postValue("CURP*");
      this.phoneHint.postValue("9999999999");
      this.errorState.postValue(new ErrorMessageModel("error", false));
   }

   /**
    * true maps to Editing and false to Closed; each posts the shared singleton instance.
    */
   public final void setEditMode(boolean editing) {
      PopUpDataUpdateViewModel.UiEvent event;
      if (editing) {
         event = PopUpDataUpdateViewModel.UiEvent.Editing.INSTANCE;
      } else {
         event = PopUpDataUpdateViewModel.UiEvent.Closed.INSTANCE;
      }

      this.uiEvents.postValue(event);
   }

   /**
    * Returns the triple in the order CURP, email, phone, with "" in place of any missing
    * preference. Example: CURP "ABC" saved, no email, phone "55" gives ("ABC", "", "55").
    */
   public final Triple<String, String, String> getSavedUserData() {
      String curp = PreferencesHelper.getString(this.context, "user_curp");
      String phone = "";
      if (curp == null) {
         curp = "";
      }

      // The stored variable is reused for the phone lookup below, so email is copied out first.
      String stored = PreferencesHelper.getString(this.context, "user_login_email");
      String email = stored;
      if (stored == null) {
         email = "";
      }

      stored = PreferencesHelper.getString(this.context, "user_phone");
      if (stored != null) {
         phone = stored;
      }

      return new Triple<>(curp, email, phone);
   }

   /**
    * The error becomes visible immediately; the coroutine runs in the view model scope, so it is
    * cancelled when the view model is cleared.
    */
   public final void showError(String msg) {
      this.errorState.postValue(new ErrorMessageModel(msg, true));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new StartErrorTimerCoroutine(this, null));
   }

   public final void startUpdate() {
      this.resetFields();
      // Fields are reset before this branch in both cases, so Loading or Ready is posted with
      // default labels already queued.
      if (PopUpDataUpdateActivity.isUpdate) {
         this.uiEvents.postValue(PopUpDataUpdateViewModel.UiEvent.Loading.INSTANCE);
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadUserDataCoroutine(this, null));
      } else {
         this.uiEvents.postValue(PopUpDataUpdateViewModel.UiEvent.Ready.INSTANCE);
      }

   }

   /**
    * Reloads the saved user data into the labels and hint, as an update does, after the fields
    * are reset.
    */
   public final void refreshData() {
      this.resetFields();
      // Unlike startUpdate, posts no Loading event and does not check the update flag.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadUserDataCoroutine(this, null));
   }

   /**
    * The data is complete when CURP, email and phone are all saved; the popup reads the flag
    * when its result button is pressed again.
    */
   public final void checkDataComplete() {
      Triple<String, String, String> userData = this.getSavedUserData();
      // The static flag is shared by every instance. Example: ("ABC", "", "55") fails on the empty
      // email and stores false.
      PopUpDataUpdateActivity.isDataComplete = userData.getFirst().length() > 0 && userData.getSecond().length() > 0 && userData.getThird().length() > 0;
   }

   /**
    * Calling cancel does not clear the fields, so a later call cancels the same timers again.
    */
   public final void cancelTimers() {
      if (this.timer != null) {
         this.timer.cancel();
      }

      if (this.errorTimer != null) {
         this.errorTimer.cancel();
      }

   }

   /**
    * Each subclass exposes a single INSTANCE, which is the value posted to uiEvents, so observers
    * can match events by type or by identity.
    */
   public abstract static class UiEvent {
      public static final class Closed extends PopUpDataUpdateViewModel.UiEvent {
         public static final PopUpDataUpdateViewModel.UiEvent.Closed INSTANCE = new PopUpDataUpdateViewModel.UiEvent.Closed();
      }

      public static final class Done extends PopUpDataUpdateViewModel.UiEvent {
         public static final PopUpDataUpdateViewModel.UiEvent.Done INSTANCE = new PopUpDataUpdateViewModel.UiEvent.Done();
      }

      public static final class Editing extends PopUpDataUpdateViewModel.UiEvent {
         public static final PopUpDataUpdateViewModel.UiEvent.Editing INSTANCE = new PopUpDataUpdateViewModel.UiEvent.Editing();
      }

      public static final class Failed extends PopUpDataUpdateViewModel.UiEvent {
         public static final PopUpDataUpdateViewModel.UiEvent.Failed INSTANCE = new PopUpDataUpdateViewModel.UiEvent.Failed();
      }

      public static final class Loading extends PopUpDataUpdateViewModel.UiEvent {
         public static final PopUpDataUpdateViewModel.UiEvent.Loading INSTANCE = new PopUpDataUpdateViewModel.UiEvent.Loading();
      }

      public static final class Ready extends PopUpDataUpdateViewModel.UiEvent {
         public static final PopUpDataUpdateViewModel.UiEvent.Ready INSTANCE = new PopUpDataUpdateViewModel.UiEvent.Ready();
      }
   }
}
