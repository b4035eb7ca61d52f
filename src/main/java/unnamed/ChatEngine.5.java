package unnamed;
import android.database.Cursor;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Motor del protocolo y candado de los estados que comparten sus hilos. */
public final class ChatEngine {
    public final ChatStore store;
    public final MailboxTransport transport;
    public final MediaFetcher cryptoProvider;
    public final LocalIdentity identity;
    /** Carpeta de los adjuntos: un archivo por id. */
    public final File storageDir;
    public final short maxAttempts;
    public final DbLock dbLock;
    /** Sesiones ya leídas, por par. */
    public final LinkedHashMap cacheMap;
    public final ArrayList pending;
    public final LinkedHashSet pendingIds;
    public final MutableStateFlow listeners;
    public final boolean verbose;
    public final boolean closed;
    public final Notifier notifier;
    public final ChatClock clock;
    public final StateFlow fileLimits;
    public final Dispatcher dispatcher;
    public CachedSession attachmentStore;
    public final MutableStateFlow counter;
    public final MediaFetcher executor;
    public volatile ActiveCallback activeCallback;
    public final TransportFactory transportCreator;
    public volatile ActiveConnection activeConnection;

    /** Pide clave o membresía al dueño de cada grupo activo que aún no las tiene, como mucho una vez al día. */
    public final void requestStaleGroups() {
        double demorada = System.currentTimeMillis() / 1000.0;
        ChatStore chatStore = this.store;
        for (GroupRecord hilo : (List<GroupRecord>) chatStore.listGroups()) {
            if (hilo.owned || !hilo.status.equals("activo") || hilo.hasLeft) continue;
            // A group is skipped once both its key version and its membership version are
            // positive.
            if (hilo.keyVersion > 0 && hilo.membershipVersion > 0) continue;
            Double sola = hilo.requestedAt;
            // Times are seconds since the epoch, held as doubles. 86400 seconds limits requests to
            // one per group per day.
            if (sola != null && demorada - sola < 86400.0) continue;

            if (sendGroupControl(hilo.ownerId, hilo.groupId, MessageKind.SOLICITO, new byte[]{7})) {
                DbLock interrupcion = chatStore.transactions;
                interrupcion.lock();
                // The request time is stored only when the control was queued, so a group with no
                // session is retried on the next call.
                try { chatStore.db.execute("UPDATE groups SET solicitado = ? WHERE group_id = ?", new Object[]{demorada, hilo.groupId}); } finally { interrupcion.unlock(); }
                StringUtils.abbreviate(8, hilo.groupId);
            }
        }
    }

    /** Encola un control de grupo para [peerId]; sin sesión con él no se encola. */
    public final boolean sendGroupControl(String peerId, String groupId, MessageKind kind, byte[] body) {
        DbLock j = dbLock;
        // The session lookup and the send run under one lock, so no other thread can advance this
        // session in between.
        j.lock();
        try {
            DoubleRatchetSession r = getSession(peerId);
            if (r == null) {
                String s = "Control de grupo sin sesion con " + StringUtils.abbreviate(8, peerId) + ": no se encola";
                Logger.INSTANCE.log(LogLevel.AVISO, "ChatEngine", s, null);
                return false;
            }
            byte[] item = MessageCodec.encodeGroupMessage(kind, groupId, body);
            sendGroupMessage(peerId, r, item, "group_ctrl", groupId, null, groupId);
        } finally { j.unlock(); }
        return true;
    }

    /** Vacía el cuerpo de un mensaje borrado a distancia y quita su adjunto del disco. */
    public final void deleteMessageRemotely(String id, boolean memoria) {
        id.getClass();
        ChatStore chatStore = this.store;
        DbLock desechable = chatStore.transactions;
        desechable.lock();
        try {
            // The flag is 2 when memoria is set and 1 otherwise. The body becomes an empty string.
            chatStore.db.execute("UPDATE messages SET body = '', pie = NULL, borrado_remoto = ? WHERE id = ?", new Object[]{Integer.valueOf(memoria ? 2 : 1), id});
        } finally {
            desechable.unlock();
        }
        File archivo = new File(storageDir, id);
        if (archivo.exists()) {
            // Errors from the recursive delete are ignored, and the plain delete afterwards is one
            // more attempt.
            try { FileDeleter.deleteRecursively(archivo); } catch (Exception ignored) {}
            archivo.delete();
        }
    }

