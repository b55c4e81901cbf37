/*
 * Click handler, written as a one-argument function taking the clicked View, that sets the
 * fragment's model to Loading and launches ClickActionCoroutine on the IO dispatcher in the
 * model's scope, returning Unit. Unlike submitEmail, it does no check on the address first.
 */
package app.email2;

import com.obtafen.mati_sdk.ui.email.email_submission.EmailSubmissionFragment;

import common.MathUtils;
import common.Unit;
import app.functions.Function1;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;

import coroutines.Dispatchers;

import shared.ViewBindings;

public final class SubmitClickListener extends Lambda implements Function1 {
    public final EmailSubmissionFragment fragment;

    public SubmitClickListener(EmailSubmissionFragment emailSubmissionFragment) {
        // The 1 is the function's arity, matching the single View argument of invoke.
        super(1);
        this.fragment = emailSubmissionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EmailViewModel viewModel = fragment.getEmailViewModel();
        // Loading is set before the launch so observers see it before the coroutine runs.
        viewModel.emailState.setValue(EmailViewModel.EmailState.Loading.INSTANCE);
        ViewBindings.launch(MathUtils.getViewModelScope(viewModel), Dispatchers.IO, 0, new ClickActionCoroutine(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
