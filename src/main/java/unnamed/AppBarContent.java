package unnamed;

import kotlin.Unit;

/**
 * Composable header row: the app bar built from the title holder, tab state, body and pager state;
 * then a spacer; then the message time in the label style.
 */
public final class AppBarContent implements ComposableLambda {
    public final Data titleHolder;

    public final Job tabState;

    public final ComposableLambda body;

    public final PagerState pagerState;

    public final ChatMessage info;

    public AppBarContent(Data titleHolder, Job tabState, ComposableLambda body, PagerState pagerState, ChatMessage info) {
        this.titleHolder = titleHolder;
        this.tabState = tabState;
        this.body = body;
        this.pagerState = pagerState;
        this.info = info;
    }

    @Override
    public final Object invoke(Object root, Object changed) {
        Composer composer = (Composer) root;
        int flags = ((Number) changed).intValue();
        // When shouldExecute returns false, the whole row is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Symmetric padding of 8 and 6 around the row. Children are centred vertically.
            Modifier modifier = ComparatorUtils.paddingSymmetric(ModifierFactory.INSTANCE, 8.0F, 6.0F);
            VerticalBias verticalAlignment = BiasAlignment.CenterVertically;
            RowLayout chatHeader = RowLayoutFactory.rowLayout(Arrangements.START, verticalAlignment, composer, 48);
            int concatenatedKey = Long.hashCode(composer.compositeKeyHash);
            KeyValue context = composer.currentCompositionLocalScope();
            Modifier materialized = ThemeResolver.resolveModifier(composer, modifier);
            ContentKeys.defaults.getClass();
            SlotTable update = ChatKeys.shapes;
            composer.startNode();
            // While inserting, the row node is created from the factory; otherwise the existing
            // node is reused. The setters then push layout, locals, key hash and modifier in
            // order.
            if (composer.inserting) {
                composer.createNode(update);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, ChatKeys.textStyleSmall, chatHeader);
            ComposerSetters.set(composer, ChatKeys.textStyleMedium, context);
            ComposerSetters.setInt(composer, concatenatedKey, ChatKeys.textStyleLabel);
            ComposerSetters.setEmpty(composer, ChatKeys.shadowStyle);
            ComposerSetters.set(composer, ChatKeys.textStyleLarge, materialized);
            InviteIdCodec.renderAppBar(titleHolder, this.tabState, this.body, pagerState, composer, 4160);
            // Spacer between the app bar and the time label.
            FileDeleter.Spacer(composer, new FilterModifier(1.0F, true));
            String time = info.time;
            TextAppearance style = ((ThemeColors) composer.consume(ThemeTokens.COLORS)).labelShape;
            MaskingUtils.label(time, null, ((ThemeSpacing) composer.consume(ThemeLocal.SPACING)).spacing, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0,
                    0, 131066);
            // Closes the row node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
