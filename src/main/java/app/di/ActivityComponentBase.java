package app.di;

/**
 * Activity-scope marker that gathers that scope's interfaces and declares no members.
 */
public abstract class ActivityComponentBase implements nj.a_2,  dagger.hilt.android.internal.managers.a_2.a_3,  dagger.hilt.android.internal.managers.c_2.c_3,  sj.a_2  {
}
