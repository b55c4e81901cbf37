package app.network.coroutines;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import al.o_2;
import app.functions.p_2;
import ll.j_2;
import ul.k_2;

/**
 * Casts happen before the try, so a non-String dias or a non-Number offset throws instead of being
 * logged.
 */
public final class ScheduleDaysFunction extends j_2 implements p_2 {
    public final TicketRepository repository;

    public ScheduleDaysFunction(TicketRepository ticketRepository) {
        super(2);
        this.repository = ticketRepository;
    }

    @Override
    public final Object i0(Object diasValue, Object dayOffsetValue) {
        String dias = (String) diasValue;
        int dayOffset = ((Number) dayOffsetValue).intValue();
        try {
            Iterable list = k_2.H0(dias, new String[]{","});
            ArrayList nonEmptyDays = new ArrayList();
            for (Object element : list) {
                // Empty pieces are dropped, so "1,,2," schedules only days 1 and 2 and never the
                // bare key prefix.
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
        return o_2.a;
    }
}
