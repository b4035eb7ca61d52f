/*
 * Static helpers for a document-scanning flow, calendar import, identity keys, 3×3 color math, a
 * typed key/value stream and logging, kept in one abstract holder of static members. The scanner
 * composables form a chain. DocumentScannerScreen owns every remembered value and chooses a child
 * screen from its progress pair, mode and current page. Those children are a progress view,
 * CropScreen, CameraPermissionSection and PageListScreen, and they report back only through
 * callbacks built by the root. Camera frames reach detectQuadInFrame or buildPreviewFrame, which
 * look for a document outline. writeSerializedValue and readSerializedValue share one tag
 * numbering, and every log wrapper gates on isLoggable and the mutable static minLogLevel.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAKeyPairGenerator;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPrivateKeyParameters;
import org.bouncycastle.pqc.crypto.mldsa.MLDSAPublicKeyParameters;

import sun.misc.Unsafe;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageProxy.PlaneProxy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.IconButtonKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;

/**
 * Abstract so that it is never constructed directly. Every member is static, and the
 * composable-lambda fields are built once, when the class is first initialized.
 */
public abstract class CloseUtil {
   /** PageContent: the notifications-off panel's enable button label ("Activar"). */
   public static final androidx.compose.runtime.internal.ComposableLambda enableLabel = ComposableLambdaKt.composableLambdaInstance(-1932406801, false, new PageButtonLabel(es.cynovex.privchat.R.string.toggle_enable));
   /** PageContent: the notifications-off panel's dismiss button label ("Ahora no"). */
   public static final androidx.compose.runtime.internal.ComposableLambda dismissLabel = ComposableLambdaKt.composableLambdaInstance(-1932406802, false, new PageButtonLabel(es.cynovex.privchat.R.string.common_button_not_now));
   /** PageContent: the action-required panel's button label ("Responder"). */
   public static final androidx.compose.runtime.internal.ComposableLambda actionLabel = ComposableLambdaKt.composableLambdaInstance(-1932406803, false, new PageButtonLabel(es.cynovex.privchat.R.string.groupchat_menu_reply));
   /** PageContent: the verify-info panel's continue button label ("Continuar"). */
   public static final androidx.compose.runtime.internal.ComposableLambda continueLabel = ComposableLambdaKt.composableLambdaInstance(-1932406804, false, new PageButtonLabel(es.cynovex.privchat.R.string.common_button_continue));
   /** PageContent: the waiting-for-contact row's button label ("Actualizar"). */
   public static final androidx.compose.runtime.internal.ComposableLambda refreshLabel = ComposableLambdaKt.composableLambdaInstance(-1932406805, false, new PageButtonLabel(es.cynovex.privchat.R.string.composecontent_refresh));
   /** PageContent: the expiring-messages row's close button label ("Cerrar"). */
   public static final androidx.compose.runtime.internal.ComposableLambda closeLabel = ComposableLambdaKt.composableLambdaInstance(-1932406806, false, new PageButtonLabel(es.cynovex.privchat.R.string.common_button_close));

   /**
    * PageContent: whether message makes the chat's "some messages will expire soon" row appear; the
    * same check ChatEngine.loadConversations uses for Contact.expiring (ComposeUtils.isExpiring).
    */
   public static boolean isRecent(MessageUi message, double now) {
      return ComposeUtils.isExpiring(message, now);
   }

