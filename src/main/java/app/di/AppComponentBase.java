/*
 * Base for the activity-level component, going by its interfaces: besides the app's screen
 * injectors, listeners and payment entry points, it carries the activity view-model factory entry
 * point and the fragment-component builder entry point. It declares no members, so the concrete
 * component must implement every method of every listed interface. An activity can then cast that
 * one component object to whichever entry point it needs.
 */
package app.di;

import app.ui.ConfirmarInjector;
import app.ui.DismissListener;
import app.ui.Dismissible;
import app.ui.LoadCompleteListener;
import app.ui.LoginInjector;
import app.ui.MainActivityListener;
import app.ui.ReadyCallback;
import app.ui.RefreshListener;
import app.ui.Refreshable;
import app.ui.Resettable;
import app.ui.ShowCallback;
import app.ui.SplashInjector;
import app.ui.TransferInjector;
import app.ui.WaitingInjector;

import app.melrato.AccountCallback;
import app.melrato.ContractEntryPoint;
import app.melrato.SmsCallback;

import app.payment.ui.AntadEntryPoint;
import app.payment.ui.CodiEntryPoint;
import app.payment.ui.GestopagoEntryPoint;
import app.payment.ui.OpenpayEntryPoint;
import app.payment.ui.OxxoEntryPoint;
import app.payment.ui.TelecommEntryPoint;

import app.ui.RecuperarPassActivity_GeneratedInjector;
import app.ui.RequestLoanActivity_GeneratedInjector;

import dalnovex.ComponentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Adding or removing an interface here changes what the concrete component must provide; the order
 * of the listed interfaces has no effect.
 */
public abstract class AppComponentBase implements RefreshListener,  DismissListener,  ConfirmarInjector,  LoginInjector,  MainActivityListener,  LoadCompleteListener,  Refreshable,  Resettable,  Dismissible,  ReadyCallback,  ShowCallback,  SplashInjector,  TransferInjector,  WaitingInjector,  ContractEntryPoint,  AccountCallback,  SmsCallback,  RecuperarPassActivity_GeneratedInjector,  RequestLoanActivity_GeneratedInjector,  AntadEntryPoint,  CodiEntryPoint,  GestopagoEntryPoint,  OpenpayEntryPoint,  OxxoEntryPoint,  TelecommEntryPoint,  ComponentInjector,  DefaultViewModelFactories.ActivityEntryPoint,  FragmentComponentManager.FragmentComponentBuilderEntryPoint,  GeneratedComponent  {
}