    /** true si el grupo [tab] concede alguno de los permisos de [capacidad] y [address] no está bloqueado en él. */
    public final boolean hasPermission(String tab, int capacidad, String address) {
        GroupRecord hilo = store.findGroup(tab);
        // Any shared bit grants permission: capacidad 0b0110 against permissions 0b0100 gives
        // true. An unknown group gives false.
        return hilo != null && (capacidad & hilo.permissions) != 0 && !isBlocked(tab, address);
    }

    /** Envía un texto a [peerId], o lo programa si [atDate] está en el futuro. */
    public final void sendTextMessage(String peerId, String cuerpo, String replyTo, Double atDate) {
        peerId.getClass();
        cuerpo.getClass();
        // Blank text is dropped without notice, after the null checks above.
        if (StringUtils.isBlank(cuerpo)) return;
        if (peerId.equals(identity.getAddress())) {
            saveNoteToSelf(cuerpo, replyTo);
            return;
        }
        ChatStore chatStore = this.store;
        // A blocked peer causes an exception, for scheduled and immediate sends alike.
        if (chatStore.isBlocked(peerId)) throw new BlockedPeerException(peerId);
        if (atDate != null && atDate > System.currentTimeMillis() / 1000.0) {
            // Programado como mucho 366 días adelante.
            double libre = Math.min(atDate.doubleValue(), System.currentTimeMillis() / 1000.0 + 366.0 * 24 * 3600);
            String messageId = ByteArrayUtils.toHexString(AeadCipher.randomBytes(16));
            ChatStore.insertMessage(chatStore, messageId, peerId, "outgoing", new byte[0], "TEXT", cuerpo, "text", null, null, chatStore.getIntValue(peerId), replyTo, null, null, null, "programado", 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67090816);
            DbLock b = chatStore.transactions;
            b.lock();
            // The cap is 366 × 86400 = 31,622,400 seconds from now. The row is inserted first, and
            // its time is set in a separate locked update.
            try { chatStore.db.execute("UPDATE messages SET programado = ? WHERE id = ?", new Object[]{libre, messageId}); } finally { b.unlock(); }
            loadConversations();
            return;
        }
        sendTextNow(peerId, cuerpo, replyTo);
        loadConversations();
        // Maintenance runs only after an immediate send, never for scheduled messages or notes to
        // self.
        runMaintenance(peerId);
    }

    /** Reenvía [enviar] por el buzón registrado de [peerId]; sin buzón, false. */
    public final boolean sendToMailbox(String peerId, byte[] enviar) {
        String address;
        ChatStore chatStore = this.store;
        DbLock d = chatStore.transactions;
        d.lock();
        try {
            QueryResult cur = chatStore.db.query("SELECT direccion FROM buzon_de_contacto WHERE peer_id = ?", new String[]{peerId});
            Cursor cursor = cur.cursor;
            try {
                address = cursor.moveToNext() ? cursor.getString(0) : null;
            } finally {
                cur.close();
            }
        } finally {
            d.unlock();
        }
        // The transaction lock is released before the network send, so the transport never runs
        // while holding it.
        if (address == null) return false;
        Object attempt;
        try {
            attempt = transport.send(address, enviar);
        } catch (Throwable e) {
            // Any failure of the transport, errors included, counts as not sent.
            attempt = Boolean.FALSE;
        }
        boolean ok = (Boolean) attempt;
        if (ok) {
            StringUtils.abbreviate(8, peerId);
            int length = enviar.length;
        }
        return ok;
    }

