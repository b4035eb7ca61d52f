/*
 * Moves this phone's identity, key material, onion id, database and channel files into a
 * passphrase-encrypted archive and back. exportBackup decrypts the identity files with the content
 * key obtained through the PIN, strips their labels, gathers the rest from disk and writes the
 * archive with a manifest. importBackup refuses when an identity or key material already exists,
 * extracts into a temporary cache folder and passes it to restoreBackup, which relabels and
 * re-encrypts the data for this phone. If an exception occurs, wipeLocalData overwrites and
 * deletes what was restored, and the temporary folder is scrubbed whatever the outcome.
 * migrationFiles is the file and label list that both directions share.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.io.CloseableKt;

public abstract class DeviceMigration {
    // Ficheros de identidad que viajan en la mudanza, con la etiqueta de su clave.
    public static final List migrationFiles = AppUtilsKt2.listOfVararg(new Pair[]{new Pair("identity.bin", "privchat_identity_master_v1"), new Pair("prekeys.bin", "privchat_prekeys_master_v1")});

    // Importa una mudanza; se niega si este teléfono ya tiene una identidad.
    public static void importBackup(Context ctx, Uri uri, char[] password, String pin) throws IOException, ArchiveException, BackupException {
        Context c = ctx.getApplicationContext();
        // These checks must stay outside the try, because the failure path calls wipeLocalData,
        // which would delete the identity, key material and database already on this phone.
        if (new File(c.getFilesDir(), "identity.bin").exists()) {
            throw new BackupException("Este teléfono ya tiene una identidad. Bórrala antes de importar otra.", null);
        }
        if (EncryptedDatabases.filesDirectory(c).getKeyFile().exists()) {
            throw new BackupException("Ya hay material de clave en este dispositivo", null);
        }
        // Extraction goes to a fixed cache folder that is emptied first, so files left by an
        // earlier run cannot mix into this restore.
        File destino = new File(c.getCacheDir(), "mudanza_tmp");
        FileUtils.deleteRecursively(destino);
        destino.mkdirs();
        try {
            try {
                InputStream in = c.getContentResolver().openInputStream(uri);
                if (in == null) {
                    throw new BackupException("No se pudo leer el fichero elegido", null);
                }
                ArchiveManifest manifiesto;
                try {
                    // The reader decrypts with the passphrase and writes the entries through the
                    // sink. The manifest is taken from its colorFilter field only after extract
                    // returns.
                    PaintWrapper lector = new PaintWrapper(in, password);
                    lector.extract(new ArchiveSink(destino, (byte) 1));
                    manifiesto = (ArchiveManifest) lector.colorFilter;
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(in, e);
                    }
                }
                in.close();
                // Restore runs only after every entry is extracted and the input stream is closed.
                restoreBackup(c, destino, manifiesto, pin);
            } catch (Exception e2) {
                // Si algo falla, se borra lo que se haya restaurado a medias.
                wipeLocalData(c);
                throw e2;
            }
        } finally {
            // Runs on success and on failure: each direct child of the extraction folder is
            // overwritten, ignoring overwrite errors, and then deleted, and then the folder itself
            // is deleted.
            File[] sobras = destino.listFiles();
            if (sobras != null) {
                for (File efimero : sobras) {
                    try {
                        FileDeleter.overwrite(efimero);
                    } catch (Exception unused) {
                    }
                    efimero.delete();
                }
            }
            destino.delete();
        }
    }

    // Restaura en esta instalación los ficheros extraídos de una mudanza.
    public static void restoreBackup(Context c, File raiz, ArchiveManifest man, String pin) throws IOException, BackupException {
        ArchiveSink dir = new ArchiveSink(raiz, (byte) 2);
        File matEntrante = (File) dir.resolve("db_key.material");
        // The key material is required; when it is missing, nothing has been written yet.
        if (!matEntrante.exists()) {
            throw new BackupException("La mudanza no trae el material de la clave", null);
        }
        TaggedHolder2 fsd = EncryptedDatabases.filesDirectory(c);
        byte[] legacy = FileUtils.readBytes(matEntrante);
        File matActual = fsd.getKeyFile();
        // Refuses when this phone already holds key material, even when reached without the checks
        // in importBackup.
        if (matActual.exists()) {
            Errors.fail("Ya hay material de clave en este dispositivo");
            return;
        }
        // The incoming material is stored under the database label as this phone's key file before
        // the content key is requested with the PIN.
        FileUtils.writeBytes(matActual, AppTheme.labelBytes("privchat_db_master_v1", legacy));
        byte[] llave;
        try {
            // Any failure getting the key is reported as the PIN not being the origin phone's.
            llave = fsd.getOrCreateContentKey(pin).key;
        } catch (Exception e) {
            throw new BackupException("El PIN no abre esta mudanza: es el del teléfono de origen", e);
        }
        // Cada fichero de identidad se descifra con la clave del PIN y se vuelve
        // a cifrar con su etiqueta.
        for (Pair par : (List<Pair>) migrationFiles) {
            String fich = (String) par.getFirst();
            String eti = (String) par.getSecond();
            File entrante = (File) dir.resolve(fich);
            // Identity files absent from the archive are skipped, not rejected, and a decrypt
            // failure is reported as a wrong PIN. The archive copy carries no label, so the label
            // is added before it is encrypted again with the same key.
            if (entrante.exists()) {
                byte[] byteData;
                try {
                    byte[] cabecera = CryptoUtils.header;
                    byteData = CryptoUtils.decrypt(llave, FileUtils.readBytes(entrante));
                } catch (Exception e) {
                    throw new BackupException("El PIN no abre esta mudanza: es el del teléfono de origen", e);
                }
                FileUtils.writeBytes(new File(c.getFilesDir(), fich), CryptoUtils.encrypt(llave, AppTheme.labelBytes(eti, byteData)));
            }
        }
        File torHsid = (File) dir.resolve("tor_hsid.bin");
        if (torHsid.exists()) {
            FileUtils.copyFile(torHsid, new File(c.getFilesDir(), "tor_hsid.bin"));
        }
        File dbAct = c.getDatabasePath("privchat.db");
        // Crea la carpeta de la base de datos si aún no existe.
        File dirdb = dbAct.getParentFile();
        if (dirdb != null) {
            dirdb.mkdirs();
        }
        // Unlike the onion id and the WAL, the database is mandatory; the key and identity files
        // are already written when this check fails.
        File dbEntrante = (File) dir.resolve("privchat.db");
        if (!dbEntrante.exists()) {
            throw new BackupException("La mudanza no trae la base de datos", null);
        }
        FileUtils.copyFile(dbEntrante, dbAct);
        File walEntrante = (File) dir.resolve("privchat.db-wal");
        if (walEntrante.exists()) {
            // El WAL va junto a la base, con su mismo nombre base.
            FileUtils.copyFile(walEntrante, new File(dbAct.getParentFile(), "privchat.db-wal"));
        }
        File carpetaCan = new File(c.getFilesDir(), "canales");
        // Only manifest entries under canales/ are restored, each into the local canales folder
        // under the name after that prefix. The folder is created only when such an entry exists.
        for (Object e : man.entries) {
            String nombre = ((ArchiveEntry) e).name;
            if (StringMatching.startsWith(nombre, "canales/", false)) {
                carpetaCan.mkdirs();
                File destinoCan = new File(carpetaCan, StringUtils.removePrefix(nombre, "canales/"));
                // A name that leaves the folder after canonicalisation, or names the folder
                // itself, stops the restore, e.g. canales/../identity.bin or plain canales/.
                if (!isInsideFolder(carpetaCan, destinoCan)) {
                    throw new BackupException(StringConcat.concat("La mudanza trae una entrada no válida: «", nombre, "»"), null);
                }
                FileUtils.copyFile((File) dir.resolve(nombre), destinoCan);
            }
        }
        man.entries.size();
    }

    // Comprueba que el fichero queda dentro de la carpeta (sin ser la propia carpeta).
    private static boolean isInsideFolder(File carpeta, File fichero) throws IOException {
        // Canonical paths resolve .. and links before the comparison. The separator is appended so
        // a sibling such as canales2/x does not pass as inside canales, and the length test
        // rejects the folder itself. E.g. folder /f/canales gives the prefix /f/canales/, so
        // /f/canales/a passes and /f/canales fails.
        String base = carpeta.getCanonicalPath();
        String ruta = fichero.getCanonicalPath();
        String prefijo = base.endsWith(File.separator) ? base : base + File.separator;
        return ruta.startsWith(prefijo) && ruta.length() > prefijo.length();
    }

    // Sobrescribe antes de borrar.
    public static void wipeLocalData(Context c) {
        // Each file is overwritten with errors ignored and then deleted anyway, so a failed
        // overwrite never stops the deletion or the rest of the wipe.
        for (Pair par : (List<Pair>) migrationFiles) {
            File f = new File(c.getFilesDir(), (String) par.getFirst());
            try {
                FileDeleter.overwrite(f);
            } catch (Exception unused) {
            }
            f.delete();
        }
        File f2 = new File(c.getFilesDir(), "db_key.bin");
        try {
            FileDeleter.overwrite(f2);
        } catch (Exception unused2) {
        }
        f2.delete();
        File fHs = new File(c.getFilesDir(), "tor_hsid.bin");
        try {
            FileDeleter.overwrite(fHs);
        } catch (Exception unused3) {
        }
        fHs.delete();
        File dbAct = c.getDatabasePath("privchat.db");
        // Removes the database along with its -wal, -shm and -journal companion files.
        for (String s : (List<String>) AppUtilsKt2.listOfVararg(new String[]{"", "-wal", "-shm", "-journal"})) {
            File f3 = new File(dbAct.getParentFile(), StringJoin.withSuffix(dbAct.getName(), s));
            try {
                FileDeleter.overwrite(f3);
            } catch (Exception unused4) {
            }
            f3.delete();
        }
        // Only the direct children of canales are removed; the folder itself stays.
        File[] hijos = new File(c.getFilesDir(), "canales").listFiles();
        if (hijos != null) {
            for (File hijo : hijos) {
                try {
                    FileDeleter.overwrite(hijo);
                } catch (Exception unused5) {
                }
                hijo.delete();
            }
        }
    }

    // Exporta la identidad, la clave, la base de datos y los canales a un
    // archivo cifrado con la frase de paso; devuelve el total de bytes.
    public static long exportBackup(Context ctx, String pin, char[] password, boolean kdf, Uri uri, String etiqueta) throws IOException, ArchiveException, DatabaseLockedException, BackupException {
        // A passphrase shorter than 10 characters goes to Errors.fail; if that returns, the method
        // returns 0 and writes nothing.
        if (password.length < 10) {
            Errors.fail("La frase de paso necesita al menos 10 caracteres");
            return 0L;
        }
        Context c = ctx.getApplicationContext();
        TaggedHolder2 fsd = EncryptedDatabases.filesDirectory(c);
        // Without a key file the export stops before any key is requested.
        if (!fsd.hasKeyFile()) {
            throw new BackupException("Para mudarte de teléfono necesitas un PIN", null);
        }
        byte[] llave = fsd.getOrCreateContentKey(pin).key;
        Map datos = new LinkedHashMap();
        // Identity files are decrypted with the content key, their label is removed, and they are
        // encrypted again with the same key, so the archive holds unlabelled copies that
        // restoreBackup relabels. Missing identity files are left out.
        for (Pair par : (List<Pair>) migrationFiles) {
            String fich = (String) par.getFirst();
            String eti = (String) par.getSecond();
            File f = new File(c.getFilesDir(), fich);
            if (f.exists()) {
                byte[] claro;
                try {
                    byte[] cabecera = CryptoUtils.header;
                    claro = AppTheme.unlabelBytes(eti, CryptoUtils.decrypt(llave, FileUtils.readBytes(f)));
                } catch (Exception e) {
                    throw new BackupException(StringConcat.concat("No se pudo abrir «", fich, "» para mudarlo"), e);
                }
                datos.put(fich, CryptoUtils.encrypt(llave, claro));
            }
        }
        byte[] byteData;
        try {
            File f2 = fsd.getKeyFile();
            if (!f2.exists()) {
                throw new IllegalArgumentException("No hay material de clave que exportar");
            }
            // The key material goes into the archive without its database label. A missing key
            // file raises the same BackupException as a failed read.
            byteData = AppTheme.unlabelBytes("privchat_db_master_v1", FileUtils.readBytes(f2));
        } catch (Exception e2) {
            throw new BackupException("No se pudo abrir el material de la clave", e2);
        }
        datos.put("db_key.material", byteData);
        File hsid = new File(c.getFilesDir(), "tor_hsid.bin");
        // The onion id and the database are required for export, while the WAL is added only when
        // it exists and is non-empty.
        if (!hsid.exists()) {
            throw new BackupException("Este teléfono todavía no tiene dirección onion: abre la app y espera a que Tor arranque", null);
        }
        Map superficie = new LinkedHashMap();
        superficie.put("tor_hsid.bin", hsid);
        File dbAct2 = c.getDatabasePath("privchat.db");
        if (!dbAct2.exists()) {
            throw new BackupException("No hay base de datos que mudar", null);
        }
        superficie.put("privchat.db", dbAct2);
        File wal = new File(dbAct2.getParentFile(), "privchat.db-wal");
        if (wal.exists() && wal.length() > 0) {
            superficie.put("privchat.db-wal", wal);
        }
        File carpetaCan = new File(c.getFilesDir(), "canales");
        File[] ficheros = carpetaCan.listFiles();
        if (ficheros != null) {
            // Channel files are copied and sorted with FileOrderComparator kind 19, so their order
            // in the archive follows it; subfolders are skipped.
            FileOrderComparator orden = new FileOrderComparator((byte) 19);
            if (ficheros.length != 0) {
                ficheros = Arrays.copyOf(ficheros, ficheros.length);
                if (ficheros.length > 1) {
                    Arrays.sort(ficheros, orden);
                }
            }
            for (File hijo : Arrays.asList(ficheros)) {
                if (hijo.isFile()) {
                    superficie.put("canales/" + hijo.getName(), hijo);
                }
            }
        }
        // Las entradas en memoria van primero y luego las que se leen de fichero.
        ArrayList enMemoria = new ArrayList(datos.size());
        // The LinkedHashMaps keep insertion order, so the entries run identity files, key
        // material, onion id, database, WAL, then channels. Each size is taken here from the byte
        // array length or the file length.
        for (Map.Entry entrada : (Set<Map.Entry>) datos.entrySet()) {
            String nombre = (String) entrada.getKey();
            long tamaño = ((byte[]) entrada.getValue()).length;
            enMemoria.add(new ArchiveEntry(tamaño, nombre));
        }
        ArrayList enFichero = new ArrayList(superficie.size());
        for (Map.Entry entrada2 : (Set<Map.Entry>) superficie.entrySet()) {
            enFichero.add(new ArchiveEntry(((File) entrada2.getValue()).length(), (String) entrada2.getKey()));
        }
        ArrayList entries = ListOps.plus(enMemoria, enFichero);
        long segundos = System.currentTimeMillis() / 1000;
        ArchiveManifest man = new ArchiveManifest("2.19.2", segundos, etiqueta, kdf, entries);
        OutputStream outputStream = c.getContentResolver().openOutputStream(uri);
        if (outputStream == null) {
            throw new BackupException("No se pudo escribir en el destino elegido", null);
        }
        try {
            byte[] cabecera = PrivChatExporter.MAGIC_HEADER;
            // The writer receives the manifest and both maps through TaskFunction kind 6. On a
            // throwable the stream is closed with that failure kept as the primary one; otherwise
            // it is closed once below.
            PrivChatExporter.writeEncryptedArchive(outputStream, password, man, new TaskFunction(datos, superficie, (byte) 6));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(outputStream, th);
            }
        }
        outputStream.close();
        // The returned total is the sum of the manifest sizes, e.g. entries of 100, 32 and 4096
        // bytes give 4228.
        long tamaño2 = 0L;
        for (Object entry : entries) {
            tamaño2 += ((ArchiveEntry) entry).size;
        }
        // The export time in seconds is stored under mudanza_exportada in the UI preferences with
        // apply, so the write happens asynchronously.
        c.getApplicationContext().getSharedPreferences("privchat_ui", 0).edit().putLong("mudanza_exportada", System.currentTimeMillis() / 1000L).apply();
        entries.size();
        return tamaño2;
    }
}
