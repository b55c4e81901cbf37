package app.di;

import app.receiver.BroadCastParentBase;
import app.location.device.ReceiverBase;

import app.contextfix.ContractFrgParentFixBase;

/**
 * View-scope marker that also carries ApplicationInjector. It declares no members of its own.
 */
public abstract class ViewComponentBase implements ApplicationInjector,  BroadCastParentBase,  ReceiverBase,  ContractFrgParentFixBase,  oj.a_2.a_3,  dagger.hilt.android.internal.managers.c_2.a_2,  sj.a_2  {
}