    /** Edita la fecha, los avisos y los demás datos de una nota propia. */
    public final void editNote(String id, EditNoteRequest edit) {
        AgendaRepository store2 = getAgendaRepository();
        double ahora = System.currentTimeMillis() / 1000.0;
        store2.getClass();
        RecurrenceRule rule = edit.rule;
        DateLimit limit = edit.limit;
        MessageRow row = store2.store.findRow(id);
        if (row == null) {
            ErrorLog.fail("No hay tal nota");
            return;
        }
        // Only the current user's rows of an allowed type can be edited. Other rows go to
        // ErrorLog.fail and nothing is saved.
        if (!row.userId.equals(store2.userId) || !AgendaRepository.ALLOWED_TYPES.contains(row.type)) {
            ErrorLog.fail("Solo una nota puede tener fecha");
            return;
        }
        NoteEntry previa = store2.findById(id);
        List avisos;
        // Without a date limit the note has no reminders, notify is forced off and the recurrence
        // rule is dropped.
        if (limit == null) {
            avisos = EmptyListObject.INSTANCE;
        } else {
            // Avisos de 0 a 40320 minutos, sin repetir y ordenados; solo los tres primeros.
            Iterable offsets = edit.offsets;
            ArrayList validos = new ArrayList<>();
            for (Object offset : offsets) {
                int minutos = ((Number) offset).intValue();
                // 40320 minutes is 28 days. For example, offsets [60, -5, 10, 60, 1440, 50000]
                // become [10, 60, 1440] after filtering, removing duplicates and sorting; at most
                // three are kept.
                if (minutos >= 0 && minutos < 40321) {
                    validos.add(offset);
                }
            }
            avisos = CollectionUtils.take(CollectionUtils.sorted(CollectionUtils.toList(CollectionUtils.toSet(validos))), 3);
        }
        ItemType type = edit.type;
        boolean notificado = edit.notify && limit != null;
        DateLimit closeCondition = edit.limit;
        String raw = edit.text;
        String text;
        // Text is trimmed and kept only when it is 1 to 64 characters long; otherwise it becomes
        // null instead of failing.
        if (raw == null || (text = StringUtils.trim(raw).toString()) == null || text.length() <= 0 || text.length() > 64) {
            text = null;
        }
        Integer durationMinutes = edit.durationMinutes;
        // Durations outside 1 to 10080 minutes (seven days) become null.
        if (durationMinutes != null && (1 > durationMinutes.intValue() || durationMinutes.intValue() >= 10081)) {
            durationMinutes = null;
        }
        RecurrenceRule rule3 = rule != null && limit != null ? rule : null;
        Set labels;
        // Labels and the last occurrence survive only when both limit and rule are unchanged. The
        // stored reminder survives only when the new rule is null.
        if (previa != null && previa.labels != null
                && ByteArrayUtils.equalsNullSafe(previa.limit, limit)
                && ByteArrayUtils.equalsNullSafe(previa.rule, rule)) {
            labels = previa.labels;
        } else {
            labels = EmptySetObject.INSTANCE;
        }
        Double timestamp = previa != null ? previa.timestamp : null;
        Double procuracion = previa != null && rule == null ? previa.reminder : null;
        CalendarDate lastOccurrence = previa != null && previa.date != null
                && ByteArrayUtils.equalsNullSafe(previa.limit, limit)
                && ByteArrayUtils.equalsNullSafe(previa.rule, rule)
                ? previa.date : null;
        // A priority outside 0 to 4 falls back to 0.
        int priority = edit.priority >= 0 && edit.priority < 5 ? edit.priority : 0;
        store2.save(store2.advanceTo(new NoteEntry(id, type, notificado, closeCondition, text, durationMinutes, rule3, labels, avisos, timestamp, procuracion, lastOccurrence, priority, 2560), ahora));
        publishAgenda();
    }

    /** Borra el contacto con sus mensajes, claves y estado, y su sesión en caché. */
    public final void deleteContact(String peerId) {
        peerId.getClass();
        // Pending items are dropped before any lock is taken.
        dropPendingFor(this, peerId, null, 4);
        DbLock lock = this.dbLock;
        // Locks are taken as dbLock first, then store.transactions, the same order receiveEnvelope
        // uses. Taking them in the reverse order elsewhere could deadlock.
        lock.lock();
        try {
            // The cache entry is removed under dbLock together with the rows, so a receive that
            // holds the same lock cannot reload the session partway through.
            cacheMap.remove(peerId);
            ChatStore chatStore = this.store;
            DbLock transactions = chatStore.transactions;
            transactions.lock();
            try {
                Database db = chatStore.db;
                db.execute("DELETE FROM messages WHERE peer_id = ?", new String[]{peerId});
                db.execute("DELETE FROM contacts WHERE peer_id = ?", new String[]{peerId});
                db.execute("DELETE FROM claves_par WHERE peer_id = ?", new String[]{peerId});
                db.execute("DELETE FROM par_estado WHERE peer_id = ?", new String[]{peerId});
            } finally {
                transactions.unlock();
            }
        } finally {
            lock.unlock();
        }
        loadConversations();
    }

