package unnamed;
import android.database.Cursor;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Database writes lock store.transactions around each statement. dbLock guards session use while
 * sending, and chainLock guards chainKeyCache.
 */
public final class ChatEngine
{
	public volatile long lastProgressTime;
	public boolean keysLoaded;
	public volatile ActiveConnection activeConnection;
	public volatile ActiveCallback activeCallback;
	public TaskFunction chatUpdater;
	public DataHandler contactStore;
	public SimpleLambda notifier;
	public ActionInvoker groupState;
	public DataHandler inbox;
	public final Identity identity;
	public final Transport transport;
	public final ChatDatabase store;
	public final PreKeyStore preKeyStore;
	public final File storageDir;
	public volatile byte[] attachmentKey;
	public final MediaFetcher executor;
	public final SessionClock clock;
	public final MediaFetcher cryptoProvider;
	public final boolean featureEnabled;
	public final MutexLock dbLock;
	public final MultiTask attachmentStore;
	public final StateFlow fileLimits;
	public final StateHolder listeners;
	public final int limit;
	public final LinkedHashMap chainKeyCache;
	public final MutexLock chainLock;
	public final HashMap requestCache;
	public final TaskDispatcher dispatcher;


	/**
	 * Guarda un fragmento entrante de un adjunto en su fichero local. Si el
	 * fichero aún no existe, lo crea y migra a él los fragmentos que estaban
	 * guardados como mensajes.
	 */
	public final void receiveAttachmentFragment(final String peerId, final String attachmentId, final OutgoingEnvelope fragment) throws IOException
	{
		final LogLevel level = LogLevel.AVISO;
		final int count = fragment.fragmentCount;
		if (count <= 0)
		{
			return;
		}
		final int index = fragment.fragmentIndex;
		// An index outside 0..count-1 is dropped without logging.
		if (index < 0 || index >= count)
		{
			return;
		}
		final int fragmentSize = AttachmentMeta.fragmentSize(fragment.metadata);
		final File file = new File(storageDir, attachmentId);
		// The check runs on canonical paths, so an id like "../x" is rejected here. If
		// canonicalisation itself fails, the IOException reaches the caller.
		if (!isInsideStorageDir(file))
		{
			final String msg = "Adjunto " + StringUtils.abbreviate(8, attachmentId) + " con nombre fuera del almacén: se ignora";
			Logger2.INSTANCE.log(level, "ChatEngine", msg, null);
			return;
		}
		AttachmentRecord record = store.findAttachment(attachmentId);
		long usable;
		try
		{
			// If the space query fails, usable is taken as 0, which skips the free-space wait
			// below.
			usable = storageDir.getUsableSpace();
		}
		catch (final Throwable error)
		{
			usable = 0L;
		}
		// Se exige un margen de 64 MiB libres además del fragmento; sin dato de espacio (0) no se espera.
		if (1L <= usable && usable < fragmentSize + 67108864L)
		{
			final String msg = "Adjunto " + StringUtils.abbreviate(8, attachmentId) + ": quedan " + usable + " B; este fragmento espera";
			Logger2.INSTANCE.log(level, "ChatEngine", msg, null);
			return;
		}
		// The file is created before the record is inserted. Fragments stored earlier as messages
		// are then copied in ascending index order, and only after that loop are the messages
		// deleted.
		if (record == null || !file.exists())
		{
			storageDir.mkdirs();
			AttachmentFile.create(attachmentKey, file, fragmentSize, count);
			final Integer sequence = store.getPeerSequence(peerId);
			store.runInTransaction(new InsertAttachmentTask(store, attachmentId, peerId, "incoming", null, "", null, sequence, 0L, count, fragmentSize, 0, 0, false));
			final Map stored = (Map) store.runInTransaction(new StoredFragmentsQuery(store, peerId, attachmentId, (byte) 5));
			if (!stored.isEmpty())
			{
				for (final Number number : (List<Number>) CollectionUtils.sorted(stored.keySet()))
				{
					final int storedIndex = number.intValue();
					final byte[] data = (byte[]) store.runInTransaction(new FragmentDataQuery(store, peerId, attachmentId, storedIndex));
					if (data == null)
					{
						continue;
					}
					Throwable failure = null;
					try
					{
						AttachmentFile.writeFragment(attachmentKey, file, storedIndex, data);
					}
					catch (final Throwable error)
					{
						failure = error;
					}
					if (failure == null)
					{
						store.markFragmentReceived(storedIndex, count, attachmentId);
					}
					else
					{
						final String msg = "Fragmento " + storedIndex + " de " + StringUtils.abbreviate(8, attachmentId) + " no migrado";
						Logger2.INSTANCE.log(level, "ChatEngine", msg, failure);
					}
				}
				// Los fragmentos ya migrados al fichero dejan de guardarse como mensajes.
				final MutexLock lock = store.transactions;
				lock.lock();
				try
				{
					// The LIKE pattern matches message ids of the form "<attachmentId>-<anything>"
					// for this peer.
					store.db.execute("DELETE FROM messages WHERE peer_id = ? AND msg_type='fragment' AND id LIKE ?", new String[]{peerId, attachmentId + "-%"});
				}
				finally
				{
					lock.unlock();
				}
			}
			// The record is read again after the insert. If it still isn't there, the fragment is
			// dropped.
			record = store.findAttachment(attachmentId);
			if (record == null)
			{
				return;
			}
		}
		// A fragment whose count or size differs from the stored record is ignored, so the
		// existing file layout is never mixed.
		if (record.fragmentCount != count || record.fragmentSize != fragmentSize)
		{
			final String msg = "Adjunto " + StringUtils.abbreviate(8, attachmentId) + " con fragmentos que no cuadran: se ignora";
			Logger2.INSTANCE.log(level, "ChatEngine", msg, null);
			return;
		}
		// A fragment that is already recorded for this attachment stops here, before any file
		// access, so duplicates never rewrite data.
		if ((Boolean) store.runInTransaction(new AttachmentQuery(store, attachmentId, fragment.fragmentIndex, (byte) 2)))
		{
			return;
		}
		final int fragmentIndex = fragment.fragmentIndex;
		// Un fragmento se da por escrito si el fichero ya llega a él (el último)
		// o si los 16 bytes que siguen a su hueco no son todos cero.
		boolean alreadyWritten = false;
		if (file.exists())
		{
			try (RandomAccessFile raf = new RandomAccessFile(file, "r"))
			{
				final Tuple header = AttachmentFile.readHeader(raf);
				final int size = ((Number) header.first).intValue();
				final int total = ((Number) header.second).intValue();
				// The fragment index is checked again against the count stored in the file header,
				// because the header may disagree with the envelope.
				if (fragmentIndex >= 0 && fragmentIndex < total)
				{
					final long offset = AttachmentFile.fragmentOffset(size, fragmentIndex);
					if (fragmentIndex == total - 1)
					{
						alreadyWritten = raf.length() > offset;
					}
					else
					{
						final long tagOffset = offset + size;
						if (raf.length() >= tagOffset + 16L)
						{
							final byte[] tag = new byte[16];
							raf.seek(tagOffset);
							raf.readFully(tag);
							for (int n = 0; n < 16; n++)
							{
								if (tag[n] != 0)
								{
									alreadyWritten = true;
									break;
								}
							}
						}
					}
				}
			}
			catch (final Exception error)
			{
				// If the file can't be read, the fragment counts as not written, so it is written
				// again rather than skipped.
				alreadyWritten = false;
			}
		}
		if (alreadyWritten)
		{
			final String msg = "Fragmento " + fragment.fragmentIndex + " de " + StringUtils.abbreviate(8, attachmentId) + " ya estaba escrito: no se reescribe";
			Logger2.INSTANCE.log(level, "ChatEngine", msg, null);
		}
		else
		{
			AttachmentFile.writeFragment(attachmentKey, file, fragment.fragmentIndex, fragment.data);
		}
		// The returned value is the number of fragments received so far. Completion runs once it
		// reaches count.
		if (store.markFragmentReceived(fragment.fragmentIndex, count, attachmentId) >= count)
		{
			completeAttachment(peerId, attachmentId, file, count, fragment.metadata);
		}
		else
		{
			// Refresco de progreso como mucho cada 1,5 s.
			final long now = System.currentTimeMillis();
			// lastProgressTime is volatile because concurrent receives share it. For example, with
			// a refresh at 1000 ms, fragments at 2000 and 2400 ms don't refresh, and one at 2500
			// ms does.
			if (now - lastProgressTime >= 1500L)
			{
				lastProgressTime = now;
				loadConversations();
			}
		}
	}


