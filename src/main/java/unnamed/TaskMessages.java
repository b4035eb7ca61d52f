package unnamed;

import android.content.Context;

/**
 * The text a screen shows for a failed background task (DataMigrationCoroutine, FileTask,
 * ImageLoadAction, ErrorTask): the failure's own message (the app's checks throw with a
 * user-facing Spanish text), or the generic "La última acción no se pudo completar." when it has
 * none.
 */
public final class TaskMessages {
    private TaskMessages() {
    }

    public static String failureText(Context context, Throwable error) {
        String message = error.getMessage();
        if (message == null || message.trim().isEmpty()) {
            message = context.getString(es.cynovex.privchat.R.string.chat_error_banner);
        }
        return message;
    }
}
