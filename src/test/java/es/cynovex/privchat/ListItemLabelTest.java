package es.cynovex.privchat;

import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ErrorTextLambda;

/** The first commit's list-item label lambda, composed in a real LazyColumn: its groups balance and its label shows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListItemLabelTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void labelLambdaComposesInALazyColumn() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function1<LazyListScope, Unit> items = scope -> {
            scope.item("label", null, (Function3) ComposableLambdaKt.composableLambdaInstance(0x5eed0003, true, new ErrorTextLambda((byte) 28)));
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> root = (composer, changed) -> {
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, items, composer, 0, 511);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(0x5eed0004, true, root));
        ComposeScreens.idle();
        List<String> texts = ComposeScreens.texts(activity.getWindow().getDecorView());
        System.out.println("texts: " + texts);
        assertTrue(texts.contains(activity.getString(2131689751)));
        ComposeScreens.screenshot(activity.getWindow().getDecorView(), new File("target/screens/list-item-label.png"));
    }
}
