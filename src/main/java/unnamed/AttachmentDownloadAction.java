/*
 * Resends a message to a chat through ChatEngine when invoked. The constructor used sets kind:
 * kind 0 sends the message body as text, while kind 1 re-uploads the message's attachment from
 * local storage when its stored record allows it, or sends the body as text when there is no
 * attachment.
 */
package unnamed;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachmentDownloadAction implements Function0 {
    /**
     * Fixed by the constructor: the (store, chatId, message) form sets 0 and the (message, store,
     * chatId) form sets 1, so only argument order tells them apart.
     */
    public final byte kind;
    public final MessageUi message;
    public final ChatEngine store;
    public final String chatId;

    public AttachmentDownloadAction(ChatEngine store, String chatId, MessageUi message) {
        this.kind = (byte) 0;
        this.store = store;
        this.chatId = chatId;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit downloadSuccess = Unit.INSTANCE;
        MessageUi message = this.message;
        switch (kind) {
            case 0: {
                String chatId = this.chatId;
                String originalBody = message.body;
                this.store.sendTextMessage(chatId, originalBody, (String) null, (Double) null);
                return downloadSuccess;
            }
            default: {
                Attachment attachment = message.attachment;
                ChatEngine store = this.store;
                String targetChatId = this.chatId;
                // The upload happens only when the record exists, its type is "attachment", its
                // una_vez is 0 (not view-once) and its file is still in storageDir. Otherwise nothing is sent.
                if (attachment != null) {
                    String attachmentId = attachment.id;
                    // The attachment id is both the lookup key in the engine's store and the file
                    // name under storageDir.
                    MessageRecord2 mensaje = store.store.findMessage(attachmentId);
                    if (mensaje != null) {
                        if (mensaje.messageType.equals("attachment")) {
                            if (mensaje.viewOnce == 0) {
                                File encryptedFile = new File(store.storageDir, attachmentId);
                                if (encryptedFile.exists()) {
                                    String remitente = mensaje.sender;
                                    byte[] attachmentKey = CryptoUtils.attachmentKey;
                                    int hashOffset = mensaje.hashOffset;
                                    int hashLength = mensaje.hashLength;
                                    // For an id "abc" the URI is "vault:abc".
                                    String uri = "vault:".concat(attachmentId);
                                    long fileHash = CryptoUtils.computeFileHash(encryptedFile, hashOffset, hashLength);
                                    String storedType = mensaje.contentType;
                                    // A null content type is sent as "" rather than null.
                                    String tipo = storedType == null ? "" : storedType;
                                    store.uploadAttachment(targetChatId, remitente, fileHash, uri, tipo);
                                }
                            }
                        }
                    }
                } else {
                    // Only a missing attachment falls back to text; a failed record or file check
                    // sends nothing.
                    store.sendTextMessage(targetChatId, message.body, (String) null, (Double) null);
                }
                // Unit comes back on every path, so the caller cannot tell whether anything was
                // sent.
                return downloadSuccess;
            }
        }
    }

    public AttachmentDownloadAction(MessageUi message, ChatEngine store, String chatId) {
        this.kind = (byte) 1;
        this.message = message;
        this.store = store;
        this.chatId = chatId;
    }
}
