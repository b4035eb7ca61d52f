/*
 * Runs one of three ChatManager actions chosen by kind, as a no-argument callback that returns
 * Unit. Kind 0 renames a tab in the primary worker's database and then republishes that worker's
 * state. Kind 1 passes a local name for a channel to the channel store. Any other kind creates a
 * new owned channel: it generates key material, derives the channel id from it, stores the keys
 * and a row, and then records a signed first publication. After that it registers the channel's
 * onion and pushes a snapshot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelTask implements Function0 {
    public final byte kind;
    public final String first;
    public final String second;
    public final ChatManager manager;

    public ChannelTask(ChatManager manager, String first, String second, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Task
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ChatManager chatManager = this.manager;
        String secondText = this.second;
        // Only 0 and 1 are matched, so every other kind value takes the channel-creation branch.
        switch (b) {
            case 0:
                // For kind 0, first is the tab id and second is the new name.
                String tabId = this.first;
                ChatStateStore stateStore = chatManager.primaryWorker;
                String newName = CharSequences.trim(secondText).toString();
                // A name that is blank after trimming skips both the update and publishState, so
                // nothing changes.
                if (newName.length() != 0) {
                    ChatStore database = stateStore.database;
                    MutexLock transactions = database.transactions;
                    // The lock covers only the statement, and unlock sits in finally so a failing
                    // execute cannot leave it held; publishState runs after the lock is released.
                    transactions.lock();
                    try {
                        database.db.execute("UPDATE pestanas SET nombre = ? WHERE id = ?", new String[]{newName, tabId});
                    } finally {
                        transactions.unlock();
                    }
                    stateStore.publishState();
                }
                return unit;
            case 1:
                // first is the channel id and second the name, passed untrimmed, unlike the other
                // two branches.
                chatManager.canalStore.setLocalName(this.first, secondText);
                return unit;
            default:
                ChannelManager channelManager = chatManager.canalStore;
                ChatDatabase channelDatabase = channelManager.store;
                // For this branch, first is the channel name and second its description.
                String name = CharSequences.trim(this.first).toString();
                if (name.length() > 0) {
                    // The 64 limit is on the length of the TextBytes.toBytes array, not on the
                    // character count.
                    if (TextBytes.toBytes(name).length <= 64) {
                        ChannelMaterial keys = ChannelManager.generateMaterial();
                        ChannelIdentity identity = keys.identity();
                        byte[] magic = CanalProtocol.MAGIC_PCC;
                        // The id is a hash of the generated identity's combined key, and the keys
                        // are saved under it before the row is inserted.
                        String channelId = CanalProtocol.canalHash(identity.getCombinedKey());
                        channelManager.saveMaterial(channelId, keys);
                        String description = CharSequences.trim(secondText).toString();
                        MutexLock channelTransactions = channelDatabase.transactions;
                        channelTransactions.lock();
                        try {
                            channelDatabase.db.execute("INSERT INTO canales_propios (canal_id, nombre, descripcion, created_at) VALUES (?, ?, ?, ?)",
                                    new Object[]{channelId, name, description, System.currentTimeMillis() / 1000.0});
                        } finally {
                            channelTransactions.unlock();
                        }
                        // First publication of the chain: sequence 0, timestamp in whole seconds
                        // by integer division, and ZERO_32 as the previous hash because nothing
                        // precedes it.
                        Publication publication = ChannelManager.signPublication(keys, 0, System.currentTimeMillis() / 1000L, CanalProtocol.ZERO_32, CanalProtocol.buildJoinRequest(name, CharSequences.trim(secondText).toString(), keys.identity()));
                        channelDatabase.saveTransfer(channelId, publication.seq, publication.timestamp, publication.hash, publication.prevHash, publication.body, publication.signature, 0, publication.mldsaSignature);
                        channelManager.registerOnion(channelId, keys);
                        channelManager.pushSnapshot();
                        return unit;
                    }
                    // If fail returns instead of throwing, invoke ends with null rather than Unit.
                    AssertionHelper.fail("Nombre demasiado largo");
                } else {
                    AssertionHelper.fail("El canal necesita un nombre");
                }
                return null;
        }
    }
}
