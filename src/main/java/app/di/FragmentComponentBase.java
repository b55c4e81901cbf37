package app.di;

import loyalty.LoyaltyFragmentCallback;

import app.sollaza.tickets.TicketsFragmentParent;

import login2.LoginFragmentParentBase;

import home.HomeFragmentParentBase;
import home.OnDataUpdatedListener;
import home.OnJuegosLoadedListener;

import app.dao.FragmentDaoParentBase;

/**
 * Fragment-scope marker that gathers the fragment listeners and injector interfaces. It declares
 * no members.
 */
public abstract class FragmentComponentBase implements LoyaltyFragmentCallback,  TicketsFragmentParent,  LoginFragmentParentBase,  HomeFragmentParentBase,  OnJuegosLoadedListener,  OnDataUpdatedListener,  FragmentDaoParentBase,  qj.a_2.b_2,  sj.a_2  {
}
