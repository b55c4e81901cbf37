/*
 * Injection entry point that BaseHiltFragment casts the generated component to in onAttach.
 */
package login2;

public interface LoginFragmentInjector
{
  void inject(LoginFragment loginFragment);
}
