package app.di;

/**
 * Base type of ViewModelFactory. It adds the two listed interfaces and no members.
 */
public abstract class ComponentBaseSupport implements qj.b_2.b_3,  sj.a_2  {
}
