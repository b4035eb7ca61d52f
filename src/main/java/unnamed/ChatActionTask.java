/*
 * Runs one chat action on the input string, chosen by the action byte: deleting, clearing or
 * marking channels read, refreshing channels, switching, deleting or creating tabs, and joining a
 * channel from an invite code. Invite codes are decoded, checked field by field and inserted into
 * the channel store, and the new channel is opened. Any throwable from a branch is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChatActionTask implements Function0 {
    /**
     * Values 0 to 6 select named branches; any other value takes the invite-join branch.
     */
    public final byte action;
    public final ChatManager viewModel;
    public final String input;

    public ChatActionTask(ChatManager chatManager, String str, byte b) {
        this.action = b;
        this.viewModel = chatManager;
        this.input = str;
    }

    @Override
    public final Object invoke() {
        try {
            byte action = this.action;
            Unit created = null;
            Unit unit = Unit.INSTANCE;
            String input = this.input;
            ChatManager viewModel = this.viewModel;
            switch (action) {
                case 0:
                    // Deletes the channel, then releases the secondary worker's entry for the same
                    // id.
                    viewModel.canalStore.deleteChannel(input);
                    viewModel.secondaryWorker.release(input);
                    return unit;
                case 1: {
                    ChannelManager channels = viewModel.canalStore;
                    // Refreshes, runs the ChannelQuery in a transaction, and refreshes again only
                    // when it returned true.
                    channels.refresh();
                    ChatDatabase store = channels.store;
                    if ((Boolean) store.runInTransaction(new ChannelQuery(store, input, (byte) 18))) {
                        channels.refresh();
                    }
                    return unit;
                }
                case 2: {
                    ChatStateStore tabs = viewModel.primaryWorker;
                    ((ChatDatabase) tabs.database).putSetting("pestana_activa", input);
                    tabs.publishState();
                    return unit;
                }
                case 3: {
                    ChatStateStore tabs = viewModel.primaryWorker;
                    ChatDatabase store = (ChatDatabase) tabs.database;
                    SqlDatabase database = store.database;
                    DbLock lock = store.lock;
                    // Both deletes run under the store lock, released in finally even if one
                    // fails; chat links go before the tab row.
                    lock.acquire();
                    try {
                        database.execute("DELETE FROM pestana_chats WHERE pestana_id = ?", new String[]{input});
                        database.execute("DELETE FROM pestanas WHERE id = ?", new String[]{input});
                    } finally {
                        lock.release();
                    }
                    if (Intrinsics.areEqual(store.getSetting("pestana_activa"), input)) {
                        store.putSetting("pestana_activa", "todo");
                        tabs.publishState();
                    }
                    // Publishes in every case, so when the active tab was reset state is published
                    // twice.
                    tabs.publishState();
                    return unit;
                }
                case 4:
                    viewModel.canalStore.markChannelRead(input);
                    return unit;
                case 5: {
                    ChatStateStore tabs = viewModel.primaryWorker;
                    String name = StringUtils.trim(input).toString();
                    // A name that is empty after trimming goes to AssertionHelper.fail; created
                    // stays null only on that path.
                    if (name.length() > 0) {
                        // The new tab id is built from 8 random bytes joined through
                        // ByteTransform.
                        String tabId = ByteArrays.joinToString(AeadCipher.randomBytes(8), new ByteTransform((byte) 29), 30);
                        ChatDatabase store = (ChatDatabase) tabs.database;
                        store.runInTransaction(new DbOperation(store, tabId, name, (byte) 0));
                        tabs.publishState();
                        created = unit;
                    } else {
                        AssertionHelper.fail("La pesta\u00f1a necesita un nombre");
                    }
                    return created;
                }
                case 6:
                    viewModel.canalStore.clearChannel(input);
                    viewModel.secondaryWorker.release(input);
                    return unit;
                default: {
                    ChannelManager channels = viewModel.canalStore;
                    byte[] magic = ChannelInvites.MAGIC;
                    String code = StringUtils.trim(input).toString();
                    byte[] inviteBytes;
                    try {
                        // Codes with the PCC prefix use decodeInviteCode; any other text is read
                        // as standard Base64, and a decoding failure becomes a
                        // ChannelInviteException.
                        if (TextBytes.startsWith(code, "PCC", false)) {
                            inviteBytes = TextUtil.decodeInviteCode(code);
                        } else {
                            inviteBytes = Base64Codec.standard.decode(code);
                        }
                    } catch (Exception e) {
                        throw new ChannelInviteException("Eso no es una invitacion de canal", e);
                    }
                    byte[] sharedSecret;
                    byte[] channelKey;
                    int startSeq;
                    String onionAddress;
                    String channelName;
                    try {
                        // Layout read in order: 3 magic bytes, a version byte, a length byte and
                        // that many address bytes, a 32-byte secret, a 32-byte key, a 4-byte start
                        // sequence, a length byte and the name bytes, then nothing.
                        ByteReader reader = new ByteReader(inviteBytes, 0, inviteBytes.length);
                        byte[] header = new byte[3];
                        reader.readFully(header);
                        if (!Arrays.equals(header, ChannelInvites.MAGIC)) {
                            throw new ChannelInviteException("Eso no es una invitacion de canal", null);
                        }
                        byte version = reader.readByte();
                        // Versions 1 and 2 get their own message; only version 3 passes.
                        if (version == 1 || version == 2) {
                            throw new ChannelInviteException("Invitacion de canal de PrivChat 1.x: ese canal ya no existe con esa clave",
                                    null);
                        }
                        if (version != 3) {
                            throw new ChannelInviteException("Version de canal no soportada: " + (int) version, null);
                        }
                        // Masking with 0xff reads the length unsigned, 0 to 255, so a byte above
                        // 127 cannot give a negative size.
                        byte[] addressBytes = new byte[reader.readByte() & 0xff];
                        reader.readFully(addressBytes);
                        sharedSecret = new byte[32];
                        reader.readFully(sharedSecret);
                        channelKey = new byte[32];
                        reader.readFully(channelKey);
                        startSeq = reader.readInt();
                        if (startSeq < 0) {
                            throw new ChannelInviteException("desde_seq invalido en la invitacion", null);
                        }
                        byte[] nameBytes = new byte[reader.readByte() & 0xff];
                        reader.readFully(nameBytes);
                        // Trailing bytes reject the invite, so the layout must match exactly.
                        if (reader.hasRemaining()) {
                            throw new ChannelInviteException("Sobran bytes en la invitacion del canal", null);
                        }
                        onionAddress = TextBytes.decodeUtf8(addressBytes);
                        if (!onionAddress.endsWith(".onion")) {
                            throw new ChannelInviteException("La direccion del canal no es un onion", null);
                        }
                        channelName = TextBytes.decodeUtf8(nameBytes);
                    } catch (ChannelInviteException e) {
                        throw e;
                    } catch (TruncatedDataException e) {
                        throw new ChannelInviteException("La invitacion del canal esta incompleta", e);
                    } catch (Exception e) {
                        throw new ChannelInviteException("La invitacion del canal esta mal formada", e);
                    }
                    ChatDatabase store = channels.store;
                    String channelId = ChannelInvites.channelId(channelKey);
                    // A blank name falls back to "Canal".
                    String displayName = StringUtils.isBlank(channelName) ? "Canal" : channelName;
                    // Insert, refresh, then open, so the channel is in the store before
                    // openChannel looks it up by the key-derived id.
                    store.runInTransaction(new ChannelInsert(store, channelId, displayName, onionAddress, channelKey, sharedSecret, startSeq));
                    channels.refresh();
                    channels.openChannel(ChannelInvites.channelId(channelKey));
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
