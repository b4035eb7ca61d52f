package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content chosen by kind. Kind 0 builds the leave-group panel. Kind 1 and the default
 * draw a text button that is enabled only when not joined. Kind 2 shows LeaveGroupContent.
 */
public final class ContentLambda4 implements Function2 {
    public final byte kind;
    public final Function0 leaveGroupLambda;
    public final boolean isJoinedGroup;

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
                // The low bits of p2 decide whether this runs. Otherwise the whole group is
                // skipped and the previous output is kept.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    ColorSpec maxWidth = SizeModifiers.FILL_MAX_WIDTH;
                    Modifier fillMaxWidth = ComposeHelpers2.toModifier(maxWidth);
                    MeasurePolicy columnMeasurePolicy = BoxLayout.measurePolicy(AppTheme.TOP_START, false);
                    int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposerSnapshot currentCompositionLocalMap = composer.currentLocals();
                    Modifier composed = LayoutNodeUtils.materializeModifier(composer, fillMaxWidth);
                    NodeFactory updateBlock = Tokens.CONSTRUCTOR;
                    // Each layout node follows this sequence: start, create or reuse, then measure
                    // policy, locals, key hash and modifier. The matching endGroup(true) comes
                    // after its children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(updateBlock);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = Tokens.SET_MEASURE_POLICY;
                    NodeWriter.update(composer, setMeasurePolicy, columnMeasurePolicy);
                    NodeUpdater setLocals = Tokens.SET_LOCALS;
                    NodeWriter.update(composer, setLocals, currentCompositionLocalMap);
                    NodeUpdater setCompositeKeyHash = Tokens.SET_COMPOSITE_KEY_HASH;
                    NodeWriter.updateHash(composer, Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                    NodeAction applyReuse = Tokens.APPLY_REUSE;
                    NodeWriter.reuse(composer, applyReuse);
                    NodeUpdater setModifier = Tokens.SET_MODIFIER;
                    NodeWriter.update(composer, setModifier, composed);
                    ModifierFactory biasAlignment = ModifierFactory.EMPTY;
                    // NaN leaves the minimum width unset and caps the width at 640. The panel
                    // fills the width up to that cap before the padding is applied.
                    Modifier fillMaxWidth1 = AvisoAgendaHelper.paddingSymmetric(SizeModifiers.widthIn(biasAlignment, Float.NaN, 640.0f).then(maxWidth), 24.0f, 20.0f);
                    LambdaRegistry alignment = AppTheme.START;
                    RememberedValue style = RememberedStyle.rememberStyle(AlignmentPresets.TOP, alignment, composer, 0);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                    ComposerSnapshot currentCompositionLocalMap2 = composer.currentLocals();
                    Modifier composed2 = LayoutNodeUtils.materializeModifier(composer, fillMaxWidth1);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(updateBlock);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.update(composer, setMeasurePolicy, style);
                    NodeWriter.update(composer, setLocals, currentCompositionLocalMap2);
                    CompositeHashUpdater.apply(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer, applyReuse);
                    NodeWriter.update(composer, setModifier, composed2);
                    String title = SecurityUtils.stringResource(2131689867, composer);
                    CompositionKey typographyKey = TypographyKey.LOCAL;
                    Typography typography = ((TypographyHolder) composer.consume(typographyKey)).title;
                    TextComposable.text(title, null, 0L, 0L, null, FontWeight.DEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, typography, composer, 1572864, 0, 131006);
                    FileDeleter.spacer(composer, SizeModifiers.height(biasAlignment, 12.0f));
                    // The message column scrolls vertically inside the panel.
                    Modifier fillMaxWidth2 = CardModifierFactory.verticalScroll(new FractionalModifier(1.0f, true), CardModifierFactory.rememberScrollState(composer), true);
                    RememberedValue style2 = RememberedStyle.rememberStyle(new SpacedArrangement(12.0f, true, new AlignmentSelector((byte) 2)), alignment, composer, 6);
                    int currentCompositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                    ComposerSnapshot currentCompositionLocalMap3 = composer.currentLocals();
                    Modifier composed3 = LayoutNodeUtils.materializeModifier(composer, fillMaxWidth2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(updateBlock);
                    } else {
                        composer.useNode();
                    }
                    NodeWriter.update(composer, setMeasurePolicy, style2);
                    NodeWriter.update(composer, setLocals, currentCompositionLocalMap3);
                    CompositeHashUpdater.apply(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer, applyReuse);
                    NodeWriter.update(composer, setModifier, composed3);
                    TextComposable.text(SecurityUtils.stringResource(2131689865, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.consume(typographyKey)).body, composer, 0, 0, 131070);
                    // The loop's output lives in its own group, which the endGroup(false) after
                    // the loop closes.
                    composer.startGroup(687392141);
                    Iterator it = LeaveGroupContent.MESSAGE_IDS.iterator();
                    while (it.hasNext()) {
                        Integer[] sentenceEnds = new Integer[2];
                        String message = SecurityUtils.formattedStringResource(((Number) it.next()).intValue(), new Object[]{"contact@support.example"}, composer);
                        long secondary = ((ColorValue) composer.consume(ColorKeys.LOCAL)).accent;
                        // Candidates for the first sentence end are ". " and the ideographic full
                        // stop. A value of -1 (absent) is filtered out, and the earliest match
                        // wins. For "Hi. Go。", ". " is at 2 and "。" at 6, so the split is at 3:
                        // "Hi." is emphasized and " Go。" is plain.
                        sentenceEnds[0] = StringUtils.indexOf(message, ". ", 0, false, 6);
                        sentenceEnds[1] = StringUtils.indexOf(message, "\u3002", 0, false, 6);
                        Iterable candidates = CollectionUtils.asList(sentenceEnds);
                        ArrayList found = new ArrayList<>();
                        for (Object candidate : candidates) {
                            if (((Number) candidate).intValue() >= 0) {
                                found.add(candidate);
                            }
                        }
                        // If neither terminator is found, the message is shown unstyled.
                        Integer sentenceEnd = (Integer) ListUtils.minOrNull(found);
                        AnnotatedText annotatedText;
                        if (sentenceEnd != null) {
                            // Emphasize the first sentence, including its terminator
                            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
                            int styleIndex = builder.pushStyle(new SpanStyle(secondary, 0L, FontWeight.DEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                            int splitAt = sentenceEnd + 1;
                            // pop runs in finally so the style stack stays balanced even if append
                            // throws.
                            try {
                                builder.append(message.substring(0, splitAt));
                            } finally {
                                builder.pop(styleIndex);
                            }
                            builder.append(message.substring(splitAt));
                            annotatedText = builder.toAnnotatedString();
                        } else {
                            annotatedText = new AnnotatedText(message);
                        }
                        Typography bodySmall = ((TypographyHolder) composer.consume(TypographyKey.LOCAL)).bodySmall;
                        TextComposable.annotatedText(annotatedText, null, ((ColorValue) composer.consume(ColorKeys.LOCAL)).secondaryText, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, bodySmall, composer, 0, 0, 262138);
                    }
                    composer.endGroup(false);
                    // This closes the scrolling column. The two endGroup(true) calls at the end
                    // close the padded column and the outer box.
                    composer.endGroup(true);
                    FileDeleter.spacer(composer, SizeModifiers.height(biasAlignment, 12.0f));
                    // The note appears only when not joined. Each branch opens a group with its
                    // own key, and both are closed by the following endGroup(false).
                    if (!this.isJoinedGroup) {
                        composer.startGroup(799553873);
                        String note = SecurityUtils.stringResource(2131689866, composer);
                        Typography label = ((TypographyHolder) composer.consume(TypographyKey.LOCAL)).label;
                        TextComposable.text(note, null, ((ColorValue) composer.consume(ColorKeys.LOCAL)).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 131066);
                        FileDeleter.spacer(composer, SizeModifiers.height(biasAlignment, 8.0f));
                    } else {
                        composer.startGroup(794318872);
                    }
                    composer.endGroup(false);
                    Modifier fillMaxWidth3 = SizeModifiers.fillMaxWidth(biasAlignment, 1.0f);
                    Sink3 columnContent = ComposeHelpers2.composableLambda(-416020198, new ButtonContent((byte) 4, this.isJoinedGroup), composer);
                    // Pressing the full-width button invokes leaveGroupLambda. Its label content
                    // receives the joined flag.
                    CardComposables.button(this.leaveGroupLambda, fillMaxWidth3, false, null, null, null, null, null, columnContent, composer, 805306416, 508);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer2.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    Sink3 composable = CollectionUtils.smallButtonContent;
                    CardComposables.textButton(this.leaveGroupLambda, null, !this.isJoinedGroup, null, null, null, composable, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer22 = (Composer) p1;
                int modifier = ActionRunner2.changedFlags(7);
                LeaveGroupContent.show(this.isJoinedGroup, this.leaveGroupLambda, composer22, modifier);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer3.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    Sink3 groupsList = ComposeHelpers2.groupsListContent;
                    CardComposables.textButton(this.leaveGroupLambda, null, !this.isJoinedGroup, null, null, null, groupsList, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ContentLambda4(boolean isJoinedGroup, Function0 callback0, byte kind) {
        this.kind = kind;
        this.isJoinedGroup = isJoinedGroup;
        this.leaveGroupLambda = callback0;
    }

    /**
     * This constructor always builds kind 2.
     */
    public ContentLambda4(boolean isJoinedGroup, Function0 callback0, int marker) {
        this.kind = 2;
        this.isJoinedGroup = isJoinedGroup;
        this.leaveGroupLambda = callback0;
    }
}
