package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import es.cynovex.privchat.R;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A video received in a chat, played in the app from its decrypted bytes in memory
 * (MediaLoader.preparePlayer: a MediaPlayer over the bytes, nothing written to a file) in place of
 * another app: the chat's file opener (ChatShell.fileOpener) hands a video here
 * (ChatListModel.video), the vault's bytes are read off the main thread, and the dialog shows the
 * player's picture, its duration and "Reproducir"/"Pausar"; "Cerrar" releases the player.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class VideoViewer {
    private VideoViewer() {
    }

    /** Whether name is a video by its extension (MediaExtensions.VIDEO_EXTENSIONS). */
    static boolean isVideo(String name) {
        return name != null && MediaExtensions.VIDEO_EXTENSIONS.contains(StringUtils.afterLast(name, '.', "").toLowerCase(Locale.ROOT));
    }

    /** Opens the vault's video id (named name) in the viewer. */
    static Unit open(ChatListModel list, String id, String name) {
        list.video.setValue(new String[]{id, name});
        return Unit.INSTANCE;
    }

    /** The viewer of the video the chat opened, if any. */
    static void show(ChatListModel list, Composer c) {
        String[] opened = (String[]) list.video.getValue();
        c.startReplaceGroup(opened != null ? -1227306470 : -1227306471);
        if (opened != null) {
            boolean changed = c.changed(opened);
            Object value = c.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                // 0 the bytes, 1 the player, 2 and 3 the video's size, 4 the end reached, 5 the
                // duration (ms), 6 the failure, 7 playing.
                Object[] initial = {null, null, 0, 0, Boolean.FALSE, 0, null, Boolean.FALSE};
                MutableState[] states = new MutableState[initial.length];
                for (int i = 0; i < initial.length; i++) {
                    states[i] = SnapshotStateKt.mutableStateOf(initial[i], SnapshotStateKt.structuralEqualityPolicy());
                }
                value = states;
                c.updateRememberedValue(value);
                list.run(() -> {
                    try {
                        states[0].setValue(list.manager.app.readVaultFile(opened[0]));
                    } catch (java.io.IOException e) {
                        states[6].setValue(e);
                    }
                    return Unit.INSTANCE;
                });
            }
            MutableState[] s = (MutableState[]) value;
            ImageLoadCallback duration = ms -> s[5].setValue(ms);
            ImageLoadCallback end = ms -> s[7].setValue(Boolean.FALSE);
            MediaLoader loader = new MediaLoader(s[0], s[1], new VideoSizeHolder(s[2], s[3]), s[4], duration, end, s[6]);
            EffectsKt.LaunchedEffect(s[0].getValue(), (Function2) (scope, k) -> loader.preparePlayer((CoroutineScope) scope, (Continuation) k), c, 0);
            MediaPlayer player = (MediaPlayer) s[1].getValue();
            boolean failed = s[6].getValue() != null;
            boolean playing = (Boolean) s[7].getValue();
            String status = failed ? StringResources_androidKt.stringResource(R.string.video_failed, c, 0)
                    : player == null ? StringResources_androidKt.stringResource(R.string.video_loading, c, 0)
                    : String.format(Locale.ROOT, "%d:%02d", (Integer) s[5].getValue() / 60000, (Integer) s[5].getValue() / 1000 % 60);
            String toggle = StringResources_androidKt.stringResource(playing ? R.string.voice_pause : R.string.voice_play, c, 0);
            Function1 factory = context -> {
                TextureView view = new TextureView((android.content.Context) context);
                view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                        MediaPlayer shown = (MediaPlayer) s[1].getValue();
                        if (shown != null) {
                            shown.setSurface(new Surface(texture));
                        }
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                        return true;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                    }
                });
                return view;
            };
            Function1 update = view -> {
                TextureView texture = (TextureView) view;
                if (player != null && texture.isAvailable() && texture.getTag() != player) {
                    player.setSurface(new Surface(texture.getSurfaceTexture()));
                    texture.setTag(player);
                }
                return Unit.INSTANCE;
            };
            Runnable close = () -> {
                list.video.setValue(null);
                if (player != null) {
                    player.release();
                }
            };
            ChatShell.panel(R.string.video_viewer_title, 0, R.string.common_button_close, close, 0, null, (Function2) (pc, pch) -> {
                Composer slot = (Composer) pc;
                ComposableLambdaUi.text(opened[1], null, slot);
                slot.startReplaceGroup(player != null ? -1227306472 : -1227306473);
                if (player != null) {
                    AndroidView_androidKt.AndroidView(factory, SizeModifiers.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 240.0F), update, slot, 0, 0);
                    ComposableLambdaUi.textButton(() -> {
                        if (playing) {
                            player.pause();
                        } else {
                            s[4].setValue(Boolean.FALSE);
                            player.start();
                        }
                        s[7].setValue(!playing);
                        return Unit.INSTANCE;
                    }, toggle, slot);
                }
                slot.endReplaceGroup();
                ComposableLambdaUi.text(status, null, slot);
                return Unit.INSTANCE;
            }, c);
        }
        c.endReplaceGroup();
    }
}
