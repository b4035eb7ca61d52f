/*
 * Coroutine body that asks for camera permission unless a shared MutableState already reads true.
 * invoke makes a fresh copy through create, carrying the requester, the state and the opcode, and
 * runs its invokeSuspend straight away. invokeSuspend rethrows a failed incoming result, checks
 * the state and calls PermissionRequester.requestPermissions when it is false. Opcode 2 asks for
 * camera and audio recording together, and every other opcode asks for camera alone.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.activity.result.ActivityResultLauncher;

public final class CameraPermissionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the permission set: 2 asks for camera and audio, and any other value asks for camera
     * alone.
     */
    public final byte opcode;
    public final PermissionRequester activity;
    public final MutableState cameraGranted;
    
    /**
     * Arity 2 matches invoke, which takes a scope and a continuation.
     */
    public CameraPermissionTask(PermissionRequester activity, MutableState cameraGranted, Continuation continuation, byte opcode) {
      super(2, continuation);
      this.opcode = opcode;
      this.activity = activity;
      this.cameraGranted = cameraGranted;
    }

    /** As CloseUtil.CameraPermissionSection builds it, with the launcher of rememberLauncherForActivityResult. */
    public CameraPermissionTask(ActivityResultLauncher launcher, MutableState cameraGranted, Continuation continuation, byte opcode) {
      // Both constructors end with the same fields; this one only wraps the launcher first.
      this(new PermissionRequester(launcher), cameraGranted, continuation, opcode);
    }
    

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
      byte opcode = this.opcode;
      CoroutineScope scope = (CoroutineScope) coroutineScope;
      Continuation continuation2 = (Continuation) continuation;
      Unit unit = Unit.INSTANCE;
      // Every opcode takes the same path: a fresh copy from create runs at once, and its result is
      // dropped in favor of Unit.
      switch (opcode) {
      case 0:
         ((CameraPermissionTask) create(scope, continuation2)).invokeSuspend(unit);
         return unit;
      case 1:
         ((CameraPermissionTask) create(scope, continuation2)).invokeSuspend(unit);
         return unit;
      case 2:
         ((CameraPermissionTask) create(scope, continuation2)).invokeSuspend(unit);
         return unit;
      default:
         ((CameraPermissionTask) create(scope, continuation2)).invokeSuspend(unit);
         return unit;
      }
    }
    
    @Override
    public final Continuation create(Object object, Continuation continuation) {
       byte opcode = this.opcode;
       PermissionRequester activity = this.activity;
       MutableState cam = this.cameraGranted;
       // The copy keeps the requester and the state. Opcodes outside 0 to 2 become 3, which
       // behaves the same as 0 and 1.
       switch (opcode) {
       case 0:
          return new CameraPermissionTask(activity, cam, continuation, (byte)0);
       case 1:
          return new CameraPermissionTask(activity, cam, continuation, (byte)1);
       case 2:
          return new CameraPermissionTask(activity, cam, continuation, (byte)2);
       default:
          return new CameraPermissionTask(activity, cam, continuation, (byte)3);
       }
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
       byte opcode = this.opcode;
       Unit unit = Unit.INSTANCE;
       PermissionRequester delivery = this.activity;
       MutableState field = this.cameraGranted;
       switch (opcode) {
          case 0:
          // throwOnFailure rethrows when the passed result is a failure, so no request is made in
          // that case.
          ResultKt.throwOnFailure(obj);
          // The state must hold a non-null Boolean, because unboxing null would throw. A request
          // is made only while the state reads false, so a granted state makes the task do
          // nothing.
          if (!(Boolean)field.getValue()) {
             delivery.requestPermissions("android.permission.CAMERA");
          }
          return unit;
       case 1:
          ResultKt.throwOnFailure(obj);
          if (!(Boolean)field.getValue()) {
             delivery.requestPermissions("android.permission.CAMERA");
          }
          return unit;
       case 2:
          ResultKt.throwOnFailure(obj);
          if (!(Boolean)field.getValue()) {
             // Both permissions are asked for in one request, not two.
             delivery.requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"});
          }
          return unit;
        default:
          ResultKt.throwOnFailure(obj);
          if (!(Boolean)field.getValue()) {
             delivery.requestPermissions("android.permission.CAMERA");
          }
          return unit;
       }
    }

}
