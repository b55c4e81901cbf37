/*
 * Lets a ViewModelProvider create an EmailViewModel built from the factory's RequestKit. The
 * class-only create always returns a new EmailViewModel cast to T, whatever class is asked for;
 * the overload taking CreationExtras hands off to r0_2.a.
 */
package app.email2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import request.RequestKit;

import kotlin.jvm.internal.Intrinsics;

public final class EmailViewModelFactory implements ViewModelProvider.Factory {
    public final RequestKit requestKit;

    public EmailViewModelFactory(RequestKit requestKit) {
        Intrinsics.checkNotNullParameter(requestKit, "requestKit");
        this.requestKit = requestKit;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return r0_2.a(this, modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Each call makes a new model, and each model builds its own repository from the one
        // shared RequestKit.
        return (T) new EmailViewModel(this.requestKit);
    }
}