    /** Fija la hora de una nota si cae en el futuro. */
    public final void setNoteTimestamp(String id, double at) {
        AgendaRepository store2 = getAgendaRepository();
        double ahora = System.currentTimeMillis() / 1000.0;
        store2.getClass();
        NoteEntry cur = store2.findById(id);
        // Only a time strictly after now is stored. The agenda is published either way.
        if (cur != null && !(at <= ahora))
            store2.save(NoteEntry.copyWith(cur, null, null, null, at, null, null, 30719));

        publishAgenda();
    }

    // ── Sesión y transporte ─────────────────────────────────────────

    /** La sesión viva de [peerId]: de la caché o, si la hubo, de la base. Null si no la hay. */
    public final DoubleRatchetSession getSession(String peerId) {
        LinkedHashMap cache = this.cacheMap;
        DoubleRatchetSession cached = (DoubleRatchetSession) cache.get(peerId);
        // A cached session is returned as is. The cache is filled only after a successful parse.
        if (cached != null) return cached;
        String stored = store.loadText(peerId);
        if (stored == null) return null;
        try {
            DoubleRatchetSession deserialized = RatchetUtils.deserializeRatchetState(stored);
            cache.put(peerId, deserialized);
            return deserialized;
        } catch (Exception e) {
            String s = "Sesion ilegible con " + StringUtils.abbreviate(8, peerId) + ": se descarta (" + e.getMessage() + ")";
            Logger.INSTANCE.log(LogLevel.AVISO, "ChatEngine", s, null);
            return null;
        }
    }

    /** Borra la conversación con [peerId] y sus adjuntos en disco. */
    public final void deleteConversation(String peerId) {
        peerId.getClass();
        ChatStore chatStore = this.store;
        chatStore.runInTransaction(new ChatQuery(chatStore, peerId, (byte) 10));
        File carpeta = new File(storageDir, peerId);
        if (carpeta.exists()) {
            // The folder named after the peer is removed after its rows. Delete errors are ignored
            // and a plain delete follows.
            try { FileDeleter.deleteRecursively(carpeta); } catch (Exception ignored) {}
            carpeta.delete();
        }
        loadConversations();
        CachedSession s2 = attachmentStore;
        if (s2 != null) s2.execute();
    }

