/*
 * Two-argument function that takes a comma-separated list of day labels and an offset and drops
 * the empty pieces. For each remaining piece it calls the repository's scheduler with the offset
 * and the key "notificacionesPendientesDia_" plus that piece, then returns Unit.
 */
package app.network.coroutines;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ScheduleDaysFunction extends Lambda implements Function2 {
    public final TicketRepository repository;

    public ScheduleDaysFunction(TicketRepository ticketRepository) {
        super(2);
        this.repository = ticketRepository;
    }

    @Override
    public final Object invoke(Object diasValue, Object dayOffsetValue) {
        // These casts sit outside the try, so a non-String or non-Number argument throws instead
        // of being logged.
        String dias = (String) diasValue;
        int dayOffset = ((Number) dayOffsetValue).intValue();
        try {
            // Limit 0 means no limit on the number of pieces, and pieces are not trimmed: "1,,3"
            // yields "1", "" and "3", and " 2" keeps its space in the key.
            Iterable list = StringsKt.split(dias, new String[]{","}, false, 0);
            ArrayList nonEmptyDays = new ArrayList();
            for (Object element : list) {
                if (((String) element).length() > 0) {
                    nonEmptyDays.add(element);
                }
            }
            TicketRepository ticketRepository = this.repository;
            Iterator iterator = nonEmptyDays.iterator();
            while (iterator.hasNext()) {
                String key = "notificacionesPendientesDia_" + (String) iterator.next();
                ticketRepository.scheduler.schedule(dayOffset, key);
            }
        } catch (Exception e) {
            Log.d("TicketRepository", "Error al programar las notificaciones");
        }
        return Unit.INSTANCE;
    }
}
