package app.camera.capture;

import android.view.Surface;
import android.widget.ImageView;

import androidx.camera.view.PreviewView$a;

import com.bumptech.glide.Glide;
import com.solvevex.macropay.activities.payment_methods.AntadActivity;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import home.HomeFragment;
import app.loan.LoanOrder;
import app.loan.PaymentImages;
import w.e1_2$b;
import w.w1_2;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((q_2) this.target).q((List) this.argument);
                return;
            case 1: {
                final w_2 e0 = (w_2) this.target;
                final Collection set = (Collection) this.argument;
                // The finally runs e0.A.i() even when y throws; the exception still propagates.
                try {
                    e0.y(set);
                } finally {
                    e0.A.i();
                }
                return;
            }
            case 2:
                ((v.c_2) this.target).b((b3.b_2.a_2) this.argument);
                return;
            case 3: {
                // Shuts CameraX down according to its current state.
                final w.u_2 cameraX = (w.u_2) this.target;
                b3.b_2.a_2 aVar = (b3.b_2.a_2) this.argument;
                bd.a_2 observableFuture;
                // State is read and changed under cameraX.b, and pending "retry_token" callbacks
                // are dropped first. Ordinal 0 sets state 4 with an already-completed future; 1
                // throws; 2 sets state 4 and stores a new future in l; any other state reuses l,
                // so repeated shutdowns share one future.
                synchronized (cameraX.b) {
                    cameraX.e_3.removeCallbacksAndMessages("retry_token");
                    int ordinal = x_2.c(cameraX.k);
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                        }
                        if (ordinal == 2) {
                            cameraX.k = 4;
                            cameraX.l = b3.b_2.a(
                                    new t0_2(1, cameraX));
                        }
                        observableFuture = cameraX.l;
                    } else {
                        cameraX.k = 4;
                        observableFuture = a0.f_2.d(null);
                    }
                }
                // aVar is completed from the chosen future outside the lock.
                a0.f_2.f(true, observableFuture, aVar, oa.a_2.G());
                return;
            }
            case 4: {
                w.a1_2 source = (w.a1_2) this.target;
                x.g0_2.a_2 present = (x.g0_2.a_2) this.argument;
                present.a(source);
                return;
            }
            case 5: {
                final e1_2$b outer = (e1_2$b) this.target;
                ((x.g0_2.a_2) this.argument).a(outer.this$0);
                return;
            }
            case 6:
                ((w3.a_2) this.target).accept(new w.f_2(4, (Surface) this.argument));
                return;
            case 7: {
                w1_2.g_2 g_2 = (w1_2.g_2) this.target;
                w1_2.f_2 f_2 = (w1_2.f_2) this.argument;
                g_2.b.b(f_2);
                return;
            }
            case 8: {
                PreviewView$a provider = (PreviewView$a) this.target;
                provider.this$0.C.a((w.p1_2) this.argument);
                return;
            }
            case 9:
                Collections.emptyList();
                throw null;
            case 10: {
                id.u_2 u_2 = (id.u_2) this.target;
                fe.b_2 b_2 = (fe.b_2) this.argument;
                // Only one provide() is accepted: b must still hold the marker id.u_2.d.
                if (u_2.b != id.u_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                fe.a_2.a_3 a_3;
                // The pending handler is taken and cleared under the lock, then called outside it
                // with the new value.
                synchronized (u_2) {
                    a_3 = u_2.a;
                    u_2.a = null;
                    u_2.b = b_2;
                }
                a_3.a(b_2);
                return;
            }
            case 11:
                ((ce.b_2) ((Map.Entry) this.target).getKey()).a((ce.a_2) this.argument);
                return;
            case 12: {
                AntadActivity antadActivity = (AntadActivity) this.target;
                List images = (List) this.argument;
                int i = AntadActivity.DEFAULT_CODE;
                // Only the first image is shown; an empty list throws IndexOutOfBoundsException.
                String antadImage = ((PaymentImages) images.get(0)).antad_image;
                ImageView imageView = antadActivity.binding.content.image;
                Glide.with(antadActivity).load(antadImage).into(imageView);
                return;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                LoanOrder loanOrder = (LoanOrder) this.argument;
                // Clears the table before inserting with id 1, so this order is the only row left.
                homeFragment.database.balanceDao().deleteAll();
                loanOrder.setId(1L);
                homeFragment.database.balanceDao().insert(loanOrder);
                return;
            }
        }
    }

    /**
     * kind selects the action in run(); target and argument are cast to the types that action
     * expects.
     */
    public MainThreadTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