   /**
    * PageContent: the message list's modifier. A reverse-layout chat keeps its messages at the bottom
    * of the list area (wrapContentHeight aligned to the bottom), so a short conversation sits above
    * the input row; otherwise the modifier is used as given. The composer is not needed for it.
    */
   public static zg2 listModifier(androidx.compose.ui.Modifier modifier, boolean reverseLayout, androidx.compose.runtime.Composer composer) {
      return zg2.of(reverseLayout
            ? androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, androidx.compose.ui.Alignment.Companion.getBottom(), false)
            : modifier);
   }

   /**
    * Kotlin's use {} ending: closes the resource, keeping a close failure as suppressed by cause
    * (kotlin.io.CloseableKt.closeFinally); RetryAction kind 21 ends its poll query with it.
    */
   public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
      kotlin.io.CloseableKt.closeFinally(closeable, cause);
   }

   public static final float DEFAULT_DIMENSION = 32.0F;
   /**
    * Threshold that isLoggable compares against. Levels at or above it are logged whatever the
    * per-tag platform setting says. It starts at 3, the android.util.Log DEBUG level, so warnings
    * (5) and errors (6) always pass unless something raises it. It is a plain mutable static
    * shared by every logging call, with no synchronization.
    */
   public static byte minLogLevel = 3;
   /**
    * Composable-lambda singletons created at class initialization. Each one pairs a fixed key with
    * a factory object whose byte argument selects the body it renders. A key must stay unique and
    * unchanged, because the Compose runtime uses it to match the lambda across recompositions.
    * Reusing a key for two entries would let one lambda's remembered state leak into the other.
    */
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_A0 = ComposableLambdaKt.composableLambdaInstance(-1449845304, false, new TagFactoryW((byte)4));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_B = ComposableLambdaKt.composableLambdaInstance(-1527704745, false, new TagFactoryW((byte)17));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_C = ComposableLambdaKt.composableLambdaInstance(-1286708416, false, new TagFactoryW((byte)18));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_D = ComposableLambdaKt.composableLambdaInstance(1459337913, false, new TagFactoryZ((byte)18));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_E = ComposableLambdaKt.composableLambdaInstance(1414419936, false, new TagFactoryZ((byte)24));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_F = ComposableLambdaKt.composableLambdaInstance(-238568690, false, new TagFactoryA((byte)5));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_G = ComposableLambdaKt.composableLambdaInstance(-569330505, false, new TagFactoryW((byte)5));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_H = ComposableLambdaKt.composableLambdaInstance(-1963782314, false, new TagFactoryX((byte)7));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_I = ComposableLambdaKt.composableLambdaInstance(487400217, false, new TagFactoryX((byte)19));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_J = ComposableLambdaKt.composableLambdaInstance(1611875021, false, new TagFactoryY((byte)1));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_K = ComposableLambdaKt.composableLambdaInstance(-738758192, false, new TagFactoryX((byte)16));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_L = ComposableLambdaKt.composableLambdaInstance(1428876785, false, new TagFactoryY((byte)11));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_M = ComposableLambdaKt.composableLambdaInstance(-230856204, false, new TagFactoryY((byte)19));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_N = ComposableLambdaKt.composableLambdaInstance(2077091496, false, new TagFactoryY((byte)22));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_O = ComposableLambdaKt.composableLambdaInstance(506555883, false, new TagFactoryY((byte)23));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_P = ComposableLambdaKt.composableLambdaInstance(1913061033, false, new TagFactoryY((byte)25));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Q = ComposableLambdaKt.composableLambdaInstance(342525420, false, new TagFactoryY((byte)26));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_R = ComposableLambdaKt.composableLambdaInstance(1749030570, false, new TagFactoryY((byte)27));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_S = ComposableLambdaKt.composableLambdaInstance(178494957, false, new TagFactoryY((byte)28));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_T = ComposableLambdaKt.composableLambdaInstance(1585000107, false, new TagFactoryY((byte)29));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_U = ComposableLambdaKt.composableLambdaInstance(14464494, false, new TagFactoryZ((byte)0));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_V = ComposableLambdaKt.composableLambdaInstance(1420969644, false, new TagFactoryZ((byte)1));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_W = ComposableLambdaKt.composableLambdaInstance(-149565969, false, new TagFactoryZ((byte)2));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_X = ComposableLambdaKt.composableLambdaInstance(1256939181, false, new TagFactoryZ((byte)3));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Y = ComposableLambdaKt.composableLambdaInstance(-313596432, false, new TagFactoryZ((byte)5));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Z = ComposableLambdaKt.composableLambdaInstance(1447844558, false, new TagFactoryZ((byte)6));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_A = ComposableLambdaKt.composableLambdaInstance(-902788655, false, new TagFactoryZ((byte)7));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_B2 = ComposableLambdaKt.composableLambdaInstance(1092908718, false, new TagFactoryZ((byte)8));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_C2 = ComposableLambdaKt.composableLambdaInstance(-477626895, false, new TagFactoryZ((byte)9));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_D2 = ComposableLambdaKt.composableLambdaInstance(928878255, false, new TagFactoryZ((byte)10));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_E2 = ComposableLambdaKt.composableLambdaInstance(-641657358, false, new TagFactoryZ((byte)11));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_F2 = ComposableLambdaKt.composableLambdaInstance(-805687821, false, new TagFactoryZ((byte)12));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_G2 = ComposableLambdaKt.composableLambdaInstance(1283814095, false, new TagFactoryZ((byte)13));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_H2 = ComposableLambdaKt.composableLambdaInstance(-1066819118, false, new TagFactoryZ((byte)15));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_I2 = ComposableLambdaKt.composableLambdaInstance(-1960754538, false, new TagFactoryZ((byte)16));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_J2 = ComposableLambdaKt.composableLambdaInstance(892249011, false, new TagFactoryZ((byte)17));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_K2 = ComposableLambdaKt.composableLambdaInstance(-1300051943, false, new TagFactoryW((byte)19));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_L2 = ComposableLambdaKt.composableLambdaInstance(-1577767856, false, new TagFactoryW((byte)20));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_M2 = ComposableLambdaKt.composableLambdaInstance(-735534601, false, new TagFactoryW((byte)21));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_N2 = ComposableLambdaKt.composableLambdaInstance(-988548907, false, new TagFactoryW((byte)22));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_O2 = ComposableLambdaKt.composableLambdaInstance(-1028783447, false, new TagFactoryW((byte)23));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_P2 = ComposableLambdaKt.composableLambdaInstance(-565207409, false, new TagFactoryW((byte)24));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Q2 = ComposableLambdaKt.composableLambdaInstance(1246471656, false, new TagFactoryZ((byte)20));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_R2 = ComposableLambdaKt.composableLambdaInstance(339257397, false, new TagFactoryW((byte)25));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_S2 = ComposableLambdaKt.composableLambdaInstance(-112637641, false, new TagFactoryW((byte)26));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_T2 = ComposableLambdaKt.composableLambdaInstance(82348092, false, new TagFactoryZ((byte)21));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_U2 = ComposableLambdaKt.composableLambdaInstance(-143599427, false, new TagFactoryZ((byte)22));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_V2 = ComposableLambdaKt.composableLambdaInstance(-1265149998, false, new TagFactoryW((byte)27));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_W2 = ComposableLambdaKt.composableLambdaInstance(-1717045036, false, new TagFactoryW((byte)28));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_X2 = ComposableLambdaKt.composableLambdaInstance(-1748006822, false, new TagFactoryZ((byte)23));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Y2 = ComposableLambdaKt.composableLambdaInstance(-1203420652, false, new TagFactoryW((byte)29));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Z2 = ComposableLambdaKt.composableLambdaInstance(2102580178, false, new TagFactoryA((byte)0));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_A3 = ComposableLambdaKt.composableLambdaInstance(14697389, false, new TagFactoryZ((byte)26));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_B3 = ComposableLambdaKt.composableLambdaInstance(-1574902211, false, new TagFactoryZ((byte)27));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_C3 = ComposableLambdaKt.composableLambdaInstance(146179386, false, new TagFactoryA((byte)1));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_D3 = ComposableLambdaKt.composableLambdaInstance(-2063005704, false, new TagFactoryA((byte)2));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_E3 = ComposableLambdaKt.composableLambdaInstance(-1571483053, false, new TagFactoryZ((byte)28));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_F3 = ComposableLambdaKt.composableLambdaInstance(-528591950, false, new TagFactoryZ((byte)29));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_G3 = ComposableLambdaKt.composableLambdaInstance(1960212368, false, new TagFactoryA((byte)3));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_H3 = ComposableLambdaKt.composableLambdaInstance(1508317330, false, new TagFactoryA((byte)4));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_I3 = ComposableLambdaKt.composableLambdaInstance(1703303063, false, new TagFactoryB((byte)0));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_J3 = ComposableLambdaKt.composableLambdaInstance(1477355544, false, new TagFactoryB((byte)1));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_K3 = ComposableLambdaKt.composableLambdaInstance(812112700, false, new TagFactoryA((byte)7));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_L3 = ComposableLambdaKt.composableLambdaInstance(1544143491, false, new TagFactoryB((byte)2));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_M3 = ComposableLambdaKt.composableLambdaInstance(-996606690, false, new TagFactoryA((byte)8));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_N3 = ComposableLambdaKt.composableLambdaInstance(-370860553, false, new TagFactoryB((byte)3));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_O3 = ComposableLambdaKt.composableLambdaInstance(-1531409155, false, new TagFactoryA((byte)9));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_P3 = ComposableLambdaKt.composableLambdaInstance(1639713851, false, new TagFactoryA((byte)10));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Q3 = ComposableLambdaKt.composableLambdaInstance(-905663018, false, new TagFactoryB((byte)4));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_R3 = ComposableLambdaKt.composableLambdaInstance(-1348230682, false, new TagFactoryA((byte)11));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_S3 = ComposableLambdaKt.composableLambdaInstance(969165220, false, new TagFactoryW((byte)6));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_T3 = ComposableLambdaKt.composableLambdaInstance(-1301614465, false, new TagFactoryX((byte)0));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_U3 = ComposableLambdaKt.composableLambdaInstance(2004567134, false, new TagFactoryX((byte)1));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_V3 = ComposableLambdaKt.composableLambdaInstance(1159150746, false, new TagFactoryW((byte)7));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_W3 = ComposableLambdaKt.composableLambdaInstance(35306456, false, new TagFactoryW((byte)8));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_X3 = ComposableLambdaKt.composableLambdaInstance(-924508910, false, new TagFactoryX((byte)2));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Y3 = ComposableLambdaKt.composableLambdaInstance(-277329770, false, new TagFactoryW((byte)9));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Z3 = ComposableLambdaKt.composableLambdaInstance(1890724085, false, new TagFactoryX((byte)3));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_A4 = ComposableLambdaKt.composableLambdaInstance(764724818, false, new TagFactoryX((byte)4));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_B4 = ComposableLambdaKt.composableLambdaInstance(-1759024610, false, new TagFactoryX((byte)6));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_C4 = ComposableLambdaKt.composableLambdaInstance(-1512561605, false, new TagFactoryX((byte)8));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_D4 = ComposableLambdaKt.composableLambdaInstance(1497320570, false, new TagFactoryX((byte)9));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_E4 = ComposableLambdaKt.composableLambdaInstance(1012308375, false, new TagFactoryX((byte)10));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_F4 = ComposableLambdaKt.composableLambdaInstance(-1686639005, false, new TagFactoryX((byte)11));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_G4 = ComposableLambdaKt.composableLambdaInstance(368076864, false, new TagFactoryX((byte)12));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_H4 = ComposableLambdaKt.composableLambdaInstance(-1211030374, false, new TagFactoryX((byte)13));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_I4 = ComposableLambdaKt.composableLambdaInstance(-909499143, false, new TagFactoryX((byte)14));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_J4 = ComposableLambdaKt.composableLambdaInstance(-854430917, false, new TagFactoryX((byte)15));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_K4 = ComposableLambdaKt.composableLambdaInstance(-607967912, false, new TagFactoryX((byte)17));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_L4 = ComposableLambdaKt.composableLambdaInstance(192035392, false, new TagFactoryX((byte)18));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_M4 = ComposableLambdaKt.composableLambdaInstance(-201997113, false, new TagFactoryX((byte)20));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_N4 = ComposableLambdaKt.composableLambdaInstance(1515802212, false, new TagFactoryX((byte)21));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_O4 = ComposableLambdaKt.composableLambdaInstance(1440523056, false, new TagFactoryX((byte)22));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_P4 = ComposableLambdaKt.composableLambdaInstance(-1316734579, false, new TagFactoryX((byte)23));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Q4 = ComposableLambdaKt.composableLambdaInstance(-1259618015, false, new TagFactoryX((byte)24));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_R4 = ComposableLambdaKt.composableLambdaInstance(795097854, false, new TagFactoryX((byte)25));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_S4 = ComposableLambdaKt.composableLambdaInstance(1266912458, false, new TagFactoryX((byte)26));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_T4 = ComposableLambdaKt.composableLambdaInstance(163906407, false, new TagFactoryX((byte)28));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_U4 = ComposableLambdaKt.composableLambdaInstance(-958086784, false, new TagFactoryX((byte)29));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_V4 = ComposableLambdaKt.composableLambdaInstance(1096629085, false, new TagFactoryY((byte)0));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_W4 = ComposableLambdaKt.composableLambdaInstance(-656555553, false, new TagFactoryY((byte)8));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_X4 = ComposableLambdaKt.composableLambdaInstance(1398160316, false, new TagFactoryY((byte)18));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Y4 = ComposableLambdaKt.composableLambdaInstance(1699691547, false, new TagFactoryY((byte)24));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Z4 = ComposableLambdaKt.composableLambdaInstance(-53493091, false, new TagFactoryZ((byte)4));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_A5 = ComposableLambdaKt.composableLambdaInstance(2001222778, false, new TagFactoryZ((byte)14));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_B5 = ComposableLambdaKt.composableLambdaInstance(-552899686, false, new TagFactoryZ((byte)19));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_C5 = ComposableLambdaKt.composableLambdaInstance(-306436681, false, new TagFactoryZ((byte)25));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_D5 = ComposableLambdaKt.composableLambdaInstance(1778301686, false, new TagFactoryA((byte)6));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_E5 = ComposableLambdaKt.composableLambdaInstance(428718577, false, new TagFactoryC((byte)0));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_F5 = ComposableLambdaKt.composableLambdaInstance(-1394144815, false, new TagFactoryX((byte)5));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_G5 = ComposableLambdaKt.composableLambdaInstance(-364380614, false, new TagFactoryX((byte)27));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_H5 = ComposableLambdaKt.composableLambdaInstance(1811335684, false, new TagFactoryY((byte)2));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_I5 = ComposableLambdaKt.composableLambdaInstance(433726281, false, new TagFactoryY((byte)3));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_J5 = ComposableLambdaKt.composableLambdaInstance(-581403281, false, new TagFactoryW((byte)10));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_K5 = ComposableLambdaKt.composableLambdaInstance(-91008505, false, new TagFactoryY((byte)4));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_L5 = ComposableLambdaKt.composableLambdaInstance(-1390469020, false, new TagFactoryY((byte)5));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_M5 = ComposableLambdaKt.composableLambdaInstance(-147624308, false, new TagFactoryY((byte)6));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_N5 = ComposableLambdaKt.composableLambdaInstance(1458220201, false, new TagFactoryY((byte)7));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_O5 = ComposableLambdaKt.composableLambdaInstance(316882992, false, new TagFactoryY((byte)9));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_P5 = ComposableLambdaKt.composableLambdaInstance(1370811213, false, new TagFactoryY((byte)10));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Q5 = ComposableLambdaKt.composableLambdaInstance(174603151, false, new TagFactoryY((byte)12));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_R5 = ComposableLambdaKt.composableLambdaInstance(1228531372, false, new TagFactoryY((byte)13));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_S5 = ComposableLambdaKt.composableLambdaInstance(32323310, false, new TagFactoryY((byte)14));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_T5 = ComposableLambdaKt.composableLambdaInstance(1086251531, false, new TagFactoryY((byte)15));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_U5 = ComposableLambdaKt.composableLambdaInstance(2054965321, false, new TagFactoryY((byte)16));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_V5 = ComposableLambdaKt.composableLambdaInstance(-1874383514, false, new TagFactoryW((byte)11));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_W5 = ComposableLambdaKt.composableLambdaInstance(-1233293824, false, new TagFactoryY((byte)17));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_X5 = ComposableLambdaKt.composableLambdaInstance(396659383, false, new TagFactoryW((byte)12));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Y5 = ComposableLambdaKt.composableLambdaInstance(-1548210364, false, new TagFactoryW((byte)13));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_Z5 = ComposableLambdaKt.composableLambdaInstance(1024754246, false, new TagFactoryW((byte)14));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_A6 = ComposableLambdaKt.composableLambdaInstance(-722895285, false, new TagFactoryY((byte)20));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_B6 = ComposableLambdaKt.composableLambdaInstance(-1703745956, false, new TagFactoryY((byte)21));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_C6 = ComposableLambdaKt.composableLambdaInstance(-1602843836, false, new TagFactoryW((byte)15));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_D6 = ComposableLambdaKt.composableLambdaInstance(1599488258, false, new TagFactoryW((byte)16));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_E6 = ComposableLambdaKt.composableLambdaInstance(-540783939, false, new TagFactoryO((byte)13));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_F6 = ComposableLambdaKt.composableLambdaInstance(1064947407, false, new TagFactoryO((byte)14));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_G6 = ComposableLambdaKt.composableLambdaInstance(-465038202, false, new TagFactoryO((byte)15));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_H6 = ComposableLambdaKt.composableLambdaInstance(1155390032, false, new TagFactoryO((byte)16));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_I6 = ComposableLambdaKt.composableLambdaInstance(1535112934, false, new TagFactoryO((byte)17));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_J6 = ComposableLambdaKt.composableLambdaInstance(-1298867511, false, new TagFactoryO((byte)18));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_K6 = ComposableLambdaKt.composableLambdaInstance(661613298, false, new TagFactoryO((byte)19));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_L6 = ComposableLambdaKt.composableLambdaInstance(1742486983, false, new TagFactoryO((byte)20));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_M6 = ComposableLambdaKt.composableLambdaInstance(1601340272, false, new TagFactoryO((byte)21));
   public static final androidx.compose.runtime.internal.ComposableLambda TAG_N6 = ComposableLambdaKt.composableLambdaInstance(2116860721, false, new TagFactoryO((byte)22));
   /**
    * Component tokens. Color roles are ColorRole entries resolved against the active scheme at
    * use, and sizes are plain floats. Every disabled variant pairs a role with 0.38 opacity.
    * Several entries alias earlier ones, so changing DISABLED_COLOR here also changes
    * DISABLED_SELECTED_COLOR, DISABLED_UNSELECTED_COLOR and DISABLED_ICON_COLOR, because each is
    * initialized from the one before it.
    */
   public static final ColorRole DISABLED_COLOR = ColorRole.OnSurface;
   public static final float DISABLED_OPACITY = 0.38F;
   public static final ColorRole DISABLED_SELECTED_COLOR = DISABLED_COLOR;
   public static final float DISABLED_SELECTED_OPACITY = 0.38F;
   public static final ColorRole DISABLED_UNSELECTED_COLOR = DISABLED_SELECTED_COLOR;
   public static final float DISABLED_UNSELECTED_OPACITY = 0.38F;
   public static final ColorRole DISABLED_ICON_COLOR = DISABLED_UNSELECTED_COLOR;
   /**
    * ICON_COLOR feeds UNSELECTED_ICON_COLOR below, and SUPPORTING_COLOR feeds
    * SUPPORTING_DISABLED_COLOR. A role change at the source carries over to its alias.
    */
   public static final ColorRole ICON_COLOR = ColorRole.OnSurfaceVariant;
   public static final float ICON_SIZE = 24.0F;
   public static final ColorRole UNSELECTED_ICON_COLOR = ICON_COLOR;
   public static final ColorRole SUPPORTING_COLOR = ColorRole.OnSurfaceVariant;
   public static final float SUPPORTING_DISABLED_OPACITY = 0.38F;
   public static final ColorRole SUPPORTING_DISABLED_COLOR = SUPPORTING_COLOR;
   public static final ColorRole DIVIDER_COLOR = ColorRole.OutlineVariant;
   public static final ColorRole CONTENT_COLOR = ColorRole.OnSurface;
   public static final ColorRole SELECTED_CONTENT_COLOR = CONTENT_COLOR;
   public static final float SMALL_ICON_SIZE = 20.0F;
   public static final ColorRole SELECTED_COLOR = ColorRole.Primary;
   public static final float STATE_LAYER_SIZE = 40.0F;
   public static final ColorRole UNSELECTED_COLOR = ColorRole.OnSurfaceVariant;
   public static final ShapeToken STATE_LAYER_SHAPE = ShapeToken.CornerFull;
   public static final float SMALL_PADDING = 8.0F;
   public static final float LARGE_ICON_SIZE = 24.0F;
   /**
    * Error-level (6) log with a stack trace. With the default minLogLevel of 3 the isLoggable gate
    * always passes, so it only filters if minLogLevel is raised above 6.
    */
   public static void logErrorWithThrowable(String tag, String msg, Throwable tr) {
      if (isLoggable(6, tag)) {
         Log.e(tag, msg, tr);
      }
   }

   /**
    * Decides whether a pending message has waited too long. Messages that are not pending never
    * time out. Among pending ones the decision depends on the ordinal of kind, so reordering that
    * enum changes which messages time out.
    */
   public static final boolean shouldTriggerTimeout(MessageUi msg, double currentTime) {
      if (msg.pending) {
         int ordinal = msg.kind.ordinal();
         // Kinds with ordinal 0 or 1 time out once currentTime exceeds sentAt by more than 600 in
         // the same units. For example, sentAt 1000 with currentTime 1601 gives 601 > 600 and
         // returns true, while 1600 gives exactly 600 and returns false. Ordinal 3 times out as
         // soon as it is pending, with no time check. Every other ordinal never triggers.
         if (ordinal != 0 && ordinal != 1 ? ordinal == 3 : currentTime - msg.sentAt > 600.0) {
            return true;
         }
      }

      return false;
   }

   /**
    * Puts a pattern or palette behind a modifier. A name found in PaletteCatalog.PALETTES yields a
    * drawable resource, which paintFor turns into a tinted tiled brush. Otherwise
    * PaletteCatalog.paletteFor is asked. When that returns null, which is also the case for a null
    * iconAsset, the modifier comes back unchanged. The outer replace group opened first is closed
    * on each of the three return paths, which keeps the composer's group stack balanced.
    */
   public static final Modifier resolveIconModifier(Modifier modifier, String iconAsset, Composer composer) {
      composer.startReplaceGroup(375479947);
      LinkedHashMap palettes = PaletteCatalog.PALETTES;
      Integer iconResource;
      if (iconAsset != null) {
         iconResource = (Integer)PaletteCatalog.PALETTES.get(iconAsset);
      } else {
         iconResource = null;
      }

      if (iconResource != null) {
         // A replace group of its own for the resource path, because paintFor remembers a brush in
         // the composer. It keeps that remembered slot apart from the other branch's slots when
         // iconAsset switches between a resource name and a palette name.
         composer.startReplaceGroup(1828393456);
         Modifier result = BackgroundKt.background(modifier, paintFor(iconResource, composer), RectangleShapeKt.getRectangleShape(), 1.0F);
         composer.endReplaceGroup();
         composer.endReplaceGroup();
         return result;
      }

      // An empty group on the palette path, so both branches open one inner group before the outer
      // group is closed.
      composer.startReplaceGroup(1822807287);
      composer.endReplaceGroup();
      Brush palette = PaletteCatalog.paletteFor(iconAsset);
      if (palette == null) {
         composer.endReplaceGroup();
         return modifier;
      }

      Modifier result = BackgroundKt.background(modifier, (Brush) palette, RectangleShapeKt.getRectangleShape(), 1.0F);
      composer.endReplaceGroup();
      return result;
   }

   /**
    * Reads one value whose type tag the caller has already read, using the numbering of
    * writeSerializedValue. Tag 0 is null, 1 to 7 are boolean, byte, int, long, float, double and a
    * modified-UTF string, and 8 to 14 are arrays of those kinds, each prefixed by an int length.
    * Arrays come back boxed (Boolean[], Integer[] and so on), the same classes the writer accepts.
    * The key the writer appends after each value is not consumed here and is left to the caller.
    */
   public static final Serializable readSerializedValue(DataInputStream stream, byte type) throws IOException {
      if (type == 0) {
         return null;
      }
      if (type == 1) {
         return stream.readBoolean();
      }
      if (type == 2) {
         return stream.readByte();
      }
      if (type == 3) {
         return stream.readInt();
      }
      if (type == 4) {
         return stream.readLong();
      }
      if (type == 5) {
         return stream.readFloat();
      }
      if (type == 6) {
         return stream.readDouble();
      }
      if (type == 7) {
         return stream.readUTF();
      }

      // One loop counter serves whichever array branch runs. Only one branch executes per call, so
      // it always starts at zero.
      int i = 0;
      if (type == 8) {
         // The length comes straight from the stream. A negative count makes the array allocation
         // throw NegativeArraySizeException, and a very large one may exhaust memory before any
         // element is read. A stream that ends early surfaces as EOFException from the
         // DataInputStream reads.
         int valueCount = stream.readInt();
         Boolean[] values = new Boolean[valueCount];
         for(; i < valueCount; ++i) {
            values[i] = stream.readBoolean();
         }
         return values;
      }
      if (type == 9) {
         int valueCount = stream.readInt();
         Byte[] values = new Byte[valueCount];
         for(; i < valueCount; ++i) {
            values[i] = stream.readByte();
         }
         return values;
      }
      if (type == 10) {
         int valueCount = stream.readInt();
         Integer[] values = new Integer[valueCount];
         for(; i < valueCount; ++i) {
            values[i] = stream.readInt();
         }
         return values;
      }
      if (type == 11) {
         int valueCount = stream.readInt();
         Long[] values = new Long[valueCount];
         for(; i < valueCount; ++i) {
            values[i] = stream.readLong();
         }
         return values;
      }
      if (type == 12) {
         int valueCount = stream.readInt();
         Float[] values = new Float[valueCount];
         for(; i < valueCount; ++i) {
            values[i] = stream.readFloat();
         }
         return values;
      }
      if (type == 13) {
         int valueCount = stream.readInt();
         Double[] values = new Double[valueCount];
         for(; i < valueCount; ++i) {
            values[i] = stream.readDouble();
         }
         return values;
      }
      if (type == 14) {
         int valueCount = stream.readInt();
         String[] values = new String[valueCount];
         for(; i < valueCount; ++i) {
            String val = stream.readUTF();
            // The writer stores null string elements as this sentinel text, because writeUTF
            // cannot encode null. It is turned back into null here. As a result, a genuine element
            // with exactly this text also comes back as null.
            if (Intrinsics.areEqual(val, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
               val = null;
            }
            values[i] = val;
         }
         return values;
      }

      // Reached for any tag above 14 and for negative tags. The tag value is put into the message
      // passed to Checks.throwIllegalState.
      Checks.throwIllegalState(StringUtils.prefixed(type, "Unsupported type "));
      return null;
   }

   /**
    * Creates a fresh local identity holding three key pairs. The Ed25519 signing pair comes from
    * SharedHelpers, the ML-DSA pair is generated with the parameter set and random source held in
    * MlDsaDefaults, and the X25519 pair also comes from SharedHelpers. For ML-DSA only the encoded
    * public key and the private seed are kept. parseIdentity later rebuilds the key from that seed
    * and rejects the identity unless it reproduces the same public key, so the two arrays must
    * always travel together.
    */
   public static LocalIdentity createKeyPair() {
      Ed25519KeyHolder signingKeys = SharedHelpers.generateSigningKeys();
      MLDSAParameters params = MlDsaDefaults.signatureParams;
      MLDSAKeyPairGenerator mldsaGenerator = new MLDSAKeyPairGenerator();
      // The generator must be initialized before generateKeyPair. Its SecureRandom comes from
      // MlDsaDefaults.signerEngine and its parameters from MlDsaDefaults.signatureParams, so
      // changing either changes every new identity's key type or randomness source.
      mldsaGenerator.init(new MLDSAKeyGenerationParameters((SecureRandom)MlDsaDefaults.signerEngine.getValue(), MlDsaDefaults.signatureParams));
      AsymmetricCipherKeyPair keyPair = mldsaGenerator.generateKeyPair();
      AsymmetricKeyParameter privateParameter = keyPair.getPrivate();
      // These casts depend on MLDSAKeyPairGenerator returning ML-DSA parameter objects. Any other
      // generator here would fail with ClassCastException.
      MLDSAPrivateKeyParameters mlDsaPrivate = (MLDSAPrivateKeyParameters)privateParameter;
      AsymmetricKeyParameter publicParameter = keyPair.getPublic();
      byte[] mlDsaPublicRaw = ((MLDSAPublicKeyParameters)publicParameter).getEncoded();
      byte[] seed = mlDsaPrivate.getSeed();
      // The identity gets its own copy of the seed array, which is what parseIdentity later
      // expects to be 32 bytes long.
      byte[] mlDsaPrivateSeed = Arrays.copyOf(seed, seed.length);
      X25519Holder x25519 = SharedHelpers.generateX25519Keys();
      return new LocalIdentity(signingKeys.publicRaw, signingKeys.privateKey, signingKeys.publicKey, mlDsaPublicRaw, mlDsaPrivateSeed, x25519);
   }

   /**
    * Builds a graphicsLayer modifier in which set bits of defaults replace arguments. Bits 1, 2
    * and 4 force scaleX, scaleY and scaleZ to 1. Bit 256 picks rotation 0, and otherwise the
    * rotation is 180. Bit 2048 swaps in the rectangle shape, and bit 4096 turns clipping off.
    * PageCard passes 524031, which is every bit from 1 to 2^18 except 256. Its move-down button is
    * therefore drawn at unit scale, rotated 180 degrees, with a rectangle shape and no clipping.
    */
   public static Modifier createRotationTransform(Modifier modifier, float scaleX, float scaleY, float scaleZ, Shape shape, int defaults) {
      float resolvedScaleX = (defaults & 1) != 0 ? 1.0F : scaleX;
      float resolvedScaleY = (defaults & 2) != 0 ? 1.0F : scaleY;
      float resolvedScaleZ = (defaults & 4) != 0 ? 1.0F : scaleZ;
      float rotation = (defaults & 256) != 0 ? 0.0F : 180.0F;
      Shape resolvedShape = (defaults & 2048) != 0 ? RectangleShapeKt.getRectangleShape() : shape;
      boolean clip = (defaults & 4096) == 0;
      return SizeModifiers.graphicsLayer(modifier, resolvedScaleX, resolvedScaleY, resolvedScaleZ, rotation, resolvedShape, clip);
   }

   /**
    * Inverts a 3×3 matrix stored column by column, with element [row + 3·column], as cofactors
    * divided by the determinant. Only the first nine entries are read, but the result has the
    * input's length, and any extra entries stay zero. A singular matrix gives det 0, and the float
    * divisions then produce infinities or NaN rather than an exception. Example: the diagonal
    * matrix 2, 4, 5 has det 40 and inverse diagonal 0.5, 0.25 and 0.2.
    */
   public static final float[] invertMatrix3x3(float[] matrix) {
      float a = matrix[0];
      float d = matrix[3];
      float g = matrix[6];
      float b = matrix[1];
      float e = matrix[4];
      float h = matrix[7];
      float c = matrix[2];
      float f = matrix[5];
      float i = matrix[8];
      float cofactor0 = e * i - h * f;
      float cofactor1 = h * c - b * i;
      float cofactor2 = b * f - e * c;
      // The determinant is expanded along the first row: a·cofactor0 + d·cofactor1 + g·cofactor2.
      // These are the same three cofactors that, divided by det, form the first column of the
      // inverse.
      float det = g * cofactor2 + (d * cofactor1 + a * cofactor0);
      float[] inverse = new float[matrix.length];
      inverse[0] = cofactor0 / det;
      inverse[1] = cofactor1 / det;
      inverse[2] = cofactor2 / det;
      inverse[3] = (g * f - d * i) / det;
      inverse[4] = (i * a - g * c) / det;
      inverse[5] = (c * d - f * a) / det;
      inverse[6] = (d * h - g * e) / det;
      inverse[7] = (g * b - h * a) / det;
      inverse[8] = (a * e - d * b) / det;
      return inverse;
   }

   /**
    * Returns true when level reaches minLogLevel. Otherwise it defers to Log.isLoggable, so a tag
    * enabled through the platform's per-tag log property can still log lower levels. Because the
    * first test short-circuits, Log.isLoggable is only consulted for levels below the threshold.
    */
   public static boolean isLoggable(int level, String tag) {
      return minLogLevel <= level || Log.isLoggable(tag, level);
   }

   /**
    * Returns a·b for column-major 3×3 matrices, where result[row + 3·col] is row row of a dotted
    * with column col of b. Either input shorter than nine entries yields the all-zero matrix
    * instead of an error. The order matters: chromaticAdaptation calls it as inverse·scaled, which
    * applies scaled to a vector first.
    */
   public static final float[] multiplyMatrices3x3(float[] a, float[] b) {
      float[] result = new float[9];
      if (a.length < 9 || b.length < 9) {
         return result;
      }

      result[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2];
      result[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2];
      result[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2];
      result[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5];
      result[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5];
      result[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5];
      result[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8];
      result[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8];
      result[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8];
      return result;
   }

   /**
    * Multiplies the column-major matrix by the vector in place. The first three entries are
    * overwritten and the same array is returned, so every holder of that array sees the change. x,
    * y and z are saved before writing because each output entry needs all three inputs. A
    * too-short matrix or vector is returned untouched.
    */
   public static final float[] transformVector3(float[] matrix, float[] vector) {
      if (matrix.length < 9 || vector.length < 3) {
         return vector;
      }

      float x = vector[0];
      float y = vector[1];
      float z = vector[2];
      vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z;
      vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z;
      vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z;
      return vector;
   }

   /**
    * Turns raw image bytes into a preview page. AppTheme.decodeAndRead yields a pixel buffer, and
    * its null result is passed straight through as null. The buffer is fitted within 1280 for
    * display and then within 320 for outline detection, which keeps detection cheap. When
    * detectQuad finds no outline on the small copy, the caller's analysisFallback quad is used.
    * The shown Bitmap is built from the 1280 copy's ARGB pixels, while QrScanResult keeps the
    * decoded buffer at its original size.
    */
   public static final QrScanResult buildPreviewFrame(byte[] nv21Data, int maxDim, PointQuad analysisFallback, boolean mirrorHorizontally) {
      PixelBuffer decoded = AppTheme.decodeAndRead(4096, maxDim, nv21Data);
      if (decoded == null) {
         return null;
      }

      PixelBuffer full = decoded.fitWithin(1280);
      PixelBuffer small = full.fitWithin(320);
      int[] pixels = small.luminance();
      PointQuad detected = AppTheme.detectQuad(small.width, small.height, pixels);
      PointQuad quad = detected != null ? detected : analysisFallback;
      Bitmap bitmap = Bitmap.createBitmap(full.pixels, full.width, full.height, Bitmap.Config.ARGB_8888);
      ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
      return new QrScanResult(decoded, image, quad, mirrorHorizontally);
   }

   /** buildPreviewFrame under the name ParseBytesCoroutine (the camera-photo case, as FrameBuilder's) calls it by. */
   public static final QrScanResult parseBytes(byte[] nv21Data, int maxDim, PointQuad analysisFallback, boolean mirrorHorizontally) {
      return buildPreviewFrame(nv21Data, maxDim, analysisFallback, mirrorHorizontally);
   }

   /**
    * Rebuilds a stored identity, validating it before any key object is made. Raw Ed25519 and
    * X25519 public keys must be 32 bytes, the ML-DSA public key 1952 bytes and its seed 32 bytes.
    * Each length failure goes through the error helpers as an illegal argument. The ML-DSA public
    * key is then recomputed from the seed and must match byte for byte, so a seed and public key
    * from different identities are rejected. Only then are the Ed25519 and X25519 keys decoded
    * from their X.509 and PKCS#8 encodings.
    */
   public static LocalIdentity parseIdentity(byte[] ed25519PublicRaw, byte[] ed25519PublicX509, byte[] ed25519PrivatePkcs8, byte[] x25519PublicRaw, byte[] x25519PrivatePkcs8, byte[] mlDsaPublicRaw, byte[] mlDsaPrivateSeed) throws NoSuchAlgorithmException, InvalidKeySpecException {
      if (ed25519PublicRaw.length != 32) {
         ErrorLog.throwIllegalArgument("Clave publica Ed25519 raw debe ser de 32 bytes");
         return null;
      } else if (x25519PublicRaw.length != 32) {
         ErrorLog.throwIllegalArgument("Clave publica X25519 raw debe ser de 32 bytes");
         return null;
      } else if (mlDsaPublicRaw.length != 1952) {
         Checks.throwIllegalArgument(StringUtils.surround("Clave publica ML-DSA de ", mlDsaPublicRaw.length, " bytes"));
         return null;
      } else if (mlDsaPrivateSeed.length != 32) {
         Checks.throwIllegalArgument(StringUtils.surround("Semilla ML-DSA de ", mlDsaPrivateSeed.length, " bytes"));
         return null;
      } else if (mlDsaPrivateSeed.length != 32) {
         Checks.throwIllegalArgument(StringUtils.surround("semilla ML-DSA de ", mlDsaPrivateSeed.length, " bytes, se esperaban 32"));
         return null;
      } else {
         MLDSAParameters mldsaParams = MlDsaDefaults.signatureParams;
         // Building private parameters from a seed regenerates the whole ML-DSA key pair, so
         // getPublicKeyParameters gives exactly the public key that this seed produces.
         byte[] derivedPublicKey = (new MLDSAPrivateKeyParameters(mldsaParams, mlDsaPrivateSeed)).getPublicKeyParameters().getEncoded();
         if (!ObjectEquality.contentEquals(derivedPublicKey, mlDsaPublicRaw)) {
            ErrorLog.throwIllegalArgument("La clave publica ML-DSA guardada no es la de su semilla");
            return null;
         } else {
            byte[] encodingPrefix = AeadCipher.ED25519_SPKI_PREFIX;
            // The Ed25519 and X25519 KeyFactory names must be supported by the runtime's security
            // providers, or NoSuchAlgorithmException propagates. Malformed PKCS#8 or X.509 bytes
            // throw InvalidKeySpecException from generatePrivate and generatePublic.
            PrivateKey edPrivateKey = KeyFactory.getInstance("Ed25519").generatePrivate(new PKCS8EncodedKeySpec(ed25519PrivatePkcs8));
            Ed25519Key edPrivate = new Ed25519Key(edPrivateKey, (byte)16);
            PublicKey edPublicKey = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(ed25519PublicX509));
            Ed25519Key edPublic = new Ed25519Key(edPublicKey, (byte)17);
            PrivateKey x25519PrivateKey = KeyFactory.getInstance("X25519").generatePrivate(new PKCS8EncodedKeySpec(x25519PrivatePkcs8));
            PrivateKeyHolder x25519Private = new PrivateKeyHolder(Objects.requireNonNull(x25519PrivateKey));
            // The X25519 holder stores the raw public bytes, the PKCS#8 private encoding and the
            // decoded private key side by side, mirroring what createKeyPair receives from
            // SharedHelpers.
            X25519Holder x25519 = new X25519Holder(x25519PublicRaw, x25519PrivatePkcs8, x25519Private);
            return new LocalIdentity(ed25519PublicRaw, edPrivate, edPublic, mlDsaPublicRaw, mlDsaPrivateSeed, x25519);
         }
      }
   }

   /**
    * Maps a numeric tile mode to the platform Shader.TileMode: 0 is clamp, 1 repeat, 2 mirror and
    * 3 decal. DECAL only exists from API level 31, so on older devices 3 falls back to CLAMP, as
    * does any unknown value. paintFor uses 1 so its pattern repeats in both directions.
    */
   public static final Shader.TileMode tileModeFor(int tileMode) {
      if (tileMode == 0) {
         return Shader.TileMode.CLAMP;
      }
      if (tileMode == 1) {
         return Shader.TileMode.REPEAT;
      }
      if (tileMode == 2) {
         return Shader.TileMode.MIRROR;
      }
      if (tileMode == 3) {
         if (Build.VERSION.SDK_INT >= 31) {
            return Shader.TileMode.DECAL;
         }
         return Shader.TileMode.CLAMP;
      }
      return Shader.TileMode.CLAMP;
   }

   /**
    * Writes one entry as a type-tag byte, then the value, then the key in modified UTF-8.
    * readSerializedValue uses the same tags but expects the tag to be read separately, and it
    * leaves the key to its caller. Scalars map to tags 1 to 7 and boxed arrays to 8 to 14.
    * Primitive arrays such as int[] are not Object[], so they end in the unsupported branch
    * together with any other type, and in that case no key is written.
    */
   public static final void writeSerializedValue(DataOutputStream stream, String key, Object value) throws IOException {
      if (value == null) {
         stream.writeByte(0);
      } else if (value instanceof Boolean) {
         stream.writeByte(1);
         stream.writeBoolean((Boolean)value);
      } else if (value instanceof Byte) {
         stream.writeByte(2);
         stream.writeByte(((Number)value).byteValue());
      } else if (value instanceof Integer) {
         stream.writeByte(3);
         stream.writeInt(((Number)value).intValue());
      } else if (value instanceof Long) {
         stream.writeByte(4);
         stream.writeLong(((Number)value).longValue());
      } else if (value instanceof Float) {
         stream.writeByte(5);
         stream.writeFloat(((Number)value).floatValue());
      } else if (value instanceof Double) {
         stream.writeByte(6);
         stream.writeDouble(((Number)value).doubleValue());
      } else if (value instanceof String) {
         stream.writeByte(7);
         stream.writeUTF((String)value);
      } else {
         if (!(value instanceof Object[])) {
            ErrorLog.throwUnsupported(Reflection.getOrCreateKotlinClass(value.getClass()).getQualifiedName(), "Unsupported value type ");
            return;
         }

         Object[] values = (Object[])value;
         // Tags are chosen by the exact runtime array class. A String[] matches, but an Object[]
         // that happens to hold strings does not and is reported as unsupported.
         KClass arrayType = Reflection.getOrCreateKotlinClass(values.getClass());
         int type;
         if (arrayType.equals(Reflection.getOrCreateKotlinClass(Boolean[].class))) {
            type = 8;
         } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Byte[].class))) {
            type = 9;
         } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Integer[].class))) {
            type = 10;
         } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Long[].class))) {
            type = 11;
         } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Float[].class))) {
            type = 12;
         } else if (arrayType.equals(Reflection.getOrCreateKotlinClass(Double[].class))) {
            type = 13;
         } else {
            if (!arrayType.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
               ErrorLog.throwUnsupported(Reflection.getOrCreateKotlinClass(values.getClass()).getSimpleName(), "Unsupported value type ");
               return;
            }
            type = 14;
         }

         // The element count is written before the elements so the reader can size its array up
         // front.
         stream.writeByte(type);
         stream.writeInt(values.length);

         for(Object element : values) {
            if (type == 8) {
               // In an array of the exact element class, the only element that fails the
               // instanceof test is null. Nulls are written as false, zero or the string sentinel,
               // because the format has no per-element null marker. Only string nulls are restored
               // as null when read back.
               Boolean v = element instanceof Boolean ? (Boolean)element : null;
               stream.writeBoolean(v != null ? v.booleanValue() : false);
            } else if (type == 9) {
               Byte v = element instanceof Byte ? (Byte)element : null;
               stream.writeByte(v != null ? (int)v.byteValue() : 0);
            } else if (type == 10) {
               Integer v = element instanceof Integer ? (Integer)element : null;
               stream.writeInt(v != null ? v.intValue() : 0);
            } else if (type == 11) {
               Long v = element instanceof Long ? (Long)element : null;
               stream.writeLong(v != null ? v.longValue() : 0L);
            } else if (type == 12) {
               Float v = element instanceof Float ? (Float)element : null;
               stream.writeFloat(v != null ? v.floatValue() : 0.0F);
            } else if (type == 13) {
               Double v = element instanceof Double ? (Double)element : null;
               stream.writeDouble(v != null ? v.doubleValue() : 0.0);
            } else if (type == 14) {
               String v = element instanceof String ? (String)element : null;
               if (v == null) {
                  // Sentinel text stands in for null, and readSerializedValue maps it back.
                  // writeUTF rejects any string whose modified UTF-8 form exceeds 65535 bytes,
                  // throwing UTFDataFormatException. That limit applies to elements, scalar
                  // strings and the key alike.
                  v = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
               }
               stream.writeUTF(v);
            }
         }
      }

      // The key always follows its value, so a reader must read tag, value and then key, in that
      // order.
      stream.writeUTF(key);
   }

   /**
    * Each 32-bit half of packed is read as a signed int, widened to the nearest float and replaced
    * by that float's raw bits, with the high half staying high. For example, halves 3 and -2
    * become the bit patterns of 3.0f and -2.0f. Magnitudes above 2^24 can round: 16777217 becomes
    * 16777216.0f.
    */
   public static final long toFloatPair(long packed) {
      long high = Float.floatToRawIntBits((int)(packed >> 32));
      // The low result is masked to 32 bits so that a negative float's sign bit cannot spread into
      // the high half when the two are ORed together.
      return Float.floatToRawIntBits((int)(packed & 0xffffffffL)) & 0xffffffffL | high << 32;
   }

   /**
    * Warning-level (5) log. With the default minLogLevel of 3 it is always emitted.
    */
   public static void logWarning(String tag, String msg) {
      if (isLoggable(5, tag)) {
         Log.w(tag, msg);
      }
   }

   /**
    * Camera capture screen for the scanner. It remembers permission and camera state and requests
    * the camera permission once through an activity-result launcher. It keeps two single-thread
    * executors and one ImageCapture use case for as long as it stays composed. It restarts the
    * frame-analysis job, SyncCheckJob, each time the last capture time or the auto-capture flag
    * changes. State flows down into CameraScreenContent as MutableState holders, and changes come
    * back only through those holders and the given callbacks.
    */
   public static final void CameraPermissionSection(int tabIndex, Function3 state, boolean tabsVisible, Function0 onRequestCameraPermission, Function0 onPickPdf, Function0 onFlipCamera, Composer composer, int changed) {
      // Aspect-ratio strategy for the ImageCapture resolution selector: 4:3 is preferred, and
      // CameraX may choose another ratio when 4:3 is not available.
      AspectRatioStrategy resolutionDefault = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
      composer.startRestartGroup(141558824);
      // Each parameter has a 3-bit slot: 4·8^n is set when the value differs from the last
      // composition and 2·8^n when it is the same. onPickPdf, slot 4, gets no bit computed here,
      // so its state comes only from changed.
      int dirty = changed | (composer.changed(tabIndex) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changed(tabsVisible) ? 256 : 128) | (composer.changedInstance(onRequestCameraPermission) ? 2048 : 1024)
            | (composer.changedInstance(onFlipCamera) ? 131072 : 65536);
      // 74899 keeps bit 0 and the "same" bit of each of the six slots. The body is skipped only
      // when the masked value equals 74898, that is, when all six slots report same and bit 0 is
      // clear.
      if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object permissionValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (permissionValue == empty) {
            // Seeded from the current grant state, where checkSelfPermission returns 0
            // (PERMISSION_GRANTED) when granted. It is remembered so it survives recomposition,
            // and the result handler and the request effect both receive it.
            permissionValue = SnapshotStateKt.mutableStateOf(CommonUtils.checkSelfPermission(context, "android.permission.CAMERA") == 0, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(permissionValue);
         }

         MutableState hasCameraPermission = (MutableState)permissionValue;
         Object requestedValue = composer.rememberedValue();
         if (requestedValue == empty) {
            // Starts false. PermissionResultHandler receives it together with the grant state, and
            // the content lambda reads it too.
            requestedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(requestedValue);
         }

         MutableState permissionRequested = (MutableState)requestedValue;
         ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
         Object resultHandler = composer.rememberedValue();
         if (resultHandler == empty) {
            // The handler is remembered once with no keys. It may therefore only capture values
            // that never change for this composition, such as the remembered states passed in
            // here.
            resultHandler = new PermissionResultHandler(hasCameraPermission, permissionRequested, (byte)3);
            composer.updateRememberedValue(resultHandler);
         }

         // The launcher is registered with the activity's result registry and stays stable across
         // recompositions. A different launcher instance only rebuilds the request effect below.
         ManagedActivityResultLauncher permLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1)resultHandler, composer, 48);
         boolean launcherChanged = composer.changedInstance(permLauncher);
         Object requestEffect = composer.rememberedValue();
         if (launcherChanged || requestEffect == empty) {
            requestEffect = new CameraPermissionTask(permLauncher, hasCameraPermission, null, (byte)1);
            composer.updateRememberedValue(requestEffect);
         }

         Function2 requestBlock = (Function2)requestEffect;
         Unit unit = Unit.INSTANCE;
         // A LaunchedEffect keyed on Unit runs once when this composable enters the composition,
         // and recomposition never restarts it. Any permission request made by
         // CameraPermissionTask comes from this single run.
         EffectsKt.LaunchedEffect(unit, requestBlock, composer, 0);
         Object quadValue = composer.rememberedValue();
         if (quadValue == empty) {
            quadValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(quadValue);
         }

         MutableState detectedQuad = (MutableState)quadValue;
         Object aspectValue = composer.rememberedValue();
         if (aspectValue == empty) {
            // Preview aspect ratio, starting at 0.75, a width-to-height ratio of 3:4. It is handed
            // to CameraScreenContent.
            aspectValue = SnapshotStateKt.mutableStateOf(0.75F, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(aspectValue);
         }

         MutableState cameraAspectRatio = (MutableState)aspectValue;
         Object autoCaptureValue = composer.rememberedValue();
         if (autoCaptureValue == empty) {
            // Auto capture starts enabled. Together with lastCaptureAt it keys the analysis
            // effect, so toggling it cancels and restarts SyncCheckJob.
            autoCaptureValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(autoCaptureValue);
         }

         MutableState autoCaptureEnabled = (MutableState)autoCaptureValue;
         Object readyValue = composer.rememberedValue();
         if (readyValue == empty) {
            readyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(readyValue);
         }

         MutableState viewfinderReady = (MutableState)readyValue;
         Object previewValue = composer.rememberedValue();
         if (previewValue == empty) {
            previewValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(previewValue);
         }

         MutableState capturedPreview = (MutableState)previewValue;
         Object pendingValue = composer.rememberedValue();
         if (pendingValue == empty) {
            pendingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(pendingValue);
         }

         MutableState pendingCapture = (MutableState)pendingValue;
         Object boundValue = composer.rememberedValue();
         if (boundValue == empty) {
            boundValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(boundValue);
         }

         MutableState cameraBound = (MutableState)boundValue;
         Object lastCaptureValue = composer.rememberedValue();
         if (lastCaptureValue == empty) {
            // Time of the last capture as a long, starting at 0. Any new value restarts the
            // analysis effect below.
            lastCaptureValue = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(lastCaptureValue);
         }

         MutableState lastCaptureAt = (MutableState)lastCaptureValue;
         Object cameraExecutorValue = composer.rememberedValue();
         if (cameraExecutorValue == empty) {
            // Two single-thread executors are created once and remembered: one serves capture work
            // and one serves frame analysis, so each kind of task runs in order on its own thread.
            // Both are handed to ExecutorShutdownEffect, the DisposableEffect registered below.
            cameraExecutorValue = Executors.newSingleThreadExecutor();
            composer.updateRememberedValue(cameraExecutorValue);
         }

         ExecutorService cameraExecutor = (ExecutorService)cameraExecutorValue;
         Object analysisExecutorValue = composer.rememberedValue();
         if (analysisExecutorValue == empty) {
            analysisExecutorValue = Executors.newSingleThreadExecutor();
            composer.updateRememberedValue(analysisExecutorValue);
         }

         ExecutorService analysisExecutor = (ExecutorService)analysisExecutorValue;
         Object configValue = composer.rememberedValue();
         if (configValue == empty) {
            // The ImageCapture use case is built once. Capture mode 0 is CameraX's
            // maximize-quality mode, and the resolution selector asks for 4:3 at the highest
            // available resolution. Both options are inserted straight into the builder's mutable
            // config before build.
            ImageCapture.Builder builder = new ImageCapture.Builder();
            Config.Option captureModeKey = ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE;
            Integer captureMode = 0;
            MutableConfig options = builder.getMutableConfig();
            options.insertOption(captureModeKey, captureMode);
            ResolutionStrategy fallback = ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY;
            ResolutionSelector rule = new ResolutionSelector.Builder().setAspectRatioStrategy(resolutionDefault).setResolutionStrategy(fallback).build();
            options.insertOption(ImageOutputConfig.OPTION_RESOLUTION_SELECTOR, rule);
            configValue = builder.build();
            composer.updateRememberedValue(configValue);
         }

         ImageCapture captureConfig = (ImageCapture)configValue;
         // Both executors are remembered without keys, so only a new context instance rebuilds the
         // shutdown effect.
         boolean executorsChanged = composer.changedInstance(cameraExecutor) | composer.changedInstance(analysisExecutor) | composer.changedInstance(context);
         Object shutdownEffect = composer.rememberedValue();
         if (executorsChanged || shutdownEffect == empty) {
            shutdownEffect = new ExecutorShutdownEffect(cameraExecutor, analysisExecutor, context, (byte)13);
            composer.updateRememberedValue(shutdownEffect);
         }

         // A DisposableEffect keyed on Unit is set up once on entry, and its dispose runs when
         // this composable leaves the composition.
         EffectsKt.DisposableEffect(unit, (Function1)shutdownEffect, composer, 0);
         // rememberUpdatedState gives long-lived jobs a State that always reads the newest quad
         // and capture callback, without restarting those jobs when the values change.
         State latestQuad = SnapshotStateKt.rememberUpdatedState((PointQuad)detectedQuad.getValue(), composer, 0);
         State latestOnCapture = SnapshotStateKt.rememberUpdatedState(state, composer, 0);
         Object throttleValue = composer.rememberedValue();
         if (throttleValue == empty) {
            // One AnalysisThrottle instance lives for the whole composition and is shared by every
            // restart of the analysis job.
            throttleValue = new AnalysisThrottle();
            composer.updateRememberedValue(throttleValue);
         }

         AnalysisThrottle throttle = (AnalysisThrottle)throttleValue;
         Long captureTime = ((Number)lastCaptureAt.getValue()).longValue();
         Boolean autoCapture = (Boolean)autoCaptureEnabled.getValue();
         // The job is rebuilt when the throttle, the tabsVisible slot, the two updated states, the
         // capture use case, the camera executor or the context changes. (dirty & 896) == 256
         // means tabsVisible was reported as changed.
         boolean analyzerChanged = composer.changedInstance(throttle) | (dirty & 896) == 256 | composer.changed(latestQuad) | composer.changedInstance(captureConfig) | composer.changedInstance(cameraExecutor)
               | composer.changedInstance(context) | composer.changed(latestOnCapture);
         Object analyzer = composer.rememberedValue();
         if (analyzerChanged || analyzer == empty) {
            analyzer = new SyncCheckJob(throttle, tabsVisible, detectedQuad, cameraBound, autoCaptureEnabled, pendingCapture, captureConfig, cameraExecutor,
                  latestQuad, context, latestOnCapture, null);
            composer.updateRememberedValue(analyzer);
         }

         // Keyed on captureTime and autoCapture: a change to either cancels the running job and
         // starts analyzer again with the newest captured values.
         EffectsKt.LaunchedEffect(captureTime, autoCapture, (Function2)analyzer, composer, 0);
         Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         // A fixed black background behind the camera content, rather than the theme surface.
         long black = ColorKt.Color(0xFF000000L);
         // The top bar gets onFlipCamera and onRequestCameraPermission. The body gets every state
         // holder, both executors, the ImageCapture use case, tabIndex and onPickPdf.
         Widgets.scaffold(fillMaxSize, (Function2) ComposableLambdaKt.rememberComposableLambda(619756012, true, new TopBarContent(onFlipCamera, onRequestCameraPermission, (byte)2), composer, 54), null, null, null, 0, black, 0L, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-274018441, true,
               new CameraScreenContent(hasCameraPermission, onFlipCamera, permissionRequested, analysisExecutor, captureConfig, tabsVisible, detectedQuad, lastCaptureAt, cameraAspectRatio, capturedPreview,
               cameraBound, pendingCapture, latestQuad, cameraExecutor, context, latestOnCapture, autoCaptureEnabled, viewfinderReady, tabIndex, onPickPdf), composer, 54), composer, 806879286, 444);
      } else {
         composer.skipToGroupEnd();
      }

      // Compose calls the registered restart block to recompose just this function, with the same
      // arguments, when state it read changes.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CameraPermissionSectionRestart(tabIndex, state, tabsVisible, onRequestCameraPermission, onPickPdf, onFlipCamera, changed));
      }
   }

   /**
    * Warning-level log with a stack trace, gated like logWarning.
    */
   public static void logWarningWithThrowable(String tag, String msg, Throwable tr) {
      if (isLoggable(5, tag)) {
         Log.w(tag, msg, tr);
      }
   }

   /**
    * Shows bitmap with a crop outline inside 16 units of padding. rememberUpdatedState lets code
    * inside CropOverlayContent read the newest quad and onQuadChange, even though the overlay
    * lambda is remembered under its key. The current quad and theme primary are also passed as
    * plain values. BoxWithConstraints supplies the measured size to the content.
    */
   public static final void CropPreview(ImageBitmap bitmap, PointQuad quad, Function1 onQuadChange, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-462459558);
      int dirty = (composer.changedInstance(bitmap) ? 4 : 2) | changed | (composer.changedInstance(quad) ? 32 : 16) | (composer.changedInstance(onQuadChange) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      // 1171 keeps bit 0 and the "same" bits of the four slots. The body is skipped only when all
      // four parameters are unchanged and bit 0 is clear.
      if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         State latestQuad = SnapshotStateKt.rememberUpdatedState(quad, composer, 0);
         State latestOnQuadChange = SnapshotStateKt.rememberUpdatedState(onQuadChange, composer, 0);
         // The outline color is the theme primary, read during composition, so a theme change
         // recomposes and recolors it.
         long primary = ColorValue.primary((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
         BoxWithConstraintsKt.BoxWithConstraints(SizeModifiers.padding(modifier, 16.0F), null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(1357483056, true, new CropOverlayContent(bitmap, latestQuad, latestOnQuadChange, quad, primary), composer, 54), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RestartLambda((byte)16, changed, bitmap, quad, onQuadChange, modifier));
      }
   }

   /**
    * Root of the scanner flow and owner of its state. That state covers the page lists, the mode,
    * the current page and crop quad, the busy flags, export format and name, progress, error text
    * and the discard dialog. The screen is chosen in order: a non-null progress pair shows
    * DetectionProgressView, RECORTE mode with a current page shows CropScreen, CAMARA mode shows
    * the camera, and any other case shows PageListScreen. Every callback is remembered and rebuilt
    * when something it captures may change.
    */
   public static final void DocumentScannerScreen(int changed, Composer composer, Function0 onBack, Function2 onSaved) {
      composer.startRestartGroup(-1018526147);
      int dirty = changed | (composer.changedInstance(onSaved) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
      // 19 keeps bit 0 and the "same" bits of onSaved (2) and onBack (16). The body is skipped
      // only when both callbacks are unchanged and bit 0 is clear.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object scopeValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (scopeValue == empty) {
            // A coroutine scope tied to this composition. Jobs launched through it from the
            // callbacks below are cancelled when the screen leaves.
            scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeValue);
         }

         CoroutineScope scope = (CoroutineScope)scopeValue;
         Object storeValue = composer.rememberedValue();
         if (storeValue == empty) {
            // Runs only on the first composition. The scan cache directory is emptied before the
            // store is created inside it, so files from a previous run never mix with new pages.
            // listFiles returns null when the directory is missing or unreadable, and then nothing
            // is deleted.
            File scanDir = new File(context.getCacheDir(), "escaner");
            byte[] storeMagic = EncryptedPdfBuilder.AEAD_ASSOCIATED_DATA;
            File[] files = scanDir.listFiles();
            Iterable leftovers;
            if (files != null) {
               leftovers = ArrayHelpers.asList(files);
            } else {
               leftovers = null;
            }

            // Remove files left over from a previous scanning session
            if (leftovers != null) {
               for(File file : (Iterable<File>)leftovers) {
                  FileHelpers.deleteRecursively(file);
               }
            }

            // The store lives in the "actual" subdirectory of the scan cache. Because it is
            // remembered, one instance serves the whole screen.
            EncryptedPdfBuilder created = new EncryptedPdfBuilder(new File(scanDir, "actual"));
            composer.updateRememberedValue(created);
            storeValue = created;
         }

         EncryptedPdfBuilder store = (EncryptedPdfBuilder)storeValue;
         boolean storeChanged = composer.changedInstance(store);
         Object cleanupValue = composer.rememberedValue();
         if (storeChanged || cleanupValue == empty) {
            // The DisposableEffect below receives the store through DisposableCallback and is
            // rebuilt only if the store instance changes. Its dispose runs when the screen leaves
            // the composition.
            cleanupValue = new DisposableCallback(store, (byte)9);
            composer.updateRememberedValue(cleanupValue);
         }

         Function1 cleanup = (Function1)cleanupValue;
         Unit unit = Unit.INSTANCE;
         EffectsKt.DisposableEffect(unit, cleanup, composer, 0);
         Object pagesValue = composer.rememberedValue();
         if (pagesValue == empty) {
            // Snapshot lists, so writes from handlers and effects recompose the screens that read
            // them. pages holds the finished pages shown in the list.
            pagesValue = new SnapshotStateList();
            composer.updateRememberedValue(pagesValue);
         }

         SnapshotStateList pages = (SnapshotStateList)pagesValue;
         Object pendingValue = composer.rememberedValue();
         if (pendingValue == empty) {
            // pendingPages is filled through the image-picker handler and read by the processing
            // effect. While it is non-empty, the page list counts as busy.
            pendingValue = new SnapshotStateList();
            composer.updateRememberedValue(pendingValue);
         }

         SnapshotStateList pendingPages = (SnapshotStateList)pendingValue;
         Object modeValue = composer.rememberedValue();
         ScanMode cameraMode = ScanMode.CAMARA;
         if (modeValue == empty) {
            // The screen starts in camera mode.
            modeValue = SnapshotStateKt.mutableStateOf(cameraMode, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(modeValue);
         }

         MutableState mode = (MutableState)modeValue;
         Object currentPageValue = composer.rememberedValue();
         if (currentPageValue == empty) {
            currentPageValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(currentPageValue);
         }

         MutableState currentPage = (MutableState)currentPageValue;
         Object quadValue = composer.rememberedValue();
         if (quadValue == empty) {
            // The default crop outline sits 6% in from every edge in normalized coordinates:
            // top-left (0.06, 0.06), top-right (0.94, 0.06), bottom-right (0.94, 0.94) and
            // bottom-left (0.06, 0.94).
            quadValue = SnapshotStateKt.mutableStateOf(new PointQuad(new NormalizedPoint(0.06, 0.06), new NormalizedPoint(0.94, 0.06), new NormalizedPoint(0.94, 0.94), new NormalizedPoint(0.06, 0.94)), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(quadValue);
         }

         MutableState cropQuad = (MutableState)quadValue;
         Object processingValue = composer.rememberedValue();
         if (processingValue == empty) {
            processingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(processingValue);
         }

         MutableState processing = (MutableState)processingValue;
         Object savingValue = composer.rememberedValue();
         if (savingValue == empty) {
            savingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(savingValue);
         }

         MutableState savingPage = (MutableState)savingValue;
         Object formatValue = composer.rememberedValue();
         if (formatValue == empty) {
            formatValue = SnapshotStateKt.mutableStateOf(MiscHelpers.DEFAULT_FORMAT, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(formatValue);
         }

         MutableState exportFormat = (MutableState)formatValue;
         Object[] nameArgs = new Object[1];
         // The default name embeds the current time, formatted with the US locale so digits and
         // separators stay the same on every device. It is recomputed on each composition, but
         // fileName keeps the value from the first one.
         nameArgs[0] = new SimpleDateFormat("yyyy-MM-dd HH.mm", Locale.US).format(new Date());
         String defaultName = StringResources_androidKt.stringResource(2131690034, nameArgs, composer, 0);
         Object fileNameValue = composer.rememberedValue();
         if (fileNameValue == empty) {
            fileNameValue = SnapshotStateKt.mutableStateOf(defaultName, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(fileNameValue);
         }

         MutableState fileName = (MutableState)fileNameValue;
         Object progressValue = composer.rememberedValue();
         if (progressValue == empty) {
            progressValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(progressValue);
         }

         MutableState progress = (MutableState)progressValue;
         Object errorValue = composer.rememberedValue();
         if (errorValue == empty) {
            errorValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(errorValue);
         }

         MutableState errorMessage = (MutableState)errorValue;
         Object dialogValue = composer.rememberedValue();
         if (dialogValue == empty) {
            dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(dialogValue);
         }

         MutableState showDiscardDialog = (MutableState)dialogValue;
         ActivityResultContracts.GetMultipleContents imagesContract = new ActivityResultContracts.GetMultipleContents();
         boolean contextChanged = composer.changedInstance(context);
         Object pickHandler = composer.rememberedValue();
         if (contextChanged || pickHandler == empty) {
            // The picker handler is rebuilt when the context changes. It receives both page lists
            // and the error state, so picked images land in pendingPages or pages, and failures
            // land in errorMessage.
            pickHandler = new ImagePickResultHandler(context, pendingPages, pages, errorMessage, (byte)7);
            composer.updateRememberedValue(pickHandler);
         }

         // GetMultipleContents lets the user pick several items at once, and the launcher hands
         // the resulting list to pickHandler.
         ManagedActivityResultLauncher imagePicker = ActivityResultRegistryKt.rememberLauncherForActivityResult(imagesContract, (Function1)pickHandler, composer, 0);
         boolean contextChangedForProcessing = composer.changedInstance(context);
         Object processingEffect = composer.rememberedValue();
         if (contextChangedForProcessing || processingEffect == empty) {
            // Keyed on Unit, this processing effect starts once when the screen enters and keeps
            // running for the screen's lifetime. It holds the pending list, current page, flags,
            // context, error state, crop quad and mode.
            processingEffect = new CropProcessingEffect(pendingPages, currentPage, savingPage, context, processing, errorMessage, cropQuad, mode, null);
            composer.updateRememberedValue(processingEffect);
         }

         EffectsKt.LaunchedEffect(unit, (Function2)processingEffect, composer, 0);
         // Bits 4 to 6 hold the onBack slot. 32 means onBack changed, so every callback that
         // captures onBack is rebuilt.
         int backBits = dirty & 112;
         int backChanged = backBits == 32 ? 1 : 0;
         Object backHandler = composer.rememberedValue();
         if (backChanged != 0 || backHandler == empty) {
            backHandler = new BackgroundTask(pages, currentPage, showDiscardDialog, onBack, progress, mode, (byte)0);
            composer.updateRememberedValue(backHandler);
         }

         // Back presses are always intercepted while this screen is composed. BackgroundTask holds
         // the pages, current page, dialog flag, onBack, progress and mode that decide what
         // happens.
         BackHandlerKt.BackHandler(true, (Function0)backHandler, composer, 6, 0);
         QrScanResult page = (QrScanResult)currentPage.getValue();
         // Export progress overrides every other screen, so nothing else is shown while a pair is
         // set.
         if ((Pair)progress.getValue() != null) {
            composer.startReplaceGroup(449044444);
            Pair currentProgress = (Pair)progress.getValue();
            DetectionProgressView(currentProgress, composer, 0);
            composer.endReplaceGroup();
         } else if ((ScanMode)mode.getValue() == ScanMode.RECORTE && page != null) {
            composer.startReplaceGroup(449048097);
            PointQuad quad = (PointQuad)cropQuad.getValue();
            Object quadSetter = composer.rememberedValue();
            if (quadSetter == empty) {
               // The quad setter writes straight into cropQuad and, with no keys, is built once.
               quadSetter = new ValueLambda(cropQuad, (byte)23);
               composer.updateRememberedValue(quadSetter);
            }

            Function1 onQuadChange = (Function1)quadSetter;
            boolean pageChanged = composer.changedInstance(page);
            Object cancelValue = composer.rememberedValue();
            if (pageChanged || cancelValue == empty) {
               // The cancel callback captures the page, so it is rebuilt for each new page
               // instance.
               cancelValue = new DispatchTask3(page, currentPage, mode, (byte)14);
               composer.updateRememberedValue(cancelValue);
            }

            Function0 onCancel = (Function0)cancelValue;
            boolean saveChanged = composer.changedInstance(page) | composer.changedInstance(scope) | composer.changedInstance(store);
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
               // Saving captures the page, both page lists, the scope, quad, flags, mode and
               // store. It is rebuilt whenever the page, scope or store instance changes.
               saveValue = new SavePageCallback(page, pages, scope, cropQuad, savingPage, currentPage, mode, store);
               composer.updateRememberedValue(saveValue);
            }

            CropScreen(page, quad, onQuadChange, onCancel, (Function0)saveValue, composer, 384);
            composer.endReplaceGroup();
         } else {
            State saving = savingPage;
            if ((ScanMode)mode.getValue() == cameraMode) {
               composer.startReplaceGroup(449081143);
               // The count shown includes the page being saved while savingPage is true. For
               // example, 3 saved pages plus one save in progress gives 4.
               int pageCount = pages.size() + (((Boolean)saving.getValue()).booleanValue() ? 1 : 0);
               boolean scopeChanged = composer.changedInstance(scope);
               Object captureValue = composer.rememberedValue();
               if (scopeChanged || captureValue == empty) {
                  // The capture callback receives the scope, the processing flag, the crop quad,
                  // the current page and the mode. It is rebuilt only when the scope instance
                  // changes.
                  captureValue = new ScannerLambda(scope, processing, cropQuad, currentPage, mode, (byte)2);
                  composer.updateRememberedValue(captureValue);
               }

               Function3 onCapture = (Function3)captureValue;
               boolean isProcessing = (Boolean)processing.getValue();
               boolean pickerChanged = composer.changedInstance(imagePicker);
               Object pickValue = composer.rememberedValue();
               if (pickerChanged || pickValue == empty) {
                  pickValue = new LauncherCallback(imagePicker, (byte)1);
                  composer.updateRememberedValue(pickValue);
               }

               Function0 onPickImages = (Function0)(KFunction)pickValue;
               Object reviewValue = composer.rememberedValue();
               if (reviewValue == empty) {
                  // onReview only captures mode, so it is built once and never rebuilt.
                  reviewValue = new ModeSetter(mode, (byte)21);
                  composer.updateRememberedValue(reviewValue);
               }

               Function0 onReview = (Function0)reviewValue;
               int finishChanged = backBits == 32 ? 1 : 0;
               Object finishValue = composer.rememberedValue();
               if (finishChanged != 0 || finishValue == empty) {
                  finishValue = new DispatchTask3(pages, onBack, mode, (byte)15);
                  composer.updateRememberedValue(finishValue);
               }

               // Arguments map by position: pageCount goes into tabIndex, onCapture into state,
               // isProcessing into tabsVisible, the picker into onRequestCameraPermission,
               // onReview into onPickPdf and the finish callback into onFlipCamera.
               CameraPermissionSection(pageCount, onCapture, isProcessing, onPickImages, onReview, (Function0)finishValue, composer, 24576);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(449111737);
               // The list is busy while a capture is processing, a page is saving or picked images
               // are still waiting. For example, with both flags false but one pending image, busy
               // is still true.
               boolean busy = (Boolean)processing.getValue() || (Boolean)saving.getValue() || !pendingPages.isEmpty();
               ScanColorMode format = (ScanColorMode)exportFormat.getValue();
               Object formatSetter = composer.rememberedValue();
               if (formatSetter == empty) {
                  formatSetter = new ValueLambda(exportFormat, (byte)24);
                  composer.updateRememberedValue(formatSetter);
               }

               Function1 onFormatChange = (Function1)formatSetter;
               String currentName = (String)fileName.getValue();
               Object nameSetter = composer.rememberedValue();
               if (nameSetter == empty) {
                  nameSetter = new ValueLambda(fileName, (byte)22);
                  composer.updateRememberedValue(nameSetter);
               }

               Function1 onFileNameChange = (Function1)nameSetter;
               String error = (String)errorMessage.getValue();
               Object addPagesValue = composer.rememberedValue();
               if (addPagesValue == empty) {
                  addPagesValue = new ModeSetter(mode, (byte)19);
                  composer.updateRememberedValue(addPagesValue);
               }

               Function0 onAddPages = (Function0)addPagesValue;
               boolean pickerChanged = composer.changedInstance(imagePicker);
               Object pickValue = composer.rememberedValue();
               if (pickerChanged || pickValue == empty) {
                  pickValue = new LauncherCallback(imagePicker, (byte)0);
                  composer.updateRememberedValue(pickValue);
               }

               Function0 onPickImages = (Function0)(KFunction)pickValue;
               int finishChanged = backBits == 32 ? 1 : 0;
               Object finishValue = composer.rememberedValue();
               if (finishChanged != 0 || finishValue == empty) {
                  // Finishing goes through FinishCallback with the pages, onBack and the dialog
                  // flag, rather than calling onBack directly.
                  finishValue = new FinishCallback(pages, onBack, showDiscardDialog);
                  composer.updateRememberedValue(finishValue);
               }

               Function0 onFinish = (Function0)(KFunction)finishValue;
               // The export task is rebuilt when onSaved changes ((dirty & 14) == 4), or when the
               // default name, scope, store, onBack or context changes. defaultName changes with
               // each new formatted minute, so the task instance is replaced across such
               // compositions while fileName keeps its first value.
               boolean exportChanged = (dirty & 14) == 4 | (composer.changed(defaultName) | composer.changedInstance(scope) | composer.changedInstance(store)) | backBits == 32 | composer.changedInstance(context);
               Object exportValue = composer.rememberedValue();
               if (exportChanged || exportValue == empty) {
                  PdfExportTask export = new PdfExportTask(pages, defaultName, scope, fileName, exportFormat, progress, onBack, context, store, onSaved, errorMessage);
                  composer.updateRememberedValue(export);
                  exportValue = export;
               }

               PageListScreen(store, pages, busy, format, onFormatChange, currentName, onFileNameChange, error, onAddPages, onPickImages, onFinish, (Function0)exportValue, composer, 102260784);
               composer.endReplaceGroup();
            }
         }

         // The discard dialog is drawn over whichever screen the branches above selected.
         if ((Boolean)showDiscardDialog.getValue()) {
            composer.startReplaceGroup(1039025378);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new ModeSetter(showDiscardDialog, (byte)20);
               composer.updateRememberedValue(dismissValue);
            }

            Widgets.alertDialog((Function0)dismissValue, (Function2) ComposableLambdaKt.rememberComposableLambda(-663658096, true, new DialogConfirmContent(onBack, showDiscardDialog, (byte)5), composer, 54), null,
                  (Function2) ComposableLambdaKt.rememberComposableLambda(283379790, true, new DialogDismissContent(showDiscardDialog, (byte)3), composer, 54), null, (Function2) ScannerSingletons.DISCARD_TITLE, (Function2) ScannerSingletons.DISCARD_TEXT, null, 0L, 0L, 0L, 0L, null,
                  composer, 1772598, 0, 16276);
         } else {
            // An empty group in the else branch, so the shared endReplaceGroup below always has a
            // group to close.
            composer.startReplaceGroup(1025145221);
         }

         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scopeState = composer.endRestartGroup();
      if (scopeState != null) {
         // The restart block re-invokes this screen with the same callbacks and change bits.
         scopeState.updateScope(new ScannerScreenRestart(onSaved, onBack, changed, (byte)3));
      }
   }

   /**
    * An alert dialog showing message, with the fixed title and confirm button from ComposeSupport.
    * The text lambda ConfirmDialogText receives onConfirm and message, and the dismiss button
    * lambda receives onDismiss. The container color is the current scheme's surfaceContainerHigh,
    * read during composition.
    */
   public static final void ConfirmDialog(int changed, Composer composer, Function0 onDismiss, Function1 onConfirm, String message) {
      composer.startRestartGroup(-1228918707);
      int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128);
      // 147 keeps bit 0 and the "same" bits of the first three slots. The body is skipped only
      // when all three report same and bit 0 is clear.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         long containerColor = ColorValue.surfaceContainerHigh((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
         Widgets.alertDialog(onDismiss, (Function2) ComposeSupport.CONFIRM_BUTTON, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1551443991, true, new DialogDismissLambda(onDismiss, (byte)7), composer, 54), null, (Function2) ComposeSupport.DIALOG_TITLE,
               (Function2) ComposableLambdaKt.rememberComposableLambda(-1997608614, true, new ConfirmDialogText(onConfirm, message), composer, 54), null, containerColor, 0L, 0L, 0L, null, composer, 1772598, 0, 16020);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DialogRestart(message, onDismiss, onConfirm, changed, (byte)1));
      }
   }

   /**
    * A selectable 64-unit square tile that previews one pattern or palette. The brush comes from
    * paintFor for a resource name, or from PaletteCatalog.paletteFor otherwise, the same lookup
    * order as resolveIconModifier. The tile is emitted as a centered Box node built directly
    * through the composer, and a check icon appears inside it when selected.
    */
   public static final void PaletteOption(String iconAsset, boolean selected, Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(-833063193);
      int dirty = changed | (composer.changed(iconAsset) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      ScopeUpdateScope scope;
      PaletteOptionRestart restart;
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         LinkedHashMap palettes = PaletteCatalog.PALETTES;
         Integer iconResource;
         if (iconAsset != null) {
            iconResource = (Integer)PaletteCatalog.PALETTES.get(iconAsset);
         } else {
            iconResource = null;
         }

         ShaderBrush brush;
         if (iconResource != null) {
            composer.startReplaceGroup(-1709806085);
            brush = paintFor(iconResource, composer);
         } else {
            composer.startReplaceGroup(-1464354855);
            brush = PaletteCatalog.paletteFor(iconAsset);
            // With no brush the tile is not drawn at all. The open replace group and restart group
            // are still closed, and a restart block is registered, so the composer's group stack
            // stays balanced.
            if (brush == null) {
               composer.endReplaceGroup();
               scope = composer.endRestartGroup();
               if (scope != null) {
                  restart = new PaletteOptionRestart(iconAsset, selected, onClick, changed, (byte)1);
                  scope.updateScope(restart);
                  return;
               }
               return;
            }
         }

         composer.endReplaceGroup();
         Modifier sized = SizeModifiers.size(Modifier.Companion, 64.0F);
         ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
         // Layers, bottom to top: the theme surface, then the brush. Both use the same 12-radius
         // rounded shape, so a translucent pattern shows the surface beneath it.
         Modifier filled = BackgroundKt.background(SizeModifiers.background(sized, ColorValue.surface((ColorScheme)composer.consume(localColors)), SizeModifiers.rounded(12.0F)), brush, SizeModifiers.rounded(12.0F), 1.0F);
         // Selected tiles get a 2-wide primary border, and others a 1-wide outline border.
         float borderWidth = selected ? 2.0F : 1.0F;
         long borderColor;
         if (selected) {
            composer.startReplaceGroup(-1709793458);
            borderColor = ColorValue.primary((ColorScheme)composer.consume(localColors));
         } else {
            composer.startReplaceGroup(-1709792210);
            borderColor = ColorValue.outline((ColorScheme)composer.consume(localColors));
         }

         composer.endReplaceGroup();
         Modifier clickable = SizeModifiers.clickable(SizeModifiers.border(filled, borderWidth, borderColor, SizeModifiers.rounded(12.0F)), false, null, onClick, 15);
         // The node is built by hand. A box measure policy is chosen, the node is created on first
         // insertion or reused afterwards, and then its policy, locals, key hash and modifier are
         // written before any child is emitted.
         MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
         NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         if (selected) {
            composer.startReplaceGroup(-35537621);
            // The check icon is sized 20, tinted primary and given a content description from a
            // string resource.
            IconComposables.labeledIcon(2131165328, StringResources_androidKt.stringResource(2131689766, composer, 0), 20.0F, ColorValue.primary((ColorScheme)composer.consume(localColors)), composer, 384, 0);
         } else {
            composer.startReplaceGroup(-43477279);
         }

         composer.endReplaceGroup();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      restart = new PaletteOptionRestart(iconAsset, selected, onClick, changed, (byte)2);
      scope.updateScope(restart);
   }

   /** Alias of PageListScreen under the name its restart block ContentLambda5 uses. */
   public static final void ResultsPanel(EncryptedPdfBuilder store, List pages, boolean processing, ScanColorMode format, Function1 onFormatChange, String fileName, Function1 onFileNameChange, String errorText, Function0 onAddPages,
         Function0 onPickImages, Function0 onBack, Function0 onExport, Composer composer, int changed) {
      PageListScreen(store, pages, processing, format, onFormatChange, fileName, onFileNameChange, errorText, onAddPages, onPickImages, onBack, onExport, composer, changed);
   }

   /**
    * Scaffold for the page list. The top bar gets the pages, onBack and the processing flag. The
    * body gets the file-name field and its setter, the error text, the pages with their store, the
    * format and its setter, and the add, pick and export actions. It keeps no state of its own;
    * everything comes from DocumentScannerScreen.
    */
   public static final void PageListScreen(EncryptedPdfBuilder store, List pages, boolean processing, ScanColorMode format, Function1 onFormatChange, String fileName, Function1 onFileNameChange, String errorText, Function0 onAddPages,
         Function0 onPickImages, Function0 onBack, Function0 onExport, Composer composer, int changed) {
      composer.startRestartGroup(1077378457);
      // Change bits are split over two words: dirty for the first ten parameter slots, and dirty1
      // for onBack and onExport, which start again at slot 0.
      int dirty = changed | (composer.changedInstance(store) ? 4 : 2) | (composer.changed(processing) ? 256 : 128) | (composer.changed(format.ordinal()) ? 2048 : 1024)
            | (composer.changed(fileName) ? 131072 : 65536) | (composer.changed(errorText) ? 8388608 : 4194304) | (composer.changedInstance(onPickImages) ? 536870912 : 268435456);
      int dirty1 = (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onExport) ? 32 : 16);
      // Executes unless every tracked slot in both words reports same and bit 0 is clear.
      if (composer.shouldExecute((306783379 & dirty) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
         Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         long surface = ColorValue.surface((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
         Widgets.scaffold(fillMaxSize, (Function2) ComposableLambdaKt.rememberComposableLambda(1917496925, true, new PageListTopBar(pages, onBack, processing), composer, 54), null, null, null, 0, surface, 0L, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(630700584, true, new PageListContent(fileName, onFileNameChange, errorText, pages, store, format, onFormatChange, onAddPages, onPickImages, onExport, processing), composer, 54), composer, 805306422, 444);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PageListRestart(store, pages, processing, format, onFormatChange, fileName, onFileNameChange, errorText, onAddPages, onPickImages, onBack, onExport, changed));
      }
   }

   /**
    * Full-screen progress for a (current, total) pair: a centered column holding a spinner, a
    * 16-high spacer and one text line. Both pair members must be Numbers, since they are cast as
    * such.
    */
   public static final void DetectionProgressView(Pair progress, Composer composer, int changed) {
      composer.startRestartGroup(832157353);
      int dirty = changed | (composer.changed(progress) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Modifier background = SizeModifiers.padding(SizeModifiers.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ColorValue.surface((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape()), 24.0F);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
         NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         NodeWriter.setInt(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         Widgets.circularProgress(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
         SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 16.0F), composer, 0);
         Object[] args = new Object[2];
         Object current = progress.getFirst();
         Object total = progress.getSecond();
         // The first shown value is current + 1, capped at total. Pair(2, 5) formats 3 and 5, and
         // Pair(5, 5) still formats 5 and 5 rather than 6.
         args[0] = Math.min(((Number)current).intValue() + 1, ((Number)total).intValue());
         args[1] = total;
         String label = StringResources_androidKt.stringResource(2131690037, args, composer, 0);
         TextStyle bodyStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
         TextComposable.text(label, null, 0L, null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 130046);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ProgressRestart(progress, changed, (byte)12));
      }
   }

   /**
    * A scaffold with the fixed crop top bar. ScannerLambda kind 0 builds the body from the page,
    * the quad and the three callbacks.
    */
   public static final void CropScreen(QrScanResult page, PointQuad quad, Function1 onQuadChange, Function0 onCancel, Function0 onConfirm, Composer composer, int changed) {
      composer.startRestartGroup(-1310177855);
      int dirty = changed | (composer.changedInstance(page) ? 4 : 2) | (composer.changedInstance(quad) ? 32 : 16) | (composer.changedInstance(onCancel) ? 2048 : 1024)
            | (composer.changedInstance(onConfirm) ? 16384 : 8192);
      // 9363 keeps bit 0 and the "same" bits of the first five slots. onQuadChange, slot 2, gets
      // no computed bit, so its state comes only from changed.
      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
         long surface = ColorValue.surface((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
         Widgets.scaffold(fillMaxSize, (Function2) ScannerSingletons.CROP_TOP_BAR, null, null, null, 0, surface, 0L, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-1448404528, true, new ScannerLambda(page, quad, onQuadChange, onCancel, onConfirm, (byte)0), composer, 54), composer, 805306422, 444);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CropScreenRestart(page, quad, onQuadChange, onCancel, onConfirm, changed));
      }
   }

   /**
    * One page tile: a bordered column holding the thumbnail box, a 1-based page label and a row of
    * move-up, rotate, delete and move-down buttons. The thumbnail loads asynchronously.
    * ThumbnailLoader is remembered per store, page and format, and a LaunchedEffect runs
    * ThumbnailEffect to fill the thumbnail state. A small centered spinner shows until the image
    * is set.
    */
   public static final void PageCard(EncryptedPdfBuilder store, StoredPage page, int index, int count, ScanColorMode format, Function0 onRotate, Function0 onDelete, Function1 onMove, Composer composer, int changed) {
      composer.startRestartGroup(-193778393);
      int dirty;
      // Each slot is checked only when the caller left its bits at zero. A caller that already
      // knows a parameter's state passes it in changed, and the check is skipped.
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(store) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(page) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(index) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(count) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.changed(format.ordinal()) ? 16384 : 8192;
      }

      if ((196608 & changed) == 0) {
         dirty |= composer.changedInstance(onRotate) ? 131072 : 65536;
      }

      if ((1572864 & changed) == 0) {
         dirty |= composer.changedInstance(onDelete) ? 1048576 : 524288;
      }

      if ((12582912 & changed) == 0) {
         dirty |= composer.changedInstance(onMove) ? 8388608 : 4194304;
      }

      // 4793491 keeps bit 0 and the "same" bits of all eight slots. The body is skipped only when
      // every parameter is unchanged and bit 0 is clear.
      if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
         String path = page.source.path;
         Integer rotation = page.rotation;
         // (dirty & 57344) == 16384 means format changed, so a new loader is built for a new
         // store, page or format.
         boolean loaderChanged = composer.changedInstance(store) | composer.changedInstance(page) | (dirty & 57344) == 16384;
         Object loaderValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (loaderChanged || loaderValue == empty) {
            loaderValue = new ThumbnailLoader(store, page, format, null, (byte)4);
            composer.updateRememberedValue(loaderValue);
         }

         Function2 loader = (Function2)loaderValue;
         Object thumbnailValue = composer.rememberedValue();
         if (thumbnailValue == empty) {
            // Remembered without keys, so it persists across page, rotation and format changes.
            // Within this function it is written only through ThumbnailEffect.
            thumbnailValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(thumbnailValue);
         }

         MutableState thumbnail = (MutableState)thumbnailValue;
         boolean loaderInstanceChanged = composer.changedInstance(loader);
         Object effectValue = composer.rememberedValue();
         if (loaderInstanceChanged || effectValue == empty) {
            effectValue = new ThumbnailEffect(loader, thumbnail, null, (byte)3);
            composer.updateRememberedValue(effectValue);
         }

         // Keyed on the source path, rotation and format. A change to any of them cancels the
         // running load and starts another with the current loader.
         EffectsKt.LaunchedEffect(path, rotation, format, (Function2)effectValue, composer, 0);
         Modifier.Companion root = Modifier.Companion;
         Modifier outerPadding = SizeModifiers.padding(root, 5.0F);
         ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
         Modifier card = SizeModifiers.padding(SizeModifiers.border(outerPadding, 1.0F, ColorValue.outlineVariant((ColorScheme)composer.consume(localColors)), SizeModifiers.rounded(10.0F)), 6.0F);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, card);
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeWriter.set(composer, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeWriter.set(composer, setLocalMap, localMap);
         Integer boxedKeyHash = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeWriter.setInt(composer, boxedKeyHash, setKeyHash);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeWriter.set(composer, setModifier, columnModifier);
         // The thumbnail area is full width, with a width 0.707 times its height, a tall portrait
         // box. ContentScale.Fit keeps the whole image visible inside it.
         Modifier thumbnailArea = AspectRatioKt.aspectRatio(SizeKt.fillMaxWidth(root, 1.0F), 0.707F, false);
         long frameColor = ColorValue.surfaceVariant((ColorScheme)composer.consume(localColors));
         State thumbnailState = thumbnail;
         Modifier framed = SizeModifiers.background(thumbnailArea, frameColor, SizeModifiers.rounded(6.0F));
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, framed);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeWriter.set(composer, setMeasurePolicy, boxPolicy);
         NodeWriter.set(composer, setLocalMap, boxLocalMap);
         NodeWriter.setInt(composer, boxKeyHash, setKeyHash);
         NodeWriter.set(composer, setModifier, boxModifier);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         ImageBitmap image = (ImageBitmap)thumbnailState.getValue();
         if (image != null) {
            composer.startReplaceGroup(203143664);
            UiPrimitives.image(image, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getFit(), composer, 25008);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(203283164);
            Widgets.circularProgress(boxScope.align(SizeModifiers.size(root, 20.0F), Alignment.Companion.getCenter()), 0L, 2.0F, 0L, 0, 0.0F, composer, 384, 58);
            composer.endReplaceGroup();
         }

         composer.endNode();
         // The label is 1-based: index 0 is shown as 1.
         String label = StringResources_androidKt.stringResource(2131690035, new Object[]{index + 1}, composer, 0);
         TextStyle titleStyle = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
         TextComposable.text(label, SizeModifiers.padding(root, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
               0, null, titleStyle, composer, 48, 0, 131068);
         Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
         int rowKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, root);
         composer.startNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeWriter.set(composer, setMeasurePolicy, rowPolicy);
         NodeWriter.set(composer, setLocalMap, rowLocalMap);
         NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
         NodeWriter.set(composer, setModifier, rowModifier);
         // Move up is enabled only from index 1 onward, so the first page cannot move up.
         boolean canMoveUp = index > 0;
         Modifier moveUpSize = SizeModifiers.size(root, 32.0F);
         int moveBits = 29360128 & dirty;
         int indexBits = dirty & 896;
         // Both move callbacks capture onMove and index. They are rebuilt when onMove changed
         // (moveBits == 8388608) or index changed (indexBits == 256).
         int moveUpChanged = (moveBits == 8388608 ? 1 : 0) | (indexBits == 256 ? 1 : 0);
         Object moveUpValue = composer.rememberedValue();
         if (moveUpChanged != 0 || moveUpValue == empty) {
            moveUpValue = new MoveCallback(onMove, index, (byte)1);
            composer.updateRememberedValue(moveUpValue);
         }

         IconButtonKt.IconButton((Function0)moveUpValue, moveUpSize, canMoveUp, null, null, (Function2) ScannerSingletons.MOVE_UP_ICON, composer, 1572912, 56);
         // dirty >> 15 & 14 moves onRotate's slot bits into slot 0 of IconButton's change word,
         // passing on what is already known about onRotate. The delete button does the same with
         // dirty >> 18 for onDelete.
         IconButtonKt.IconButton(onRotate, SizeModifiers.size(root, 32.0F), false, null, null, (Function2) ScannerSingletons.ROTATE_ICON, composer, dirty >> 15 & 14 | 1572912, 60);
         IconButtonKt.IconButton(onDelete, SizeModifiers.size(root, 32.0F), false, null, null, (Function2) ScannerSingletons.DELETE_ICON, composer, dirty >> 18 & 14 | 1572912, 60);
         // Move down is enabled only below the last index. With count 1, both move buttons are
         // disabled.
         boolean canMoveDown = index < count - 1;
         // With mask 524031 the zero scales and null shape are replaced, because their default
         // bits are set. The button turns 180 degrees at unit scale, without clipping.
         Modifier moveDownModifier = createRotationTransform(SizeModifiers.size(root, 32.0F), 0.0F, 0.0F, 0.0F, null, 524031);
         int moveDownChanged = (moveBits == 8388608 ? 1 : 0) | (indexBits == 256 ? 1 : 0);
         Object moveDownValue = composer.rememberedValue();
         if (moveDownChanged != 0 || moveDownValue == empty) {
            moveDownValue = new MoveCallback(onMove, index, (byte)2);
            composer.updateRememberedValue(moveDownValue);
         }

         IconButtonKt.IconButton((Function0)moveDownValue, moveDownModifier, canMoveDown, null, null, (Function2) ScannerSingletons.MOVE_DOWN_ICON, composer, 1572912, 56);
         // The first endNode closes the button row and the second closes the outer column. The
         // thumbnail box was closed earlier.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PageCardRestart(store, page, index, count, format, onRotate, onDelete, onMove, changed));
      }
   }

   /**
    * Converts a stored record into a CalendarEntry, validating each optional part and dropping
    * what fails instead of throwing. An unparseable date leaves no start, a malformed recurrence
    * becomes null, bad exception dates and reminder values are skipped, and an out-of-range
    * priority becomes 0. Without a start, both recurrence and reminders are always dropped.
    */
   public static final CalendarEntry toCalendarEntry(CalendarRecord record) {
      String date = record.date;
      int defaultPriority = 0;
      DateLimit start;
      if (date != null) {
         // Only the 16-character date-time form is accepted here: a date, then 'T', then HH:mm. A
         // time part of 14:30 gives 14·60 + 30 = 870 minutes into the day. Any failure leaves
         // start null and falls through to the date-only parse.
         if (date.length() == 16 && date.charAt(10) == 'T' && date.charAt(13) == ':') {
            CalendarDate day = CommonUtils.parseDate(date.substring(0, 10));
            if (day != null) {
               Integer hour = ObjectEquality.parseIntRange(11, 13, date);
               if (hour != null) {
                  int hourValue = hour;
                  Integer minute = ObjectEquality.parseIntRange(14, 16, date);
                  if (minute != null) {
                     int minuteValue = minute;
                     // Hours must be 0 to 23 and minutes 0 to 59, so 24:00 is rejected.
                     if (hourValue >= 0 && hourValue < 24 && minuteValue >= 0 && minuteValue < 60) {
                        start = new DateLimit(day, hourValue * 60 + minuteValue);
                     } else {
                        start = null;
                     }
                  } else {
                     start = null;
                  }
               } else {
                  start = null;
               }
            } else {
               start = null;
            }
         } else {
            start = null;
         }

         // Date-only values start at 09:00
         if (start == null) {
            // A 16-character value whose time part was invalid is also parsed here, whole, by
            // parseDate.
            CalendarDate day = CommonUtils.parseDate(date);
            if (day == null) {
               start = null;
            } else {
               start = new DateLimit(day, 540);
            }
         }
      } else {
         start = null;
      }

      String id = record.id;
      // Type 1 is a task, and every other value is an appointment.
      ItemType kind = record.type == 1 ? ItemType.TAREA : ItemType.CITA;
      // All-day when a start exists and either the record says so or the date had exactly 10
      // characters. A valid date-time value is timed unless record.allDay is set.
      boolean allDay = start != null && (record.allDay || date != null && date.length() == 10);
      String title = record.title;
      Integer color = record.color;
      String rule = record.recurrence;
      // exceptions starts as the empty set, and the same empty set is reused as the weekday set
      // for rules without day letters.
      Set exceptions = EmptySet.INSTANCE;
      RecurrenceRule recurrence;
      parse: {
         // Rule grammar, with parts separated by ';'. First comes a one-character frequency code,
         // then an interval of 1 to 999. Optional parts follow: 'H=' with an end date and 'N='
         // with a count of 1 to 9999, each at most once. For SEMANAL only, and only as the third
         // part, a run of distinct day letters may appear. Longer rules, and rules with fewer than
         // two parts, are ignored.
         if (rule != null && rule.length() != 0 && rule.length() <= 64) {
            List parts = TextSplitter.split(rule, new char[]{';'});
            if (parts.size() >= 2 && ((String)parts.get(0)).length() == 1) {
               // The frequency is found by a linear search of Frequency.values() for a matching
               // code character. No match gives null, and the rule is invalid.
               Iterator iterator = Arrays.asList(Frequency.values()).iterator();
               Object found;
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while(((Frequency)found).code != ((String)parts.get(0)).charAt(0));

               Frequency frequency = (Frequency)found;
               invalid: {
                  if (frequency != null) {
                     Integer interval = NumberParsing.toIntOrNull((String)parts.get(1));
                     if (interval != null) {
                        int intervalValue = interval;
                        if (1 <= intervalValue && intervalValue < 1000) {
                           Iterator partIterator = parts.iterator();
                           int index = 0;
                           Set weekdays = exceptions;
                           CalendarDate until = null;
                           Integer occurrences = null;
                           while(partIterator.hasNext()) {
                              int nextIndex = index + 1;
                              String part = (String)partIterator.next();
                              // Parts 0 and 1 were already consumed, so option parsing starts at
                              // index 2.
                              if (index >= 2) {
                                 if (TextPrefix.startsWith(part, "H=", false)) {
                                    if (until != null) {
                                       break invalid;
                                    }
                                    until = CommonUtils.parseDate(part.substring(2));
                                    if (until == null) {
                                       break invalid;
                                    }
                                 } else {
                                    if (!TextPrefix.startsWith(part, "N=", false)) {
                                       // Day letters map through "LMXJVSD" to 1 to 7, so "LXV"
                                       // becomes {1, 3, 5}. An unknown letter maps to 0, which
                                       // invalidates the rule, and repeated letters such as "LL"
                                       // do as well.
                                       if (index == 2 && frequency == Frequency.SEMANAL && part.length() != 0
                                             && part.length() <= 7) {
                                          ArrayList days = new ArrayList<>(part.length());
                                          for(int k = 0; k < part.length(); ++k) {
                                             days.add(Integer.valueOf(TextSplitter.indexOf("LMXJVSD", part.charAt(k), 0, 6) + 1));
                                          }

                                          checkDays: {
                                             if (!days.isEmpty()) {
                                                int size = days.size();
                                                int k = 0;
                                                Object day;
                                                do {
                                                   if (k >= size) {
                                                      break checkDays;
                                                   }
                                                   day = days.get(k);
                                                   ++k;
                                                } while(((Number)day).intValue() != 0);
                                                break invalid;
                                             }
                                          }

                                          if (CollectionOps.toSet(days).size() == days.size()) {
                                             weekdays = CollectionOps.toSet(days);
                                             index = nextIndex;
                                             continue;
                                          }
                                       }
                                       break invalid;
                                    }

                                    if (occurrences != null) {
                                       break invalid;
                                    }
                                    occurrences = NumberParsing.toIntOrNull(part.substring(2));
                                    if (occurrences == null) {
                                       break invalid;
                                    }
                                    int occurrenceCount = occurrences.intValue();
                                    // A count outside 1 to 9999 is turned into null and then
                                    // rejected, just like an unparsable count.
                                    if (1 > occurrenceCount || occurrenceCount >= 10000) {
                                       occurrences = null;
                                    }
                                    if (occurrences == null) {
                                       break invalid;
                                    }
                                 }
                                 index = nextIndex;
                                 continue;
                              }
                              index = nextIndex;
                           }

                           // Reached only when every option part passed. Any failure above jumps
                           // past this point to the null recurrence.
                           recurrence = new RecurrenceRule(frequency, intervalValue, weekdays, until, occurrences);
                           break parse;
                        }
                     }
                  }
               }
            }
         }

         recurrence = null;
      }

      // A recurrence needs a start, so it is dropped whenever the start could not be parsed.
      if (start == null) {
         recurrence = null;
      }

      String exceptionText = record.exceptions;
      // Exception dates: at most 704 characters, split on commas, with unparsable items skipped.
      // Only the first 64 valid dates are kept, as a set, so duplicates among them collapse.
      if (exceptionText != null && exceptionText.length() != 0 && exceptionText.length() <= 704) {
         Iterable exceptionParts = TextSplitter.split(exceptionText, new char[]{','});
         ArrayList exceptionDays = new ArrayList<>();
         for(String part : (Iterable<String>)exceptionParts) {
            CalendarDate day = CommonUtils.parseDate(part);
            if (day != null) {
               exceptionDays.add(day);
            }
         }

         exceptions = CollectionOps.toSet(CollectionOps.take(exceptionDays, 64));
      }

      List reminders = EmptyList.INSTANCE;
      if (start != null) {
         String reminderText = record.reminders;
         // Reminders are read only for entries that have a start. Here record.reminders must be
         // non-null, and its text must be 1 to 32 characters long.
         if (reminderText.length() != 0 && reminderText.length() <= 32) {
            Iterable reminderParts = TextSplitter.split(reminderText, new char[]{','});
            ArrayList parsed = new ArrayList<>();
            for(String part : (Iterable<String>)reminderParts) {
               String digits = part;
               int length = digits.length();
               numeric: {
                  notNumeric: {
                     // Each item must be 1 to 6 ASCII digits. That means Integer.parseInt below
                     // cannot fail or overflow, while signs, spaces and empty items are skipped.
                     if (1 <= length && length < 7) {
                        for(int k = 0; k < digits.length(); ++k) {
                           char ch = digits.charAt(k);
                           if ('0' > ch || ch >= ':') {
                              break notNumeric;
                           }
                        }
                        break numeric;
                     }
                  }
                  digits = null;
               }

               Integer minutes;
               if (digits != null) {
                  minutes = Integer.parseInt(digits);
               } else {
                  minutes = null;
               }

               if (minutes != null) {
                  parsed.add(minutes);
               }
            }

            ArrayList valid = new ArrayList<>();
            int size = parsed.size();
            int k = 0;
            while(k < size) {
               Object minutes = parsed.get(k);
               ++k;
               int minutesValue = ((Number)minutes).intValue();
               // At most 28 days (40320 minutes) ahead
               if (minutesValue >= 0 && minutesValue < 40321) {
                  valid.add(minutes);
               }
            }

            // Values are deduplicated, sorted ascending, and the first three are kept.
            // "60,15,x,15,99999" parses to 60, 15, 15 and 99999, with x skipped. The range check
            // drops 99999, and the result is [15, 60].
            reminders = CollectionOps.take(CollectionOps.sorted(CollectionOps.toList(CollectionOps.distinctValues(valid))), 3);
         }
      }

      Double latitude = record.latitude;
      Double longitude = record.longitude;
      Double altitude = record.altitude;
      Double accuracy = record.accuracy;
      String endText = record.endDate;
      // An end date that fails to parse becomes null without affecting the rest of the entry.
      CalendarDate end = endText != null ? CommonUtils.parseDate(endText) : null;
      int priorityValue = record.priority;
      Integer priority = priorityValue;
      // Priority must lie in 0 to 4. Anything else falls back to defaultPriority, which is 0.
      if (priorityValue < 0 || priorityValue >= 5) {
         priority = null;
      }

      int finalPriority = priority != null ? priority.intValue() : defaultPriority;
      return new CalendarEntry(id, kind, allDay, start, title, color, recurrence, exceptions, reminders, latitude, longitude, altitude, accuracy, end, finalPriority);
   }

   /**
    * Looks for a document outline in a camera frame, using only the first plane (luminance),
    * sampled down for speed. It returns a Pair of the quad, or null, and the display aspect ratio.
    * The quad is turned by the frame's rotation so that it matches the upright view, and the ratio
    * uses the rotated width and height.
    */
   public static final Pair detectQuadInFrame(ImageProxy frame) {
      PlaneProxy[] planes = frame.getPlanes();
      int turn = 0;
      PlaneProxy luminancePlane = planes[0];
      ByteBuffer buffer = luminancePlane.getBuffer();
      int rowStride = luminancePlane.getRowStride();
      int pixelStride = luminancePlane.getPixelStride();
      int width = frame.getWidth();
      int height = frame.getHeight();
      // Downsample so the longest side is about 320 pixels
      int step = Math.max(1, Math.max(width, height) / 320);
      // For example, 1920×1080 gives step 6 and a 320×180 sample grid. Frames whose longest side
      // is at most 639 use step 1, so no sampling happens.
      int scaledWidth = width / step;
      int scaledHeight = height / step;
      int[] pixels = new int[scaledWidth * scaledHeight];

      for(int y = 0; y < scaledHeight; ++y) {
         int rowOffset = y * step * rowStride;
         for(int x = 0; x < scaledWidth; ++x) {
            // Offsets follow the plane's row and pixel strides, so padded rows and interleaved
            // layouts read correctly. & 0xff turns the signed byte into 0 to 255. An absolute get
            // leaves the buffer's position unchanged.
            pixels[y * scaledWidth + x] = buffer.get(x * step * pixelStride + rowOffset) & 0xff;
         }
      }

      int rotation = frame.getImageInfo().getRotationDegrees();
      float displayWidth;
      float displayHeight;
      // For 90 and 270 degrees, width and height swap: 1920×1080 at 90 gives an aspect of
      // 1080/1920 = 0.5625.
      if (rotation % 180 == 0) {
         displayWidth = width;
         displayHeight = height;
      } else {
         displayWidth = height;
         displayHeight = width;
      }

      float aspect = displayWidth / displayHeight;
      PointQuad quad = AppTheme.detectQuad(scaledWidth, scaledHeight, pixels);
      if (quad == null) {
         Float aspectRatio = aspect;
         return new Pair(null, aspectRatio);
      }

      // Reduces the rotation to 0 to 3 quarter turns, even for negative values: -90 gives (-1 % 4
      // + 4) % 4 = 3.
      int quarterTurns = (rotation / 90 % 4 + 4) % 4;
      for(; turn < quarterTurns; ++turn) {
         // Each quarter turn rotates every corner and shifts the corner roles. The old bottom-left
         // becomes the new top-left, the old top-left becomes the new top-right, and so on.
         quad = new PointQuad(PointQuad.rotatePoint(quad.bottomLeft), PointQuad.rotatePoint(quad.topLeft), PointQuad.rotatePoint(quad.topRight), PointQuad.rotatePoint(quad.bottomRight));
      }

      Float aspectRatio = aspect;
      return new Pair(quad, aspectRatio);
   }

   /**
    * Builds a tiled brush from a drawable. The drawable is drawn into a square bitmap of
    * PaletteCatalog.DEFAULT_SIZE times the screen density, tinted with the theme primary at alpha
    * 30 out of 255. The bitmap is wrapped in a BitmapShader that repeats in both directions. The
    * brush is remembered and rebuilt only when the resource, tint or density changes, so the
    * bitmap is not redrawn on every recomposition.
    */
   public static final ShaderBrush paintFor(int resId, Composer composer) {
      Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
      long tint = ColorValue.primary((ColorScheme)composer.consume(ColorSchemeKt.getLocalColorScheme()));
      boolean keysChanged = composer.changed(resId) | composer.changed(tint) | composer.changed(density);
      Object remembered = composer.rememberedValue();
      if (keysChanged || remembered == Composer.Companion.getEmpty()) {
         // The size is rounded, then clamped to at least 1, because Bitmap.createBitmap rejects
         // zero. A base size of 32 at density 2.75 would give 88.
         int size = Math.round(PaletteCatalog.DEFAULT_SIZE * density.getDensity());
         if (size < 1) {
            size = 1;
         }

         Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
         Drawable drawable = context.getDrawable(resId);
         // mutate gives this drawable its own state, so the tint, alpha and bounds set here do not
         // leak to other users of the same resource.
         Drawable mutated = drawable.mutate();
         mutated.setTint(AppTheme.toArgb(tint));
         mutated.setAlpha(30);
         mutated.setBounds(0, 0, size, size);
         mutated.draw(new Canvas(bitmap));
         ImageBitmap image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
         // The shader needs a platform Bitmap, so the ImageBitmap is unwrapped again.
         // tileModeFor(1) means REPEAT on both axes.
         BitmapShader shader = new BitmapShader(AndroidImageBitmap_androidKt.asAndroidBitmap(image), tileModeFor(1), tileModeFor(1));
         remembered = BrushKt.ShaderBrush(shader);
         composer.updateRememberedValue(remembered);
      }

      return (ShaderBrush)remembered;
   }

   /**
    * Computes the adaptation matrix inverse(M)·diag(ratio)·M, the von Kries form. Here ratio is
    * the per-channel quotient of the destination and source white points after both are converted
    * by M. Both white-point arrays are transformed in place by transformVector3, so the caller's
    * arrays hold M-space values afterwards. A zero component in the converted source white gives
    * an infinite or NaN ratio.
    */
   public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
      transformVector3(matrix, sourceWhite);
      transformVector3(matrix, destinationWhite);
      float[] ratio = {destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1], destinationWhite[2] / sourceWhite[2]};
      float[] inverse = invertMatrix3x3(matrix);
      float r0 = ratio[0];
      float scaled0 = matrix[0] * r0;
      float r1 = ratio[1];
      float scaled1 = matrix[1] * r1;
      float r2 = ratio[2];
      // Row k of M is scaled by ratio[k], that is, entries k, k+3 and k+6 in column-major order.
      // This equals diag(ratio)·M without a full matrix multiply.
      return multiplyMatrices3x3(inverse,
            new float[]{scaled0, scaled1, matrix[2] * r2, matrix[3] * r0, matrix[4] * r1, matrix[5] * r2, r0 * matrix[6], r1 * matrix[7], r2 * matrix[8]});
   }

   /**
    * Closes closeable at the end of a use-style block. When cause is non-null, a failure from
    * close is attached to cause as suppressed and swallowed, so the original exception is the one
    * that propagates. When cause is null, close runs directly, and anything it throws, checked or
    * not, leaves through sneakyThrow. A null closeable does nothing.
    */
   public static final void closeQuietly(AutoCloseable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause != null) {
               try {
                  Closer.close(closeable);
                  return;
               } catch (Throwable closeFailure) {
                  UiPrimitives.addSuppressed(cause, closeFailure);
                  return;
               }
            }

            if (closeable instanceof AutoCloseable) {
               closeable.close();
            } else if (closeable instanceof ExecutorService) {
               ExecutorService service = (ExecutorService)closeable;
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     int interrupted = 0;
                     while(!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (interrupted == 0) {
                              service.shutdownNow();
                              interrupted = 1;
                           }
                        }
                     }

                     if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else {
               if (!(closeable instanceof TypedArray)) {
                  Failures.unsupported();
                  return;
               }

               ((TypedArray)closeable).recycle();
            }
         }
      } catch (Throwable thrown) {
         // Rethrows checked exceptions from close() without declaring them
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the scale that fits a source size inside a destination size while keeping the aspect
    * ratio. Each long packs two float bit patterns, the first value in the high 32 bits and the
    * second in the low. The smaller of the two ratios wins: a 200×100 source into a 100×100
    * destination gives min(0.5, 1.0) = 0.5. A zero source dimension gives an infinite ratio on
    * that axis.
    */
   public static final float fitScale(long sourceSize, long destinationSize) {
      return Math.min(Float.intBitsToFloat((int)(destinationSize >> 32)) / Float.intBitsToFloat((int)(sourceSize >> 32)),
            Float.intBitsToFloat((int)(destinationSize & 0xffffffffL)) / Float.intBitsToFloat((int)(sourceSize & 0xffffffffL)));
   }

   /**
    * Error-level (6) log, gated like logErrorWithThrowable.
    */
   public static void logError(String tag, String msg) {
      if (isLoggable(6, tag)) {
         Log.e(tag, msg);
      }
   }

   /**
    * At the call site T is inferred as RuntimeException, and after erasure the cast checks
    * nothing. Any Throwable, checked ones included, is therefore thrown unchanged. The declared
    * return type only lets callers write throw sneakyThrow(...) so that the compiler-visible flow
    * ends there.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * The close composable DispatchCallback's last kind restarts (its only user; nothing in the tree
    * constructs that kind): a text button that runs onClose with content as its label (CallbackButton).
    */
   public static void closeContent(int changed, Composer composer, Function0 onClose, androidx.compose.runtime.internal.ComposableLambda content) {
      CallbackButton.show(-1436602309, (byte) 3, changed, composer, onClose, content);
   }
}
