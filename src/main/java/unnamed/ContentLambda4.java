/*
 * Compose content lambdas for leaving a group, where kind decides what invoke renders. Kind 0 lays
 * out a padded column of capped width. It holds a title, a scrollable list of messages with the
 * first sentence of each emphasized, a note shown only when isJoinedGroup is false, and a
 * full-width button that calls leaveGroupLambda. Kind 1 and any kind above 2 render a TextButton,
 * each with different content, that is enabled only when isJoinedGroup is false. Kind 2 passes
 * both fields to LeaveGroupContent.show. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Collections;
import kotlin.jvm.functions.Function3;

public final class ContentLambda4 implements Function2 {
    /**
     * Selects the branch in invoke; values above 2 reach the default branch. Only the constructors
     * set it.
     */
    public final byte kind;
    public final Function0 leaveGroupLambda;
    public final boolean isJoinedGroup;

    /**
     * Builds kind 1, the TextButton whose content is smallButtonContent.
     */
    public ContentLambda4(Function0 leaveGroupLambda, boolean isJoinedGroup) {
        this.kind = 1;
        this.leaveGroupLambda = leaveGroupLambda;
        this.isJoinedGroup = isJoinedGroup;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; in that case skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier maxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier fillMaxWidth = maxWidth;
                    // The outer Box fills the width and places its child at the top start. Its
                    // node is created on first composition and reused later, and then its measure
                    // policy, composition locals, key hash and modifier are written in that order.
                    MeasurePolicy columnMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int currentCompositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    Function0 updateBlock = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(updateBlock);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeWriter.set(composer, setMeasurePolicy, columnMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeWriter.set(composer, setLocals, currentCompositionLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeWriter.setInt(composer, Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeWriter.set(composer, setModifier, composed);
                    Modifier.Companion biasAlignment = Modifier.Companion;
                    // The inner column takes widthIn with NaN and 640 ahead of a fill-width
                    // modifier, so it fills the width up to that cap. It is then padded with 24
                    // and 20.
                    Modifier fillMaxWidth1 = SizeModifiers.padding(SizeModifiers.widthIn(biasAlignment, Float.NaN, 640.0f).then(maxWidth), 24.0f, 20.0f);
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    MeasurePolicy style = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
                    int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier composed2 = ComposedModifierKt.materializeModifier(composer, fillMaxWidth1);
                    // Each startReusableNode in this lambda must be matched by an endNode. The
                    // scrolling column is closed by the endNode right after the message loop, and
                    // the inner column and the outer Box by the last two.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(updateBlock);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, setMeasurePolicy, style);
                    NodeWriter.set(composer, setLocals, currentCompositionLocalMap2);
                    NodeWriter.setInt(composer, currentCompositeKeyHash2, setCompositeKeyHash);
                    NodeWriter.set(composer, setModifier, composed2);
                    String title = StringResources_androidKt.stringResource(2131689867, composer, 0);
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle typography = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                    TextComposable.text(title, null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, composer, 1572864, 0, 131006);
                    SpacerKt.Spacer(SizeModifiers.height(biasAlignment, 12.0f), composer, 0);
                    // A weight of 1 with fill gives the message list the space left between the
                    // title and the button. verticalScroll lets a long list be scrolled, and its
                    // remembered scroll state survives recomposition.
                    Modifier fillMaxWidth2 = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    // Messages are stacked with 12 of spacing between neighbours.
                    MeasurePolicy style2 = ColumnKt.columnMeasurePolicy(SizeModifiers.spacedBy(12.0f), alignment, composer, 6);
                    int currentCompositeKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier composed3 = ComposedModifierKt.materializeModifier(composer, fillMaxWidth2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(updateBlock);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.set(composer, setMeasurePolicy, style2);
                    NodeWriter.set(composer, setLocals, currentCompositionLocalMap3);
                    NodeWriter.setInt(composer, currentCompositeKeyHash3, setCompositeKeyHash);
                    NodeWriter.set(composer, setModifier, composed3);
                    TextComposable.text(StringResources_androidKt.stringResource(2131689865, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 0, 0, 131070);
                    // The replace group holds the changing number of texts emitted by the loop,
                    // and endReplaceGroup after the loop closes it.
                    composer.startReplaceGroup(687392141);
                    Iterator it = LeaveGroupContent.MESSAGE_IDS.iterator();
                    while (it.hasNext()) {
                        Integer[] sentenceEnds = new Integer[2];
                        // Each id in MESSAGE_IDS is formatted with the same single contact string
                        // as its only argument.
                        String message = StringResources_androidKt.stringResource(((Number) it.next()).intValue(), new Object[]{"contact@support.example"}, composer, 0);
                        long secondary = ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        // Looks for the first ". " and the first ideographic full stop. Negative
                        // results are filtered out and the smaller of the rest ends the first
                        // sentence. For "Leave now. Data stays." only ". " matches, at 9, so
                        // sentenceEnd is 9.
                        sentenceEnds[0] = StringUtils.indexOf(message, ". ", 0, false, 6);
                        sentenceEnds[1] = StringUtils.indexOf(message, "\u3002", 0, false, 6);
                        Iterable candidates = CollectionUtils.asList(sentenceEnds);
                        ArrayList found = new ArrayList<>();
                        for (Object candidate : candidates) {
                            if (((Number) candidate).intValue() >= 0) {
                                found.add(candidate);
                            }
                        }
                        Integer sentenceEnd = (Integer) ListUtils.minOrNull(found);
                        AnnotatedString annotatedText;
                        if (sentenceEnd != null) {
                            // Emphasize the first sentence, including its terminator
                            AnnotatedString.Builder builder = new AnnotatedString.Builder();
                            int styleIndex = builder.pushStyle(TextComposable.spanStyle(secondary, FontWeight.Companion.getSemiBold()));
                            // splitAt is one past the terminator, so the period is styled and the
                            // space after it is not. In the example, "Leave now." is emphasized
                            // and " Data stays." is plain. If the stop is the last character, the
                            // trailing substring is empty.
                            int splitAt = sentenceEnd + 1;
                            // The finally block pops the pushed style even if substring throws,
                            // which keeps the builder's style stack balanced.
                            try {
                                builder.append(message.substring(0, splitAt));
                            } finally {
                                builder.pop(styleIndex);
                            }
                            builder.append(message.substring(splitAt));
                            annotatedText = builder.toAnnotatedString();
                        } else {
                            // A message with neither terminator is shown with no emphasis.
                            annotatedText = new AnnotatedString(message, Collections.emptyList());
                        }
                        TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // The whole text is drawn in onSurfaceVariant with bodySmall, while the
                        // first sentence takes the primary colour and semi-bold weight from its
                        // span.
                        TextComposable.annotatedText(annotatedText, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodySmall, composer, 0, 0, 262138);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    SpacerKt.Spacer(SizeModifiers.height(biasAlignment, 12.0f), composer, 0);
                    // The note and its spacer of 8 appear only when isJoinedGroup is false. Each
                    // branch opens a replace group with its own key, so Compose treats the two
                    // outcomes as separate content.
                    if (!this.isJoinedGroup) {
                        composer.startReplaceGroup(799553873);
                        String note = StringResources_androidKt.stringResource(2131689866, composer, 0);
                        TextStyle label = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        TextComposable.text(note, null, ColorValue.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, label, composer, 0, 0, 131066);
                        SpacerKt.Spacer(SizeModifiers.height(biasAlignment, 8.0f), composer, 0);
                    } else {
                        composer.startReplaceGroup(794318872);
                    }
                    composer.endReplaceGroup();
                    Modifier fillMaxWidth3 = SizeKt.fillMaxWidth(biasAlignment, 1.0f);
                    // The button label is a remembered lambda with a fixed key that wraps
                    // ButtonContent kind 4 with isJoinedGroup. The button fills the width and
                    // calls leaveGroupLambda when clicked.
                    Function3 columnContent = ComposableLambdaKt.rememberComposableLambda(-416020198, true, new ButtonContent((byte) 4, this.isJoinedGroup), composer, 54);
                    ButtonKt.Button(this.leaveGroupLambda, fillMaxWidth3, false, null, null, null, null, null, null, columnContent, composer, 805306416, 508);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function3 composable = CollectionUtils.smallButtonContent;
                    // enabled is !isJoinedGroup, so the button can be clicked only when the user
                    // has not joined the group.
                    ButtonKt.TextButton(this.leaveGroupLambda, null, !this.isJoinedGroup, null, null, null, null, null, null, composable, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer22 = (Composer) p1;
                // Ignores p2 and calls show with updateChangedFlags(7) as its changed flags.
                int modifier = RecomposeScopeImplKt.updateChangedFlags(7);
                LeaveGroupContent.show(this.isJoinedGroup, this.leaveGroupLambda, composer22, modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function3 groupsList = ComposeHelpers2.groupsListContent;
                    // Same as kind 1 except that the content is groupsListContent.
                    ButtonKt.TextButton(this.leaveGroupLambda, null, !this.isJoinedGroup, null, null, null, null, null, null, groupsList, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds whatever kind the caller gives; a kind outside 0 to 2 selects the default TextButton
     * branch.
     */
    public ContentLambda4(boolean isJoinedGroup, Function0 callback0, byte kind) {
        this.kind = kind;
        this.isJoinedGroup = isJoinedGroup;
        this.leaveGroupLambda = callback0;
    }

    /**
     * Always builds kind 2, the LeaveGroupContent.show call, whatever value marker has.
     */
    public ContentLambda4(boolean isJoinedGroup, Function0 callback0, int marker) {
        this.kind = 2;
        this.isJoinedGroup = isJoinedGroup;
        this.leaveGroupLambda = callback0;
    }
}
