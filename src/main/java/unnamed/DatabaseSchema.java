package unnamed;

import java.util.List;

/**
 * Holds the table, column and SQL type of every column listed below. No (table, column) pair
 * appears twice, although names such as foto or caducado recur across tables.
 */
public abstract class DatabaseSchema {
    // Columnas de la base de datos: tabla, columna y tipo SQL (con su valor por defecto).
    static {
        // Assigning colums here, above its declaration, is legal Java because it is a plain
        // assignment. The static block runs once, before colums can be read.
        colums = AppUtilsKt2.listOfVararg(new ColumnSpec[]{
                new ColumnSpec("contacts","pending_handshake","BLOB"),new ColumnSpec("contacts","ephemeral_ttl","INTEGER"),
                new ColumnSpec("contacts","peer_invite_id","TEXT"),new ColumnSpec("contacts","my_invite_id","TEXT"),
                new ColumnSpec("messages","body","TEXT"),new ColumnSpec("messages","msg_type","TEXT NOT NULL DEFAULT 'text'"),
                new ColumnSpec("messages","reply_to","TEXT"),new ColumnSpec("messages","pie","TEXT"),
                new ColumnSpec("contacts","foto","BLOB"),new ColumnSpec("contacts","foto_version","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","soporta_perfil","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","perfil_enviado","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("groups","foto","BLOB"),new ColumnSpec("groups","foto_version","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("canales_propios","foto","BLOB"),
                new ColumnSpec("canales_propios","foto_seq","INTEGER NOT NULL DEFAULT -1"),
                new ColumnSpec("suscripciones","foto","BLOB"),
                new ColumnSpec("suscripciones","foto_seq","INTEGER NOT NULL DEFAULT -1"),
                new ColumnSpec("contacts","bloqueado","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","fijado","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","pendiente","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","recordatorio","REAL"),
                new ColumnSpec("messages","programado","REAL"),
                new ColumnSpec("chats_estado","nota","TEXT NOT NULL DEFAULT ''"),
                new ColumnSpec("chats_estado","origen","INTEGER"),new ColumnSpec("chats_estado","marcado","REAL"),
                new ColumnSpec("chats_estado","marca_lectura","INTEGER"),new ColumnSpec("chats_estado","actualizado","REAL"),
                new ColumnSpec("messages","editado","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","borrado_remoto","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","una_vez","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","soporta_una_vez","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("group_members","rol","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("groups","roles_version","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("groups","roles_firmados","BLOB"),
                new ColumnSpec("messages","menciones","TEXT"),
                new ColumnSpec("messages","me_menciona","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","soporta_mencion","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("groups","permisos_version","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("groups","permisos_flags","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("groups","permisos_firmados","BLOB"),
                new ColumnSpec("group_members","moderador","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("group_members","presentador","TEXT"),
                new ColumnSpec("groups","solicitado","REAL"),
                new ColumnSpec("encuestas","cerrada","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("encuestas","autor","TEXT"),
                new ColumnSpec("messages","cabecera_bytes","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","cola_bytes","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","soporta_gb","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","read","INTEGER NOT NULL DEFAULT 1"),
                new ColumnSpec("messages","remitente","TEXT"),
                new ColumnSpec("messages","group_parent","TEXT"),
                new ColumnSpec("messages","paquete_id","TEXT"),
                new ColumnSpec("contacts","via_group_id","TEXT"),
                new ColumnSpec("invitations","group_id","TEXT"),
                new ColumnSpec("contacts","peer_bundle","TEXT"),
                new ColumnSpec("contacts","fallos_sesion","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","claves_sobre","BLOB"),
                new ColumnSpec("contacts","peer_kem","BLOB"),
                new ColumnSpec("contacts","sobre_v4","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("canales_propios","etapa","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("canales_propios","etapa_seq","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("canales_propios","corte_seq","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("publicaciones","etapa","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("suscripciones","etapas","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("suscripciones","desde_seq","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("suscripciones","caducada","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("canales_propios","sondeos","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("canales_propios","bytes_servidos","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("suscripciones","bytes_recibidos","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("suscripciones","ultimo_ok","REAL"),
                new ColumnSpec("groups","bytes_enviados","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","identity_mldsa","BLOB"),
                new ColumnSpec("contacts","caducado","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","pendiente_invite_id","TEXT"),
                new ColumnSpec("contacts","pendiente_hash","BLOB"),
                new ColumnSpec("contacts","pendiente_rechazada","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("groups","admin_identidad","BLOB"),
                new ColumnSpec("groups","caducado","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("publicaciones","firma_pq","BLOB"),
                new ColumnSpec("suscripciones","mldsa","BLOB"),
                new ColumnSpec("suscripciones","canal_hash","BLOB"),
                new ColumnSpec("suscripciones","version_anterior","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","reel_id","TEXT"),
                new ColumnSpec("messages","reel_indice","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","reel_publicado","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","reel_caduca","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","reel_visto","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","soporta_reels","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","reels_excluido","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","reels_ocultos","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","soporta_grande","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","nombre_visible","TEXT"),
                new ColumnSpec("groups","formato","INTEGER NOT NULL DEFAULT 2"),
                new ColumnSpec("groups","ultimo_propio","TEXT"),
                new ColumnSpec("group_members","presentado_en","REAL"),
                new ColumnSpec("group_members","ultimo_visto","TEXT"),
                new ColumnSpec("messages","anterior_autor","TEXT"),
                new ColumnSpec("messages","hueco","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("messages","entregadas","INTEGER NOT NULL DEFAULT 0"),
                // Read into StoredContact.keyChange/report/favorite/readReceipts (ChatQuery kind 16).
                new ColumnSpec("contacts","clave_cambiada","REAL"),
                new ColumnSpec("contacts","denunciado","REAL"),
                new ColumnSpec("contacts","favorito","INTEGER NOT NULL DEFAULT 0"),
                new ColumnSpec("contacts","confirmaciones_lectura","INTEGER NOT NULL DEFAULT 1"),
        });
    }

    /**
     * Raw List of ColumnSpec entries, filled only by the static block above.
     */
    public static final List colums;
}
