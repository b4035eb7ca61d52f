/*
 * Renders one of thirty small composable bodies, chosen by the kind byte fixed at construction.
 * Each invoke call takes a Composer and an Integer flag word and asks the composer whether the
 * body must run. It then draws a string-resource text, an icon, or an icon with a label, or else
 * skips to the end of its group. Kinds 0 to 28 each have their own case, and every other byte
 * value falls to the default text. The call always returns Unit, so one instance serves wherever a
 * Function2 body with this composer-and-flags shape is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import es.cynovex.privchat.R;

public final class ScreenContentLambda2 implements Function2 {
    // Selects which composable this lambda renders.
    public final byte kind;

    /**
     * Stores the byte with no range check, so an out-of-range kind is accepted and only shows up
     * later as the default body.
     */
    public ScreenContentLambda2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Unit unit = Unit.INSTANCE;
        // Used by the cases from kind 6 onward. Each call runs exactly one case, so this is always
        // false on entry and becomes true only when that case's flag test passes.
        boolean changed = false;
        switch (this.kind) {
            // The flag test passes false only when the low two bits equal 2. Flag word 2 gives
            // false, and shouldExecute alone decides whether the select-failed text is composed.
            // Flag words 0, 1 and 3 all pass true.
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = ((Integer) flagsObj).intValue();
                if (composer.shouldExecute((intValue & 3) != 2 ? true : false, intValue & 1)) {
                    // Nulls and zeros fill the text options this call leaves unset. 262142 is the
                    // trailing mask that every plain text case in this class passes.
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_select_failed, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    // Skipping to the group end keeps the output from the previous composition for
                    // this group instead of composing it again.
                    composer.skipToGroupEnd();
                    break;
                }
            // Same flag test as kind 0; draws the invalid-duration message as plain text.
            case 1:
                Composer composer2 = (Composer) composerObj;
                int intValue2 = ((Integer) flagsObj).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : false, intValue2 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_invalid_duration, composer2, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Trim hint text. With flag word 6, 6 & 3 = 2, so changed is false and 6 & 1 = 0 is
            // handed to shouldExecute as the second argument.
            case 2:
                Composer composer3 = (Composer) composerObj;
                int intValue3 = ((Integer) flagsObj).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2 ? true : false, intValue3 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_trim_hint, composer3, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // Trim action label. Flag word 5 gives 5 & 3 = 1, which is not 2, so changed is true
            // and 5 & 1 = 1 goes along with it.
            case 3:
                Composer composer4 = (Composer) composerObj;
                int intValue4 = ((Integer) flagsObj).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2 ? true : false, intValue4 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_trim_trim, composer4, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            // Caption label drawn in semibold weight. With the FontWeight argument filled in, the
            // last mask is 262078, which is 64 below the plain 262142. The first trailing int also
            // becomes 1572864 instead of 0, so changing the weight argument means keeping these
            // numbers in step.
            case 4:
                Composer composer5 = (Composer) composerObj;
                int intValue5 = ((Integer) flagsObj).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2 ? true : false, intValue5 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_caption_label, composer5, 0), null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1572864, 0, 262078);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // Preview label, drawn as plain text with the same arguments as kinds 0 to 3.
            case 5:
                Composer composer6 = (Composer) composerObj;
                int intValue6 = ((Integer) flagsObj).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2 ? true : false, intValue6 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_preview, composer6, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            // From this kind onward, the flag test sets the shared changed local instead of an
            // inline expression, with the same outcome for every flag word. This kind shows the
            // recording error text.
            case 6:
                Composer composer7 = (Composer) composerObj;
                int intValue7 = ((Integer) flagsObj).intValue();
                if ((intValue7 & 3) != 2) {
                    changed = true;
                }
                if (composer7.shouldExecute(changed, intValue7 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.recording_error, composer7, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            // Followers privacy description. Flag word 10 gives 10 & 3 = 2, so changed stays false
            // and only shouldExecute can let the text be composed.
            case 7:
                Composer composer8 = (Composer) composerObj;
                int intValue8 = ((Integer) flagsObj).intValue();
                if ((intValue8 & 3) != 2) {
                    changed = true;
                }
                if (composer8.shouldExecute(changed, intValue8 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_privacy_followers_desc, composer8, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            // The only case that calls labeledIcon. It pairs the purplecaptain drawable with the
            // discovery string. Its last two ints are 0 and 12, where the icon-only cases pass 0
            // and 6.
            case 8:
                Composer composer9 = (Composer) composerObj;
                int intValue9 = ((Integer) flagsObj).intValue();
                if ((intValue9 & 3) != 2) {
                    changed = true;
                }
                if (composer9.shouldExecute(changed, intValue9 & 1)) {
                    IconComposables.labeledIcon(R.drawable.settings_purplecaptain, StringResources_androidKt.stringResource(R.string.create_reel_discovery, composer9, 0), 0.0f, 0L, composer9, 0, 12);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            // Icon only, using the settings_video drawable. The call is identical to kind 13.
            case 9:
                Composer composer10 = (Composer) composerObj;
                int intValue10 = ((Integer) flagsObj).intValue();
                if ((intValue10 & 3) != 2) {
                    changed = true;
                }
                if (composer10.shouldExecute(changed, intValue10 & 1)) {
                    IconComposables.icon(R.drawable.settings_video, 0.0f, 0L, composer10, 0, 6);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            // Publish label as plain text. Flag word 3 gives 3 & 3 = 3, so changed is true and 3 &
            // 1 = 1 is passed on.
            case 10:
                Composer composer11 = (Composer) composerObj;
                int intValue11 = ((Integer) flagsObj).intValue();
                if ((intValue11 & 3) != 2) {
                    changed = true;
                }
                if (composer11.shouldExecute(changed, intValue11 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_publish, composer11, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            // Wallpaper icon, identical to kind 20.
            case 11:
                Composer composer12 = (Composer) composerObj;
                int intValue12 = ((Integer) flagsObj).intValue();
                if ((intValue12 & 3) != 2) {
                    changed = true;
                }
                if (composer12.shouldExecute(changed, intValue12 & 1)) {
                    IconComposables.icon(R.drawable.settings_wallpaper, 0.0f, 0L, composer12, 0, 6);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            // Discovery description, tinted with onSurfaceVariant from the ColorScheme the
            // composer supplies for LocalColorScheme. Because the color argument is filled in, the
            // mask drops from 262142 to 262138, a gap of 4.
            case 12:
                Composer composer13 = (Composer) composerObj;
                int intValue13 = ((Integer) flagsObj).intValue();
                if ((intValue13 & 3) != 2) {
                    changed = true;
                }
                if (composer13.shouldExecute(changed, intValue13 & 1)) {
                    // The color scheme is read through the composer, so the tint follows whatever
                    // scheme the surrounding composition provides.
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_discovery_desc, composer13, 0), null, ColorValue.onSurfaceVariant((ColorScheme) composer13.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262138);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            // Video icon again, with the same drawable and arguments as kind 9.
            case 13:
                Composer composer14 = (Composer) composerObj;
                int intValue14 = ((Integer) flagsObj).intValue();
                if ((intValue14 & 3) != 2) {
                    changed = true;
                }
                if (composer14.shouldExecute(changed, intValue14 & 1)) {
                    IconComposables.icon(R.drawable.settings_video, 0.0f, 0L, composer14, 0, 6);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            // Comments-off note, drawn in the same onSurfaceVariant color and with the same 262138
            // mask as kinds 12 and 25.
            case 14:
                Composer composer15 = (Composer) composerObj;
                int intValue15 = ((Integer) flagsObj).intValue();
                if ((intValue15 & 3) != 2) {
                    changed = true;
                }
                if (composer15.shouldExecute(changed, intValue15 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_comments_off, composer15, 0), null, ColorValue.onSurfaceVariant((ColorScheme) composer15.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262138);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            // Share icon, with the same drawable and arguments as kind 26.
            case 15:
                Composer composer16 = (Composer) composerObj;
                int intValue16 = ((Integer) flagsObj).intValue();
                if ((intValue16 & 3) != 2) {
                    changed = true;
                }
                if (composer16.shouldExecute(changed, intValue16 & 1)) {
                    IconComposables.icon(R.drawable.action_share, 0.0f, 0L, composer16, 0, 6);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            // Title label as plain text, with the default 262142 mask.
            case 16:
                Composer composer17 = (Composer) composerObj;
                int intValue17 = ((Integer) flagsObj).intValue();
                if ((intValue17 & 3) != 2) {
                    changed = true;
                }
                if (composer17.shouldExecute(changed, intValue17 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_title_label, composer17, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            // Icon only, using the call_control_speaker_on drawable.
            case 17:
                Composer composer18 = (Composer) composerObj;
                int intValue18 = ((Integer) flagsObj).intValue();
                if ((intValue18 & 3) != 2) {
                    changed = true;
                }
                if (composer18.shouldExecute(changed, intValue18 & 1)) {
                    IconComposables.icon(R.drawable.call_control_speaker_on, 0.0f, 0L, composer18, 0, 6);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            // Icon only, using the settings_accessibility drawable.
            case 18:
                Composer composer19 = (Composer) composerObj;
                int intValue19 = ((Integer) flagsObj).intValue();
                if ((intValue19 & 3) != 2) {
                    changed = true;
                }
                if (composer19.shouldExecute(changed, intValue19 & 1)) {
                    IconComposables.icon(R.drawable.settings_accessibility, 0.0f, 0L, composer19, 0, 6);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            // Plain text for the recording-too-short message.
            case 19:
                Composer composer20 = (Composer) composerObj;
                int intValue20 = ((Integer) flagsObj).intValue();
                if ((intValue20 & 3) != 2) {
                    changed = true;
                }
                if (composer20.shouldExecute(changed, intValue20 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_recording_too_short, composer20, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            // Wallpaper icon, the same call as kind 11.
            case 20:
                Composer composer21 = (Composer) composerObj;
                int intValue21 = ((Integer) flagsObj).intValue();
                if ((intValue21 & 3) != 2) {
                    changed = true;
                }
                if (composer21.shouldExecute(changed, intValue21 & 1)) {
                    IconComposables.icon(R.drawable.settings_wallpaper, 0.0f, 0L, composer21, 0, 6);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            // Shows the countdown_seconds string as plain text, fetched like every other string
            // here.
            case 21:
                Composer composer22 = (Composer) composerObj;
                int intValue22 = ((Integer) flagsObj).intValue();
                if ((intValue22 & 3) != 2) {
                    changed = true;
                }
                if (composer22.shouldExecute(changed, intValue22 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.countdown_seconds, composer22, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            // Icon only, using the chat_camera drawable.
            case 22:
                Composer composer23 = (Composer) composerObj;
                int intValue23 = ((Integer) flagsObj).intValue();
                if ((intValue23 & 3) != 2) {
                    changed = true;
                }
                if (composer23.shouldExecute(changed, intValue23 & 1)) {
                    IconComposables.icon(R.drawable.chat_camera, 0.0f, 0L, composer23, 0, 6);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            // Record label as plain text.
            case 23:
                Composer composer24 = (Composer) composerObj;
                int intValue24 = ((Integer) flagsObj).intValue();
                if ((intValue24 & 3) != 2) {
                    changed = true;
                }
                if (composer24.shouldExecute(changed, intValue24 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_record, composer24, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            // Icon only, using the settings_language drawable.
            case 24:
                Composer composer25 = (Composer) composerObj;
                int intValue25 = ((Integer) flagsObj).intValue();
                if ((intValue25 & 3) != 2) {
                    changed = true;
                }
                if (composer25.shouldExecute(changed, intValue25 & 1)) {
                    IconComposables.icon(R.drawable.settings_language, 0.0f, 0L, composer25, 0, 6);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            // Caption description, drawn in the onSurfaceVariant color with the same 262138 mask
            // as kinds 12 and 14.
            case 25:
                Composer composer26 = (Composer) composerObj;
                int intValue26 = ((Integer) flagsObj).intValue();
                if ((intValue26 & 3) != 2) {
                    changed = true;
                }
                if (composer26.shouldExecute(changed, intValue26 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_caption_desc, composer26, 0), null, ColorValue.onSurfaceVariant((ColorScheme) composer26.consume(ColorSchemeKt.getLocalColorScheme())), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262138);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            // Share icon, the same call as kind 15.
            case 26:
                Composer composer27 = (Composer) composerObj;
                int intValue27 = ((Integer) flagsObj).intValue();
                if ((intValue27 & 3) != 2) {
                    changed = true;
                }
                if (composer27.shouldExecute(changed, intValue27 & 1)) {
                    IconComposables.icon(R.drawable.action_share, 0.0f, 0L, composer27, 0, 6);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            // Add-music label as plain text.
            case 27:
                Composer composer28 = (Composer) composerObj;
                int intValue28 = ((Integer) flagsObj).intValue();
                if ((intValue28 & 3) != 2) {
                    changed = true;
                }
                if (composer28.shouldExecute(changed, intValue28 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.add_music_label, composer28, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            // Recording label with extra text options set. Positional values 2 and 1 replace two
            // of the zeros, the second trailing int is 24960 instead of 0, and the mask is 241662,
            // which is 20480 below the plain 262142.
            case 28:
                Composer composer29 = (Composer) composerObj;
                int intValue29 = ((Integer) flagsObj).intValue();
                if ((intValue29 & 3) != 2) {
                    changed = true;
                }
                if (composer29.shouldExecute(changed, intValue29 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_recording, composer29, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer29, 0, 24960, 241662);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Handles kind 29 and every byte outside 0 to 28, for example -1 or 100, by drawing
            // the drafts text.
            default:
                Composer composer30 = (Composer) composerObj;
                int intValue30 = ((Integer) flagsObj).intValue();
                if ((intValue30 & 3) != 2) {
                    changed = true;
                }
                if (composer30.shouldExecute(changed, intValue30 & 1)) {
                    TextComposable.text(StringResources_androidKt.stringResource(R.string.create_reel_drafts, composer30, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every path, whether it draws or skips, ends here and returns Unit.
        return unit;
    }
}
