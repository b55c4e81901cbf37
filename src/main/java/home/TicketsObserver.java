/*
 * LiveData observer that stores each new ticket list on the JuegosFragment and its GameAdapter,
 * then redraws the whole list. Both fields end up referencing the same list object. A null value
 * throws at items.size().
 */
package home;

import java.util.List;

import androidx.lifecycle.Observer;

import app.payments.GameAdapter;

public final class TicketsObserver implements Observer {
   public final JuegosFragment fragment;

   public TicketsObserver(JuegosFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      List items = (List) value;
      System.out.println(": getTicketsLiveData ");
      JuegosFragment fragment = this.fragment;
      fragment.juegos = items;
      GameAdapter adapter = fragment.adapter;
      adapter.items = items;
      System.out.println(new StringBuilder("no ERROR: setItems :").append(items.size()).toString());
      adapter.notifyDataSetChanged();
   }
}
