package app.di;

import app.ui.ConfirmarParentBase;
import app.ui.DismissListener;
import app.ui.Dismissible;
import app.ui.LoadCompleteListener;
import app.ui.LoginParentBase;
import app.ui.MainActivityInjector;
import app.ui.ReadyCallback;
import app.ui.RefreshListener;
import app.ui.Refreshable;
import app.ui.Resettable;
import app.ui.ShowCallback;
import app.ui.SplashBase;
import app.ui.TransferParentBase;
import app.ui.WaitingParentBase;

import app.melrato.AccountCallback;
import app.melrato.ContractEntryPointBase;
import app.melrato.SmsCallback;

import app.payment.ui.AntadEntryPointBase;
import app.payment.ui.CodiEntryPointBase;
import app.payment.ui.GestopagoEntryPointBase;
import app.payment.ui.OpenpayEntryPointBase;
import app.payment.ui.OxxoEntryPointBase;
import app.payment.ui.TelecommEntryPointBase;

import app.sollaza.CampanaInjectorBase;
import app.sollaza.SollazaInjectorBase;

import dalnovex.DataUpdateInjector;

/**
 * Declares no members of its own. It gathers every injector and entry-point interface of the
 * application-wide component, so a new injection target only needs its interface added to this
 * list. Removing an interface removes that component's ability to inject its target.
 */
public abstract class AppComponentBase implements RefreshListener,  DismissListener,  ConfirmarParentBase,  LoginParentBase,  MainActivityInjector,  LoadCompleteListener,  Refreshable,  Resettable,  Dismissible,  ReadyCallback,  ShowCallback,  SplashBase,  TransferParentBase,  WaitingParentBase,  ContractEntryPointBase,  AccountCallback,  SmsCallback,  CampanaInjectorBase,  SollazaInjectorBase,  AntadEntryPointBase,  CodiEntryPointBase,  GestopagoEntryPointBase,  OpenpayEntryPointBase,  OxxoEntryPointBase,  TelecommEntryPointBase,  DataUpdateInjector,  qj.a_2.a_3,  dagger.hilt.android.internal.managers.f_2.a_2,  sj.a_2  {
}
