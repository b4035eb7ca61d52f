package unnamed

import android.content.Context
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The migration archive (mudanza) under the names TaskContinuation gives it: readManifest is the
 * preview before a restore (FileIoCoroutine case 5: BackupParser over the archive reader, the
 * manifest only, nothing extracted), export is DeviceMigration.exportBackup.
 */
object BackupArchive {
    /** The archive's manifest, opened with password; the reader's failure is thrown. */
    @JvmStatic
    fun readManifest(context: Context, uri: Uri, password: String): ArchiveManifest {
        val value = ResultKt2.unbox(FileIoCoroutine(context, uri, password, null, 5.toByte()).invokeSuspend(Unit))
        ResultKt2.exceptionOrNull(value)?.let { throw it }
        return value as ArchiveManifest
    }

    @JvmStatic
    fun export(context: Context, pin: String, password: CharArray, kdf: Boolean, uri: Uri, label: String): Long =
        DeviceMigration.exportBackup(context, pin, password, kdf, uri, label)

    /**
     * DataMigrationCoroutine's step on IO: TaskContinuation.exportBackup with the pending request
     * (its PIN, passphrase and KDF choice) and the running engine; its failure is thrown.
     */
    @JvmStatic
    fun exportRequest(context: Context, request: BackupExportRequest, uri: Uri, engine: ChatEngine): Long =
        TaskContinuation().exportBackup(context, request.pin, String(request.passphrase), request.kdf, uri, engine).getOrThrow()
}

/** The reader's wrong-passphrase and 1.x-archive failures, as the restore preview names them. */
typealias InvalidBackupPasswordException = WrongPassphraseException
typealias UnsupportedBackupException = LegacyArchiveException

/** The engine whose installation is exported (TaskContinuation.exportBackup's label source). */
typealias BackupConfig = ChatEngine

val ChatEngine.profile: LocalIdentity get() = identity

/** The first n characters of text (the archive's label: the identity's id prefix). */
fun takeChars(n: Int, text: String): String = text.take(n)

/** The identity files a manifest lists, for the preview: their names joined, "ninguna" without any. */
fun formatIdentityKinds(kinds: List<String>): String = if (kinds.isEmpty()) "ninguna" else kinds.joinToString(", ")

/** A byte count for the preview, in B, KB or MB. */
fun formatByteSize(bytes: Long): String = when {
    bytes < 1024L -> "$bytes B"
    bytes < 1024L * 1024L -> String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0)
    else -> String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0))
}

/** A manifest's export time (seconds) as the preview shows it. */
fun formatCreatedAt(seconds: Long): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT).format(Date(seconds * 1000L))
