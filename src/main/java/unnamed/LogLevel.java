package unnamed;

/**
 * Severity of an app log entry, lowest first. The ordinal is the level: log handlers drop entries
 * below AVISO (ordinal 2).
 */
public enum LogLevel {
    DEPURACION,
    INFO,
    AVISO,
    ERROR
}