	private boolean isInsideStorageDir(final File file) throws IOException
	{
		final File base = storageDir.getCanonicalFile();
		final File target = file.getCanonicalFile();
		// Path.startsWith compares whole name elements, so a sibling such as "store2" doesn't
		// count as inside "store". The directory itself is excluded as well, so an empty id or "."
		// can't turn the storage directory into the attachment file.
		return !target.equals(base) && target.toPath().startsWith(base.toPath());
	}


	/**
	 * Aplica los bits de control de un mensaje de grupo de un miembro activo:
	 * 1 reenvía la lista, 2 los roles y 4 las copias pendientes.
	 */
	public final void applyControlFlags(final String authorId, final ParsedGroupMessage entry)
	{
		final String groupId = entry.groupId;
		final GroupRecord row = store.findTab(groupId);
		if (row == null || !row.active || !row.state.equals("activo"))
		{
			return;
		}
		if (!store.isActiveMember(groupId, authorId))
		{
			return;
		}
		// El payload de control es un único byte de banderas.
		final byte[] uid = entry.payload;
		// Any payload whose length isn't exactly 1 is ignored. For example, 0x05 resends the list
		// and clears pending copies but doesn't resend roles.
		final Integer flags = uid.length == 1 ? (uid[0] & 0xFF) : null;
		if (flags == null)
		{
			return;
		}
		final int f = flags;

		if ((f & 0x01) != 0 && row.payload != null)
		{
			sendGroupControl(authorId, groupId, row.usesWideFormat() ? MessageKind.LISTA3 : MessageKind.LISTA, row.payload);
		}
		if ((f & 0x02) != 0)
		{
			resendRoles(groupId, authorId);
		}
		if ((f & 0x04) != 0)
		{
			clearPendingCopies(groupId, authorId);
		}
		// This task is dispatched whenever the flags byte was valid, even when it is 0.
		final DatabaseActionTask p = new DatabaseActionTask(this, authorId, (byte) 10);
		dispatcher.dispatch(p);
	}


