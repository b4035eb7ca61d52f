package unnamed.librarycopy;

import unnamed.*;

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
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Library code that the compiler merged into ClickAction (Compose foundation TextLinkScope: the text layout
 * result handed through its observers, kind 9; Compose draw cache, text field value, slot table search and
 * layout position, kinds 6, 8, 19, 24; coroutine channel send and callback update, kinds 4, 5;
 * WorkManager receiver, cancel and prune, kinds 7, 14, 15; CameraX availability callbacks, kinds 0, 10-12). The build uses the real libraries; this copy stays out of it.
 */
public final class ClickAction implements Function0 {
    public final Object invokeLibraryKinds() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ((SwitchingLambda) first).invoke((ActiveCamera) second);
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
            case 24:
                return new Bits(va2.Y(((LayoutProvider) first).positionOf((rx1) ((Function0) second).invoke())));
            case 9:
                final ItemListHolder itemListHolder = (ItemListHolder) first;
                InputValue inputValue = (InputValue) second;
                // A null holder returns inputValue unchanged.
                if (itemListHolder != null) {
                    ObserverList observerList = itemListHolder.mutex;
                    InputValue updated = itemListHolder.itemSource;
                    if (!observerList.isEmpty()) {
                        ObserverChain chain = new ObserverChain(updated);
                        int size = observerList.size();
                        // Observers see the chain in list order, and the final chain.value becomes
                        // the stored source.
                        for (int i = 0; i < size; i++) {
                            ((zf1) observerList.get(i)).g(chain);
                        }
                        updated = chain.value;
                    }
                    itemListHolder.itemSource = updated;
                    // A null result is still stored, but the caller gets inputValue instead.
                    if (updated == null) {
                        updated = inputValue;
                    }
                    inputValue = updated;
                }
                return inputValue;
        }
        return null;
    }
}
