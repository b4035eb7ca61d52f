/*
 * Holds the mutable state of one double-ratchet session with encrypted headers and decrypts
 * incoming packets against it. decryptMessage splits a packet into a 69-byte encrypted header and
 * an AEAD body. It tries saved skipped-message keys first, then the current and the next receive
 * header keys. A header opened only by the next key triggers a DH step that derives new receive
 * and send chains, promotes header keys and swaps in a fresh X25519 key pair. skipMessageKeys
 * walks the receive chain forward to a message number, saving keys for skipped messages.
 * restoreFrom overwrites the session fields from a snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.Pair;

public final class DoubleRatchetSession {
    /**
     * Set to the peer's ratchet public key from the decoded header on each DH step.
     */
    public byte[] headerKey;
    /**
     * Holds optional incoming and outgoing seeds that a DH step mixes into the key derivation once
     * and then clears.
     */
    public SeedStore ratchetKdf;
    /**
     * The sendCounter value at the last DH step, saved before the counter is reset to 0.
     */
    public int previousSendCount;
    public byte[] receiveChainKey;
    /**
     * Opens headers on the current receive chain, and is stored in every skipped-key entry saved
     * from that chain.
     */
    public byte[] receiveHeaderKey;
    public int ratchetCount;
    public byte[] sendHeaderKey;
    /**
     * A header that opens only with this key marks a DH step; the key then becomes
     * receiveHeaderKey and a new one is derived.
     */
    public byte[] nextReceiveHeaderKey;
    /**
     * SkippedMessageKeys entries, appended at the end and trimmed from the front to at most 2000.
     */
    public final ArrayList skippedMessages;
    public PrivateKeyHolder ratchetKeyPair;
    /**
     * Cleared at the start of every decryptMessage call and set only when that call performs a DH
     * step.
     */
    public boolean ratchetStepped;
    public byte[] sendChainKey;
    public byte[] previousReceiveChainKey;
    public int sendCounter;
    public byte[] previousHeaderKey;
    public byte[] nextHeaderKey;
    public byte[] ratchetPublicKey;
    public byte[] previousSendChainKey;
    public byte[] rootKey;
    public byte[] previousRootKey;
    /**
     * Number of the next expected message on the receive chain; skipping and each successful chain
     * step advance it.
     */
    public int receiveCounter;

    /**
     * Only rootKey and ratchetPublicKey are null-checked, because getClass() throws on null; every
     * other key may be null, and the list and SeedStore are stored by reference.
     */
    public DoubleRatchetSession(byte[] rootKey,
                                byte[] ratchetPublicKey,
                                PrivateKeyHolder ratchetKeyPair,
                                byte[] headerKey,
                                byte[] sendChainKey,
                                byte[] receiveChainKey,
                                byte[] sendHeaderKey,
                                byte[] receiveHeaderKey,
                                byte[] nextHeaderKey,
                                byte[] nextReceiveHeaderKey,
                                int sendCounter,
                                int receiveCounter,
                                int previousSendCount,
                                ArrayList skippedMessages,
                                SeedStore ratchetKdf,
                                byte[] previousRootKey,
                                byte[] previousSendChainKey,
                                byte[] previousReceiveChainKey,
                                byte[] previousHeaderKey,
                                int ratchetCount) {
        rootKey.getClass();
        ratchetPublicKey.getClass();
        this.rootKey = rootKey;
        this.ratchetPublicKey = ratchetPublicKey;
        this.ratchetKeyPair = ratchetKeyPair;
        this.headerKey = headerKey;
        this.sendChainKey = sendChainKey;
        this.receiveChainKey = receiveChainKey;
        this.sendHeaderKey = sendHeaderKey;
        this.receiveHeaderKey = receiveHeaderKey;
        this.nextHeaderKey = nextHeaderKey;
        this.nextReceiveHeaderKey = nextReceiveHeaderKey;
        this.sendCounter = sendCounter;
        this.receiveCounter = receiveCounter;
        this.previousSendCount = previousSendCount;
        this.skippedMessages = skippedMessages;
        this.ratchetKdf = ratchetKdf;
        this.previousRootKey = previousRootKey;
        this.previousSendChainKey = previousSendChainKey;
        this.previousReceiveChainKey = previousReceiveChainKey;
        this.previousHeaderKey = previousHeaderKey;
        this.ratchetCount = ratchetCount;
    }

    /**
     * Returns null for a null key, a packet of 12 bytes or fewer, or any failure in decryption or
     * decoding, so callers can try keys in turn. The first 12 bytes are the nonce and the rest the
     * ciphertext. For example, a 69-byte header gives a 12-byte nonce and 57 bytes of ciphertext.
     */
    public static MessageHeader tryDecryptHeader(byte[] hk, byte[] paqueteHeader, byte[] ad) {
        if (hk != null) {
            try {
                if (paqueteHeader.length > 12) {
                    return MessageHeader.decode(AeadCipher.decrypt(hk, ByteArrays.slice(paqueteHeader, 0, 12), ad, ByteArrays.slice(paqueteHeader, 12, paqueteHeader.length)));
                }
                // Caught just below and turned into null, like any other failure.
                throw new IllegalArgumentException("Paquete AEAD demasiado corto: falta nonce o ciphertext");
            } catch (Exception unused) {
                return null;
            }
        }
        return null;
    }

    /**
     * Appends key unless a byte-wise equal array is already present, compared with Arrays.equals
     * rather than by reference; a null key is ignored. The scan is linear in the list size.
     */
    public static final void addUniqueKey(ArrayList list, byte[] key) {
        if (key != null) {
            boolean exists = false;
            if (!list.isEmpty()) {
                Iterator iter = list.iterator();
                while (true) {
                    if (!iter.hasNext()) {
                        break;
                    }
                    Object item = iter.next();
                    byte[] itemKey = (byte[]) item;
                    if (Arrays.equals(itemKey, key)) {
                        exists = true;
                        break;
                    }
                }
            }
            if (!exists) {
                list.add(key);
            }
        }
    }

    /**
     * Returns the plaintext with the header's flags, or reports through AssertionHelper.reject or
     * Checks.fail. Session fields change in place as steps run, and changes made before a later
     * failure are not undone here.
     */
    public final DecryptResult decryptMessage(byte[] paquete, byte[] ad, boolean performRatchet) {
        // Cleared first so the flag reflects only this call.
        this.ratchetStepped = false;
        // For example, a 100-byte packet gives a 69-byte header and a 31-byte body: a 12-byte
        // nonce plus 19 bytes of ciphertext.
        if (paquete.length > 69) {
            byte[] header = ByteArrays.slice(paquete, 0, 69);
            byte[] dadoCifrado = ByteArrays.slice(paquete, 69, paquete.length);
            // The body's associated data is the caller's ad followed by the still-encrypted
            // header, which ties the body to its header; header decryption uses ad alone.
            byte[] fullAd = ByteArrays.concat(ad, header);

            // CASO 1: ¿Es un mensaje viejo guardado en la libreta de skipped keys?
            for (int i = 0, count = skippedMessages.size(); i < count; i++) {
                // An entry matches only if its header key opens the header and the decoded message
                // number equals its stored number. The entry is then removed, so each saved key
                // decrypts at most one message.
                SkippedMessageKeys player = (SkippedMessageKeys) skippedMessages.get(i);
                MessageHeader h = tryDecryptHeader(player.headerKey, header, ad);
                if (h != null && h.messageNumber == player.messageNumber) {
                    SkippedMessageKeys matchedPlayer = (SkippedMessageKeys) skippedMessages.remove(i);
                    byte[] messageKey = matchedPlayer.messageKey;
                    messageKey.getClass();
                    if (dadoCifrado.length > 12) {
                        byte[] nonce = ByteArrays.slice(dadoCifrado, 0, 12);
                        byte[] body = ByteArrays.slice(dadoCifrado, 12, dadoCifrado.length);
                        byte[] bytes = AeadCipher.decrypt(messageKey, nonce, fullAd, body);
                        return new DecryptResult(bytes, h.flags);
                    }
                    AssertionHelper.reject("Paquete AEAD demasiado corto: falta nonce o ciphertext");
                    return null;
                }
            }

            // CASO 2: Intentar descifrar la cabecera con la clave actual y, si no, con la siguiente
            boolean esSaltoNuevo = false;
            // The current key is tried first; only when it fails is the next key tried, and only
            // that second case counts as a new DH step.
            MessageHeader headerText = tryDecryptHeader(receiveHeaderKey, header, ad);
            if (headerText == null) {
                headerText = tryDecryptHeader(nextReceiveHeaderKey, header, ad);
                boolean leyoConLaSiguiente = (headerText != null);
                esSaltoNuevo = leyoConLaSiguiente;
            }

            // Si ninguna llave pudo abrir la cabecera, es un paquete corrupto o para otra sesion
            if (headerText == null) {
                // null is returned only if Checks.fail returns.
                Checks.fail("La cabecera no la abre ninguna clave conocida");
                return null;
            }

            // CASO 3: Salto de DH
            if (esSaltoNuevo) {
                this.ratchetStepped = true;
                // With no receive chain yet there are no keys to save. Otherwise the old chain is
                // walked up to the header's previousChainLength before it is replaced.
                if (receiveChainKey != null) {
                    // Guardar las claves saltadas de la cadena de recepción anterior
                    skipMessageKeys(headerText.previousChainLength);
                }
                byte[] newHeaderKey = headerText.dhPublicKey;
                // Sending restarts on the new chain; the old count is kept in previousSendCount.
                previousSendCount = sendCounter;
                sendCounter = 0;
                receiveCounter = 0;

                previousRootKey = previousSendChainKey;
                previousReceiveChainKey = previousHeaderKey;

                // Promocionar las siguientes claves de cabecera
                byte[] pendingSendKey = this.nextHeaderKey;
                byte[] shieldReceiveKey = nextReceiveHeaderKey;

                sendHeaderKey = pendingSendKey;
                receiveHeaderKey = shieldReceiveKey;
                headerKey = newHeaderKey;

                // Secreto DH entre la clave de ratchet local y la clave pública recibida
                PrivateKeyHolder decryptRatchetKey = ratchetKeyPair;
                // First DH: the current private key with the peer's new public key, feeding the
                // receive chain.
                byte[] dhRecibido = AppUtilsKt2.x25519Agree(decryptRatchetKey, newHeaderKey);
                // With performRatchet false the incoming seed is neither mixed in nor cleared.
                byte[] cachedKey = performRatchet ? ratchetKdf.incoming.seed : null;

                // Derivar la nueva cadena de recepción
                Quad rec = RatchetDerivation.kdfRatchet(rootKey, dhRecibido, cachedKey);
                // kdfRatchet yields a new root key, a chain key, the next header key and an extra
                // key, which is kept in previousHeaderKey.
                rootKey = (byte[]) rec.rootKey;
                receiveChainKey = (byte[]) rec.chainKey;
                nextReceiveHeaderKey = (byte[]) rec.headerKey;
                previousHeaderKey = (byte[]) rec.extraKey;

                // La semilla entrante ya se usó: reiniciar su estado
                if (cachedKey != null) {
                    // Records the generation used, clears the seed, partial data and counters,
                    // then notifies the store, so the seed is mixed in only once.
                    SeedStore finalWriter = ratchetKdf;
                    IncomingSeed incomingState = finalWriter.incoming;
                    incomingState.usedGeneration = incomingState.generation;
                    incomingState.seed = null;
                    incomingState.partialSeed = null;
                    incomingState.partialProof = null;
                    SeedCounters emptyStateState = incomingState.counters;
                    emptyStateState.rejected = 0;
                    emptyStateState.accepted = 0;
                    emptyStateState.received = 0;
                    finalWriter.markChanged();
                    finalWriter.incomingUsed();
                }

                // Nuevo par de claves de ratchet local
                X25519KeyPair generateX25519KeyPair = AppUtilsKt2.generateX25519KeyPair();
                // A fresh key pair replaces the old one before the second DH, so the send chain
                // comes from the new private key.
                this.ratchetPublicKey = generateX25519KeyPair.publicKey;
                PrivateKeyHolder silverPrivKey = generateX25519KeyPair.privateKey;
                this.ratchetKeyPair = silverPrivKey;

                // Second DH: the new private key with the same peer key, chained on the root key
                // the receive step just produced.
                byte[] dhSalida = AppUtilsKt2.x25519Agree(silverPrivKey, newHeaderKey);
                byte[] dadoRaizActual = rootKey;
                SeedStore writer = ratchetKdf;
                OutgoingSeed state2 = writer.outgoing;
                // An outgoing seed, if present, is consumed whatever performRatchet is, and is
                // cleared after this one use.
                byte[] dadoChain = state2.seed;
                byte[] slowOutChainKey = null;
                if (dadoChain != null) {
                    state2.seed = null;
                    state2.usedGeneration = state2.generation;
                    writer.markChanged();
                    writer.outgoingUsed();
                    slowOutChainKey = dadoChain;
                }
                byte[] chainKey = slowOutChainKey;

                // Derivar la cadena de envío y las nuevas claves de cabecera
                Quad sal = RatchetDerivation.kdfRatchet(dadoRaizActual, dhSalida, chainKey);
                // The root key advances a second time; nextHeaderKey becomes sendHeaderKey at the
                // next DH step.
                this.rootKey = (byte[]) sal.rootKey;
                sendChainKey = (byte[]) sal.chainKey;
                nextHeaderKey = (byte[]) sal.headerKey;
                previousSendChainKey = (byte[]) sal.extraKey;

                // Counts DH steps; every skipped-key entry records the value current when it was
                // saved.
                ratchetCount = ratchetCount + 1;

                // Depurar claves saltadas y limitar la libreta a 2000 entradas
                xd0.t0(skippedMessages, new SwitchingLambda(this, (byte) 3));
                // New entries are appended at the end, so removing index 0 drops the oldest first.
                while (skippedMessages.size() > 2000) {
                    skippedMessages.remove(0);
                }
            }

            // CASO 4: Descifrado normal sincronizado con la cadena de recepcion
            skipMessageKeys(headerText.messageNumber);
            // After skipping, receiveCounter equals the header's message number, so the next chain
            // step yields this message's key. For example, counter 3 and message 5 save keys 3 and
            // 4, decrypt with key 5 and leave the counter at 6.
            byte[] cadenaMensaje = receiveChainKey;
            if (cadenaMensaje != null) {
                // kdfChain returns the next chain key first and the message key second; the chain
                // advances before the body is decrypted.
                Pair llaveNueva = RatchetDerivation.kdfChain(cadenaMensaje);
                byte[] siguienteCadena = (byte[]) llaveNueva.getFirst();
                byte[] bedogg26519Puro = (byte[]) llaveNueva.getSecond();

                receiveChainKey = siguienteCadena;
                receiveCounter = receiveCounter + 1;

                bedogg26519Puro.getClass();
                // A body of 12 bytes or fewer has a nonce but no ciphertext and is rejected.
                if (dadoCifrado.length > 12) {
                    byte[] iv26 = ByteArrays.slice(dadoCifrado, 0, 12);
                    byte[] cipherPurificado = ByteArrays.slice(dadoCifrado, 12, dadoCifrado.length);
                    byte[] unpacketedText = AeadCipher.decrypt(bedogg26519Puro, iv26, fullAd, cipherPurificado);
                    return new DecryptResult(unpacketedText, headerText.flags);
                }
                AssertionHelper.reject("Paquete AEAD demasiado corto: falta nonce o ciphertext");
                return null;
            }

            // Reached when there is still no receive chain, even after any DH step in this call.
            Checks.fail("Sin cadena de recepción tras el ratchet DH");
            return null;
        }
        // Covers packets of 69 bytes or fewer, which cannot hold a header plus a body.
        AssertionHelper.reject("Paquete demasiado corto para llevar cabecera");
        return null;
    }

    /**
     * Key arrays and the key pair are shared with the snapshot by reference; ratchetStepped is not
     * touched.
     */
    public final void restoreFrom(RatchetSnapshot snapshot) {
        this.rootKey = snapshot.rootKey;
        this.ratchetPublicKey = snapshot.ratchetPublicKey;
        this.ratchetKeyPair = snapshot.ratchetKeyPair;
        this.headerKey = snapshot.headerKey;
        this.sendChainKey = snapshot.sendChainKey;
        this.receiveChainKey = snapshot.receiveChainKey;
        this.sendHeaderKey = snapshot.sendHeaderKey;
        this.receiveHeaderKey = snapshot.receiveHeaderKey;
        this.nextHeaderKey = snapshot.nextHeaderKey;
        this.nextReceiveHeaderKey = snapshot.nextReceiveHeaderKey;
        this.sendCounter = snapshot.sendCounter;
        this.receiveCounter = snapshot.receiveCounter;
        this.previousSendCount = snapshot.previousSendCount;

        ArrayList internalSkipped = this.skippedMessages;
        // Clearing and refilling keeps this session's own list object, since the field is final;
        // the entries themselves are shared with the snapshot.
        internalSkipped.clear();
        internalSkipped.addAll(snapshot.skippedMessages);

        // Copia propia del estado de semillas, no compartida con la instantánea
        this.ratchetKdf = snapshot.ratchetKdf.copy();

        this.previousRootKey = snapshot.previousRootKey;
        this.previousSendChainKey = snapshot.previousSendChainKey;
        this.previousReceiveChainKey = snapshot.previousReceiveChainKey;
        this.previousHeaderKey = snapshot.previousHeaderKey;
        this.ratchetCount = snapshot.ratchetCount;
    }

    /**
     * Advances the receive chain until receiveCounter reaches skipTo, saving an entry for each
     * step that falls within the last 1000 numbers. It does nothing when the receive chain key or
     * the receive header key is null. When skipTo is not above receiveCounter, no chain step runs.
     */
    public final void skipMessageKeys(int skipTo) {
        byte[] cadenaActual = this.receiveChainKey;
        if (cadenaActual != null) {
            byte[] hsk = this.receiveHeaderKey;
            if (hsk != null) {
                // For example, counter 10 and skipTo 1048587 give 1048577 steps, one over the
                // limit, so it fails before any derivation.
                int stepsTotales = skipTo - this.receiveCounter;
                if (stepsTotales > 1048576) {
                    Checks.fail("Demasiados mensajes salteados: posible ataque de DoS de CPU");
                    return;
                }
                // Solo se guardan las claves de los últimos 1000 mensajes saltados
                int limiteChain = skipTo - 1000;

                ArrayList memo;
                while (true) {
                    // The loop stops once the counter reaches skipTo; skipTo itself is not derived
                    // here but by the caller's next chain step.
                    int pivotFrontera = this.receiveCounter;
                    memo = this.skippedMessages;
                    if (pivotFrontera >= skipTo) break;
                    Pair snap = RatchetDerivation.kdfChain(cadenaActual);
                    cadenaActual = (byte[]) snap.getFirst();
                    byte[] llaveSalteada = (byte[]) snap.getSecond();

                    int currentPivot = this.receiveCounter;
                    // For example, skipTo 1500 gives a limit of 500: steps for counters 0 to 499
                    // advance the chain but store nothing, while 500 to 1499 are stored.
                    if (currentPivot >= limiteChain) {
                        int writeIdx = this.receiveCounter;
                        // Each entry carries the header key that opened this chain, so
                        // decryptMessage can still match it after the header keys rotate.
                        memo.add(new SkippedMessageKeys(hsk, writeIdx, llaveSalteada, previousReceiveChainKey, ratchetCount));
                    }
                    this.receiveCounter = receiveCounter + 1;
                }
                // Written back once after the loop; the local variable carried every intermediate
                // chain key.
                this.receiveChainKey = cadenaActual;
                xd0.t0(memo, new SwitchingLambda(this, (byte) 3));
                // The same 2000-entry cap as after a DH step, dropping the oldest first.
                while (memo.size() > 2000) {
                    memo.remove(0);
                }
            }
        }
    }

    // Los bits 8 y 0x10 de la máscara dejan headerKey y sendChainKey en null
    public DoubleRatchetSession(byte[] rootKey,
                                byte[] ratchetPublicKey,
                                PrivateKeyHolder ratchetKeyPair,
                                byte[] headerKey,
                                byte[] sendChainKey,
                                byte[] sendHeaderKey,
                                byte[] nextHeaderKey,
                                byte[] nextReceiveHeaderKey,
                                byte[] previousRootKey,
                                byte[] previousSendChainKey,
                                byte[] previousHeaderKey,
                                int defaultsMask) {
        // Fills the rest as a fresh session: the receive chain key, receive header key and
        // previousReceiveChainKey are null, every counter is 0, and the list and SeedStore are
        // new. For example, defaultsMask 0x18 nulls both headerKey and sendChainKey.
        this(rootKey, ratchetPublicKey, ratchetKeyPair, (defaultsMask & 8) != 0 ? null : headerKey,
                (defaultsMask & 0x10) != 0 ? null : sendChainKey, null, sendHeaderKey, null, nextHeaderKey,
                nextReceiveHeaderKey, 0, 0, 0, new ArrayList(), new SeedStore(), previousRootKey,
                previousSendChainKey, null, previousHeaderKey, 0);
    }
}
