/*
 * One Function3 class carries five separate Compose screen bodies, and the kind byte set by each
 * constructor chooses which one invoke renders. Kind 0 is a capture screen with a preview and a
 * row of buttons, or a message with a retry button. Kind 1 is a scrolling profile page that covers
 * invitation status, sharing, email and expiry. Kind 2 is a row labelling the next recurrence
 * computed from eight states, kind 3 hands everything to CardContent.render, and the default
 * branch draws a contact row. All five reuse the same eight Object slots, and each constructor
 * fills them in its own order, which the matching branch of invoke then reads back through casts.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.text.font.FontFamily;

public final class ComposeScreenLambda implements Function3 {
    /**
     * Fixed by the constructor that was used: 0 to 3 from the first four constructors and 4 from
     * the last. invoke switches on it, and any value outside 0 to 3 falls to the default
     * contact-row branch.
     */
    public final byte kind;
    /**
     * The eight slots below have no fixed meaning. The constructor that ran decides what each one
     * holds, and invoke casts each slot back to that type, so a slot read under the wrong kind
     * throws ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    public final Object octonary;

    /**
     * Kind 0: the capture screen. Each argument goes to the slot with the same order, primary
     * through octonary, and case 0 reads them back in that order.
     */
    public ComposeScreenLambda(NavigationState navigationState, MutableState captureState, MutableState previewState, ExecutorService executorService, Function2 onCaptured, MutableState busyState, Function0 onRetry, MutableState messageState) {
        this.kind = (byte) 0;
        this.primary = navigationState;
        this.secondary = captureState;
        this.tertiary = previewState;
        this.quaternary = executorService;
        this.quinary = onCaptured;
        this.senary = busyState;
        this.septenary = onRetry;
        this.octonary = messageState;
    }

    /**
     * Kind 1: the profile page. The slots are filled out of argument order (contact in tertiary,
     * dialogState in secondary, and so on), and case 1 casts them back using exactly this mapping,
     * so the two must change together.
     */
    public ComposeScreenLambda(ProfileData profileData, Contact contact, Function0 onCopyEmail, Function0 onCharge, ExpiryInfo expiry, Function0 onSwitchTrial, String modifierChain, MutableState dialogState) {
        this.kind = (byte) 1;
        this.primary = profileData;
        this.tertiary = contact;
        this.septenary = onCopyEmail;
        this.senary = onCharge;
        this.octonary = expiry;
        this.quaternary = onSwitchTrial;
        this.quinary = modifierChain;
        this.secondary = dialogState;
    }

    /**
     * Kind 2: eight states for the recurrence label. They are scattered over the slots, but case 2
     * gathers them back into first to eighth order before passing them to
     * RecurrenceRule.metadataTasks, so the argument order is kept end to end.
     */
    public ComposeScreenLambda(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState) {
        this.kind = (byte) 2;
        this.secondary = firstState;
        this.tertiary = secondState;
        this.senary = thirdState;
        this.octonary = fourthState;
        this.primary = fifthState;
        this.quaternary = sixthState;
        this.quinary = seventhState;
        this.septenary = eighthState;
    }

    /**
     * Kind 3: the card content. The slots are filled out of argument order, and case 3 reads them
     * back and passes them to CardContent.render in the order that method expects.
     */
    public ComposeScreenLambda(Function0 typeOption, Function0 trialOption, Function1 onStart, String primaryText, String secondaryText, List primaryList, List secondaryList, byte[] bytes) {
        this.kind = (byte) 3;
        this.primary = primaryList;
        this.secondary = secondaryList;
        this.tertiary = primaryText;
        this.senary = secondaryText;
        this.octonary = bytes;
        this.septenary = typeOption;
        this.quaternary = trialOption;
        this.quinary = onStart;
    }

    /**
     * Kind 4: a contact list row. Because case 4 has no label, this kind reaches the default
     * branch of invoke, which reads the slots using the mapping below.
     */
    public ComposeScreenLambda(Contact contact, Function1 handler, Function2 with, Function2 archive, Function2 call, Map rowStates, MutableState primaryState, MutableState secondaryState) {
        this.kind = 4;
        this.primary = contact;
        this.senary = handler;
        this.quinary = with;
        this.octonary = archive;
        this.quaternary = call;
        this.septenary = rowStates;
        this.secondary = primaryState;
        this.tertiary = secondaryState;
    }

    /**
     * p0 is the scope the caller supplies (PaddingValues for kinds 0 and 1, RowScope for kind 2,
     * LazyItemScope otherwise), p1 is the Composer and p2 holds the boxed change flags. Every
     * branch returns Unit, or skips its whole group when the composer says nothing needs to run.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Values that several branches share are copied into locals once. empty is the sentinel
        // that composer.rememberedValue returns for a slot that has never been written, and
        // comparing against it decides whether a callback has to be built for the first time.
        byte kind = this.kind;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object septenary = this.septenary;
        Object quaternary = this.quaternary;
        Object octonary = this.octonary;
        Object quinary = this.quinary;
        Object senary = this.senary;
        Object primary = this.primary;
        // Never set to anything but false, so in case 3 the ternary reduces to the plain check on
        // the flags.
        boolean fallback = false;
        // kind selects which screen body this lambda renders
        switch (kind) {
            case 0:
                {
                    NavigationState navigationState = (NavigationState) primary;
                    State captureState = (MutableState) secondary;
                    MutableState previewState = (MutableState) tertiary;
                    ExecutorService service = (ExecutorService) quaternary;
                    Function2 onCaptured = (Function2) quinary;
                    MutableState busyState = (MutableState) senary;
                    Function0 onRetry = (Function0) septenary;
                    State messageState = (MutableState) octonary;
                    PaddingValues scope = (PaddingValues) p0;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // getClass is called only to fail fast: a null scope throws
                    // NullPointerException here, before anything is composed.
                    scope.getClass();
                    // When the low two bits are clear the caller gave no change information for
                    // scope, so it is worked out here, adding 4 when scope changed and 2 when it
                    // did not.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // Worked example: 0x13 is 19. With flags 18 (16 plus 2, meaning scope
                    // unchanged), 18 & 19 gives 18, the test is false, and the composer may skip.
                    // With flags 20 (scope changed), 20 & 19 gives 16, so the body runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        Modifier padded = PaddingKt.padding(modifier, scope);
                        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        // The modifiers apply in order: the scaffold insets from scope, then fill
                        // the whole size, then SizeModifiers.padding of 16. The bare fillMaxSize
                        // is kept on its own as well, because the message branch reuses it without
                        // the padding.
                        Modifier content = SizeModifiers.padding(padded.then(fillMaxSize), 16.0F);
                        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                        // The outer column stacks its children from the top and centres them
                        // horizontally. Every later node in this branch is nested inside it until
                        // the endNode at the end of the branch.
                        MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, centerAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        Modifier applied = ComposedModifierKt.materializeModifier(composer, content);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // This is the node emission pattern used for every layout in this class.
                        // When the composer is inserting, a fresh node is created; otherwise the
                        // existing one is reused. The measure policy, composition locals, key hash
                        // and modifier are then written, and each node must be closed by a
                        // matching endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeWriter.set(composer, setMeasurePolicy, column);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeWriter.set(composer, setLocals, snapshot);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeWriter.setInt(composer, keyHashValue, setKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeWriter.set(composer, setModifier, applied);
                        // The capture layout is drawn only while captureState is true; otherwise
                        // the centred message with a retry button takes its place. The two
                        // branches use different replaceable group keys, so switching between them
                        // replaces the content instead of patching it.
                        if ((Boolean) captureState.getValue()) {
                            composer.startReplaceableGroup(-1679588152);
                            Boolean value = (Boolean) previewState.getValue();
                            // Throws NullPointerException if the preview state holds null. The
                            // same value then keys the movable group, so the group's identity
                            // changes whenever the preview flag flips.
                            value.getClass();
                            composer.startMovableGroup(1054201310, value);
                            // The preview gets weight 1 with fill, so it takes up whatever height
                            // the button row below leaves free. It sits on
                            // ColorConstants.baseColor with corners of radius 16.
                            Controls.preview((Boolean) previewState.getValue(), navigationState,
                                    SizeModifiers.background(ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, true), ColorConstants.baseColor, SizeModifiers.rounded(16.0F)), composer, 0);
                            ComposeOutlines.endThenSpacer(composer, false, modifier, 16.0F, composer);
                            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                            // SpaceBetween pushes the three buttons to the left edge, the centre
                            // and the right edge of the full-width row, and centres them
                            // vertically.
                            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowSnapshot = composer.getCurrentCompositionLocalMap();
                            Modifier rowApplied = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(composer, setMeasurePolicy, row);
                            NodeWriter.set(composer, setLocals, rowSnapshot);
                            NodeWriter.setInt(composer, rowKeyHash, setKeyHash);
                            NodeWriter.set(composer, setModifier, rowApplied);
                            // The cancel callback is remembered with no keys. It is built once on
                            // the first composition and reused from then on.
                            Object cancelAction = composer.rememberedValue();
                            if (cancelAction == empty) {
                                cancelAction = new StateSetterLambda(previewState, (byte) 2);
                                composer.updateRememberedValue(cancelAction);
                            }
                            ButtonKt.TextButton((Function0) cancelAction, null, false, null, null, null, null, null, null, ScreenComposables.cancelLabel, composer, 805306374, 510);
                            // The capture button is enabled only while busyState is false.
                            boolean enabled = !(Boolean) busyState.getValue();
                            // The non-short-circuit | makes every changed call run on each pass.
                            // The composer records a value for each one, so skipping any of them
                            // would throw the later slot comparisons out of step. busyState is not
                            // part of the key.
                            boolean captureChanged = composer.changedInstance(navigationState) | composer.changedInstance(service) | composer.changed(onCaptured);
                            Object captureAction = composer.rememberedValue();
                            // The capture callback is rebuilt when navigationState, the executor
                            // or onCaptured changes, and otherwise reused from the remembered
                            // slot.
                            if (captureChanged || captureAction == empty) {
                                captureAction = new CaptureLambda(navigationState, service, busyState, onCaptured);
                                composer.updateRememberedValue(captureAction);
                            }
                            ButtonKt.Button((Function0) captureAction, null, enabled, null, null, null, null, null, null, ScreenComposables.confirmLabel, composer, 805306368, 506);
                            // Like the cancel callback, the close callback is remembered once and
                            // then reused.
                            Object closeAction = composer.rememberedValue();
                            if (closeAction == empty) {
                                closeAction = new NoOpLambda((byte) 9);
                                composer.updateRememberedValue(closeAction);
                            }
                            ButtonKt.TextButton((Function0) closeAction, null, false, null, null, null, null, null, null, ScreenComposables.closeLabel, composer, 805306758, 506);
                            // Closes the button row. The endReplaceableGroup that follows closes
                            // the capture branch group.
                            composer.endNode();
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1677184536);
                            // In the message layout the centred column fills the full size
                            // (fillMaxSize only, without the 16 padding) and centres its children
                            // on both axes.
                            MeasurePolicy centeredColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerAlignment, composer, 54);
                            int centeredKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap centeredSnapshot = composer.getCurrentCompositionLocalMap();
                            Modifier centeredApplied = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(composer, setMeasurePolicy, centeredColumn);
                            NodeWriter.set(composer, setLocals, centeredSnapshot);
                            NodeWriter.setInt(composer, centeredKeyHash, setKeyHash);
                            NodeWriter.set(composer, setModifier, centeredApplied);
                            int groupKey;
                            int messageRes;
                            // messageState picks both the string resource and the group key, so
                            // each message lives in its own group.
                            if ((Boolean) messageState.getValue()) {
                                groupKey = 130989340;
                                messageRes = 2131690686;
                            } else {
                                groupKey = 131100227;
                                messageRes = 2131690685;
                            }
                            String message = ComposeOutlines.groupedString(composer, groupKey, messageRes, composer, false);
                            TextStyle messageStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                            TextComposable.text(message, null, 0L, null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0,
                                    0, 130046);
                            // A gap of 16 separates the message text from the outlined retry
                            // button, which calls onRetry directly.
                            SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
                            ButtonKt.OutlinedButton(onRetry, null, false, null, null, null, null, null, null, ScreenComposables.retryLabel, composer, 805306368, 510);
                            composer.endNode();
                            composer.endReplaceableGroup();
                        }
                        // Closes the outer column opened at the top of this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    ProfileData profileData = (ProfileData) primary;
                    Contact contact = (Contact) tertiary;
                    // Pulled out once because verified decides both the status and the trailing
                    // button, and name feeds both the profile header and the share text.
                    boolean verified = contact.verified;
                    String name = contact.name;
                    Function0 onCopyEmail = (Function0) septenary;
                    Function0 onCharge = (Function0) senary;
                    ExpiryInfo expiry = (ExpiryInfo) octonary;
                    Function0 onSwitchTrial = (Function0) quaternary;
                    String modifierChain = (String) quinary;
                    MutableState dialogState = (MutableState) secondary;
                    PaddingValues scope = (PaddingValues) p0;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                    Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The modifiers apply in order: fill the size, apply the scaffold insets,
                        // make the content scroll vertically with a remembered scroll state
                        // starting at 0, then apply SizeModifiers.padding with 20. The padding
                        // sits inside the scroll, so it scrolls with the content.
                        Modifier screen = SizeModifiers.padding(ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scope), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0F, 0.0F, 2);
                        MeasurePolicy column = ColumnKt.columnMeasurePolicy(top, centerAlignment, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap snapshot = composer.getCurrentCompositionLocalMap();
                        Modifier applied = ComposedModifierKt.materializeModifier(composer, screen);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeWriter.set(composer, setMeasurePolicy, column);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeWriter.set(composer, setLocals, snapshot);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeWriter.setInt(composer, keyHashValue, setKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeWriter.set(composer, setModifier, applied);
                        // The profile header appears only when profileData is non-null. A single
                        // endReplaceableGroup follows both branches, so the else branch opens an
                        // empty group with a matching key to keep group starts and ends balanced.
                        // The same key appears again at the verified button below.
                        if (profileData != null) {
                            ComposeOutlines.groupThenSpacer(16.0F, -2036366248, composer, composer, modifier);
                            ProfileHeader.show(profileData, name, composer, 0);
                        } else {
                            composer.startReplaceableGroup(-2041204945);
                        }
                        composer.endReplaceableGroup();
                        UiUtils.renderHeader(ComposeOutlines.spacerThenString(20.0F, 2131689872, composer, composer, modifier), null, composer, 0, 2);
                        // The status is chosen in priority order. A verified contact is
                        // VERIFICADO, even if it also has a presentation. An unverified contact
                        // with a non-null presentation is PRESENTADO, and everything else is
                        // INVITACION.
                        InvitationStatus verifiedStatus = InvitationStatus.VERIFICADO;
                        InvitationStatus currentStatus;
                        if (verified) {
                            currentStatus = verifiedStatus;
                        } else if (contact.presentation != null) {
                            currentStatus = InvitationStatus.PRESENTADO;
                        } else {
                            currentStatus = InvitationStatus.INVITACION;
                        }
                        // The status card takes the full width, is clipped to corners of radius
                        // 20, is filled with the theme's surface colour, and has 16 of inner
                        // padding.
                        Modifier statusCard = SizeModifiers.padding(SizeModifiers.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), SizeModifiers.rounded(20.0F)), ColorValue.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), rectangle), 16.0F);
                        MeasurePolicy statusColumn = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                        int statusKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap statusSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier statusApplied = ComposedModifierKt.materializeModifier(composer, statusCard);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, setMeasurePolicy, statusColumn);
                        NodeWriter.set(composer, setLocals, statusSnapshot);
                        NodeWriter.setInt(composer, statusKeyHash, setKeyHash);
                        NodeWriter.set(composer, setModifier, statusApplied);
                        // One row is drawn for every InvitationStatus entry, in the order the
                        // entries are listed. The whole loop sits inside a single replaceable
                        // group.
                        composer.startReplaceableGroup(730397306);
                        EnumEntryList entries = InvitationStatus.entries;
                        entries.getClass();
                        EntriesIterator iterator = new EntriesIterator(entries);
                        while (iterator.hasNext()) {
                            InvitationStatus status = (InvitationStatus) iterator.next();
                            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowSnapshot = composer.getCurrentCompositionLocalMap();
                            Modifier rowApplied = ComposedModifierKt.materializeModifier(composer, modifier);
                            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            NodeWriter.set(composer, rowSetMeasurePolicy, row);
                            Function2 rowSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            NodeWriter.set(composer, rowSetLocals, rowSnapshot);
                            Integer rowKeyHashValue = rowKeyHash;
                            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            NodeWriter.setInt(composer, rowKeyHashValue, rowSetKeyHash);
                            Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                            NodeWriter.set(composer, rowSetModifier, rowApplied);
                            // Only the row for the current status gets an icon of size 18 in the
                            // primary colour. Every other row gets a spacer 18 wide instead, so
                            // all the text columns start at the same offset, 18 plus the gap of
                            // 10.
                            if (status == currentStatus) {
                                composer.startReplaceableGroup(-1375401089);
                                IconComposables.icon(2131165328, 18.0F, ColorValue.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 0);
                                composer.endReplaceableGroup();
                            } else {
                                composer.startReplaceableGroup(-1375250274);
                                SpacerKt.Spacer(SizeModifiers.width(modifier, 18.0F), composer, 0);
                                composer.endReplaceableGroup();
                            }
                            SpacerKt.Spacer(SizeModifiers.width(modifier, 10.0F), composer, 0);
                            MeasurePolicy textColumn = ColumnKt.columnMeasurePolicy(top, startAlignment, composer, 0);
                            int textKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap textSnapshot = composer.getCurrentCompositionLocalMap();
                            Modifier textApplied = ComposedModifierKt.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeWriter.set(composer, rowSetMeasurePolicy, textColumn);
                            NodeWriter.set(composer, rowSetLocals, textSnapshot);
                            NodeWriter.setInt(composer, textKeyHash, rowSetKeyHash);
                            NodeWriter.set(composer, rowSetModifier, textApplied);
                            String title = StringResources_androidKt.stringResource(status.titleRes, composer, 0);
                            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getBodyLarge();
                            // The current status's title is semi-bold and uses the primary colour;
                            // the others keep the style's own weight and use onSurface.
                            FontWeight titleWeight = status == currentStatus ? FontWeight.Companion.getSemiBold() : null;
                            ProvidableCompositionLocal colorKey;
                            long titleColor;
                            // colorKey is the local colour scheme in both branches, and it is read
                            // again after the group closes to colour the subtitle with the
                            // secondary colour.
                            if (status == currentStatus) {
                                composer.startReplaceableGroup(-653406164);
                                colorKey = ColorSchemeKt.getLocalColorScheme();
                                titleColor = ColorValue.primary((ColorScheme) composer.consume(colorKey));
                            } else {
                                composer.startReplaceableGroup(-653404914);
                                colorKey = ColorSchemeKt.getLocalColorScheme();
                                titleColor = ColorValue.onSurface((ColorScheme) composer.consume(colorKey));
                            }
                            composer.endReplaceableGroup();
                            TextComposable.text(title, null, titleColor, null, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                    131002);
                            String subtitle = StringResources_androidKt.stringResource(status.subtitleRes, composer, 0);
                            TextStyle subtitleStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                            TextComposable.text(subtitle, null, ColorValue.secondary((ColorScheme) composer.consume(colorKey)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, subtitleStyle, composer, 0, 0, 131066);
                            // Closes the text column first and then the status row, in the reverse
                            // of the order they were opened.
                            composer.endNode();
                            composer.endNode();
                            // A gap of 10 follows each status row except VERIFICADO. The shared
                            // endReplaceableGroup closes whichever group this if or else leaves
                            // open.
                            if (status != verifiedStatus) {
                                ComposeOutlines.groupThenSpacer(10.0F, 730438983, composer, composer, modifier);
                            } else {
                                composer.startReplaceableGroup(1161963961);
                            }
                            composer.endReplaceableGroup();
                        }
                        composer.endReplaceableGroup();
                        // Closes the status card opened before the loop.
                        composer.endNode();
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 20.0F), composer, 0);
                        UiUtils.renderHeader(StringResources_androidKt.stringResource(2131690744, composer, 0), null, composer, 0, 2);
                        // The share text is a formatted resource, and the contact's name is passed
                        // as its single argument.
                        String shareText = StringResources_androidKt.stringResource(2131690745, new Object[]{name}, composer, 0);
                        TextStyle shareStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        TextComposable.text(shareText, null, ColorValue.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, shareStyle,
                                composer, 0, 0, 130042);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 0);
                        // Unlike the status card, the code card has no fillMaxWidth, so it wraps
                        // its content. It is clipped to radius 20, filled with the surface colour
                        // and padded by 20.
                        Modifier codeCard = SizeModifiers.padding(SizeModifiers.background(ClipKt.clip(modifier, SizeModifiers.rounded(20.0F)), ColorValue.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), rectangle), 20.0F);
                        MeasurePolicy codeColumn = ColumnKt.columnMeasurePolicy(top, centerAlignment, composer, 48);
                        int codeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap codeSnapshot = composer.getCurrentCompositionLocalMap();
                        Modifier codeApplied = ComposedModifierKt.materializeModifier(composer, codeCard);
                        Function0 codeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(codeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), codeColumn);
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), codeSnapshot);
                        NodeWriter.setInt(composer, codeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeWriter.set(composer, ComposeUiNode.Companion.getSetModifier(), codeApplied);
                        // The code block shows the string that the constructor stored in the
                        // quinary slot.
                        ScreenComposables.codeBlock(modifierChain, null, composer, 0);
                        ComposeOutlines.endThenSpacer(composer, true, modifier, 24.0F, composer);
                        // The button's label is a composable lambda that is remembered under a
                        // fixed key and built from the contact, so the label tracks the contact it
                        // was given. Clicking the button calls onCopyEmail.
                        ButtonKt.Button(onCopyEmail, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(981724291, true, new ContactCardLambda(contact, (byte) 5), composer, 54), composer, 805306416, 508);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                        // The callback that opens the dialog is remembered once without keys and
                        // is bound to dialogState.
                        Object showDialog = composer.rememberedValue();
                        if (showDialog == empty) {
                            showDialog = new StateToggleLambda(dialogState, (byte) 24);
                            composer.updateRememberedValue(showDialog);
                        }
                        ButtonKt.OutlinedButton((Function0) showDialog, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, null, ProfileComposables.dialogButtonContent, composer, 805306422, 508);
                        UiUtils.renderHeader(ComposeOutlines.spacerThenString(24.0F, 2131690730, composer, composer, modifier), null, composer, 0, 2);
                        String emailHint = StringResources_androidKt.stringResource(2131690731, composer, 0);
                        TextStyle hintStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        TextComposable.text(emailHint, null, ColorValue.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, hintStyle,
                                composer, 0, 0, 130042);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                        // The contact's email is drawn in a monospace font in the primary colour.
                        String email = contact.email;
                        long emailColor = ColorValue.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        Integer centeredText = Integer.valueOf(3);
                        TextComposable.text(email, null, emailColor, null, 0L, null, null, FontFamily.Companion.getMonospace(), 0L, null, centeredText, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                260986);
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 12.0F), composer, 0);
                        // A gap of 12 above this outlined button separates it from the email;
                        // clicking it calls onCharge.
                        ButtonKt.OutlinedButton(onCharge, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, null, null, null, null, ProfileComposables.emailButtonContent, composer, 805306416, 508);
                        UiUtils.renderHeader(ComposeOutlines.spacerThenString(24.0F, 2131690633, composer, composer, modifier), null, composer, 0, 2);
                        int groupKey;
                        String expiryText;
                        // A null expiry and one whose expiresAt is 0 or negative both use the same
                        // fallback resource, but under different group keys. noExpiry is checked
                        // before the timestamp, so it wins even when expiresAt is positive.
                        if (expiry == null) {
                            groupKey = -204087103;
                            expiryText = ComposeOutlines.groupedString(composer, groupKey, 2131690632, composer, false);
                        } else {
                            long expiresAt = expiry.expiresAt;
                            if (expiry.noExpiry) {
                                expiryText = ComposeOutlines.groupedString(composer, -204084418, 2131690631, composer, false);
                            } else if (expiresAt > 0L) {
                                composer.startReplaceableGroup(-204081301);
                                Object[] args = new Object[1];
                                // The timestamp is read as epoch milliseconds and formatted as
                                // day, full month name and four-digit year in the device's default
                                // locale. The result becomes the single argument of the string
                                // resource.
                                args[0] = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(new Date(expiresAt));
                                expiryText = StringResources_androidKt.stringResource(2131690630, args, composer, 0);
                                composer.endReplaceableGroup();
                            } else {
                                groupKey = -204072767;
                                expiryText = ComposeOutlines.groupedString(composer, groupKey, 2131690632, composer, false);
                            }
                        }
                        TextStyle expiryStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                        TextComposable.text(expiryText, null, ColorValue.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), null, 0L, null, null, null, 0L, null, Integer.valueOf(3), 0L, 0, false, 0, 0, null, expiryStyle,
                                composer, 0, 0, 130042);
                        // The switch-trial text button appears only for verified contacts, after a
                        // gap of 24. The else branch opens an empty group so that the shared
                        // endReplaceableGroup stays balanced.
                        if (verified) {
                            ComposeOutlines.groupThenSpacer(24.0F, -2030960561, composer, composer, modifier);
                            ButtonKt.TextButton(onSwitchTrial, null, false, null, null, null, null, null, null, ProfileComposables.verifiedButtonContent, composer, 805306368, 510);
                        } else {
                            composer.startReplaceableGroup(-2041204945);
                        }
                        composer.endReplaceableGroup();
                        // A gap of 32 at the bottom, then the outer scrolling column is closed.
                        SpacerKt.Spacer(SizeModifiers.height(modifier, 32.0F), composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    MutableState firstState = (MutableState) secondary;
                    MutableState secondState = (MutableState) tertiary;
                    MutableState thirdState = (MutableState) senary;
                    MutableState fourthState = (MutableState) octonary;
                    MutableState fifthState = (MutableState) primary;
                    MutableState sixthState = (MutableState) quaternary;
                    MutableState seventhState = (MutableState) quinary;
                    MutableState eighthState = (MutableState) septenary;
                    RowScope listScope = (RowScope) p0;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    // Throws NullPointerException on a null scope. This branch has no step that
                    // computes the flags itself, so it relies on the bits the caller supplied.
                    listScope.getClass();
                    // 0x11 is 17. With flags 16, 16 & 17 gives 16 and the composer may skip; with
                    // flags 17, the result is 17 and the body runs.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        IconComposables.icon(2131165342, 18.0F, 0L, composer, 48, 4);
                        SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                        String localizedString = StringResources_androidKt.stringResource(2131689559, composer, 0);
                        // All eight states go in, in first to eighth order. A null result means
                        // there is no rule, and so no next label.
                        RecurrenceRule recurrenceRule = RecurrenceRule.metadataTasks(firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState);
                        String nextLabel;
                        // Each branch gets its own group, even when it is empty, so the slots stay
                        // in step whether or not a rule exists.
                        if (recurrenceRule == null) {
                            composer.startReplaceableGroup(-2110285327);
                            composer.endReplaceableGroup();
                            nextLabel = null;
                        } else {
                            composer.startReplaceableGroup(-2110285326);
                            nextLabel = RecurrenceRule.nextPresentationLabel(recurrenceRule, composer);
                            composer.endReplaceableGroup();
                        }
                        // When no label came back, either because there was no rule or because
                        // nextPresentationLabel returned null, a fallback resource string is used.
                        // The text then reads as the localized prefix, a colon and a space, then
                        // that fallback.
                        if (nextLabel == null) {
                            nextLabel = ComposeOutlines.groupedString(composer, 209021853, 2131689546, composer, false);
                        } else {
                            composer.startReplaceableGroup(209020706);
                            composer.endReplaceableGroup();
                        }
                        TextComposable.text(localizedString + ": " + nextLabel, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    List primaryList = (List) primary;
                    List secondaryList = (List) secondary;
                    String primaryText = (String) tertiary;
                    String secondaryText = (String) senary;
                    byte[] bytes = (byte[]) octonary;
                    Function0 typeOption = (Function0) septenary;
                    Function0 trialOption = (Function0) quaternary;
                    Function1 onStart = (Function1) quinary;
                    LazyItemScope contentScope = (LazyItemScope) p0;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    contentScope.getClass();
                    // Because fallback is always false, this is the same test as in case 2. Every
                    // captured value is passed through to CardContent.render unchanged.
                    if (composer.shouldExecute((flags & 0x11) != 16 ? true : fallback, flags & 1)) {
                        CardContent.render(primaryList, secondaryList, primaryText, secondaryText, bytes, typeOption, trialOption, onStart, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Contact contact = (Contact) primary;
                    Function1 handler = (Function1) senary;
                    Function2 with = (Function2) quinary;
                    Function2 archive = (Function2) octonary;
                    Function2 call = (Function2) quaternary;
                    Map rowStates = (Map) septenary;
                    MutableState primaryState = (MutableState) secondary;
                    MutableState secondaryState = (MutableState) tertiary;
                    LazyItemScope contentScope = (LazyItemScope) p0;
                    Composer composer = (Composer) p1;
                    int flags = (Integer) p2;
                    contentScope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // The row state is looked up by contact.id. When the map has no entry for
                        // that id, the shared AabImportScreens.defaultRowState is used.
                        ContactRowState storedState = (ContactRowState) rowStates.get(contact.id);
                        ContactRowState rowState = storedState == null ? AabImportScreens.defaultRowState : storedState;
                        // Six callbacks are remembered in fixed order, and each rememberedValue
                        // call reads the next slot. Adding, removing or reordering one of these
                        // blocks would hand the wrong cached object to the ones after it.
                        boolean handlerChanged = composer.changed(handler) | composer.changedInstance(contact);
                        Object clickValue = composer.rememberedValue();
                        if (handlerChanged || clickValue == empty) {
                            clickValue = new ContactRowAction(handler, contact, (byte) 21);
                            composer.updateRememberedValue(clickValue);
                        }
                        Function0 onClick = (Function0) clickValue;
                        // The two state-bound actions are keyed only on the contact instance, so
                        // they are rebuilt when the contact changes but not when primaryState or
                        // secondaryState does.
                        boolean primaryChanged = composer.changedInstance(contact);
                        Object primaryValue = composer.rememberedValue();
                        if (primaryChanged || primaryValue == empty) {
                            primaryValue = new ContactRowAction(contact, primaryState, (byte) 0);
                            composer.updateRememberedValue(primaryValue);
                        }
                        Function0 primaryAction = (Function0) primaryValue;
                        boolean secondaryChanged = composer.changedInstance(contact);
                        Object secondaryValue = composer.rememberedValue();
                        if (secondaryChanged || secondaryValue == empty) {
                            secondaryValue = new ContactRowAction(contact, secondaryState, (byte) 1);
                            composer.updateRememberedValue(secondaryValue);
                        }
                        Function0 secondaryAction = (Function0) secondaryValue;
                        // Each toggle callback pairs its handler with the contact and a distinct
                        // kind byte. It is rebuilt when either that handler or the contact
                        // changes.
                        boolean withChanged = composer.changed(with) | composer.changedInstance(contact);
                        Object withValue = composer.rememberedValue();
                        if (withChanged || withValue == empty) {
                            withValue = new ToggleLambda(with, contact, (byte) 0);
                            composer.updateRememberedValue(withValue);
                        }
                        Function1 withHandler = (Function1) withValue;
                        boolean archiveChanged = composer.changed(archive) | composer.changedInstance(contact);
                        Object archiveValue = composer.rememberedValue();
                        if (archiveChanged || archiveValue == empty) {
                            archiveValue = new ToggleLambda(archive, contact, (byte) 1);
                            composer.updateRememberedValue(archiveValue);
                        }
                        Function1 archiveHandler = (Function1) archiveValue;
                        boolean callChanged = composer.changed(call) | composer.changedInstance(contact);
                        Object callValue = composer.rememberedValue();
                        if (callChanged || callValue == empty) {
                            callValue = new ToggleLambda(call, contact, (byte) 2);
                            composer.updateRememberedValue(callValue);
                        }
                        // The contact, the six callbacks and the resolved row state all go to
                        // AabImportScreens.contactRow, with true passed positionally and the
                        // remaining slots left null.
                        AabImportScreens.contactRow(contact, onClick, null, true, null, null, null, null, primaryAction, null, secondaryAction, rowState, withHandler, archiveHandler, (Function1) callValue, composer,
                                3072, 756);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
