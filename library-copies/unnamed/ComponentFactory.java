/*
 * Composable builders for tinted surfaces, grouped fields and an error area. Each function follows
 * the same path: open a restart group, pack per-parameter change bits into dirty ints, then run
 * the body or skip to the group end. It then closes the group and stores a restart block holding
 * the same arguments, so the function can be called again. TintedContainer gives a remembered
 * content lambda to SurfaceComposable.surface. FieldGroup sends its lambda through SurfaceWrapper
 * to the ContentWrapper that localProvider yields. ErrorMessage emits a layout node directly.
 */
package unnamed;

public abstract class ComponentFactory {
    /**
     * The same 24.0F inset on all four sides.
     */
    public static final Insets contentPadding = new Insets(24.0F, 24.0F, 24.0F, 24.0F);
    /**
     * smallPadding and mediumPadding are built from identical InsetsFactory arguments;
     * largePadding differs only in its 24.0F value.
     */
    public static final Insets smallPadding = InsetsFactory.withDefaults(7, 16.0F);
    public static final Insets mediumPadding = InsetsFactory.withDefaults(7, 16.0F);
    public static final Insets largePadding = InsetsFactory.withDefaults(7, 24.0F);
    /**
     * SurfaceWrapper consumes this local and casts it to ContentWrapper; it is constructed around
     * a DismissAction instance.
     */
    public static final CompositionLocal localProvider = new CompositionLocal(new DismissAction((byte) 2), (byte) 0);

