/*
 * Coroutine body that writes the device IMEI into a preferences DataStore edit. h makes a fresh
 * copy with the edit receiver stored in editor, i0 builds that copy and runs j, and j passes
 * SimStatusStore.imeiKey and simStatus.getImei() to editor.d.
 */
package simstatus;

import al.o_2;

import app.loan.Imei;

import coroutine.context.d_2;

import fl.e;
import fl.i_2;

import app.functions.p_2;

@e(c = "com.solvevex.macropay.retrofit.repositorio.SimStatusRepositorio$saveImei$2", f = "SimStatusRepositorio.kt", l = {}, m = "invokeSuspend")
public final class SaveImeiContinuation extends i_2 implements p_2 {
    // Only h sets this field, so j must run on a copy made by h and not on the original instance.
    public Object editor;

    public final Imei simStatus;

    public SaveImeiContinuation(Imei sent_simStatus, d_2<? super SaveImeiContinuation> completion) {
        super(2, (d_2) completion);
        simStatus = sent_simStatus;
    }

    @Override
    public final d_2<o_2> h(Object value, d_2<?> completion) {
        SaveImeiContinuation simStatusRepositorioKt_saveImeiTmp = new SaveImeiContinuation(this.simStatus, (d_2) completion);
        simStatusRepositorioKt_saveImeiTmp.editor = value;
        return (d_2<o_2>) (d_2) simStatusRepositorioKt_saveImeiTmp;
    }

    @Override
    public final Object i0(Object p1, Object p2) {
        return ((SaveImeiContinuation) h((j4.a_2) p1, (d_2) p2)).j(o_2.a);
    }

    @Override
    public final Object j(Object result) {
        // The incoming result goes through cd.a_2.e0 before the write, and j returns o_2.a.
        cd.a_2.e0(result);
        j4.a_2 editor = (j4.a_2) this.editor;
        String caption = this.simStatus.getImei();
        j4.d_2.a_2<String> key = SimStatusStore.imeiKey;
        editor.d(key, caption);
        return o_2.a;
    }
}
