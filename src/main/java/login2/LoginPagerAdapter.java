/*
 * Keeps pager pages and their tabs in step. addFragment appends a tab to the activity's tabs_login
 * TabLayout and then records the fragment, so page positions and tab ids match. The pager shows
 * exactly the fragments added, in the order they were added.
 */
package login2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.solvevex.macropay.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LoginPagerAdapter
  extends FragmentStateAdapter
{
  public final AppCompatActivity activity;
  /**
   * The index equals the page position and the tab id; fragments and fragmentTitles are appended
   * in the same step.
   */
  public final ArrayList<Fragment> fragments;
  public final ArrayList<String> fragmentTitles;

  public LoginPagerAdapter(AppCompatActivity activity)
  {
    super((AppCompatActivity) activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    this.fragments = new ArrayList<>();
    this.fragmentTitles = new ArrayList<>();
  }

  @Override
  public final int getItemCount()
  {
    return fragments.size();
  }

  @Override
  public final Fragment createFragment(int position)
  {
    // A position outside 0 to getItemCount() minus 1 throws IndexOutOfBoundsException.
    Object item = fragments.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "lstFragments[position]");
    return (Fragment) item;
  }

  public final void addFragment(Fragment fragment, String fragmentTitle, String fragmentName)
  {
    Intrinsics.checkNotNullParameter(fragmentTitle, "fragmentTitle");
    LoginPagerAdapter $this$addFragment_u24lambda_u246 = this;

    try
    {
      // Read before adding, so the first fragment gets id 0, the second gets 1, and so on.
      int itemId = $this$addFragment_u24lambda_u246.getItemCount();
      View tabsView = $this$addFragment_u24lambda_u246.activity.findViewById(R.id.tabs_login);
      Intrinsics.checkNotNullExpressionValue(tabsView, "activity.findViewById(R.id.tabs_login)");
      TabLayout tvTabs = (TabLayout) tabsView;
      TabLayout.Tab tab = tvTabs.newTab();
      tab.setText((CharSequence) fragmentTitle);

      // El id del tab (y de su vista) es su posición
      tab.setId(itemId);

      tvTabs.addTab(tab);

      // The lists change only after the tab is added; if the lookup, cast or addTab above throws,
      // the stack trace is printed and neither list changes.
      fragments.add(fragment);
      // Stores the name passed in; the displayed title goes only to the tab.
      fragmentTitles.add(fragmentName);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
