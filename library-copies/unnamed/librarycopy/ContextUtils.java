package unnamed.librarycopy;

import unnamed.*;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Spanned;
import android.view.View;
import android.view.ViewParent;

import es.cynovex.privchat.MainActivity;
import es.cynovex.privchat.R;
import es.cynovex.privchat.service.AlarmaAgendaReceiver;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.SecureRandom;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSASigner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;

/**
 * Library code that the compiler merged into ContextUtils (material3 ProvideContentColorTextStyle, savedstate
 * restore, lazy-grid item measuring, emoji2 next-boundary lookup, semantics getOrNull, colour alpha, pointerHoverIcon).
 * The build uses the real libraries; this copy stays out of it.
 */
public abstract class ContextUtils {
    public static final void ProvideContentColor(long color, Density density, ContentFunction content, Composer composer, int i) {
        int i2;
        // The group key must stay the same for this function, or restarts will not match the group
        // recorded in the slot table.
        composer.startRestartGroup(-684938728);
        // Each parameter has a 3-bit slot in the changed mask: bits 1-2 for color, bits 4-5 for
        // density, bits 7-8 for content. A slot value of 0 means the caller did not say, so the
        // composer is asked.
        if ((i & 6) == 0) {
            i2 = i | (composer.changedValue(color) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(density) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(content) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, meaning all three parameters are known unchanged. Only then, with
        // bit 0 clear, can the body be skipped.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ProvidedValue[] localProvider = new ProvidedValue[2];
            ProvidableCompositionLocal providableCompositionLocal = TextComposable.localDensity;
            // The given density is merged onto the one already in scope instead of replacing it.
            Density density2 = ((Density) composer.consume(providableCompositionLocal)).merge(density);
            localProvider[0] = LocalColorFactory.localContentColor.provides(new Color(color));
            localProvider[1] = providableCompositionLocal.provides(density2);
            ObjectEquality.provideValues(localProvider, content, composer, (i2 >> 3) & 112 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda re-invokes this function with the same arguments and the original
            // mask.
            recomposeScope.block = new ContentColorRestartLambda(color, density, content, i);
        }
    }

    public static SavedState restoreSavedState(Bundle bundle, Bundle bundle2) {
        // The first non-null bundle wins. If both are null, the result is an empty state.
        if (bundle == null) {
            bundle = bundle2;
        }
        if (bundle == null) {
            SavedState savedState = new SavedState();
            new LinkedHashMap<>();
            savedState.keyStore = new KeyStore2(EmptyAlignmentLines.INSTANCE);
            return savedState;
        }
        ClassLoader classLoader = SavedState.class.getClassLoader();
        classLoader.getClass();
        // The class loader is set before any value is read, so that Parcelables from this app can
        // be unmarshalled.
        bundle.setClassLoader(classLoader);
        OrderedMap orderedMap = new OrderedMap(bundle.size());
        for (String str : bundle.keySet()) {
            str.getClass();
            orderedMap.put(str, bundle.get(str));
        }
        OrderedMap built = orderedMap.build();
        SavedState savedState2 = new SavedState();
        new LinkedHashMap<>();
        savedState2.keyStore = new KeyStore2(built);
        return savedState2;
    }

    public static final int nextCharacterBoundary(int i, String str) {
        int b;
        EmojiCompat emojiCompatOrNull = getEmojiCompatOrNull();
        if (emojiCompatOrNull != null) {
            RatchetUtils.checkRequirement("Not initialized yet", emojiCompatOrNull.getLoadState() == 1);
            RatchetUtils.requireNotNullWithMessage(str, "charSequence cannot be null");
            DataSource dataSource = emojiCompatOrNull.helper.processor;
            dataSource.getClass();
            int i2 = -1;
            if (i >= 0 && i < str.length()) {
                if ((Object) str instanceof Spanned) {
                    Spanned spanned = (Spanned) (Object) str;
                    EmojiMarkSpan[] spans = spanned.getSpans(i, i + 1, EmojiMarkSpan.class);
                    if (spans.length > 0) {
                        b = spanned.getSpanEnd(spans[0]);
                    } else {
                        b = ((OffsetMatcher) dataSource.process(str, Math.max(0, i - 16), Math.min(str.length(), i + 16), Integer.MAX_VALUE, true, new OffsetMatcher(i))).matchEnd;
                    }
                } else {
                    b = ((OffsetMatcher) dataSource.process(str, Math.max(0, i - 16), Math.min(str.length(), i + 16), Integer.MAX_VALUE, true, new OffsetMatcher(i))).matchEnd;
                }
                i2 = b;
            }
            if (i2 != -1) {
                return i2;
            }
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(str);
        // Returns BreakIterator.DONE (-1) at the end of the text. Throws if i is outside the text.
        return characterInstance.following(i);
    }

    public static final LazyMeasuredItem buildCachedItem(LazyLookaheadScope lazyLookaheadScope, int i, long j, ItemKeyProvider itemKeyProvider, long j2, VerticalBias verticalBias, LayoutDirection layoutDirection, int i2, ScatterMap scatterMap) {
        Object key = itemKeyProvider.getKey(i);
        // Placeables are measured once per index and cached in scatterMap. A cached list is reused
        // even when constraints j differ.
        List list = (List) scatterMap.get(i);
        if (list == null) {
            List itemPlaceables = lazyLookaheadScope.getItemPlaceables(i);
            ArrayList arrayList = new ArrayList(itemPlaceables.size());
            int size = itemPlaceables.size();
            for (int i3 = 0; i3 < size; i3++) {
                arrayList.add(((Measurable) itemPlaceables.get(i3)).measure(j));
            }
            scatterMap.set(i, arrayList);
            list = arrayList;
        }
        return new LazyMeasuredItem(i, i2, list, j2, key, verticalBias, layoutDirection);
    }

    public static final Object getStateValue(PropertyOwner owner, LogTag logTag) {
        Object g = owner.properties.getOrNull(logTag);
        return g == null ? null : g;
    }

    public static final long applyAlpha(float f, long j) {
        // NaN or f ≥ 1 leaves the color untouched. Otherwise the existing alpha is scaled, e.g.
        // 0.8 × 0.5 gives 0.4.
        if (Float.isNaN(f) || f >= 1.0f) {
            return j;
        }
        return Color.withAlpha(Color.alpha(j) * f, j);
    }

    public static final ModifierChain withModifier(ModifierChain nodeChain, ModifierAction action) {
        return nodeChain.then(new WrappedModifier(action));
    }

}
