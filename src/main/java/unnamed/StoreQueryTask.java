/*
 * Runs one of eighteen database jobs against a ChatStore when invoked as a Kotlin Function0,
 * chosen by the byte given to the constructor. Most kinds run one SELECT on store.db, walk the
 * cursor and turn each row into a record, pair, list entry or LinkedHashMap entry. Kind 0 instead
 * parses the saved tor_bridges setting. Kinds 3, 15 and the default change rows. Each cursor read
 * closes its QueryResult with CloseableKt.closeFinally, and the column indexes in each reader must
 * follow the column order of its SELECT.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class StoreQueryTask implements Function0 {
   public final byte valueForKtor;
   public final ChatStore store;

   public StoreQueryTask(ChatStore store, byte valueForKtor) {
      this.valueForKtor = valueForKtor;
      this.store = store;
   }

   @Override
   public final Object invoke() {
      byte kind = this.valueForKtor;
      // Used when the tor_bridges setting is absent, so TorBridges.parse is never given null.
      String empty = "";
      ChatStore store = this.store;
      switch (kind) {
         case 0: {
            Set defaultBridges = TorBridges.defaultBridges;
            String saved = store.getSetting("tor_bridges");
            return TorBridges.parse(saved != null ? saved : empty);
         }
         case 1: {
            ArrayList list = new ArrayList<>();
            // Reads every row of groups, with no ORDER BY, into GroupRecord objects. Columns are
            // read by position: index 0 is group_id and index 22 is ultimo_propio.
            QueryResult result = store.db.query("SELECT group_id, nombre, nombre_local, admin_peer_id, admin_identidad, lista_version, lista_firmada, soy_admin, estado, ephemeral_ttl, bytes_enviados, created_at, foto, foto_version, roles_version, roles_firmados, permisos_version, permisos_flags, permisos_firmados, solicitado, caducado, formato, ultimo_propio FROM groups",
                  new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String groupId = cursor.getString(0);
                  String name = cursor.getString(1);
                  String localName = cursor.isNull(2) ? null : cursor.getString(2);
                  String adminPeerId = cursor.getString(3);
                  byte[] identityBlob = cursor.getBlob(4);
                  PublicIdentity adminIdentity;
                  if (identityBlob != null) {
                     Object parsed;
                     // Any Throwable from parseIdentity is caught and wrapped, so one row whose
                     // identity cannot be parsed does not abort the whole listing.
                     try {
                        byte[] identityContext = PublicIdentity.IDENTITY_CONTEXT;
                        parsed = SecurityUtils.parseIdentity(identityBlob);
                     } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                     }
                     // An identity that fails to parse is treated as absent
                     if (parsed instanceof Result.Failure) {
                        parsed = null;
                     }
                     adminIdentity = (PublicIdentity) parsed;
                  } else {
                     adminIdentity = null;
                  }
                  int listVersion = cursor.getInt(5);
                  byte[] signedList = cursor.isNull(6) ? null : cursor.getBlob(6);
                  // Flags are stored as integers, and any non-zero value counts as true.
                  boolean isAdmin = cursor.getInt(7) != 0;
                  String state = cursor.getString(8);
                  // Nullable numeric columns are checked with isNull first, so NULL becomes a Java
                  // null instead of the 0 that getInt or getDouble would give.
                  Integer ephemeralTtl = cursor.isNull(9) ? null : Integer.valueOf(cursor.getInt(9));
                  long bytesSent = cursor.getLong(10);
                  double createdAt = cursor.getDouble(11);
                  byte[] photo = cursor.isNull(12) ? null : cursor.getBlob(12);
                  long photoVersion = cursor.getLong(13);
                  int rolesVersion = cursor.getInt(14);
                  byte[] signedRoles = cursor.isNull(15) ? null : cursor.getBlob(15);
                  int permissionsVersion = cursor.getInt(16);
                  int permissionsFlags = cursor.getInt(17);
                  byte[] signedPermissions = cursor.isNull(18) ? null : cursor.getBlob(18);
                  Double requested = cursor.isNull(19) ? null : Double.valueOf(cursor.getDouble(19));
                  boolean expired = cursor.getInt(20) != 0;
                  int format = cursor.getInt(21);
                  String lastOwn = cursor.isNull(22) ? null : cursor.getString(22);
                  // The constructor's argument order is not the column order; for example, photo
                  // comes before state here but after estado in the SELECT. Arguments must be
                  // matched to GroupRecord's parameters, not to the query.
                  list.add(new GroupRecord(groupId, name, localName, adminPeerId, adminIdentity, listVersion, signedList, isAdmin, photo,
                        photoVersion, rolesVersion, signedRoles, permissionsVersion, permissionsFlags, signedPermissions,
                        requested, state, ephemeralTtl, bytesSent, createdAt, expired, format, lastOwn));
               }
            } catch (Throwable e) {
               // If reading fails, the error is rethrown, and closeFinally first closes the result
               // with that error attached. On normal completion the result is closed below with
               // null instead. The same pattern follows every later query.
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return list;
         }
         case 2: {
            ArrayList list = new ArrayList<>();
            // The newest invitations come first because of ORDER BY created_at DESC.
            QueryResult result = store.db.query("SELECT invite_id, label, created_at, used_by, use_count, revoked, group_id FROM invitations ORDER BY created_at DESC",
                  new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String inviteId = cursor.getString(0);
                  String label = cursor.getString(1);
                  double createdAt = cursor.getDouble(2);
                  String usedBy = cursor.isNull(3) ? null : cursor.getString(3);
                  int useCount = cursor.getInt(4);
                  boolean revoked = cursor.getInt(5) != 0;
                  String groupId = cursor.isNull(6) ? null : cursor.getString(6);
                  // InvitationRecord takes createdAt and useCount first, ahead of the string
                  // fields, unlike the column order.
                  list.add(new InvitationRecord(createdAt, useCount, inviteId, label, usedBy, groupId, revoked));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return list;
         }
         case 3: {
            // Deletes channel reads whose ephemeral lifetime has elapsed and returns how many were removed
            double now = System.currentTimeMillis() / 1000.0;
            List channels = store.listChannelRecords();
            SqlDatabase db = store.db;
            int removed = 0;
            for (ChannelRow channel : (List<ChannelRow>) channels) {
               Integer seq = channel.seq;
               String channelId = channel.channelId;
               // Channels whose seq is null are skipped entirely and add nothing to the count.
               if (seq != null) {
                  String[] args = new String[3];
                  args[0] = channelId;
                  int seqValue = seq;
                  args[1] = String.valueOf(seqValue);
                  args[2] = String.valueOf(now);
                  // A row matches once llegada plus the channel's seq value is at or below now.
                  // For example, llegada 100 with seq 60 matches from now = 160. The count is
                  // taken with the same conditions and the same now as the DELETE below. Both
                  // statements CAST the last argument to REAL, so the string passed here compares
                  // the same way as the double passed there.
                  QueryResult result = db.query("SELECT COUNT(*) FROM lecturas WHERE canal_id = ? AND seq > 0 AND llegada + ? <= CAST(? AS REAL)",
                        args);
                  Cursor cursor = result.cursor;
                  try {
                     if (cursor.moveToFirst()) {
                        removed += cursor.getInt(0);
                     }
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        CloseableKt.closeFinally(result, e);
                     }
                  }
                  CloseableKt.closeFinally(result, null);
                  db.execute("DELETE FROM lecturas WHERE canal_id = ? AND seq > 0 AND llegada + ? <= CAST(? AS REAL)",
                        new Object[]{channelId, String.valueOf(seqValue), now});
               }
            }
            return removed;
         }
         case 4: {
            Map map = new LinkedHashMap<>();
            // Counts unread incoming group_text messages with me_menciona = 1 for each peer_id.
            // Peers with no such messages are absent from the map rather than mapped to 0.
            QueryResult result = store.db.query("SELECT peer_id, COUNT(*) FROM messages WHERE direction='incoming' AND read=0 AND me_menciona=1 AND msg_type='group_text' GROUP BY peer_id",
                  new Object[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String peerId = cursor.getString(0);
                  map.put(peerId, cursor.getInt(1));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return map;
         }
         case 5: {
            ArrayList list = new ArrayList<>();
            // Only contacts with caducado = 0 are read. After kind 15 sets caducado = 1 on every
            // contact, this query matches no rows until that column is cleared again.
            QueryResult result = store.db.query("SELECT peer_id, claves_sobre FROM contacts WHERE claves_sobre IS NOT NULL AND caducado = 0",
                  new Object[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  // A null blob is skipped, so every pair returned holds a non-null key array.
                  byte[] envelopeKeys = cursor.getBlob(1);
                  if (envelopeKeys == null) {
                     continue;
                  }
                  String peerId = cursor.getString(0);
                  list.add(new Pair(peerId, envelopeKeys));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return list;
         }
         case 6: {
            ArrayList list = new ArrayList<>();
            // Sorted by orden ascending. TabItem receives the order before the name.
            QueryResult result = store.db.query("SELECT id, nombre, orden FROM pestanas ORDER BY orden", new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String id = cursor.getString(0);
                  String name = cursor.getString(1);
                  int order = cursor.getInt(2);
                  list.add(new TabItem(id, order, name));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return list;
         }
         case 7: {
            Map map = new LinkedHashMap<>();
            // Counts, for each peer, the messages with pendiente = 1 of the three listed types.
            // Only peers with at least one such message get a key.
            QueryResult result = store.db.query("SELECT peer_id, COUNT(*) FROM messages WHERE pendiente = 1 AND msg_type IN ('text', 'attachment', 'group_text') GROUP BY peer_id",
                  new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String peerId = cursor.getString(0);
                  map.put(peerId, cursor.getInt(1));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return map;
         }
         case 8: {
            ArrayList list = new ArrayList<>();
            // Reads every subscription into a ChannelRow. Columns 0 through 22 follow the SELECT
            // list, with index 22 being version_anterior.
            QueryResult result = store.db.query("SELECT canal_id, nombre, nombre_local, descripcion, onion, ed25519, clave_lectura, ultimo_seq, ultimo_hash, sondeo_fondo, ephemeral_ttl, leido_hasta, bytes_recibidos, ultimo_ok, created_at, foto, foto_seq, etapas, desde_seq, caducada, mldsa, canal_hash, version_anterior FROM suscripciones",
                  new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String channelId = cursor.getString(0);
                  String name = cursor.getString(1);
                  String localName = cursor.isNull(2) ? null : cursor.getString(2);
                  String description = cursor.getString(3);
                  String onion = cursor.getString(4);
                  byte[] ed25519 = cursor.isNull(5) ? null : cursor.getBlob(5);
                  byte[] readKey = cursor.getBlob(6);
                  int lastSeq = cursor.getInt(7);
                  byte[] lastHash = cursor.isNull(8) ? null : cursor.getBlob(8);
                  boolean backgroundPolling = cursor.getInt(9) != 0;
                  Integer ephemeralTtl = cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10));
                  int readUpTo = cursor.getInt(11);
                  long bytesReceived = cursor.getLong(12);
                  Double lastOk = cursor.isNull(13) ? null : Double.valueOf(cursor.getDouble(13));
                  double createdAt = cursor.getDouble(14);
                  byte[] photo = cursor.isNull(15) ? null : cursor.getBlob(15);
                  int photoSeq = cursor.getInt(16);
                  int stages = cursor.getInt(17);
                  int fromSeq = cursor.getInt(18);
                  boolean expired = cursor.getInt(19) != 0;
                  byte[] mldsa = cursor.isNull(20) ? null : cursor.getBlob(20);
                  // channelHash is never null in the resulting ChannelRow, because a NULL column
                  // becomes an empty array.
                  byte[] channelHash = cursor.getBlob(21);
                  if (channelHash == null) {
                     channelHash = new byte[0];
                  }
                  boolean previousVersion = cursor.getInt(22) != 0;
                  // The constructor order differs from the query: mldsa and channelHash are passed
                  // right after ed25519 and before readKey.
                  list.add(new ChannelRow(channelId, name, localName, description, onion, ed25519, mldsa, channelHash, readKey, lastSeq, lastHash, backgroundPolling,
                        ephemeralTtl, readUpTo, bytesReceived, lastOk, createdAt, photo, photoSeq, stages, fromSeq, expired, previousVersion));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return list;
         }
         case 9: {
            Map map = new LinkedHashMap<>();
            // For each subscribed channel, counts the lecturas whose seq is above both the
            // subscription's leido_hasta and 0. For example, leido_hasta 5 with seqs 3 to 8 counts
            // 6, 7 and 8, giving 3. Channels with no such rows are missing from the map.
            QueryResult result = store.db.query("SELECT l.canal_id, COUNT(*) FROM lecturas l JOIN suscripciones s ON s.canal_id = l.canal_id WHERE l.seq > s.leido_hasta AND l.seq > 0 GROUP BY l.canal_id",
                  new Object[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String channelId = cursor.getString(0);
                  map.put(channelId, cursor.getInt(1));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return map;
         }
         case 10: {
            LinkedHashMap map = new LinkedHashMap<>();
            // Maps each peer_id to the groups it is in. Only active memberships of active,
            // unexpired groups count. ORDER BY added_at puts each list in the order members were
            // added, and LinkedHashMap keeps peers in the order of their first row.
            QueryResult result = store.db.query("SELECT gm.peer_id, gm.group_id FROM group_members gm JOIN groups g ON g.group_id = gm.group_id WHERE gm.estado = 'activo' AND g.estado = 'activo' AND g.caducado = 0 ORDER BY gm.added_at",
                  new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String peerId = cursor.getString(0);
                  // A peer's list is created on its first row and reused on later rows, so a peer
                  // in two groups maps to a two-element list.
                  Object existing = map.get(peerId);
                  if (existing == null) {
                     existing = new ArrayList<>();
                     map.put(peerId, existing);
                  }
                  List groupIds = (List) existing;
                  String groupId = cursor.getString(1);
                  groupIds.add(groupId);
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return map;
         }
         case 11: {
            Map map = new LinkedHashMap<>();
            // Counts unread incoming messages for each peer across text, attachment, group_text
            // and encuesta. Unlike kind 4, this ignores me_menciona.
            QueryResult result = store.db.query("SELECT peer_id, COUNT(*) FROM messages WHERE direction='incoming' AND read=0 AND msg_type IN ('text','attachment','group_text','encuesta') GROUP BY peer_id",
                  new Object[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String peerId = cursor.getString(0);
                  map.put(peerId, cursor.getInt(1));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return map;
         }
         case 12: {
            ArrayList list = new ArrayList<>();
            // Returns (Reminder, time) pairs sorted by recordatorio ascending, so the earliest
            // comes first. A NULL body becomes an empty string.
            QueryResult result = store.db.query("SELECT id, peer_id, body, recordatorio FROM messages WHERE recordatorio IS NOT NULL ORDER BY recordatorio",
                  new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String id = cursor.getString(0);
                  String peerId = cursor.getString(1);
                  String body = cursor.getString(2);
                  if (body == null) {
                     body = "";
                  }
                  Reminder reminder = new Reminder(id, peerId, body);
                  // The WHERE clause excludes NULL recordatorio, so the value is boxed without an
                  // isNull check.
                  Double remindAt = cursor.getDouble(3);
                  list.add(new Pair(reminder, remindAt));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return list;
         }
         case 13: {
            ArrayList list = new ArrayList<>();
            // Reads every canales_propios row into an OwnChannelRecord. Only onion and foto are
            // checked for NULL; the other columns are read directly.
            QueryResult result = store.db.query("SELECT canal_id, nombre, descripcion, onion, seq_actual, sondeos, bytes_servidos, created_at, foto, foto_seq, etapa, etapa_seq, corte_seq FROM canales_propios",
                  new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String channelId = cursor.getString(0);
                  String name = cursor.getString(1);
                  String description = cursor.getString(2);
                  String onion = cursor.isNull(3) ? null : cursor.getString(3);
                  int currentSeq = cursor.getInt(4);
                  int polls = cursor.getInt(5);
                  long bytesServed = cursor.getLong(6);
                  double createdAt = cursor.getDouble(7);
                  byte[] photo = cursor.isNull(8) ? null : cursor.getBlob(8);
                  int photoSeq = cursor.getInt(9);
                  int stage = cursor.getInt(10);
                  int stageSeq = cursor.getInt(11);
                  int cutSeq = cursor.getInt(12);
                  list.add(new OwnChannelRecord(channelId, name, description, onion, currentSeq, polls, bytesServed, createdAt, photo, photoSeq, stage, stageSeq, cutSeq));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return list;
         }
         case 14: {
            ArrayList list = new ArrayList<>();
            // Reads only paquetes with estado 'activo', oldest first. Each row is decoded by
            // ChatDatabase.readPeticion from the QueryResult, which has to read columns in this
            // SELECT's order.
            QueryResult result = store.db.query("SELECT id, peer_id, epoca, n_sobres, bytes, estado, created_at FROM paquetes WHERE estado = 'activo' ORDER BY created_at",
                  new String[0]);
            try {
               while (result.cursor.moveToNext()) {
                  list.add(ChatDatabase.readPeticion(result));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return list;
         }
         case 15: {
            // Expires every session, group and subscription and fails outgoing messages still unacknowledged
            SqlDatabase db = store.db;
            // Besides setting caducado, this clears the listed session and invitation fields and
            // resets fallos_sesion to 0 on every contact row.
            db.execute("UPDATE contacts SET caducado = 1, ratchet_state = NULL, pending_handshake = NULL, peer_invite_id = NULL, my_invite_id = NULL, peer_bundle = NULL, fallos_sesion = 0, pendiente_invite_id = NULL, pendiente_hash = NULL",
                  new Object[0]);
            db.execute("UPDATE groups SET caducado = 1", new Object[0]);
            // Subscriptions also get version_anterior = 1, which kind 8 reads back as
            // previousVersion.
            db.execute("UPDATE suscripciones SET caducada = 1, version_anterior = 1", new Object[0]);
            db.execute("DELETE FROM invitations", new Object[0]);
            db.execute("DELETE FROM received_envelopes", new Object[0]);
            db.execute("DELETE FROM group_peticiones", new Object[0]);
            db.execute("DELETE FROM transferencias", new Object[0]);
            // Outgoing messages already in state 'acked', or of type despedida_2_0, keep their
            // state. Every other outgoing message becomes failed.
            db.execute("UPDATE messages SET state = 'failed' WHERE direction = 'out' AND state <> 'acked' AND msg_type <> 'despedida_2_0'",
                  new Object[0]);
            return Unit.INSTANCE;
         }
         case 16: {
            Map map = new LinkedHashMap<>();
            // Builds a map from chat_id to ChatState. NULL borrador and nota become empty strings,
            // and the three flags are non-zero tests.
            QueryResult result = store.db.query("SELECT chat_id, silenciado, fijado, archivado, borrador, nota FROM chats_estado",
                  new String[0]);
            Cursor cursor = result.cursor;
            try {
               while (cursor.moveToNext()) {
                  String chatId = cursor.getString(0);
                  boolean muted = cursor.getInt(1) != 0;
                  boolean pinned = cursor.getInt(2) != 0;
                  boolean archived = cursor.getInt(3) != 0;
                  String draftValue = cursor.getString(4);
                  String draft = draftValue == null ? "" : draftValue;
                  String noteValue = cursor.getString(5);
                  String note = noteValue == null ? "" : noteValue;
                  map.put(chatId, new ChatState(muted, pinned, archived, draft, note));
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            return map;
         }
         default: {
            // Removes unused invitations that belong to expired groups and returns how many there were
            SqlDatabase db = store.db;
            // Counting first lets the DELETE be skipped when nothing matches. The count uses the
            // same WHERE clause, so, for example, two unused, unrevoked invitations of expired
            // groups give 2 and both are deleted.
            QueryResult result = db.query("SELECT COUNT(*) FROM invitations WHERE use_count = 0 AND revoked = 0 AND group_id IN (SELECT group_id FROM groups WHERE caducado <> 0)",
                  new Object[0]);
            Cursor cursor = result.cursor;
            int count;
            try {
               if (cursor.moveToFirst()) {
                  count = cursor.getInt(0);
               } else {
                  count = 0;
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally(result, e);
               }
            }
            CloseableKt.closeFinally(result, null);
            if (count > 0) {
               db.execute("DELETE FROM invitations WHERE use_count = 0 AND revoked = 0 AND group_id IN (SELECT group_id FROM groups WHERE caducado <> 0)",
                     new Object[0]);
            }
            return count;
         }
      }
   }
}