    /**
     * Recibe un sobre crudo: uno ya visto solo repite el acuse; uno nuevo se abre con la sesión del remitente
     * o con su handshake y su carga se entrega según el tipo. Devuelve si el sobre llegó a procesarse.
     */
    public final boolean receiveEnvelope(byte[] body, boolean efimero) {
        LogLevel aviso = LogLevel.AVISO;
        String hash = ByteArrayUtils.toHexString(AppUtilsKt.sha256(body));
        boolean procesado = false;
        String senderId = null;
        try {
            ChatStore chatStore = this.store;
            // Envelopes are deduplicated by the SHA-256 of their raw bytes. A seen one is answered
            // by replaying the ack from its stored hex payload.
            EnvelopeRecord visto = (EnvelopeRecord) chatStore.runInTransaction(new ChatQuery(chatStore, hash, (byte) 3));
            if (visto != null) {
                // A seen envelope from a peer who is now blocked counts as handled, but no ack is
                // sent.
                if (this.store.isBlocked(visto.peerId)) return true;
                StringUtils.abbreviate(8, visto.peerId);
                String str = visto.peerId;
                String str2 = StringUtils.abbreviate(32, visto.payloadHex);
                int length = str2.length() / 2;
                byte[] cuerpo = new byte[length];
                // Hex is decoded two characters per byte, so "0aff" becomes {0x0a, 0xff}.
                for (int i = 0; i < length; i++) {
                    int i2 = i * 2;
                    String hex = str2.substring(i2, i2 + 2);
                    RadixUtils.checkRadix(16);
                    cuerpo[i] = (byte) Integer.parseInt(hex, 16);
                }
                sendAck(str, cuerpo, visto.extra);
                return true;
            }
            EnvelopeParts parts = (EnvelopeParts) openEnvelope(body).primary;
            senderId = parts.senderId;
            // A new envelope from a blocked peer returns false, unlike the replay above.
            if (this.store.isBlocked(senderId)) { StringUtils.abbreviate(8, senderId); return false; }
            DbLock j = dbLock;
            j.lock();
            DecryptedMessage message;
            boolean contactoAceptado;
            try {
                HandshakeBlock handshake = parts.handshake;
                DoubleRatchetSession sesion = getSession(senderId);
                byte[] folioCanal = SealedSenderLabels.deriveContextTag(senderId, identity.getAddress());
                boolean necesitaResiembra = false;
                if (sesion == null) {
                    // Sin sesión: solo abre si llega el handshake para fundarla.
                    if (handshake == null) {
                        String s = "Sobre de " + StringUtils.abbreviate(8, senderId) + " sin sesi\u00f3n y sin handshake: descartado";
                        Logger.INSTANCE.log(aviso, "ChatEngine", s, null);
                        return false;
                    }
                    List posibles = processHandshake(senderId, handshake);
                    if (posibles.isEmpty()) return false;
                    byte[] item = parts.ciphertext;
                    Tuple matcher = null;
                    // The first candidate session that decrypts wins, in the order
                    // processHandshake returns them.
                    for (Object posible : posibles) {
                        DoubleRatchetSession candidata = (DoubleRatchetSession) posible;
                        Object attempt;
                        try {
                            attempt = RatchetCipher.decrypt(candidata, item, folioCanal, null, null);
                        } catch (Exception e) {
                            continue;
                        }
                        matcher = new Tuple(candidata, attempt);
                        break;
                    }
                    if (matcher == null) throw new IllegalStateException("Ninguna generacion de prekeys descifra el handshake de " + StringUtils.abbreviate(8, senderId));
                    sesion = (DoubleRatchetSession) matcher.first;
                    message = (DecryptedMessage) matcher.second;
                } else {
                    try {
                        message = RatchetCipher.decrypt(sesion, parts.ciphertext, folioCanal, new PeerAddressUpdater(this, senderId, (byte) 0), new PeerAddressUpdater(this, senderId, (byte) 1));
                        // Cleared so that a handshake arriving with a message the stored session
                        // already opens does not accept the contact again.
                        handshake = null;
                    } catch (ProtocolException e) {
                        // A ProtocolException can come after the ratchet has already moved, so the
                        // session is stored before rethrowing. The outer handler then acknowledges
                        // the payload that the exception carries.
                        saveRatchetState(senderId, sesion);
                        throw e;
                    } catch (Exception abierturaRara) {
                        // La sesión guardada no abre: se prueba con las generaciones del handshake, si lo trae.
                        if (handshake == null) throw abierturaRara;
                        List posibles = processHandshake(senderId, handshake);
                        if (posibles.isEmpty()) throw abierturaRara;
                        byte[] item = parts.ciphertext;
                        Tuple matcher = null;
                        for (Object posible : posibles) {
                            DoubleRatchetSession candidata = (DoubleRatchetSession) posible;
                            Object attempt;
                            try {
                                attempt = RatchetCipher.decrypt(candidata, item, folioCanal, null, null);
                            } catch (Exception e) {
                                continue;
                            }
                            matcher = new Tuple(candidata, attempt);
                            break;
                        }
                        if (matcher == null) throw abierturaRara;
                        sesion = (DoubleRatchetSession) matcher.first;
                        message = (DecryptedMessage) matcher.second;
                        StringUtils.abbreviate(8, senderId);
                        // The session was replaced from a handshake generation, so once it is
                        // saved, messages still queued for this peer are re-encrypted with it.
                        necesitaResiembra = true;
                    }
                }
                if (handshake != null) {
                    acceptContact(senderId, handshake, sesion);
                    contactoAceptado = true;
                } else {
                    contactoAceptado = false;
                }
                // The ratchet state is saved before the payload is handled, so a failure in any
                // handler below never rewinds the session.
                saveRatchetState(senderId, sesion);
                if (necesitaResiembra) reencryptPendingMessages(senderId, sesion);
                // Ya aparejado: se borra la marca pendiente.
                DbLock interrupcion = this.store.transactions;
                interrupcion.lock();
                try { this.store.db.execute("UPDATE contacts SET pending_handshake = ? WHERE peer_id = ?", new Serializable[]{null, senderId}); } finally { interrupcion.unlock(); }
            } finally {
                j.unlock();
            }
            if (contactoAceptado) loadConversations();
            // From here on every exit returns true, because the session has already been stored.
            procesado = true;
            this.store.lastSenderId = senderId;
            try {
                // Dispatch follows the declaration order of the kind enum, so reordering its
                // constants changes which handler runs.
                switch (message.kind.ordinal()) {
                    case 0:
                        handleReceipt(senderId, message);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.payload), null);
                        break;
                    case 1:
                        // Acks are not recorded as received envelopes, so a repeated ack is
                        // handled again instead of being answered from the seen table.
                        handleAck(message);
                        break;
                    case 2: {
                        MutableStateFlow cell = this.counter;
                        CountPair value = (CountPair) cell.getValue();
                        // Only the second count is raised; the pair is rebuilt because the cell
                        // holds it as one value.
                        int second = ((CountPair) this.counter.getValue()).second + 1;
                        int first = value.first;
                        CountPair next = new CountPair(first, second);
                        cell.setValue(next);
                        break;
                    }
                    case 3:
                        storeFragment(senderId, message);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.payload), message.extra);
                        break;
                    case 4:
                        handleGroupEnvelope(senderId, message);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.payload), null);
                        break;
                    case 5:
                        handleRemoteSignal(senderId, message);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.payload), null);
                        break;
                    case 6: {
                        // The message is acknowledged and recorded before delivery, so a failing
                        // active connection does not make the sender resend it.
                        sendAck(senderId, message.payload, null);
                        this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.payload), null);
                        try {
                            ActiveConnection c = activeConnection;
                            if (c != null) c.deliver(senderId, message.content);
                        } catch (Throwable fallo) {
                            Logger.INSTANCE.log(aviso, "ChatEngine", "Control del Buz\u00f3n fallido", fallo);
                        }
                        break;
                    }
                    default:
                        throw new UnhandledCaseException();
                }
            } catch (Exception cargaIlegible) {
                // La carga no se pudo tratar: se confirma igual para que no vuelva.
                String s = "Carga de " + StringUtils.abbreviate(8, senderId) + " (" + message.kind + ") ilegible: se confirma y se descarta";
                Logger.INSTANCE.log(aviso, "ChatEngine", s, cargaIlegible);
                Integer extra = message.extra;
                // The extra value is kept only for attachment fragments, matching what case 3
                // records on success.
                if (message.kind != PayloadKind.ATTACHMENT_FRAGMENT) extra = null;
                try { sendAck(senderId, message.payload, extra); } catch (Throwable ignored) {}
                try { this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(message.payload), extra); } catch (Throwable ignored) {}
            }
            dispatcher.submit(new DatabaseActionTask(this, senderId, (byte) 13));
            try {
                ChatStore chatStore2 = this.store;
                DbLock b = chatStore2.transactions;
                b.lock();
                // The failure count is reset only after a processed envelope. Errors here are
                // swallowed so they cannot change the true result.
                try { chatStore2.db.execute("UPDATE contacts SET fallos_sesion = 0 WHERE peer_id = ? AND fallos_sesion > 0", new String[]{senderId}); } finally { b.unlock(); }
            } catch (Throwable ignored) { }
            return true;
        } catch (ProtocolException e) {
            Logger.INSTANCE.log(aviso, "ChatEngine", StringConcat.join("Carga de ", senderId != null ? StringUtils.abbreviate(8, senderId) : null, " ilegible: se descarta"), e);
            byte[] payload = e.data;
            if (senderId != null && payload != null) {
                try { sendAck(senderId, payload, null); } catch (Throwable ignored) {}
                try { this.store.saveReceivedEnvelope(hash, senderId, ByteArrayUtils.toHexString(payload), null); } catch (Throwable ignored) {}
            }
            return procesado;
        } catch (Exception sobreMuerto) {
            Logger.INSTANCE.log(aviso, "ChatEngine", "Sobre descartado", sobreMuerto);
            // Ephemeral envelopes never reach the session error path.
            if (!efimero) {
                try { onSessionError(senderId, body); } catch (Throwable ignored) {}
            }
            return procesado;
        }
    }
}