    public static final void TintedContainer(Sink3 content, ModifierChain modifier, Function2 header, Function2 body, Function2 footer, SurfaceShape shape, long surfaceColor, long headerColor, long bodyColor, long footerColor, long accentColor, Composer composer, int changed) {
        composer.startRestartGroup(1378716401);
        // Each parameter owns a 3-bit slot. A check adds the slot's upper bit when the value
        // changed and its lower bit when it matched: a new header adds 256, an unchanged one 128.
        // The fixed 0x30 fills the modifier slot without checking it.
        int dirty = changed | 0x30 | (composer.changedInstance(header) ? 256 : 128) | (composer.changedInstance(body) ? 2048 : 1024)
                | (composer.changedInstance(footer) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536)
                | (composer.changedLong(surfaceColor) ? 1048576 : 524288) | (composer.changedFloat(0.0F) ? 8388608 : 4194304)
                | (composer.changedLong(headerColor) ? 67108864 : 33554432) | (composer.changedLong(bodyColor) ? 536870912 : 268435456);
        // footerColor and accentColor spill into a second int, in its first two slots (4/2 and
        // 32/16).
        int dirty1 = (composer.changedLong(footerColor) ? 4 : 2) | (composer.changedLong(accentColor) ? 32 : 16);
        ModifierChain usedModifier;
        // The masks keep bit 0 plus the matched bit of every slot. The comparison is false only
        // when bit 0 is clear and every checked parameter matched.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            Sink3 surfaceContent = ComposeHelpers2.rememberLambda(-652798794, new TintedContainerContent(header, body, footer, bodyColor, footerColor, accentColor, headerColor, content), composer);
            int shifted = dirty >> 12;
            EmptyPaddingValues emptyPaddingValues = EmptyPaddingValues.instance;
            // Repacks the bits into surface's parameter order. dirty >> 12 moves shape (bits
            // 16-18) to the second slot (0x70) and surfaceColor (bits 19-21) to the third (0x380).
            // dirty >> 9 moves the float slot (bits 22-24) to the fifth (0xe000), which lines up
            // with the 0.0F argument.
            SurfaceComposable.surface(emptyPaddingValues, shape, surfaceColor, 0L, 0.0F, null, surfaceContent, composer, shifted & 0x380 | (shifted & 0x70 | 0xc00006) | dirty >> 9 & 0xe000, 104);
            // The restart block records EmptyPaddingValues.instance when the body ran, since that
            // is what the surface received; on a skip it keeps the caller's modifier.
            usedModifier = emptyPaddingValues;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TintedContainerRestart(content, usedModifier, header, body, footer, shape, surfaceColor, headerColor, bodyColor, footerColor, accentColor, changed);
        }
    }

    public static final void ErrorMessage(Sink3 content, Composer composer, int changed) {
        composer.startRestartGroup(-917637668);
        // Runs unless bits 0, 1, 4 and 7 of changed read exactly 146, meaning bits 1, 4 and 7 are
        // set and bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            // EmptyMarker.VALUE means nothing is remembered yet, so the SimpleMeasurePolicy is
            // built on first composition and the same instance is reused after that.
            if (remembered == EmptyMarker.VALUE) {
                remembered = new SimpleMeasurePolicy((byte) 8);
                composer.updateRememberedValue(remembered);
            }
            MeasureHelper measureHelper = (MeasureHelper) remembered;
            int keyHash = ComposeUtils.composerHash(composer);
            ComposerSnapshot snapshot = composer.currentLocalMap();
            ModifierChain modifierChain = LayoutNodeUtils.materializeModifier(composer, EmptyPaddingValues.instance);
            Defaults2.defaults.getClass();
            ShapeSpec shapeSpec = Tokens.shapes;
            // A new node is created from the shape spec only while inserting; otherwise the
            // existing node is reused. composer.end(true) closes it after content has run inside.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(shapeSpec);
            } else {
                composer.useNode();
            }
            NodeWriter.set(composer, Tokens.textStyleSmall, measureHelper);
            NodeWriter.set(composer, Tokens.textStyleMedium, snapshot);
            PropertyKey propertyKey = Tokens.textStyleLabel;
            // The key hash is written only for a new node or when it differs from the remembered
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StateWrapper.applyKeyHash(keyHash, composer, keyHash, propertyKey);
            }
            NodeWriter.set(composer, Tokens.textStyleLarge, modifierChain);
            content.invoke(composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ErrorMessageRestart(content, changed, (byte) 0);
        }
    }

    public static final void FieldGroup(Task task, Function2 header, ModifierChain modifier, Function2 icon, Function2 title, Function2 body, Function2 footer, SurfaceShape shape, long containerColor, long iconColor, long titleColor, long bodyColor, ContentInsets insets, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-867616355);
        int dirty;
        // A slot is probed only when the caller left it at zero; a nonzero slot is kept as
        // reported. With changed = 0x30, for example, the header probe is skipped and its bits
        // stay.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(task) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(header) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(title) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(body) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(footer) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedLong(containerColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedLong(iconColor) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedLong(titleColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedLong(bodyColor) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedFloat(0.0F) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changed(insets) ? 2048 : 1024) : dirty1;
        // Runs unless bit 0 is clear and every slot in both ints reads as matched.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            // Only the task, modifier and insets slots move on: modifier goes from bits 7-9 to
            // 4-6, and insets from bits 10-12 of the second int to 7-9. The content slot gets a
            // fixed value; the remembered lambda carries all the visual parameters.
            SurfaceWrapper(task, modifier, insets, ComposeHelpers2.rememberLambda(527420759, new FieldGroupContent(title, body, footer, shape, containerColor, iconColor, titleColor, bodyColor, icon, header), composer), composer,
                    dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty2 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FieldGroupRestart(task, header, modifier, icon, title, body, footer, shape, containerColor, iconColor, titleColor, bodyColor, insets, changed, changed1);
        }
    }

    public static final void SurfaceWrapper(Task task, ModifierChain modifier, ContentInsets insets, Sink3 content, Composer composer, int changed) {
        composer.startRestartGroup(24925658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(task) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(insets) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Runs unless bit 0 is clear and all four slots matched (1170 = 0x492). The body then
        // defers to localProvider's ContentWrapper, passing a ResultHolder that bundles the four
        // arguments.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ((ContentWrapper) composer.consume(localProvider)).wrap(new ResultHolder(task, modifier, insets, content), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SurfaceWrapperRestart(task, modifier, insets, content, changed, (byte) 0);
        }
    }
}
