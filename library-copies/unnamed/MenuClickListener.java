/*
 * Menu item click handler whose behaviour is chosen by a kind byte. Kind 0 treats owner as a
 * MenuController and payload as a SelectionEvent, and hands the event's value to the controller's
 * callback. Any other kind treats owner as a Context and payload as a TextClassification, and
 * fires the classification's intent as an activity PendingIntent. Each path that returns reports
 * the click as handled. Any throwable escapes unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Kind selects the branch in onMenuItemClick and so fixes how owner and payload are cast. Kind
     * 0 is the controller selection; every other value is the text-classification action.
     */
    public final byte kind;
    public final Object owner;
    public final Object payload;

    public MenuClickListener(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            byte kind = this.kind;
            Object payload = this.payload;
            Object owner = this.owner;
            switch (kind) {
                case 0:
                    {
                        MenuController controller = (MenuController) owner;
                        SelectionEvent event = (SelectionEvent) payload;
                        controller.callback.accept(event.value);
                        return true;
                    }
                default:
                    {
                        Context context = (Context) owner;
                        TextClassification textClassification = (TextClassification) payload;
                        String text = textClassification.getText();
                        // The request code is the classified text's hashCode, or 0 when the text
                        // is null.
                        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                                textClassification.getIntent(), 201326592);
                        // From API 34 the send carries options built by ActivityOptionsHelper, and
                        // a cancelled intent is only logged. Below 34, a CanceledException from
                        // send reaches the outer catch and is rethrown.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                activity.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                            }
                        } else {
                            activity.send();
                        }
                        return true;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It only lets the catch
            // block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing, and the same throwable object
        // propagates without wrapping.
        throw (T) thrown;
    }
}
