/*
 * Creates the video upload view model with the Uploader and video path fixed at construction. The
 * extras overload delegates to r0_2.a. The class-only overload checks modelClass for null and
 * otherwise ignores it.
 */
package app.liveness;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final Uploader uploader;
    public final String videoPath;

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return r0_2.a(this, modelClass, extras);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // A VideoUploadViewModel is returned for any requested class; the unchecked cast then
        // fails with ClassCastException where the caller uses another type.
        return (T) new VideoUploadViewModel(uploader, videoPath);
    }

    public ViewModelFactory(Uploader uploader_, String videoPath_) {
        uploader = uploader_;
        videoPath = videoPath_;
    }
}
