/*
 * Function reference that runs one of three context actions chosen by mode: mode 0 reports whether
 * audio recording permission is granted, mode 1 opens a share chooser with text and a store link,
 * and any other mode opens the app's store listing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppActionFunction extends FunctionReferenceImpl implements Function0 {
    public final byte mode;
    public final Context context;

    public AppActionFunction(Context context, byte b) {
        // The reported name and signature follow b: 1 and 2 name the share and rating actions, and
        // any other value names the permission check.
        super(0, UiUtils.class, b == 1 ? "compartirApp" : b == 2 ? "valorarEnPlay" : "permisoMicroConcedido", b == 1 ? "PrivChatRoot$compartirApp(Landroid/content/Context;)V" : b == 2 ? "PrivChatRoot$valorarEnPlay(Landroid/content/Context;)V" : "Composer$lambda$855$lambda$854$permisoMicroConcedido(Landroid/content/Context;)Z", 0);
        this.mode = b;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (b) {
            case 0:
                // True only when the check returns 0, Android's PERMISSION_GRANTED value.
                return Boolean.valueOf(UiUtils.checkPermission(context, "android.permission.RECORD_AUDIO") == 0);
            case 1:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // The resource text is followed by two newlines and then the store link.
                intent.putExtra("android.intent.extra.TEXT", context.getString(2131690704) + "\n\nhttps://play.google.com/store/apps/details?id=es.cynovex.privchat");
                // Any failure to start the chooser, such as no matching activity, is swallowed and
                // Unit is still returned.
                try {
                    context.startActivity(Intent.createChooser(intent, context.getString(2131690703)));
                } catch (Throwable ignored) {
                }
                return unit;
            default:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=es.cynovex.privchat"));
                // The market URI built from the running package name is tried first; the web page
                // is opened only if that call returns false.
                if (!ActionRunner2.tryStartActivity(context, intent2)) {
                    ActionRunner2.tryStartActivity(context, intent3);
                }
                return unit;
        }
    }
}
