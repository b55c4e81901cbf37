/*
 * Holds the data for the sollaza screen in observable holders and turns incoming events into
 * coroutines. dispatch launches each LoadData or PreloadCampaign event in the view model scope. It
 * passes this view model and the slug to a continuation function, which can read the public
 * repository and post into the holders. uiState starts as Idle. Only the LoadData launch carries
 * exceptionHandler, so a failing LoadData coroutine is posted as an Error state, while a
 * PreloadCampaign launch has no such handler.
 */
package com.solvevex.macropay.activities.sollaza;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;


import app.network.coroutines.TicketRepository;

import java.util.List;
import java.util.Objects;

import app.sollaza.LoadDataContinuation;
import app.sollaza.PreloadCampanasContinuation;

import app.loan.Campaign;
import app.loan.Ticket;
import app.loan.TicketMovimiento;
import app.loan.TicketProgress;
import app.loan.TicketSummary;

/**
 * Exposes the sollaza screen data as separate observable holders: overall state, campaigns,
 * promotions, progress summary, profile and movement history. Coroutine continuations fill them
 * using the repository.
 */
public final class SollazaViewModel extends ViewModel {

    /**
     * Set once by the constructor. It is public so that the continuation functions, which receive
     * this view model, can reach it.
     */
    public final TicketRepository repository;
    /**
     * Seeded with Idle in the constructor. Afterwards ExceptionHandler writes Error through
     * postValue, which may be called off the main thread.
     */
    public final MutableLiveData<State> uiState = new MutableLiveData<>();
    public final MutableLiveData<List<Campaign>> campaigns = new MutableLiveData<>();
    public final MutableLiveData<List<Ticket>> promotions = new MutableLiveData<>();
    public final MutableLiveData<TicketProgress> summary = new MutableLiveData<>();
    public final MutableLiveData<TicketSummary> profile = new MutableLiveData<>();
    public final MutableLiveData<List<TicketMovimiento>> history = new MutableLiveData<>();
    /**
     * One instance shared by every LoadData launch; PreloadCampaign launches do not use it.
     */
    public final CoroutineExceptionHandler exceptionHandler = new ExceptionHandler();

    // Reports any failure of the loading coroutine as an error state.
    private final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        /**
         * Registering under CoroutineExceptionHandler.Key is what lets the coroutine machinery
         * find this element in the launch context.
         */
        ExceptionHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable exception) {
            // Falls back to toString when the exception has no message, so the Error message is
            // never null. For example, a bare IllegalStateException gives
            // "java.lang.IllegalStateException".
            uiState.postValue(new State.Error(exception.getMessage() == null ? exception.toString() : exception.getMessage()));
            exception.printStackTrace();
        }
    }

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so two LoadData events run
     * side by side. Any other Event subclass is ignored.
     */
    public final void dispatch(Event event) {
        if (event instanceof Event.LoadData) {
            // viewModelScope cancels the coroutine when the view model is cleared. The lambda only
            // forwards this view model, the slug and the continuation.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, CoroutineStart.DEFAULT, (scope, continuation) -> LoadDataContinuation.loadData(this, ((Event.LoadData) event).slug, continuation));
        } else if (event instanceof Event.PreloadCampaign) {
            // EmptyCoroutineContext adds no handler, so a failure here is not turned into an Error
            // state by ExceptionHandler.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PreloadCampanasContinuation.preloadCampanas(this, ((Event.PreloadCampaign) event).slug, continuation));
        }
    }

    public SollazaViewModel(TicketRepository repository) {
        super();
        this.repository = repository;
        // setValue, unlike postValue, must run on the main thread, so the view model has to be
        // built there. Observers see Idle before any event is dispatched.
        this.uiState.setValue(State.Idle.INSTANCE);
    }

    public abstract static class Event {

        /**
         * Value type keyed on slug. equals tolerates a null slug through Objects.equals, but
         * hashCode calls slug.hashCode, so slug must be non-null whenever it is hashed.
         */
        public static final class LoadData extends Event {
            public final String slug;

            @Override
            public final String toString() {
                return "LoadData(sl=" + this.slug + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoadData)) {
                    return false;
                }
                return Objects.equals(this.slug, ((LoadData) other).slug);
            }

            @Override
            public final int hashCode() {
                return this.slug.hashCode();
            }

            public LoadData(String slug) {
                super();
                this.slug = slug;
            }
        }
        /**
         * Same value semantics as LoadData, with the same non-null slug requirement for hashCode.
         */
        public static final class PreloadCampaign extends Event {
            public final String slug;

            @Override
            public final String toString() {
                return "PreloadCampaign(sl=" + this.slug + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PreloadCampaign)) {
                    return false;
                }
                return Objects.equals(this.slug, ((PreloadCampaign) other).slug);
            }

            @Override
            public final int hashCode() {
                return this.slug.hashCode();
            }

            public PreloadCampaign(String slug) {
                super();
                this.slug = slug;
            }
        }
    }

    /**
     * Idle, Loading and Ended carry no data and are shared through INSTANCE, so they compare by
     * identity. Loaded and Error carry fields and compare by value.
     */
    public abstract static class State {

        public static final class Idle extends State {
            public static final Idle INSTANCE;

            static {
                Idle instance = new Idle();
                INSTANCE = instance;
            }
        }
        public static final class Loading extends State {
            public static final Loading INSTANCE;

            static {
                Loading instance = new Loading();
                INSTANCE = instance;
            }
        }
        public static final class Loaded extends State {
            public final boolean hasData;
            public final boolean hasActiveCampaigns;

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("LoadedCampaingns(hasData=");
                builder.append(this.hasData);
                builder.append(", hasActiveCampaigns=");
                builder.append(this.hasActiveCampaigns);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Loaded)) {
                    return false;
                }
                Loaded loaded = (Loaded) other;
                if (this.hasData != loaded.hasData) {
                    return false;
                }
                return this.hasActiveCampaigns == loaded.hasActiveCampaigns;
            }

            @Override
            public final int hashCode() {
                // Combines the two flags like a two-digit base-31 number. hasData true with
                // hasActiveCampaigns false gives 31, both true give 32, and both false give 0.
                return (this.hasData ? 1 : 0) * 31 + (this.hasActiveCampaigns ? 1 : 0);
            }

            public Loaded(boolean hasData, boolean hasActiveCampaigns) {
                super();
                this.hasData = hasData;
                this.hasActiveCampaigns = hasActiveCampaigns;
            }
        }

        public static final class Ended extends State {
            public static final Ended INSTANCE;

            static {
                Ended instance = new Ended();
                INSTANCE = instance;
            }
        }
        public static final class Error extends State {
            public final String message;

            @Override
            public final String toString() {
                return "Error(message=" + this.message + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                return Objects.equals(this.message, ((Error) other).message);
            }

            @Override
            public final int hashCode() {
                // Requires a non-null message; ExceptionHandler always supplies one.
                return this.message.hashCode();
            }

            public Error(String message) {
                super();
                this.message = message;
            }
        }
    }
}
