package unnamed;
import android.database.Cursor;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.bouncycastle.pqc.crypto.mlkem.MLKEMExtractor;
import org.bouncycastle.pqc.crypto.mlkem.MLKEMPrivateKeyParameters;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

/* Motor del chat: abre sobres sellados, procesa acuses, administra grupos e invitaciones. */
public final class ChatEngine {
    public volatile ActiveCallback activeCallback;

    public ContactStore contactStore;

    public ActionInvoker cleanupScheduler;

    public ActionInvoker groupState;

    public DataHandler inbox;

    public MultiTask attachmentStore;

    public DataHandler contacts;

    public final AudioEncoderConfigBuilder identity;

    public final PreKeyStore database;

    public final ChatDatabase store;

    public final ChatListener identityStore;

    public final File storageDir;

    public volatile byte[] attachmentKey;

    public final MediaFetcher cryptoProvider;

    public final KeyStore2 transport;

    public final MediaFetcher executor;

    public final boolean verbose;

    public final MutexLock dbLock;

    public final LinkedHashMap cacheMap;

    public final CameraSessionTypes clock;

    public final LinkedHashSet pendingIds2;

    public final Dispatcher dispatcher;

    // Abre un sobre sellado. La version 4 lleva una cabecera hibrida (X25519 + ML-KEM); la version 3
    // prueba primero las claves de cada sesion y, si ninguna sirve, la clave estatica de la identidad.
    public final TaggedHolder2 openEnvelope(byte[] sobre) {
        // Every Throwable, checked ones included, leaves through sneakyThrow unchanged, so callers
        // can get a SealException without it being declared.
        try {
            // The groups of keys and the KEM generations are copied up front. The generations are
            // copied under their own lock so trial decryption runs without holding it.
            ArrayList sesiones = snapshotGroupKeys();
            PrivateKeyHolder miDh = ((IdentityKeys) this.identity.privateKey).privateKeyHolder;
            PreKeyStore database = this.database;
            MutexLock generationsLock = database.lock;
            generationsLock.lock();
            Iterable generaciones;
            try {
                generaciones = ComposeUtils2.toList(database.generations);
            } finally {
                generationsLock.unlock();
            }
            // 10 is only the initial capacity when the size of the snapshot is not known.
            ArrayList<byte[]> kemSecrets = new ArrayList<>(CollectionUtils2.sizeOrDefault(generaciones, 10));
            for (CacheEntry generation : (Iterable<CacheEntry>) generaciones) {
                kemSecrets.add(generation.secretKey);
            }
            TaggedHolder2 abierto;
            abrir: {
                try {
                    BitReader lector = new BitReader(sobre, 0, sobre.length);
                    byte version = lector.readByte();
                    if (version != 3 && version != 4) {
                        throw new SealException("Version de sobre no soportada: " + (int) version, null);
                    }
                    byte[] ethPub = new byte[32];
                    lector.readFully(ethPub);
                    byte[] kemCt;
                    if (version == 4) {
                        kemCt = new byte[1088];
                        lector.readFully(kemCt);
                    } else {
                        kemCt = null;
                    }
                    // The header length is an unsigned 16-bit field, 0 to 65535. Checking it
                    // against the remaining bytes before allocating turns a short envelope into
                    // "truncated" instead of a large allocation.
                    int longCabecera = lector.readShort() & 0xffff;
                    if (lector.remaining() < longCabecera) {
                        throw new SealException("Sobre truncado", null);
                    }
                    byte[] cabecera = new byte[longCabecera];
                    lector.readFully(cabecera);
                    byte[] cuerpo = new byte[lector.remaining()];
                    lector.readFully(cuerpo);
                    // The header AEAD is bound to the SHA-256 of the body, so changing any body
                    // byte makes every key below fail to open the header.
                    byte[] aad = Digests.sha256(cuerpo);

                    // Version 4 never falls back to session or static keys. If no KEM generation
                    // opens the header, the envelope is rejected.
                    if (version != 3) {
                        byte[] ecdh;
                        try {
                            ecdh = Primitives.x25519Agree(miDh, ethPub);
                        } catch (IllegalArgumentException e) {
                            throw new SealException("El campo del sobre no es una clave X25519 valida", null);
                        }
                        // Each retained KEM generation is tried in snapshot order, and the first
                        // one whose key authenticates the header wins. With no generations this
                        // goes straight to the failure below.
                        for (byte[] kemReservedKey : kemSecrets) {
                            if (kemCt.length != 1088) {
                                throw new IllegalArgumentException(("encapsulado de " + kemCt.length + " bytes, se esperaban 1088").toString());
                            }
                            byte[] acordado = new MLKEMExtractor(new MLKEMPrivateKeyParameters(KemParameters.PARAMS, kemReservedKey)).extractSecret(kemCt);
                            // The hybrid key is HKDF over the X25519 secret followed by the KEM
                            // secret, salted with the ephemeral public key, and 32 bytes long.
                            // Each path uses its own info label, so the V0, V1 and V2 keys never
                            // coincide.
                            byte[] chaveHeader = Primitives.hkdfExpand(ByteArrays.concat(ecdh, acordado), ethPub, SealedSenderLabels.SEALED_SENDER_V2_INFO, 32);
                            byte[] plain = SealedHeaders.openAeadPacket(chaveHeader, aad, cabecera);
                            // A null result means authentication failed under this key, which is
                            // expected for every key but the right one.
                            if (plain == null) {
                                continue;
                            }
                            // The hybrid and static paths leave the sender slot null. Only the
                            // session path fills it with the session's peer id.
                            abierto = new TaggedHolder2(SealedHeaders.parseSealedHeader(plain, cuerpo), null, (byte) 27);
                            break abrir;
                        }
                        throw new SealException("La cabecera sellada (hibrida) no se pudo abrir", null);
                    }

                    // The version 3 session path tries every chain key of every peer until one
                    // authenticates the header.
                    for (Object o : sesiones) {
                        Pair dd = (Pair) o;
                        String peerId = (String) dd.getFirst();
                        for (byte[] chainKey : (List<byte[]>) dd.getSecond()) {
                            byte[] chaveHeader = Primitives.hkdfExpand(chainKey, ethPub, SealedSenderLabels.SEALED_SENDER_V1_INFO, 32);
                            byte[] plain = SealedHeaders.openAeadPacket(chaveHeader, aad, cabecera);
                            if (plain == null) {
                                continue;
                            }
                            SealedHeader parsed = SealedHeaders.parseSealedHeader(plain, cuerpo);
                            // La cabecera tiene que ser del mismo contacto de la sesion que la abrio.
                            if (!parsed.peerId.equals(peerId)) {
                                throw new SealException("Sobre de sesion con una cabecera que no es de su contacto", null);
                            }
                            abierto = new TaggedHolder2(parsed, peerId, (byte) 27);
                            break abrir;
                        }
                    }
                    // This is the last resort for version 3, using the identity's static X25519
                    // key. The agreement is computed here because the version 3 path has not done
                    // it yet.
                    byte[] ecdh0;
                    try {
                        ecdh0 = Primitives.x25519Agree(miDh, ethPub);
                    } catch (IllegalArgumentException e2) {
                        throw new SealException("El campo del sobre no es una clave X25519 valida", null);
                    }
                    byte[] chaveHeader = Primitives.hkdfExpand(ecdh0, ethPub, SealedSenderLabels.SEALED_SENDER_V0_INFO, 32);
                    byte[] plain = SealedHeaders.openAeadPacket(chaveHeader, aad, cabecera);
                    if (plain == null) {
                        throw new SealException("La cabecera sellada no se pudo abrir", null);
                    }
                    abierto = new TaggedHolder2(SealedHeaders.parseSealedHeader(plain, cuerpo), null, (byte) 27);
                } catch (SealException e) {
                    throw e;
                } catch (TruncatedDataException e3) {
                    throw new SealException("Sobre truncado", e3);
                }
            }
            String remitente = (String) abierto.second;
            // add returns false for a peer already seen, so this runs only on a peer's first
            // session-opened envelope.
            if (remitente != null && pendingIds2.add(remitente)) {
                StringUtils.abbreviate(8, remitente);
            }
            // The first byte is the version, so this applies only to hybrid envelopes.
            if (sobre.length != 0 && sobre[0] == 4) {
                StringUtils.abbreviate(8, ((SealedHeader) abierto.first).peerId);
            }
            return abierto;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void storeOutgoing(
        String peerId, DoubleRatchetSession sessionRef,
        OutgoingEnvelope envelope, String messageId, String pkgId,
        String msgType, Integer pkgTotal, String mentions
    ) {
        byte[] mensajeAsim = encryptEnvelope(peerId, sessionRef, buildEncryptedPayload(sessionRef, envelope, peerId), true);
        // The ratchet state is saved after this message's encryption and before the row is
        // inserted.
        saveRatchetState(peerId, sessionRef);
        String sizeBucket = envelope.sizeBucket;
        // The fragment position and count are stored only for fragment messages and are null for
        // every other type.
        Integer fragmentIndex = msgType.equals("fragment") ? Integer.valueOf(envelope.fragmentIndex) : null;
        Integer fragmentCount = msgType.equals("fragment") ? Integer.valueOf(envelope.fragmentCount) : null;
        ChatDatabase.insertMessage(
            this.store, messageId, peerId, "outgoing", mensajeAsim, sizeBucket, pkgId, msgType,
            fragmentIndex, fragmentCount,
            pkgTotal, mentions, null, null, null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67106816
        );
    }

    // El payload del acuse trae el id del mensaje confirmado: 16 bytes, o 18 con el indice del pedazo.
    public final void handleAck(OutgoingEnvelope sobre) throws ProtocolException {
        try {
            ChatDatabase store = this.store;
            SqlDatabase dbase = store.db;
            MutexLock mutex = store.transactions;
            byte[] payload = sobre.payload;
            int n = payload.length;
            String messageId;
            // An ack payload is a 16-byte envelope id, or that id plus a big-endian 16-bit
            // fragment index. For example, trailing bytes 0x01 0x02 give "<hex>-258".
            if (n != 16) {
                if (n != 18) {
                    throw new ProtocolException(StringConcat.withInt(payload.length, "Payload de ack con longitud inesperada: "));
                }
                byte[] envId = ByteArrays.slice(payload, 0, 16);
                int high = (payload[16] & 0xff) << 8;
                int fragIdx = payload[17] & 0xff | high;
                String envHex = CoreUtils.encode(envId);
                messageId = new StringBuilder(envHex).append("-").append(fragIdx).toString();
            } else {
                messageId = CoreUtils.encode(payload);
            }
            mutex.lock();
            String estado;
            try {
                QueryHandle handle = dbase.query("SELECT state FROM messages WHERE id = ?", new String[]{messageId});
                Cursor c = handle.cursor;
                try {
                    estado = c.moveToFirst() ? c.getString(0) : null;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(handle, th);
                    throw th;
                }
                CloseableKt.closeFinally(handle, null);
            } finally {
                mutex.unlock();
            }
            // An already acked id returns here, so a repeated ack changes nothing.
            if (Intrinsics.areEqual(estado, "acked")) {
                return;
            }
            store.markAcked(messageId);
            StringUtils.abbreviate(8, messageId);
            MessageRecord2 m5 = store.findGroupRecord(messageId);
            // A profile message keeps its row after the ack, but its ciphertext is emptied.
            if (Intrinsics.areEqual(m5 != null ? m5.msgType : null, "perfil")) {
                mutex.lock();
                try {
                    dbase.execute("UPDATE messages SET ciphertext_blob = x'' WHERE id = ?", new String[]{messageId});
                } finally {
                    mutex.unlock();
                }
            }
            MessageRecord2 m6 = store.findGroupRecord(messageId);
            // An inbox message is deleted outright once acked.
            if (Intrinsics.areEqual(m6 != null ? m6.msgType : null, "buzon")) {
                store.deleteMessage(messageId);
            }
            // Un id con guion es un pedazo de una transferencia.
            int lastIndexOf = StringUtils.lastIndexOf(messageId, '-');
            // A plain 16-byte id in hex has no dash, so only fragment ids get here. Index 0 is
            // excluded, so a leading dash is not treated as a fragment.
            if (lastIndexOf > 0) {
                String envId2 = messageId.substring(0, lastIndexOf);
                mutex.lock();
                try {
                    dbase.execute("UPDATE messages SET ciphertext_blob = x'' WHERE id = ?", new String[]{messageId});
                } finally {
                    mutex.unlock();
                }
                AttachmentInfo x = null;
                AttachmentInfo candidato = store.getGroup(envId2);
                // Transfer counters move only for outgoing transfers. Incoming ones with the same
                // id are ignored.
                if (candidato != null && candidato.direction.equals("outgoing")) {
                    x = candidato;
                }
                if (x != null) {
                    mutex.lock();
                    try {
                        // ultimo_ok is stored as seconds since the epoch with a fractional part.
                        dbase.execute("UPDATE transferencias SET confirmados = confirmados + 1, ultimo_ok = ? WHERE id = ?",
                                new Object[]{System.currentTimeMillis() / 1000.0, envId2});
                    } finally {
                        mutex.unlock();
                    }
                    this.dispatcher.post(new ConfirmTask(this, x, (byte) 0));
                }
                // With no outgoing transfer, the completion check is given 0 as the total.
                int totales = x != null ? x.threshold : 0;
                // When the fragment query reports the transfer complete, the whole envelope id is
                // marked acked as well.
                if ((Boolean) store.runInTransaction(new FragmentAckQuery(store, envId2, totales, (byte) 1))) {
                    store.markAcked(envId2);
                    if (x != null) {
                        mutex.lock();
                        try {
                            dbase.execute("UPDATE transferencias SET estado = ? WHERE id = ?", new String[]{"hecha", envId2});
                        } finally {
                            mutex.unlock();
                        }
                        closeConnection(envId2);
                    }
                }
            }
            // Si el acuse es de una copia de grupo, cuenta como entrega del mensaje original.
            String l = (String) store.runInTransaction(new ChatDbQuery(store, messageId, (byte) 0));
            if (l != null) {
                mutex.lock();
                try {
                    dbase.execute("UPDATE messages SET ciphertext_blob = x'' WHERE id = ?", new String[]{messageId});
                } finally {
                    mutex.unlock();
                }
                mutex.lock();
                try {
                    dbase.execute("UPDATE messages SET entregadas = entregadas + 1 WHERE id = ?", new String[]{l});
                    // The copy is counted on the original before its row is removed. Only rows of
                    // type group_copy are deleted.
                    dbase.execute("DELETE FROM messages WHERE id = ? AND msg_type='group_copy'", new String[]{messageId});
                } finally {
                    mutex.unlock();
                }
                // The original group message is marked acked when this check returns true.
                if (store.hasPendingGroupCopies(l)) {
                    store.markAcked(l);
                }
            }
            loadConversations();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Marca como entregados los paquetes sin pedazos pendientes y caduca los que quedaron atras
    // cuatro o mas pasos del ratchet del contacto.
    public final void expirePackets(String peerId) {
        ChatDatabase c = this.store;
        for (PacketRecord pact : (List<PacketRecord>) c.runInTransaction(new StoreQueryTask(c, (byte) 14))) {
            // A null peerId processes packets of every peer.
            if (peerId != null && !pact.peerId.equals(peerId)) {
                continue;
            }
            String id = pact.id;
            // A packet with no pending pieces is marked delivered, and the ratchet check below is
            // skipped.
            if (((List) c.runInTransaction(new ChatDbQuery(c, id, (byte) 2))).isEmpty()) {
                MutexLock b = c.transactions;
                b.lock();
                try {
                    c.db.execute("UPDATE paquetes SET estado = ? WHERE id = ?", new String[]{"entregado", id});
                } finally {
                    b.unlock();
                }
                this.loadConversations();
                continue;
            }
            Integer num;
            MutexLock m = this.dbLock;
            m.lock();
            try {
                DoubleRatchetSession session = getSession(pact.peerId);
                num = session != null ? session.ratchetCount : null;
            } finally {
                m.unlock();
            }
            // A packet expires once the peer's ratchet count is at least 4 past its attempts. For
            // example, count 10 and attempts 6 give 4, so it expires, while attempts 7 give 3, so
            // it is kept. With no session the packet is kept.
            if (num == null || num - pact.attempts < 4) {
                continue;
            }
            StringUtils.abbreviate(8, id);
            retryPackageMessages(pact, "caducado");
        }
    }

    // Acepta una invitacion completa o un enlace; del enlace queda un contacto pendiente de confirmar.
    public final String acceptInvite(String invitacion, String apodo) {
        try {
            ParsedInvitation invitacion2 = InvitationCodec.parseAnyInvitation(invitacion);
            if (invitacion2 instanceof FullInvitation) {
                return acceptHandshake(((FullInvitation) invitacion2).handshake, invitacion, apodo);
            }
            if (!(invitacion2 instanceof LinkInvitation)) {
                Errors.noWhenBranchMatched();
                return null;
            }
            InvitePayload invitation = ((LinkInvitation) invitacion2).invitation;
            ChatDatabase db = this.store;
            // Accepting your own invitation is rejected before anything is written.
            if (invitation.peerId().equals(this.identity.peerId())) {
                throw new InviteException(InviteError.ES_LA_TUYA, "Esa invitaci\u00f3n es la tuya");
            }
            MutexLock m = this.dbLock;
            m.lock();
            try {
                // The duplicate check covers both the in-memory map and stored contacts. It runs
                // under dbLock so two accepts of the same peer cannot both pass.
                if (this.cacheMap.containsKey(invitation.peerId()) || db.loadText(invitation.peerId()) != null) {
                    throw new InviteException(InviteError.YA_EXISTE, "Ese contacto ya existe");
                }
                if (StringUtils.isBlank(apodo)) {
                    apodo = "Peer ".concat(StringUtils.abbreviate(8, invitation.peerId()));
                }
                String peerId = invitation.peerId();
                String onion = invitation.onionAddress;
                String inviteId = invitation.inviteId;
                byte[] hash = invitation.hash;
                MutexLock m2 = db.transactions;
                m2.lock();
                try {
                    // The link contact is stored unverified, with its invite id and hash pending.
                    // On a peer_id conflict, the existing row's name, address and pending fields
                    // are overwritten.
                    db.db.execute("INSERT INTO contacts (peer_id, display_name, onion_address, pendiente_invite_id, pendiente_hash, verified)\n               VALUES (?, ?, ?, ?, ?, 0)\n               ON CONFLICT(peer_id) DO UPDATE SET\n                 display_name=excluded.display_name,\n                 onion_address=excluded.onion_address,\n                 pendiente_invite_id=excluded.pendiente_invite_id,\n                 pendiente_hash=excluded.pendiente_hash",
                        new Serializable[]{peerId, apodo, onion, inviteId, hash});
                } finally {
                    m2.unlock();
                }
            } finally {
                m.unlock();
            }
            this.loadConversations();
            this.dispatcher.post(new RefreshTask(this, (byte) 5));
            return invitation.peerId();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Guarda el mensaje saliente del grupo y manda una copia de control a cada miembro activo, en orden aleatorio.
    public final void sendGroupCopies(
        String groupId, MessageKind kind, byte[] mensaje, String uuid, String tipo,
        String gdTokens, String mentions
    ) {
        ChatDatabase c = this.store;
        GroupRecord grupo = c.findTab(groupId);
        if (grupo == null) {
            return;
        }
        Iterable miembros = c.listPairKeys(groupId);
        ArrayList activos = new ArrayList<>();
        for (Object obj2 : miembros) {
            GroupMemberRecord miembro = (GroupMemberRecord) obj2;
            // Only members in state "activo" receive copies, and the local identity never does.
            if (miembro.state.equals("activo") && !Intrinsics.areEqual(miembro.peerId, this.identity.peerId())) {
                activos.add(obj2);
            }
        }
        MutexLock m = this.dbLock;
        m.lock();
        try {
            // The outgoing group message is stored once with an empty ciphertext. Members get
            // their own copies below, all sharing the same uuid.
            ChatDatabase.insertMessage(this.store, uuid, groupId, "outgoing", new byte[0], "TEXT", gdTokens, tipo, null, null,
                    grupo.ephemeralTtl, mentions, null, null, null, null, 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67107200);
            byte[] control = GroupCodec.wrapGroupControl(kind, groupId, mensaje);
            List pares = ComposeUtils2.toMutableList(activos);
            // The copies go out in random order.
            Collections.shuffle(pares);
            for (Object pair : pares) {
                GroupMemberRecord miembro2 = (GroupMemberRecord) pair;
                DoubleRatchetSession sesion = getSession(miembro2.peerId);
                // Members without a session are skipped silently.
                if (sesion == null) {
                    continue;
                }
                Object resultado;
                try {
                    resultado = sendGroupMessage(miembro2.peerId, sesion, control, "group_copy", uuid, grupo.ephemeralTtl, groupId);
                } catch (Throwable th) {
                    resultado = new Failure(th);
                }
                Throwable throwable = resultado instanceof Failure ? ((Failure) resultado).exception : null;
                if (throwable != null) {
                    String msg = "Copia de control a " + StringUtils.abbreviate(8, miembro2.peerId) + " imposible";
                    Logger2.shared.log(LogLevel.AVISO, "ChatEngine", msg, throwable);
                }
            }
        } finally {
            m.unlock();
        }
    }

    public final void handleFragment(String peerId, OutgoingEnvelope sobre) {
        Object obj;
        byte[] bytes = sobre.id;
        int i2 = sobre.fragmentIndex;
        String envId = CoreUtils.encode(bytes);
        // A fragment already stored is not saved again. Like a fragment whose save fails, it is
        // still acked, so the sender gets an ack every time.
        if (!this.store.messageExists(envId)) {
            try {
                storeFragment(peerId, envId, sobre);
                obj = Unit.INSTANCE;
            } catch (Throwable th) {
                obj = new Failure(th);
            }
            Throwable throwable = obj instanceof Failure ? ((Failure) obj).exception : null;
            if (throwable != null) {
                String str = "Fragmento " + i2 + " de " + StringUtils.abbreviate(8, envId) + " no se pudo guardar";
                Logger2.shared.log(LogLevel.AVISO, "ChatEngine", str, throwable);
            }
        }
        sendAck(peerId, sobre.id, Integer.valueOf(i2));
    }

    // Invita a un grupo activo a los contactos vigentes que aun no son miembros; el grupo no pasa de 200.
    public final void addGroupMembers(String groupId, final List memberIds) {
        ChatDatabase db = this.store;
        GroupRecord grupo = db.findTab(groupId);
        if (grupo == null || !grupo.enabled || !grupo.state.equals("activo")) {
            return;
        }
        List miembros = db.listPairKeys(groupId);
        int presentes;
        // Members in state "salido" do not count toward the group size.
        if (miembros != null && miembros.isEmpty()) {
            presentes = 0;
        } else {
            Iterator it = miembros.iterator();
            presentes = 0;
            while (it.hasNext()) {
                if (!((GroupMemberRecord) it.next()).state.equals("salido") && ++presentes < 0) {
                    Primitives.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The limit counts every requested id before any filtering. For example, 190 present
        // members and 11 ids are rejected even if some of those ids are already members.
        if (memberIds.size() + presentes > 200) {
            Errors.error("El grupo no puede pasar de 200 miembros");
            return;
        }
        // Only contacts with caducado = 0 can be invited.
        Iterable contactos = db.listTransfers("caducado = 0");
        int capacidad = MapSizing.mapCapacity(CollectionUtils2.sizeOrDefault(contactos, 10));
        // The map never starts below 16 buckets, and it keeps contacts in query order.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacidad < 16 ? 16 : capacidad);
        for (Object next : contactos) {
            linkedHashMap.put(((StoredContact) next).peerId, next);
        }
        ArrayList arrayList = new ArrayList<>();
        Iterator it3 = memberIds.iterator();
        // A candidate is dropped if it is not a current contact or is already a member in any
        // state but "salido". A member who has left can be invited again.
        candidatos: while (it3.hasNext()) {
            Object next2 = it3.next();
            String str = (String) next2;
            if (linkedHashMap.get(str) != null) {
                List listPairKeys = db.listPairKeys(groupId);
                if (listPairKeys == null || !listPairKeys.isEmpty()) {
                    for (GroupMemberRecord actual : (List<GroupMemberRecord>) listPairKeys) {
                        if (Intrinsics.areEqual(actual.peerId, str) && !actual.state.equals("salido")) {
                            continue candidatos;
                        }
                    }
                }
                arrayList.add(next2);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        GroupRecord invite = buildGroupInvite(groupId, arrayList, true);
        byte[] groupKey = invite.groupKey;
        // Without a group key no member is added and nothing is sent.
        if (groupKey == null) {
            return;
        }
        for (Object obj : arrayList) {
            String peerId = (String) obj;
            StoredContact contact = (StoredContact) linkedHashMap.get(peerId);
            if (contact == null) {
                continue;
            }
            db.addGroupMember(groupId, peerId, contact.address, "invitado");
            // Large groups get the INVITACION3 kind, and all others get INVITACION.
            sendGroupControl(peerId, groupId, invite.isLargeGroup() ? MessageKind.INVITACION3 : MessageKind.INVITACION, groupKey);
        }
        loadConversations();
        this.dispatcher.post(new RefreshTask(this, (byte) 9));
    }

    // Deja en el buzon de un contacto un payload ya cifrado.
    public final boolean sendToInbox(String peerId, byte[] payloadCiphertext) {
        MutexLock m = this.dbLock;
        m.lock();
        try {
            DoubleRatchetSession session = getSession(peerId);
            // With no session nothing is stored and false is returned.
            if (session == null) {
                return false;
            }
            EnvelopeKind kind = EnvelopeKind.BUZON;
            String bucket = SizeBuckets.bucketSizeFor(payloadCiphertext.length);
            byte[] nonce;
            // One random value serves as the envelope id, and its hex form is the message id, so
            // the ack for this envelope finds the row.
            storeOutgoing(peerId, session, new OutgoingEnvelope(kind, nonce = FileDeleter.shared().nextBytes(), 0, 0, payloadCiphertext, bucket), CoreUtils.encode(nonce), null, "buzon", null, null);
        } finally {
            m.unlock();
        }
        // The refresh is posted after dbLock is released.
        this.dispatcher.post(new DatabaseActionTask(this, peerId, (byte) 7));
        return true;
    }

    // Despacha un sobre de grupo segun su tipo; siempre se acusa, aunque no se pueda leer.
    public final void handleGroupEnvelope(String groupId, OutgoingEnvelope sobre) {
        try {
            ParsedGroupMessage parsed = GroupCodec.parseGroupMessageKind(sobre.payload);
            byte[] cuerpo = parsed.payload;
            MessageKind kind = parsed.kind;
            // A null kind maps to -1 and is only noted. Any other kind missing from the mapping
            // throws and is caught below.
            switch (kind == null ? -1 : ChatEngineWhenMappings.messageKindMapping[kind.ordinal()]) {
                case -1:
                    StringUtils.abbreviate(8, groupId);
                    break;
                case 1:
                    handleGroupMessage(groupId, parsed, GroupCodec.parseGroupMessage(cuerpo));
                    break;
                case 2:
                    handleGroupLeave(groupId, parsed, false);
                    break;
                case 3:
                    receiveGroupInvite(groupId, parsed, false);
                    break;
                case 4:
                    handleMemberLeave(groupId, parsed);
                    break;
                case 5:
                    acknowledgePresentation(groupId, parsed);
                    break;
                case 6:
                    handleMemberPresentation(groupId, parsed);
                    break;
                case 7:
                    updateGroupPhoto(groupId, parsed);
                    break;
                case 8:
                    recordPollVote(groupId, parsed);
                    break;
                case 9:
                    receivePoll(groupId, parsed);
                    break;
                case 10:
                    applyControlFlags(groupId, parsed);
                    break;
                case 11:
                    applyGroupRoles(groupId, parsed, false);
                    break;
                case 12:
                    handleGroupRename(groupId, parsed, false);
                    break;
                case 13:
                    handleGroupJoin(groupId, parsed);
                    break;
                case 14:
                    handleGroupAck(groupId, parsed);
                    break;
                case 15:
                    handleGroupConfig(groupId, parsed, false);
                    break;
                case 16:
                    handleGroupLeave(groupId, parsed, true);
                    break;
                case 17:
                    applyGroupRoles(groupId, parsed, true);
                    break;
                case 18:
                    handleGroupRename(groupId, parsed, true);
                    break;
                case 19:
                    receiveGroupInvite(groupId, parsed, true);
                    break;
                case 20:
                    handleGroupConfig(groupId, parsed, true);
                    break;
                case 21:
                    handleGroupMessage(groupId, parsed, GroupCodec.parseGroupMessageV2(cuerpo));
                    break;
                default:
                    throw new UnmatchedBranchException();
            }
        } catch (Exception e) {
            String msg = "Sobre de grupo ilegible de ".concat(StringUtils.abbreviate(8, groupId));
            Logger2.shared.log(LogLevel.AVISO, "ChatEngine", msg, e);
        }
        sendAck(groupId, sobre.id, null);
    }

    // Los archivos se guardan cifrados con la clave de adjuntos.
    public final void saveFile(String fileId, byte[] cifrado) {
        // The directory is created before each write.
        storageDir.mkdirs();
        File file = new File(storageDir, fileId);
        // The file is named by fileId inside storageDir and holds the attachment-key encryption of
        // the given bytes.
        FileUtils.writeBytes(file, AttachmentCipher.encrypt(attachmentKey, cifrado));
    }

    public final void shutdown() {
        loadConversations();
        MultiTask b = this.attachmentStore;
        // attachmentStore may never have been set, and then only the conversation reload runs.
        if (b != null) {
            b.execute();
        }
    }
}
