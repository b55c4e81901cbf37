/*
 * Hook that member-injects a fragment; InjectableFragment calls it once, on first attach.
 */
package paymentmethods.ui;

public interface FragmentInjector
{
    void injectFragment();
}
