/*
 * Builds an immutable default configuration for a requested use-case type. It fills a mutable
 * config with a session config and a capture config; for preview it also adds a target resolution;
 * for every type it adds the current display rotation. The WindowManager taken at construction
 * supplies the display size and rotation at each call.
 */
package app.camera.capture;

import android.content.Context;
import android.graphics.Point;
import android.hardware.camera2.CaptureRequest;
import android.util.ArrayMap;
import android.util.Size;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds the default camera configuration for a use case type.
 */
public final class PreviewConfigProvider
        implements x.g1_2 {
    /**
     * Caps the preview resolution by pixel area: 1920 × 1080 is 2,073,600 pixels.
     */
    public static final Size DEFAULT_PREVIEW_SIZE = new Size(1920, 1080);
    public final WindowManager windowManager;

    public PreviewConfigProvider(Context context) {
        WindowManager manager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager = manager;
    }

    @Override
    public final x.v_2 a(x.g1_2.a_2 configType) {
        x.p0_2 mutableConfig = x.p0_2.y();
        HashSet capabilities = new HashSet<>();
        x.s_2.a_2 builder = new x.s_2.a_2();
        ArrayList capturesConfigs = new ArrayList<>();
        ArrayList cameraDevices = new ArrayList<>();
        ArrayList emptyList2 = new ArrayList<>();
        ArrayList emptyList3 = new ArrayList<>();
        builder.c = 1;
        x.g1_2.a_2 previewType = x.g1_2.a_2.PREVIEW;
        if (configType == previewType && t.d_2.a(t.i_2.class) != null) {
            // Devices with the t.i_2 quirk get TONEMAP_MODE 2 on preview requests.
            x.p0_2 requestOptions = x.p0_2.y();
            CaptureRequest.Key key = CaptureRequest.TONEMAP_MODE;
            Integer tonemapMode = 2;
            x.b_2 option = p.a_2.s;
            // The option id is the prefix followed by the key's name, giving
            // "camera2.captureRequest.option.android.tonemap.mode".
            String optionId = android.support.v4.media.c_2.o("camera2.captureRequest.option.").append(key.getName())
                    .toString();
            requestOptions.A(new x.b_2<>(optionId, Object.class, key), tonemapMode);
            x.t0_2 requestBundle = x.t0_2.x(requestOptions);
            builder.c(new p.a_2(requestBundle));
        }
        x.b_2 resultKey = x.f1_2.l;
        ArrayList lccd = new ArrayList<>(capabilities);
        x.s_2 captureConfig = builder.d();
        mutableConfig.A(resultKey, new x.y0_2(lccd, capturesConfigs, cameraDevices, emptyList3, emptyList2, captureConfig));
        mutableConfig.A(x.f1_2.n, g0_2.a);
        HashSet surfaces = new HashSet<>();
        x.p0_2 mutableConfig1 = x.p0_2.y();
        ArrayList callbacks = new ArrayList<>();
        x.c1_2 provider = x.q0_2.c();
        final int ordinal = configType.ordinal();
        int captureType;
        // The capture type of the second config comes from the use-case ordinal: 0 gives 2, 1 to 3
        // give 1, and anything else gives -1.
        switch (ordinal) {
            case 0:
                captureType = 2;
                break;
            case 1:
            case 2:
            case 3:
                captureType = 1;
                break;
            default:
                captureType = -1;
                break;
        }
        x.b_2 callbackKey = x.f1_2.m;
        Object templateOption = x.s_2.g;
        ArrayList surfaceList = new ArrayList<>(surfaces);
        x.t0_2 optionsBundle = x.t0_2.x(mutableConfig1);
        x.c1_2 emptyTags = x.c1_2.b;
        ArrayMap tagMap = new ArrayMap<>();
        // Every tag of provider is copied into a new ArrayMap, so the tag bundle holds its own
        // map.
        for (String tagKey : provider.b()) {
            tagMap.put(tagKey, provider.a(tagKey));
        }
        x.c1_2 tagBundle = new x.c1_2(tagMap);
        mutableConfig.A(callbackKey, new x.s_2(surfaceList, optionsBundle, captureType, callbacks, false, tagBundle));
        mutableConfig.A(x.f1_2.o, configType == x.g1_2.a_2.IMAGE_CAPTURE ? c1_2.c : d0_2.a);
        if (configType == previewType) {
            x.b_2 resolutionKey = x.e0_2.j;
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            // The display size is put in landscape order first, so a 1080 × 2400 screen becomes
            // 2400 × 1080. Its 2,592,000 pixels exceed 2,073,600, so 1920 × 1080 is used instead.
            Size size = point.x > point.y ? new Size(point.x, point.y) : new Size(point.y, point.x);
            if (size.getWidth() * size.getHeight() > DEFAULT_PREVIEW_SIZE.getWidth() * DEFAULT_PREVIEW_SIZE.getHeight()) {
                size = DEFAULT_PREVIEW_SIZE;
            }
            mutableConfig.A(resolutionKey, size);
        }

        // Rotation is read at call time, so a config built after the display turns carries the new
        // rotation.
        mutableConfig.A(x.e0_2.g, windowManager.getDefaultDisplay().getRotation());
        return x.t0_2.x(mutableConfig);
    }
}
