package unnamed;

/**
 * The repeat choice of the event editor as RepeatPickerContent reads it; RecurrenceChoice, the
 * value the editor's choice state holds, implements it. OTRA is the custom rule.
 */
public interface RepeatPreset {
    RecurrenceChoice OTRA = RecurrenceChoice.OTRA;
}
