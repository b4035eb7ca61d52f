/*
 * No-argument callback whose behavior is picked by a kind byte, with two untyped slots whose
 * meaning depends on that kind. Most branches set a MutableState, call a stored function with a
 * value from the other slot, or forward to a manager object, and then return Unit. The query
 * branches return whatever the service produces instead. Two branches drive the nearby-share
 * hotspot: one starts it or reuses a cached result, and the other removes a contact's announcement
 * and may stop it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ClickAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must pass first and second in the types the chosen kind casts them to; otherwise
     * invoke throws ClassCastException.
     */
    public ClickAction(Object obj, Object obj2, byte b2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 1:
                final DateLimit timing = (DateLimit) first;
                ((MutableState) second).setValue(timing);
                return Unit.INSTANCE;
            case 2:
                final Frequency frequency = (Frequency) first;
                ((MutableState) second).setValue(frequency);
                return Unit.INSTANCE;
            case 3:
                ((ValueBox) first).value = ((Function0) second).invoke();
                return Unit.INSTANCE;
            case 13:
                final String channel = (String) second;
                ((Function2) first).invoke("Canal", channel);
                return Unit.INSTANCE;
            case 16:
                final MessageDispatcher messageDispatcher = (MessageDispatcher) first;
                ((Function1) ((MessageDispatcher.Handler) messageDispatcher.dispatcher).handler).invoke(((MessageUi) second).messageId);
                return Unit.INSTANCE;
            case 17:
                ((MutableState) second).setValue(true);
                ((ManagedActivityResultLauncher) first).launch("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 18:
                // Unlike most branches, kinds 18 and 26 return the process result rather than
                // Unit.
                String query = (String) second;
                return ((MailboxSync) first).service.process(query);
            case 20:
                final String url = (String) second;
                // Any failure to start the view activity, such as no app handling the URL, is
                // swallowed, and Unit is still returned.
                try {
                    ((Context) first).startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            case 21:
                ((Function1) first).invoke(((Contact) second).id);
                return Unit.INSTANCE;
            case 22:
                ((Function1) first).invoke(((SelectionEvent) second).value);
                return Unit.INSTANCE;
            case 23:
                ((Function1) first).invoke((Integer) second);
                return Unit.INSTANCE;
            case 25:
                ((ChangeEmitter) first).sink.invoke((ChangeEvent) second);
                return Unit.INSTANCE;
            case 26:
                final String request = (String) second;
                return ((NearbyShareManager) first).scope.process(request);
            case 27:
                final NearbyShareManager nearbyShareManager = (NearbyShareManager) first;
                final MutableState mutableState2 = (MutableState) second;
                // The state is cleared first, before any hotspot result arrives.
                mutableState2.setValue(false);
                SettingsUpdater settingsUpdater = new SettingsUpdater(mutableState2, (byte) 20);
                IconLambda iconLambda = new IconLambda(mutableState2, (byte) 17);
                Pair pair2 = (Pair) nearbyShareManager.stateFlow.getValue();
                // A Pair already in the state flow is reused directly, with no new hotspot
                // request.
                if (pair2 != null) {
                    settingsUpdater.invoke(pair2);
                } else {
                    Object systemService = nearbyShareManager.context.getSystemService("wifi");
                    WifiManager wifiManager = (WifiManager) ((WifiManager) (systemService instanceof WifiManager ? systemService : null));
                    // A missing or non-WifiManager service, or an exception from
                    // startLocalOnlyHotspot, routes to the failure callback; otherwise
                    // HotspotCallback receives both callbacks.
                    if (wifiManager == null) {
                        iconLambda.invoke();
                    } else {
                        try {
                            wifiManager.startLocalOnlyHotspot(new HotspotCallback(nearbyShareManager, settingsUpdater, iconLambda), null);
                        } catch (Exception e) {
                            Log.w("EnPersona", "No se pudo pedir la red aquí", e);
                            iconLambda.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 28:
                Contact contact = (Contact) first;
                NearbyShareManager nearbyShareManager2 = (NearbyShareManager) second;
                String contactKey = contact.key;
                // A contact without a key changes nothing.
                if (contactKey == null) {
                    return Unit.INSTANCE;
                }
                FenceTransport fenceTransport = nearbyShareManager2.peerStore;
                fenceTransport.removeAnnouncement(contactKey);
                List list = ((PanelState) fenceTransport.scope.getValue()).peers;
                // An empty peer list skips the loop, so the hotspot also stops once no peers
                // remain.
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Stop only when every peer has its invitation flag set
                        if (!((UiObjective) it.next()).invitation) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                nearbyShareManager2.stopHotspot();
                return Unit.INSTANCE;
            default:
                ((Function1) first).invoke((ShareEvent) second);
                return Unit.INSTANCE;
        }
    }
}
