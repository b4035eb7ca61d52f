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

/**
 * A Task whose behaviour is chosen by kind. first and second are cast per case, so they must match
 * the types that kind expects or invoke throws ClassCastException.
 */
public final class ClickAction implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;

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
            case 0:
                ((SwitchingLambda) first).invoke((ActiveCamera) second);
                return Unit.INSTANCE;
            case 1:
                final Timing timing = (Timing) first;
                ((MutableState) second).setValue(timing);
                return Unit.INSTANCE;
            case 2:
                final Frequency frequency = (Frequency) first;
                ((MutableState) second).setValue(frequency);
                return Unit.INSTANCE;
            case 3:
                ((ValueBox) first).value = ((Function0) second).invoke();
                return Unit.INSTANCE;
            case 4:
                ((TaskHandle) first).deliver(second);
                return Unit.INSTANCE;
            case 5:
                ((CallbackHolder) first).callback = (Function0) second;
                return Unit.INSTANCE;
            case 6:
                final fn layoutNode = (fn) first;
                ky1 contentDrawScope = (ky1) second;
                layoutNode.z = layoutNode.t.a(contentDrawScope.a.c(), contentDrawScope.getLayoutDirection(), contentDrawScope);
                return Unit.INSTANCE;
            case 7:
                final ReceiverHolder receiverHolder = (ReceiverHolder) first;
                ReceiverListener listener = (ReceiverListener) second;
                ReceiverRegistry registry = receiverHolder.registry;
                synchronized (registry.lock) {
                    // The receiver is unregistered only when this call removed the last listener.
                    // Removing an unknown listener leaves it registered. The lock keeps the check
                    // and the unregister together.
                    if (registry.listeners.remove(listener) && registry.listeners.isEmpty()) {
                        c62 logger = c62.e();
                        int tag = LogTags.receiverTag;
                        logger.getClass();
                        registry.context.unregisterReceiver(registry.receiver);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                final vz3 textFieldValue = (vz3) first;
                final MutableState mutableState = (MutableState) second;
                // The state is written only when b or c differs from the current value, so equal
                // values cause no state change.
                if (!w04.b(textFieldValue.b, ((vz3) mutableState.getValue()).b) || !Intrinsics.areEqual(textFieldValue.c, ((vz3) mutableState.getValue()).c)) {
                    mutableState.setValue(textFieldValue);
                }
                return Unit.INSTANCE;
            case 10:
                ((CameraManager) first).unregisterAvailabilityCallback((dt) second);
                return Unit.INSTANCE;
            case 11:
                final CameraHolder cameraHolder = (CameraHolder) first;
                CameraCallback availabilityCallback = (CameraCallback) second;
                cameraHolder.manager.unregisterAvailabilityCallback(availabilityCallback);
                return Unit.INSTANCE;
            case 12:
                ((CameraManager) first).unregisterAvailabilityCallback((CameraCallback) second);
                return Unit.INSTANCE;
            case 13:
                final String channel = (String) second;
                ((Function2) first).invoke("Canal", channel);
                return Unit.INSTANCE;
            case 14:
                final WorkHolder workHolder = (WorkHolder) first;
                final UUID uuid = (UUID) second;
                WorkDatabase workDatabase = workHolder.database;
                workDatabase.getClass();
                // The database task is issued before scheduling runs.
                workDatabase.o(new TransactionTask(workHolder, uuid, (byte) 13));
                WorkUtils.schedule(workHolder.context, workHolder.database, workHolder.config);
                return Unit.INSTANCE;
            case 15:
                final String workName = (String) first;
                final WorkHolder workHolder2 = (WorkHolder) second;
                WorkDatabase workDatabase2 = workHolder2.database;
                workDatabase2.getClass();
                workDatabase2.o(new WorkQuery(workDatabase2, workName, workHolder2, (byte) 8));
                WorkUtils.schedule(workHolder2.context, workDatabase2, workHolder2.config);
                return Unit.INSTANCE;
            case 16:
                final MessageDispatcher messageDispatcher = (MessageDispatcher) first;
                ((Function1) ((Dispatcher) messageDispatcher.dispatcher).handler).invoke(((MessageUi) second).messageId);
                return Unit.INSTANCE;
            case 17:
                ((MutableState) second).setValue(true);
                ((PermissionHost) first).requestPermission("android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 18:
                String query = (String) second;
                return ((MailboxSync) first).service.process(query);
            case 19:
                SlotSearch slotSearch = (SlotSearch) first;
                Object target = second;
                vi0 composer = slotSearch.composer;
                SlotTableHolder slotTableHolder = composer.c;
                tm3 reader = slotTableHolder.openReader();
                SlotLocation slotLocation = null;
                try {
                    // Find the first group node or slot that is the target or a scope holding it
                    search:
                    for (int i2 = 0; i2 < slotTableHolder.groupCount; i2++) {
                        if (reader.l(i2)) {
                            Object node = reader.n(i2);
                            if (node == target || (node instanceof y63 ? ((y63) node).a : null) == target) {
                                slotLocation = new SlotLocation(i2, null);
                                break;
                            }
                        }

                        int[] groups = reader.b;
                        int start = SortedListSearch.dataIndex(groups, i2);
                        // Each group record is 5 ints, and field 4 of the next group is where its
                        // data starts. The last group uses reader.e. For example, if start is 10
                        // and the next group starts at 14, there are 4 slots.
                        int slotCount = (i2 + 1 < reader.c ? groups[((i2 + 1) * 5) + 4] : reader.e) - start;
                        for (int i4 = 0; i4 < slotCount; i4++) {
                            Object slot = reader.h(i2, i4);
                            if (slot == target || (slot instanceof y63 ? ((y63) slot).a : null) == target) {
                                slotLocation = new SlotLocation(i2, Integer.valueOf(i4));
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the search throws. The path reader below is
                    // closed the same way.
                    reader.c();
                }
                List result;
                if (slotLocation != null) {
                    tm3 pathReader = slotTableHolder.openReader();
                    ArrayList path;
                    try {
                        path = CardComposables.describeSlots(pathReader, slotLocation.group, slotLocation.slot);
                    } finally {
                        pathReader.c();
                    }
                    // The slot path comes first, with composer.J() appended. With no match the
                    // result is n11.a.
                    result = CollectionUtils.plus(path, composer.J());
                } else {
                    result = EmptyList.INSTANCE;
                }
                return new ResultHolder(result);
            case 20:
                final String url = (String) second;
                // Launch failures, such as no app handling the URL, are silently ignored.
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
            case 24:
                return new Bits(va2.Y(((LayoutProvider) first).positionOf((rx1) ((Function0) second).invoke())));
            case 25:
                ((ChangeEmitter) first).sink.invoke((ChangeEvent) second);
                return Unit.INSTANCE;
            case 26:
                final String request = (String) second;
                return ((NearbyShareManager) first).scope.process(request);
            case 27:
                final NearbyShareManager nearbyShareManager = (NearbyShareManager) first;
                final MutableState mutableState2 = (MutableState) second;
                // The state is reset before any hotspot work. An existing pair is reused without
                // asking for a new hotspot.
                mutableState2.setValue(false);
                SettingsUpdater settingsUpdater = new SettingsUpdater(mutableState2, (byte) 20);
                IconLambda iconLambda = new IconLambda(mutableState2, (byte) 17);
                Pair pair2 = (Pair) nearbyShareManager.stateFlow.getValue();
                if (pair2 != null) {
                    settingsUpdater.invoke(pair2);
                } else {
                    Object systemService = nearbyShareManager.context.getSystemService("wifi");
                    WifiManager wifiManager = (WifiManager) ((WifiManager) (systemService instanceof WifiManager ? systemService : null));
                    // A missing WifiManager and a thrown request both end in iconLambda.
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
                List list = ((PanelState) fenceTransport.scope.state.getValue()).peers;
                if (list == null || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Stop only when every peer has its invitation flag set
                        if (!((UiObjective) it.next()).invitation) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when the peer list is empty or every peer has its invitation flag set.
                nearbyShareManager2.stopHotspot();
                return Unit.INSTANCE;
            // Every kind above 28 lands here.
            default:
                ((Function1) first).invoke((ShareEvent) second);
                return Unit.INSTANCE;
        }
    }
}
