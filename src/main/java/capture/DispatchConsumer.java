package capture;

import home.HomeFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * App Rx consumer that R8 merged; kind selects the job.
 * 9: HomeFragment's subscription to MainActivity.resultChannel (connectivity): when the network is
 * back, the home data is fetched again.
 */
public final class DispatchConsumer implements Consumer<Boolean> {
    public final int kind;
    public final Object target;

    public DispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Boolean connected) {
        switch (kind) {
            case 9: {
                HomeFragment fragment = (HomeFragment) target;
                if (Boolean.TRUE.equals(connected) && fragment.homeViewModel != null && fragment.activity != null) {
                    fragment.homeViewModel.fetchData(fragment.activity.userSessionId, fragment.activity.solicitudKey);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unhandled consumer kind " + kind);
        }
    }
}
