/*
 * Selection item for toggle content that fills in its semantics. It sets the current checkedState
 * as the toggle state, the toggle content type and a toggle autofill value for autofill, and a
 * click action over the same event.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleSwitchItem extends DragSelectionHandler {

    /**
     * Not set by the constructor, so it stays null until it is assigned.
     */
    public ToggleState checkedState;

    public ToggleSwitchItem(CoroutineScopeProvider backgroundScope, Resolver stateProvider, boolean autofillValues,
                            boolean state, String setValue, AccessibilityRole selectionState, Task notifyValueChanged) {
        super(backgroundScope, stateProvider, autofillValues, state, setValue, selectionState, notifyValueChanged);
    }

    @Override
    public final void applySemantics(ViewEvent event) {

        // A null state is passed on as is to setToggleState and gives false for the autofill check
        // below.
        ToggleState stateValue = checkedState;

        SemanticsHelpers.setToggleState(event, stateValue);


        ContentKind autofillType = AppTheme.toggleContentType;
        LogTag key = SemanticsKeys.autofillType;
        PropertyRef[] properties = SemanticsHelpers.properties;
        PropertyRef typeProperty = properties[9];

        // The content type is written before the value, and both go onto the event that is passed
        // in.
        event.set(key, autofillType);


        // Only On is reported to autofill as checked; every other state maps to false.
        boolean isChecked = stateValue == ToggleState.On;

        AutofillValueWrapper autofillValue = new AutofillValueWrapper(AutofillValue.forToggle(isChecked));
        LogTag key2 = SemanticsKeys.autofillValue;
        PropertyRef valueProperty = properties[10];

        event.set(key2, autofillValue);


        SemanticsHelpers.setClickAction(event, new ToggleClickAction(event, (byte) 1));
    }



}
