package com.solvevex.macropay.activities.sollaza;

import android.support.v4.media.c_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import common.CommonUtils;

import concurrency.FailureHandler;

import coroutines.ContextElementBase;
import coroutines.ExecutionContext;

import app.network.coroutines.TicketRepository;

import java.util.List;
import java.util.Objects;

import app.sollaza.LoadDataContinuation;
import app.sollaza.PreloadCampanasContinuation;

import app.loan.Campaign;
import app.loan.Ticket;
import app.loan.TicketMovement;
import app.loan.TicketProgress;
import app.loan.TicketSummary;

import scopes.ViewModelScopes;

/**
 * Exposes the sollaza screen data as separate observable holders: overall state, campaigns,
 * promotions, progress summary, profile and movement history. Coroutine continuations fill them
 * using the repository.
 */
public final class SollazaViewModel extends ViewModel {

    public final TicketRepository repository;
    public final x_2<State> uiState = new x_2<>();
    public final x_2<List<Campaign>> campaigns = new x_2<>();
    public final x_2<List<Ticket>> promotions = new x_2<>();
    public final x_2<TicketProgress> summary = new x_2<>();
    public final x_2<TicketSummary> profile = new x_2<>();
    public final x_2<List<TicketMovement>> history = new x_2<>();
    public final FailureHandler exceptionHandler = new ExceptionHandler();

    // Reports any failure of the loading coroutine as an error state.
    private final class ExceptionHandler extends ContextElementBase implements FailureHandler {
        /**
         * Registered under the FailureHandler key so the coroutine context uses it as its failure
         * handler.
         */
        ExceptionHandler() {
            super(FailureHandler.HandlerKey.INSTANCE);
        }

        @Override
        public final void handleFailure(ExecutionContext context, Throwable exception) {
            // Exceptions without a message fall back to toString(), so the Error state always
            // carries some text, e.g. the exception class name.
            uiState.l(new State.Error(exception.getMessage() == null ? exception.toString() : exception.getMessage()));
            exception.printStackTrace();
        }
    }

    /**
     * LoadData runs with exceptionHandler, so its failures turn into an Error state.
     * PreloadCampaign passes no handler, so its failures never reach uiState through this class.
     */
    public final void dispatch(Event event) {
        if (event instanceof Event.LoadData) {
            CommonUtils.launch(ViewModelScopes.viewModelScope(this), this.exceptionHandler, 0, new LoadDataContinuation(this, ((Event.LoadData) event).slug, null), 2);
        } else if (event instanceof Event.PreloadCampaign) {
            CommonUtils.launch(ViewModelScopes.viewModelScope(this), null, 0, new PreloadCampanasContinuation(this, ((Event.PreloadCampaign) event).slug, null), 3);
        }
    }

    public SollazaViewModel(TicketRepository repository) {
        super();
        this.repository = repository;
        // Observers see Idle until the first event is dispatched.
        this.uiState.k(State.Idle.INSTANCE);
    }

    /**
     * Input events for dispatch(). Each carries the slug that selects which data to load. Two
     * events are equal when their slugs match.
     */
    public abstract static class Event {

        public static final class LoadData extends Event {
            public final String slug;

            @Override
            public final String toString() {
                return c_2.m(c_2.o("LoadData(sl="), this.slug, ')');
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
        public static final class PreloadCampaign extends Event {
            public final String slug;

            @Override
            public final String toString() {
                return c_2.m(c_2.o("PreloadCampaign(sl="), this.slug, ')');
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
     * Screen states posted to uiState. Idle, Loading and Ended are stateless singletons. Loaded
     * and Error carry data and compare by value.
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
                StringBuilder builder = c_2.o("LoadedCampaingns(hasData=");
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
                // Each flag contributes 0 or 1, giving four distinct hashes, e.g. (true, false)
                // gives 31.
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
                return c_2.m(c_2.o("Error(message="), this.message, ')');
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
                return this.message.hashCode();
            }

            public Error(String message) {
                super();
                this.message = message;
            }
        }
    }
}