	/**
	 * Sends the deferred group copies queued for a peer, using one session under dbLock. Copies
	 * for groups the peer no longer belongs to are dropped.
	 */
	public final void retryDeferredCopies(final String peerId)
	{
		final List entries = (List) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 11));
		if (entries.isEmpty())
		{
			return;
		}
		// Una sola sesión para todas las copias: el envío avanza su cadena.
		dbLock.lock();
		try
		{
			final DoubleRatchetSession session = getSession(peerId);
			if (session == null)
			{
				return;
			}
			final Iterator i = entries.iterator();
			while (i.hasNext())
			{
				final GroupCopyRow entry = (GroupCopyRow) i.next();
				// The row is deleted before the send is tried, so a send that throws is logged and
				// not retried from this table.
				store.deleteMessage(entry.rowId);
				// El contacto ya no es miembro del grupo: la copia se descarta.
				if (!store.isActiveMember(entry.groupId, peerId))
				{
					continue;
				}
				final GroupRecord row = store.findTab(entry.groupId);
				if (row == null)
				{
					continue;
				}
				final byte[] body = buildGroupPayload(row, entry.senderId, entry.copyTag, encodeCopyHeader(entry.memberA, entry.memberB, ParsedGroupList.parse(entry.blobs)));
				try
				{
					sendGroupMessage(peerId, session, body, "group_copy", entry.senderId, entry.counter, entry.groupId);
				}
				catch (final Throwable error)
				{
					final String peerStr = StringUtils.abbreviate(8, peerId);
					final String msg2 = "Copia diferida a " + peerStr + " imposible";
					Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", msg2, error);
				}
			}
		}
		finally
		{
			dbLock.unlock();
		}
	}


	/**
	 * Registra localmente un mensaje de texto saliente, ya confirmado, con id
	 * aleatorio, y devuelve ese id.
	 */
	public final String sendTextMessage(final String peerId, final String text)
	{
		// The id is 16 random bytes in hex, which gives 32 characters.
		final String msgId = ObjectEquality.encodeHex(AeadCipher.randomBytes(16));
		final String identityId = identity.peerId();
		final byte[] empty = new byte[0];
		// The message is stored directly as "acked" with an empty ciphertext. Nothing is handed to
		// the transport here.
		ChatDatabase.insertMessage(store, msgId, identityId, "outgoing", empty, "TEXT", peerId, "text", null, null, null, text, null, null, null, "acked", 0, null, 0, 0, 0, null, 0, 0L, 0L, null, false, 67091328);
		loadConversations();
		return msgId;
	}


	// Una papeleta por votante: re-votar reemplaza la anterior.

	public final void recordPollVote(final String senderId, final ParsedGroupMessage entry)
	{
		final SqlDatabase database = store.db;
		final MutexLock lock = store.transactions;

		final String groupId = entry.groupId;
		final GroupRecord tabRow = store.findTab(groupId);
		if (tabRow == null || !tabRow.state.equals("activo"))
		{
			return;
		}
		if (!store.isActiveMember(groupId, senderId))
		{
			return;
		}
		// Members with role 1 can't vote.
		if (store.getMemberRole(groupId, senderId) == 1)
		{
			return;
		}
		// Formato: id de encuesta (16 bytes), número de índices (máx. 8) y un
		// byte por índice (cada uno < 8), sin bytes sobrantes.
		final byte[] payload = entry.payload;
		PollAnswer answer = null;
		try
		{
			final ByteReader reader = new ByteReader(payload, 0, payload.length);
			final byte[] idBytes = new byte[16];
			reader.readFully(idBytes);
			final String parsedId = ObjectEquality.encodeHex(idBytes);
			// A count above 8, any index of 8 or more, missing bytes or extra bytes all reject the
			// ballot. Duplicate indices collapse, so indices 3, 3, 5 become 3 and 5.
			final int count = reader.readByte() & 0xFF;
			if (count <= 8)
			{
				final ArrayList values = new ArrayList(count);
				for (int n = 1; n <= count; n++)
				{
					values.add(Integer.valueOf(reader.readByte() & 0xFF));
				}
				if (!reader.hasRemaining())
				{
					boolean valid = true;
					for (final Object value : values)
					{
						if (((Number) value).intValue() >= 8)
						{
							valid = false;
							break;
						}
					}
					if (valid)
					{
						answer = new PollAnswer(parsedId, CollectionUtils.toList(CollectionUtils.toMutableSet(values)));
					}
				}
			}
		}
		catch (final Exception error)
		{
			answer = null;
		}

		if (answer == null)
		{
			return;
		}
		final PollAnswer m = answer;
		final List indices = m.indices;
		final String pollId = m.pollId;

		// La encuesta tiene que ser de este grupo.
		final String owner;
		lock.lock();
		try
		{
			final QueryResult qb = database.query("SELECT group_id FROM encuestas WHERE id = ?", new String[]{pollId});
			final Cursor cursor = qb.cursor;
			try
			{
				owner = cursor.moveToFirst() ? cursor.getString(0) : null;
			}
			catch (final Throwable th)
			{
				CloseUtil.closeQuietly(qb, th);
				throw th;
			}
			CloseUtil.closeQuietly(qb, null);
		}
		finally
		{
			lock.unlock();
		}
		// Polls that are unknown (owner null) or belong to another group are ignored.
		if (!Intrinsics.areEqual(owner, groupId))
		{
			return;
		}
		final Pair blocked = store.getContact(pollId);
		if (blocked != null && (Boolean) blocked.getSecond())
		{
			return;
		}
		// Varios índices solo si la encuesta lo permite.
		final Map memberSince = (Map) store.runInTransaction(new ChatQuery(store, groupId, (byte) 12));
		final GroupInfo memberInfo = (GroupInfo) memberSince.get(pollId);
		// When no info is stored for the poll, several indices are accepted.
		if (memberInfo != null && !memberInfo.isModerator && indices.size() > 1)
		{
			return;
		}

		lock.lock();
		try
		{
			// This is an upsert on (encuesta_id, peer_id). Indices are stored comma-joined, e.g.
			// "3,5", and created_at is in seconds as a double.
			database.execute("INSERT INTO votos (encuesta_id, peer_id, indices, created_at) VALUES (?, ?, ?, ?) ON CONFLICT(encuesta_id, peer_id) DO UPDATE SET indices = excluded.indices, created_at = excluded.created_at", new Object[]{pollId, senderId, CollectionUtils.joinToString(indices, ",", null, null, null, 62), System.currentTimeMillis() / 1000.0});
		}
		finally
		{
			lock.unlock();
		}

		loadConversations();
	}


	// ===== SESIONES =====

	/**
	 * Secreto compartido con un contacto: acuerdo X25519 con su clave
	 * guardada y derivación con los dos ids en orden canónico, de modo que
	 * ambos lados obtienen el mismo valor. Sin clave guardada devuelve null.
	 */
	public final byte[] deriveSharedSecret(final String peerId)
	{
		final String peerId2 = peerId;
		final byte[] peerX = (byte[]) store.runInTransaction(new ChatDbQuery(store, peerId2, (byte) 14));
		if (peerX == null)
		{
			return null;
		}
		final AgreementKey privateKey = ((KeyHolder) identity.keyHolder).agreementKey;
		final String ownId = identity.peerId();
		final byte[] dh = CryptoPrimitives.agree(privateKey, peerX);
		final Pair ordered;
		// Both sides sort the two ids the same way, so both build the same salt. For example, with
		// ids "a1" and "b2", either side gets SALT_PREFIX + "a1" + "b2", and the result is 32
		// bytes.
		if (ownId.compareTo(peerId2) < 0)
		{
			ordered = new Pair(ownId, peerId2);
		}
		else
		{
			ordered = new Pair(peerId2, ownId);
		}
		final String first = (String) ordered.getFirst();
		final String second = (String) ordered.getSecond();
		return CryptoPrimitives.hkdf(dh, KeyDerivation.INFO, ByteArrays.concat(ByteArrays.concat(KeyDerivation.SALT_PREFIX, Utf8.encode(first)), Utf8.encode(second)), 32);
	}


	// Persiste el estado del ratchet y las claves de sobre que aún pueden
	// hacer falta para abrir mensajes (en memoria y en la tabla de contactos).

	public final void saveRatchetState(final String peerId, final DoubleRatchetSession session)
	{
		final LinkedHashMap chainKeyCache = this.chainKeyCache;
		final ChatDatabase store = this.store;
		final SqlDatabase database = store.db;
		final String stateJson = RatchetUtils.serializeRatchetState(session);
		final String peerId2 = peerId;
		// Actualiza el estado del ratchet conservando el resto del contacto.
		final String peerId3 = peerId2;
		// Each of the two contact updates takes the lock on its own, so they don't form one
		// transaction.
		String sql = "UPDATE contacts SET ratchet_state = ? WHERE peer_id = ?";
		final MutexLock lock = store.transactions;
		lock.lock();
		try
		{
			database.execute(sql, new String[]{stateJson, peerId3});
		}
		finally
		{
			lock.unlock();
		}
		final ArrayList keySet = new ArrayList(4);
		DoubleRatchetSession.addUniqueKey(keySet, session.previousReceiveChainKey);
		DoubleRatchetSession.addUniqueKey(keySet, session.previousHeaderKey);
		for (Object element : session.skippedMessages)
		{
			DoubleRatchetSession.addUniqueKey(keySet, ((SkippedMessageKeys) element).sobreKey);
		}
		final MutexLock keyLock = chainLock;
		keyLock.lock();
		try
		{
			if (!keysLoaded)
			{
				snapshotGroupKeys();
			}
			// Removing before putting moves the peer to the end of the LinkedHashMap order. An
			// empty key set leaves the peer with no entry.
			chainKeyCache.remove(peerId);
			if (!keySet.isEmpty())
			{
				chainKeyCache.put(peerId, keySet);
			}
		}
		finally
		{
			keyLock.unlock();
		}
		final byte[] blob;
		// Keys are concatenated back to back with no length prefixes. A null blob clears the
		// column.
		if (keySet.isEmpty())
		{
			blob = null;
		}
		else
		{
			final Iterator iterator = keySet.iterator();
			if (!iterator.hasNext())
			{
				Errors.unsupported("Empty collection can't be reduced.");
				return;
			}
			byte[] joined = (byte[]) iterator.next();
			while (iterator.hasNext())
			{
				joined = ByteArrays.concat(joined, (byte[]) iterator.next());
			}
			blob = joined;
		}
		sql = "UPDATE contacts SET claves_sobre = ? WHERE peer_id = ?";
		lock.lock();
		try
		{
			database.execute(sql, new Serializable[]{blob, peerId3});
		}
		finally
		{
			lock.unlock();
		}
	}


	public final void reencryptPendingMessages(final String peerId, final DoubleRatchetSession session)
	{
		final ChatDatabase store = this.store;
		final String peerId2 = peerId;
		final String peerId3 = peerId2;
		final List outgoing = (List) store.runInTransaction(new ChatQuery(store, peerId3, (byte) 25));
		if (outgoing.isEmpty())
		{
			return;
		}
		// Caché compartida entre las reconstrucciones de los mensajes.
		final HashMap cache = new HashMap();
		boolean perfilCacheAdded = false;
		for (final Object failed : outgoing)
		{
			final OutgoingMessageRecord message = (OutgoingMessageRecord) failed;
			final String type = message.type;
			final String messageId = message.id;
			if (type.equals("perfil"))
			{
				// El perfil no se recifra: se borra y se marca como no enviado.
				store.deleteMessage(messageId);
				final MutexLock lock = store.transactions;
				lock.lock();
				try
				{
					store.db.execute("UPDATE contacts SET perfil_enviado = ? WHERE peer_id = ?", new Object[]{Long.valueOf(0), peerId});
				}
				finally
				{
					lock.unlock();
				}
				perfilCacheAdded = true;
			}
			else if (!type.equals("reel_copia"))
			{
				OutgoingEnvelope envelope;
				try
				{
					envelope = buildPacket(peerId, message, cache);
				}
				catch (final Exception error)
				{
					final String msgId8 = StringUtils.abbreviate(8, messageId);
					final String msg = "No se puede reconstruir " + msgId8 + " (" + type + ") para recifrarlo";
					Logger2.INSTANCE.log(LogLevel.AVISO, "ChatEngine", msg, error);
					envelope = null;
				}
				if (envelope == null)
				{
					markLost(message);
					continue;
				}
				// Encrypting advances the session, so its state is saved after every message,
				// before the row is updated.
				final byte[] blob = encryptEnvelope(peerId, session, buildEncryptedPayload(session, envelope, peerId), true);
				saveRatchetState(peerId, session);
				final MutexLock lock = store.transactions;
				lock.lock();
				try
				{
					// The attempt count is reset, and next_retry_at is set to now in seconds, so
					// the message is due at once.
					store.db.execute("UPDATE messages SET ciphertext_blob = ?, attempt_count = 0, state = 'pending', next_retry_at = ? WHERE id = ?", new Object[]{blob, System.currentTimeMillis() / 1000.0, messageId});
				}
				finally
				{
					lock.unlock();
				}
			}
		}
		// Every distinct packet id among the pending messages is marked "caducado", including
		// packets whose message couldn't be rebuilt.
		final ArrayList values = new ArrayList();
		for (final Object outgoingMessageRecord2 : outgoing)
		{
			final String packetId = ((OutgoingMessageRecord) outgoingMessageRecord2).packetId;
			if (packetId != null)
			{
				values.add(packetId);
			}
		}
		for (final Object packetId2 : (Set) CollectionUtils.toSet(values))
		{
			final String packetId3 = (String) packetId2;
			final String status = "caducado";
			final String packetId4 = packetId3;
			final String statusSql = "UPDATE paquetes SET estado = ? WHERE id = ?";
			final MutexLock lock = store.transactions;
			lock.lock();
			try
			{
				store.db.execute(statusSql, new String[]{status, packetId4});
			}
			finally
			{
				lock.unlock();
			}
		}
		if (perfilCacheAdded)
		{
			notifyGroupChanged(peerId);
		}
	}


	public final byte[] getPeerKeyMaterial(final String peerId)
	{
		// The stored encoded key is used only when query 5 returns a value. Otherwise the identity
		// key from findPeerKeys is used, and null is returned when neither exists.
		if ((byte[]) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 5)) != null)
		{
			final String encoded = (String) store.runInTransaction(new ChatDbQuery(store, peerId, (byte) 6));
			if (encoded != null)
			{
				return KeyDerivation.derive(KeyDerivation.decode(encoded));
			}
		}
		final PeerKeys keys = findPeerKeys(peerId);
		final byte[] identityKey;
		if (keys != null)
		{
			identityKey = keys.identityKey;
		}
		else
		{
			identityKey = null;
		}
		if (identityKey != null)
		{
			return KeyDerivation.derive(identityKey);
		}
		return null;
	}
}
