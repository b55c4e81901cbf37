package bm;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Stands for kotlinx.coroutines' main-dispatcher loader (MainDispatcherLoader, which minification
 * named bm.m_2): its dispatcher is Dispatchers.Main.
 */
public final class m_2 {
    private m_2() {
    }

    /** Dispatchers.Main. */
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
