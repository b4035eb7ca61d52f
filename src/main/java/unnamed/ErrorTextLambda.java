/*
 * Draws a single line of text for a lazy list item, and the variant byte fixed at construction
 * selects the string and any extra styling. Each call casts its three arguments to the item scope,
 * the Composer and the change-flag int, and it rejects a null scope. It then lets the Composer
 * decide whether the body runs; when the Composer declines, the group is skipped. Most variants
 * differ only in the string resource id, while a few add a color from the current scheme, line
 * settings or a fixed literal. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class ErrorTextLambda implements Function3
{
    /**
     * Chooses the switch branch in invoke. Values 0 to 28 have their own cases, and any other byte
     * value, negative ones included, falls to the default branch.
     */
    public final byte variant;
    
    public ErrorTextLambda(final byte b) {
        this.variant = b;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Widening the byte to int keeps its sign, so a variant of -1 stays -1 and reaches the
        // default branch rather than a numbered case.
        final int variant = this.variant;
        final Unit instance = Unit.INSTANCE;
        // These Composer locals are shared across branches, and some are assigned again by later
        // cases, such as composer in both the default branch and case 6. Each branch assigns its
        // own local before reading it, so no value carries over between branches or calls.
        Composer composer;
        int intValue;
        Composer composer2;
        Composer composer3;
        Composer composer4;
        Composer composer5;
        Composer composer6;
        Composer composer7;
        Composer composer8;
        Composer composer9;
        Composer composer10;
        Composer composer11;
        Composer composer12;
        Composer composer13;
        Composer composer14;
        Composer composer15;
        Composer composer16;
        Composer composer17;
        Composer composer18;
        Composer composer19;
        Composer composer20;
        Composer composer21;
        Composer composer22;
        // Starts as null, but every branch sets it to Unit.INSTANCE on both its run path and its
        // skip path before leaving, so null is never returned.
        Unit unit = null;
        switch (variant) {
            default: {
                // Taken for any variant outside 0 to 28. It emits the same resource as cases 28,
                // 27, 26, 25, 24, 21, 19, 17, 15 and 13, and it leaves every optional text
                // argument as a null or zero placeholder.
                final LazyItemScope listScope = (LazyItemScope)o;
                composer = (Composer)o2;
                intValue = (int)o3;
                // getClass() is called only for its side effect: a null scope throws
                // NullPointerException before anything is drawn. The scope is not read otherwise,
                // and every case repeats this check.
                listScope.getClass();
                // shouldExecute gets false only when the flags under mask 0x11 equal exactly 0x10,
                // and the low bit is passed as its second argument. For example, 0x10 and 0x12
                // both mask to 0x10 and give false, while 0x11 and 0x00 keep their values and give
                // true.
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // The string is looked up through the Composer each time the body runs. The
                    // final 262142 goes with the form in which every argument after the string is
                    // a placeholder. Cases that replace a placeholder clear the bit whose index
                    // matches that argument's position.
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                // The other outcome: nothing new is emitted, the Composer moves past this group so
                // the text emitted earlier stays, and the result is still Unit.INSTANCE.
                composer.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Same body as the default branch, so variant 28 and any unlisted value render
            // identically.
            case 28: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer2 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer2.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer2, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer2.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Identical to case 28: same resource id, placeholder pattern and flags, and only the
            // switch value differs.
            case 27: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer3 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer3.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer3, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer3.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Identical to cases 28 and 27, so changing the shared resource means editing each of
            // these branches separately.
            case 26: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer4 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer4.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer4, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer4.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Another copy of the default body with the same resource id and the mask 262142.
            case 25: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer5 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer5.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer5, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer5.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Same resource and arguments as cases 25 to 28. The skip path behaves the same as in
            // every other branch.
            case 24: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer6 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer6.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer6, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer6.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Uses a resource id that no other case uses. The flags and placeholders match the
            // default branch.
            case 23: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer7 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer7.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689731, composer7, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer7.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Shares its resource id with cases 9 and 8, which have identical bodies, so these
            // three variants show the same text.
            case 22: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer8 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer8.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689782, composer8, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer8.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Returns to the default branch's resource id, and the body is a direct copy of it.
            case 21: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer9 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer9.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer9, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer9.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Shares its resource id with cases 18 and 6. Case 6 uses the same string with two
            // extra non-placeholder arguments.
            case 20: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer10 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer10.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689722, composer10, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer10.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Same body as the default branch and cases 28 to 24.
            case 19: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer11 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer11.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer11, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer11.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Identical to case 20. It does not take the two extra settings that case 6 passes
            // with the same resource.
            case 18: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer12 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer12.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689722, composer12, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer12.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Another copy of the default body.
            case 17: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer13 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer13.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer13, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer13.skipToGroupEnd();
                unit = instance;
                break;
            }
            // The only cases that style the color are this one and case 1. This case reads
            // onSurfaceVariant from the scheme supplied through the LocalColorScheme composition
            // local.
            case 16: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer14 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer14.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // The color replaces the 0L at argument index 2, and the mask drops from
                    // 262142 to 262138. That difference of 4 is bit 2, which matches the changed
                    // index. Because the scheme is read through consume, the color follows
                    // whichever scheme is provided above this item.
                    TextComposable.text(StringResources_androidKt.stringResource(2131689779, composer14, 0), null, ColorValue.onSurfaceVariant((ColorScheme) composer14.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262138);
                    unit = instance;
                    break;
                }
                composer14.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Same body as the default branch.
            case 15: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer15 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer15.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer15, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer15.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Uses a resource id that only this case uses, with the default placeholder pattern.
            case 14: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer16 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer16.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689679, composer16, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer16.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Same body as the default branch. It is the lowest-numbered case that uses that
            // shared resource.
            case 13: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer17 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer17.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689751, composer17, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer17.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Uses a resource id that only this case uses, with the default flags.
            case 12: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer18 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer18.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689814, composer18, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer18.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Uses a resource id that only this case uses, with the default flags.
            case 11: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer19 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer19.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689704, composer19, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer19.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Uses a resource id that only this case uses. The body otherwise matches the default
            // branch.
            case 10: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer20 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer20.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690265, composer20, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer20.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Same resource as cases 22 and 8, with an identical body.
            case 9: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer21 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer21.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689782, composer21, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer21.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Same resource as cases 22 and 9, with an identical body.
            case 8: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer22 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer22.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689782, composer22, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer22.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Draws a fixed one-character literal instead of a resource, so there is no lookup. It
            // uses its own locals composer23 and intValue2.
            case 7: {
                final LazyItemScope listScope = (LazyItemScope)o;
                final Composer composer23 = (Composer)o2;
                final int intValue2 = (int)o3;
                listScope.getClass();
                if (composer23.shouldExecute((intValue2 & 0x11) != 0x10, intValue2 & 0x1)) {
                    // Passes 6 instead of 0 in the first flags argument after the Composer. Only
                    // the two literal-string cases, this one and case 4, pass 6.
                    TextComposable.text("\u02c5", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                    unit = instance;
                }
                else {
                    composer23.skipToGroupEnd();
                    unit = instance;
                }
                // Returns directly instead of breaking. The value is the same Unit.INSTANCE that
                // the shared return at the end would give.
                return unit;
            }
            // Uses the resource shared with cases 20 and 18, but also changes two placeholders.
            case 6: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // Index 12 becomes 2 and index 14 becomes 1. The mask 241662 equals 262142
                    // minus 4096 and 16384, which clears bits 12 and 14 to match those two
                    // indices. The next-to-last flags argument is also 24960 instead of 0.
                    TextComposable.text(StringResources_androidKt.stringResource(2131689722, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662);
                    unit = instance;
                    break;
                }
                composer.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Uses a resource id that only this case uses, with the default placeholder pattern.
            case 5: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer3 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer3.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689726, composer3, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer3.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Like case 7, this draws a fixed one-character literal with flags 6. Unlike case 7,
            // it ends with break.
            case 4: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer4 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer4.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text("\u02c4", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 262142);
                    unit = instance;
                    break;
                }
                composer4.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Uses a resource id that only this case uses, with the default flags.
            case 3: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer5 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer5.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689855, composer5, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer5.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Uses a resource id that only this case uses, with the default flags.
            case 2: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer6 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer6.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131689618, composer6, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer6.skipToGroupEnd();
                unit = instance;
                break;
            }
            // Colors the text with onSurface from the current scheme. As in case 16, the mask
            // 262138 clears bit 2 for the color argument.
            case 1: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer7 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer7.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690203, composer7, 0), null, ColorValue.onSurface((ColorScheme) composer7.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262138);
                    unit = instance;
                    break;
                }
                composer7.skipToGroupEnd();
                unit = instance;
                break;
            }
            // The first numbered variant. It uses a resource id that no other case shares, with
            // all optional arguments left as placeholders.
            case 0: {
                final LazyItemScope listScope = (LazyItemScope)o;
                composer8 = (Composer)o2;
                intValue = (int)o3;
                listScope.getClass();
                if (composer8.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(2131690626, composer8, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                    unit = instance;
                    break;
                }
                composer8.skipToGroupEnd();
                unit = instance;
                break;
            }
        }
        return unit;
    }
}
