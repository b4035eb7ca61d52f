package es.cynovex.privchat.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.AvisoAgendaHelper;

/**
 * The agenda alarms (AvisoAgendaHelper.scheduleAgendaAlarm: AVISO_AGENDA) and the "done" and
 * "snooze" buttons of a reminder notification (ContextUtils.alarmPendingIntent: AVISO_HECHO,
 * AVISO_POSPONER). The work opens the store, so it runs off the main thread while goAsync keeps
 * the broadcast alive.
 */
public final class AlarmaAgendaReceiver extends BroadcastReceiver {
    public static final String AVISO_AGENDA = "es.cynovex.privchat.AVISO_AGENDA";
    public static final String AVISO_HECHO = "es.cynovex.privchat.AVISO_HECHO";
    public static final String AVISO_POSPONER = "es.cynovex.privchat.AVISO_POSPONER";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (!AVISO_AGENDA.equals(action) && !AVISO_HECHO.equals(action) && !AVISO_POSPONER.equals(action)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        PendingResult pending = goAsync();
        Thread worker = new Thread(() -> {
            try {
                if (AVISO_AGENDA.equals(action)) {
                    AvisoAgendaHelper.triggerDueReminders(appContext);
                } else {
                    AvisoAgendaHelper.handleReminderAction(appContext, intent);
                }
            } catch (Throwable t) {
                Log.w("AvisosAgenda", "El aviso " + action + " fallo", t);
            } finally {
                if (pending != null) {
                    pending.finish();
                }
            }
        }, "privchat-avisos");
        worker.start();
    }
}
