/*
 * Maps an input to a future using one of two mappings chosen by kind. Kind 0 checks the surfaces
 * gathered for a capture session and returns either a failed future or one completing with that
 * list. Any other kind builds one capture request per stage of a capture bundle, starts each as
 * its own future and combines them into one. Errors found before any request is built are returned
 * as failed futures, not thrown.
 */
package app.camera.capture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Async function that maps an input to a future; the mapping is selected by {@code kind}.
 */
public final class SessionFutureMapper implements a0.a_2 {
    /**
     * 0 selects the surface check; any other value selects the picture branch, which casts session
     * and surfaces to other types.
     */
    public final int kind;
    public final Object session;
    public final Object surfaces;

    public SessionFutureMapper(Object session, int kind, Object surfaces) {
        this.kind = kind;
        this.session = session;
        this.surfaces = surfaces;
    }

    @Override
    public final bd.a_2 apply(Object input) {
        switch (this.kind) {
            case 0: {
                final j1_2 cs = (j1_2) this.session;
                List surfaces = (List) this.surfaces;
                List list = (List) input;
                w.z0_2.a("SyncCaptureSessionBase", "[" + cs + "] getSurface...done", null);
                a0.i_2 bd;
                // A null entry fails the future and names the configured surface at the same
                // index: for input [s0, null], surfaces.get(1) is reported. An empty list fails
                // with IllegalArgumentException. Otherwise the list itself is the result.
                if (list.contains(null)) {
                    x.w_2 sourcex = (x.w_2) surfaces.get(list.indexOf(null));
                    bd = new a0.i_2.a_2<>(new x.w_2.a_2(sourcex, "Surface closed"));
                } else if (list.isEmpty()) {
                    bd = new a0.i_2.a_2<>(new IllegalArgumentException("Unable to open capture session without surfaces"));
                } else {
                    bd = a0.f_2.d(list);
                }
                return bd;
            }

            default: {
                final w.k0_2 imageCapture = (w.k0_2) this.session;
                final w.k0_2.i_2 request = (w.k0_2.i_2) this.surfaces;
                w.k0_2.h_2 defaults = w.k0_2.H;
                w.z0_2.a("ImageCapture", "issueTakePicture", null);
                final List futureList = new ArrayList();
                final List specList = new ArrayList();
                final String id;
                final x.r_2 captureBundle;
                // With imageCapture.C set, the bundle size is checked against imageCapture.w_3 and
                // the bundle is passed to C, whose o becomes the tag id. With C unset, at most one
                // stage is allowed and no tag id is used.
                if (imageCapture.C != null) {
                    if (imageCapture.y) {
                        captureBundle = imageCapture.w(w.w_2.a());
                        int size = ((w.w_2.a_2) captureBundle).a.size();
                        // When y is set, a bundle of two or more stages is refused before anything
                        // is submitted.
                        if (size > 1) {
                            return new a0.i_2.a_2<>(new IllegalArgumentException("Software JPEG not supported with CaptureBundle size > 1."));
                        }
                    } else {
                        captureBundle = imageCapture.w(null);
                    }
                    // A null bundle fails here, before its size is read.
                    if (captureBundle == null) {
                        return new a0.i_2.a_2<>(new IllegalArgumentException("ImageCapture cannot set empty CaptureBundle."));
                    }
                    int size = ((w.w_2.a_2) captureBundle).a.size();
                    if (size > imageCapture.w_3) {
                        return new a0.i_2.a_2<>(new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size"));
                    }
                    imageCapture.C.c(captureBundle);
                    id = imageCapture.C.o;
                } else {
                    captureBundle = imageCapture.w(w.w_2.a());
                    int size = ((w.w_2.a_2) captureBundle).a.size();
                    if (size > 1) {
                        return new a0.i_2.a_2<>(new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1."));
                    } else {
                        id = null;
                    }
                }
                // Each stage gets its own builder seeded from imageCapture.u and the shared
                // callbacks. Stages share those base settings, add their own options, and each
                // adds one future to futureList.
                for (x.u_2 stage : ((w.w_2.a_2) captureBundle).a) {
                    final x.s_2.a_2 builder = new x.s_2.a_2();
                    x.s_2 captureConfig = imageCapture.u;
                    builder.c = captureConfig.c;
                    builder.c(captureConfig.b);
                    builder.a(Collections.unmodifiableList(imageCapture.A.f));
                    x.h0_2 cameraCaptureCallback = imageCapture.E;
                    builder.a.add(cameraCaptureCallback);
                    boolean shouldUseExtendedFlashControl;
                    // The flash option is written only when d0.a_2.a finds no d0.b_2 entry; the
                    // capture option from request.b is written for every stage.
                    if (d0.a_2.a(d0.b_2.class) != null) {
                        x.b_2 flashOption = x.s_2.g;
                        shouldUseExtendedFlashControl = false;
                    } else {
                        shouldUseExtendedFlashControl = true;
                    }
                    if (shouldUseExtendedFlashControl) {
                        x.b_2 option = x.s_2.g;
                        Integer flashMode = request.a;
                        builder.b.A(option, flashMode);
                    }
                    x.b_2 option = x.s_2.h;
                    Integer integer = request.b;
                    builder.b.A(option, integer);
                    builder.c(stage.a().b);
                    if (id != null) {
                        stage.getId();
                        Integer tagValue = 0;
                        // With a tag id present, each request records that id with the value 0 in
                        // its tag map.
                        builder.f.a.put(id, tagValue);
                    }
                    builder.b(imageCapture.D);
                    futureList.add(b3.b_2.a(new w.i0(imageCapture, builder, specList, stage)));
                }
                imageCapture.b().a(specList);
                // The returned future depends on every per-stage future; futureList is copied
                // first, so the combined future keeps its own list.
                bd.a_2 future = a0.f_2.g(new a0.m_2<>(new ArrayList<>(futureList), true, oa.a_2.G()), new w.j0_2(0),
                        oa.a_2.G());
                return future;
            }
        }
    }
}
